package Game.GameEngine;

public final class Layout {

	private static int phase = 1;

	public static int getPhase() {
		return phase;
	}

	/** The speech bubble's node: its speaker and the line on show. */
	public static game.sprite.TableHolder getNode(game.sprite.SpeechBubble bubble) {
		return bubble.table;
	}

	public static Object getEntity(game.sprite.TableHolder node) {
		return node.current;
	}

	/** The bubble's bottom edge on the screen. */
	public static int getButtons(game.sprite.SpeechBubble bubble) {
		return bubble.buttons;
	}

	public static int getMode() {
		return 0;
	}

	/** The dialog open over the window, or null. */
	public static Object getEntry(Object window) {
		return Game.world.dialog;
	}

	public static int getScrollX() {
		return engine.world.Level.scrollX;
	}

	public static Object getFocus() {
		return Game.world.focus;
	}

	/** Screen height in logical units. */
	public static int getHeight() {
		return main.MainCanvas.instance.getHeight() / game.sprite.Painter.scale;
	}

	public static int getEntityY(Object sprite) {
		return ((game.sprite.Sprite) sprite).y;
	}

	public static void refresh() {
	}

	public static int bottomLeftAnchor() {
		return javax.microedition.lcdui.Graphics.BOTTOM | javax.microedition.lcdui.Graphics.LEFT;
	}

	public static int bottomRightAnchor() {
		return javax.microedition.lcdui.Graphics.BOTTOM | javax.microedition.lcdui.Graphics.RIGHT;
	}

	public static int centerAnchor() {
		return javax.microedition.lcdui.Graphics.HCENTER | javax.microedition.lcdui.Graphics.VCENTER;
	}

	/** Height of a softkey slot icon. */
	public static int getSize() {
		return ui.FrameRenderer.slotHeight;
	}
}
