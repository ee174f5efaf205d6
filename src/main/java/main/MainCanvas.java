package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import game.sprite.GameCanvas;
import game.sprite.Painter;
import game.sprite.ScreenBase;
import game.sprite.NoticeBox;

/**
 * The game canvas: paints and updates the current screen each frame and keeps the input state
 * that the screens read.
 */
public final class MainCanvas extends GameCanvas {

	public static MainCanvas instance;

	/** The current screen. */
	public static ScreenBase gameState;

	/** Latched key presses by keypad position: 0-9 digits (2 up, 4 left, 5 fire, 6 right, 8 down), 10 '*', 11 '#', 12 left softkey, 13 right softkey. */
	public static boolean[] keyFlags = new boolean[14];

	/** Last pointer position in logical units. */
	public static int pointerX;
	public static int pointerY;

	/** The pointer is held down. */
	public static boolean pointerDown;

	/** The pointer was released; cleared once a screen has used the tap. */
	public static boolean tapReleased;

	/** The pointer moved while held; cleared once a screen has used the drag. */
	public static boolean dragged;

	public static int[] delayTable;

	public static boolean rangeCheck;

	/** Packets wait in the session's send queue. */
	public static boolean isPending;

	/** A connection to the server is being opened. */
	public static boolean isBusy;

	/** When startApp started the canvas. */
	public long startTime;

	public final Painter painter = new Painter();

	public MainCanvas() {
		instance = this;
	}

	protected void paint(Graphics g) {
		painter.lastDelta = g;
		ScreenBase screen = gameState;
		if (screen != null) {
			screen.paint(painter);
		}
		NoticeBox.dispatch(painter);
	}

	protected void serviceRepaintsTick() {
		game.sprite.StatusMonitor.tick();
		ScreenBase screen = gameState;
		if (screen != null) {
			screen.update();
			screen.tick();
		}
	}

	protected void keyPressed(int keyCode) {
		int index = keyIndex(keyCode);
		if (index >= 0) {
			keyFlags[index] = true;
		}
	}

	int keyIndex(int keyCode) {
		if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
			return keyCode - Canvas.KEY_NUM0;
		}
		switch (keyCode) {
		case Canvas.KEY_STAR:
			return 10;
		case Canvas.KEY_POUND:
			return 11;
		case -6:
		case -21:
			return 12;
		case -7:
		case -22:
			return 13;
		}
		switch (getGameAction(keyCode)) {
		case Canvas.UP:
			return 2;
		case Canvas.LEFT:
			return 4;
		case Canvas.FIRE:
			return 5;
		case Canvas.RIGHT:
			return 6;
		case Canvas.DOWN:
			return 8;
		}
		return -1;
	}

	protected void onPress(int x, int y) {
		pointerX = x;
		pointerY = y;
		pointerDown = true;
	}

	protected void onDrag(int x, int y) {
		pointerX = x;
		pointerY = y;
		dragged = true;
	}

	protected void onRelease(int x, int y) {
		pointerX = x;
		pointerY = y;
		pointerDown = false;
		tapReleased = true;
	}
}
