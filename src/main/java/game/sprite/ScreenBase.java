/*
 * Draws a game screen and turns key presses or pointer touches into button presses on its bottom
 * bar. Each call to tick checks three key slots (5, 12, 13) or a press on the matching button and
 * calls loader.pressButton with the button for that slot. The static isMovable hit-tests a button
 * against three bar slots (left, centre, right) and records the slot touched in the shared grid
 * field, which tick resets to -1. show makes this object MainCanvas.gameState.
 */
package game.sprite;

import main.Accessor;
import main.Clock;
import main.MainCanvas;

public class ScreenBase implements ButtonListener {
	public PushButton style;
	public PushButton current;
	public PushButton offsetY2;

	public static int Animation2 = 64+4;
	// Slot last hit by isMovable: 0 left, 1 centre, 2 right, -1 none.
	public static int grid = -1;
	public static int CharacterSelect;
	public static int maxKeyIndex = 26;

	public void paint(Painter screenPainter) {
		// The layer is drawn at the negated loader and sprites translations, so it moves opposite
		// to those offsets.
		Accessor.drawLayer(screenPainter, -Game.GameEngine.loader.translateX(screenPainter), -Game.GameEngine.sprites.translateY(screenPainter));
		// The region covers the full clock width and one pixel more than the screen height.
		Game.GameEngine.canvas.paintRegion(screenPainter, 0, 0, Clock.getWidth(), Game.GameEngine.screen.getScreenHeight()+1);
		// The item is drawn only when there is no row and no side panel is shown.
		if(!Accessor.isVisible(Game.GameEngine.rect.sidePanelX()) && Game.TextUtils.getRow() == null) {
			if(!Game.GameEngine.sprites.contains(Accessor.getSavedHeight())) {
				Game.GameEngine.canvas.drawItem(screenPainter, Game.GameEngine.screen.find(this), Clock.getTarget(this), Game.GameEngine.screen.lookup(this));
			}
		}
	}

	public void initialize() {
	}

	public void update() {
	}

	public void resetState() {
	}

	public void onMessage(int action, Object data) {
	}

	public void tick() {
		// Key slot 5 is cleared once handled, so the next tick does not fire it again unless it is
		// set anew.
		if(Game.GameEngine.rect.getKeyStates()[5] || Game.GameEngine.rect.isDown(Clock.getTarget(Game.GameEngine.loader.currentScreen()))) {
			Game.GameEngine.rect.getKeyStates()[5] = false;
			grid = -1;
			MainCanvas.pointerDown = false;
			// Nothing is pressed when this screen has no target button, but the key and pointer
			// state are still reset.
			if(Clock.getTarget(this) != null) {
				Game.GameEngine.loader.pressButton(Clock.getTarget(this));
			}
		}

		// With the side panel visible, the side panel's find button is pressed instead of this
		// screen's own.
		if(Game.GameEngine.rect.getKeyStates()[12] || Game.GameEngine.rect.isDown(Game.GameEngine.screen.find(Game.GameEngine.loader.currentScreen()))) {
			Game.GameEngine.rect.getKeyStates()[12] = false;
			grid = -1;
			MainCanvas.pointerDown = false;
			if(Accessor.isVisible(Game.GameEngine.rect.sidePanelX())) {
				if(Game.GameEngine.screen.find(Game.GameEngine.rect.sidePanelX()) != null) {
					Game.GameEngine.loader.pressButton(Game.GameEngine.screen.find(Game.GameEngine.rect.sidePanelX()));
				}
			}
			else if(Game.GameEngine.screen.find(this) != null) {
				Game.GameEngine.loader.pressButton(Game.GameEngine.screen.find(this));
			}
		}

		// Mirrors the slot 12 branch, using lookup for this screen and resolve for the side panel.
		if(Game.GameEngine.rect.getKeyStates()[13] || Game.GameEngine.rect.isDown(Game.GameEngine.screen.lookup(Game.GameEngine.loader.currentScreen()))) {
			Game.GameEngine.rect.getKeyStates()[13] = false;
			grid = -1;
			MainCanvas.pointerDown = false;
			if(Accessor.isVisible(Game.GameEngine.rect.sidePanelX())) {
				if(Game.GameEngine.screen.resolve(Game.GameEngine.rect.sidePanelX()) != null) {
					Game.GameEngine.loader.pressButton(Game.GameEngine.screen.resolve(Game.GameEngine.rect.sidePanelX()));
				}
			}
			else if(Game.GameEngine.screen.lookup(this) != null) {
				Game.GameEngine.loader.pressButton(Game.GameEngine.screen.lookup(this));
			}
		}
	}

	public void Clock(int i) {

	}

	/**
	 * Slots are rect.getWidth() wide and screen.getHeight()+10 tall, starting 5 pixels above the
	 * bar. Left x is 0, right x is clockWidth-w, centre x is (clockWidth-w)>>1 because minus binds
	 * tighter than shift. For example, width 240 and w 80 give centre 80 and right 160.
	 */
	public static boolean isMovable(PushButton i) {
		boolean flag = false;
		if(i == null) {
			flag = false;
		}
		else if(Game.TextUtils.xOf(i) >= 0 && Game.GameEngine.rect.countOf(i) != 0) {
			flag = Clock.isEvent(i);
		}else if(Game.TextUtils.getRow() != null) {
			// grid is set whenever the slot is touched, even if i is another button, so later slot
			// checks can overwrite it.
			if(Game.GameEngine.canvas.getItem((Sprite) Game.TextUtils.getRow()) != null && Game.GameEngine.rect.contains(Clock.getWidth() - Game.GameEngine.rect.getWidth() >> 1, Game.GameEngine.screen.getScreenHeight() - Game.GameEngine.screen.getHeight() - 5, Game.GameEngine.rect.getWidth(), Game.GameEngine.screen.getHeight() + 10)) {
				grid = 1;
				if(i == Game.GameEngine.canvas.getItem((Sprite) Game.TextUtils.getRow()) && Game.GameEngine.screen.tapWaiting() && Accessor.isReady()) {
					return true;
				}
			}
			
			if(Game.GameEngine.screen.lookup(Game.TextUtils.getRow()) != null && Game.GameEngine.rect.contains(0, Game.GameEngine.screen.getScreenHeight() - Game.GameEngine.screen.getHeight() - 5, Game.GameEngine.rect.getWidth(), Game.GameEngine.screen.getHeight() + 10)) {
				grid = 0;
				if(i == Game.GameEngine.screen.lookup(Game.TextUtils.getRow()) && Game.GameEngine.screen.tapWaiting() && Accessor.isReady()) {
					return true;
				}
			}
			
			// The right slot also accepts the side panel's resolve button, and it sets flag rather
			// than returning at once.
			if(Game.GameEngine.sprites.getItem(Game.TextUtils.getRow()) != null && Game.GameEngine.rect.contains(Clock.getWidth() - Game.GameEngine.rect.getWidth(), Game.GameEngine.screen.getScreenHeight() - Game.GameEngine.screen.getHeight() - 5, Game.GameEngine.rect.getWidth(), Game.GameEngine.screen.getHeight() + 10)) {
				grid = 2;
				if(i == Game.GameEngine.sprites.getItem(Game.TextUtils.getRow()) || i == Game.GameEngine.screen.resolve(Game.GameEngine.rect.sidePanelX())) {
					if(Game.GameEngine.screen.tapWaiting() && Accessor.isReady()) {
						flag = true;
					}
				}
			}
		}else {
			// With no row, the left and right slots compare i with the current screen's find and
			// lookup buttons.
			if(i == Game.GameEngine.screen.find(Game.GameEngine.loader.currentScreen()) && Game.GameEngine.rect.contains(0, Game.GameEngine.screen.getScreenHeight() - Game.GameEngine.screen.getHeight() - 5, Game.GameEngine.rect.getWidth(), Game.GameEngine.screen.getHeight() + 10)) {
				grid = 0;
				if(Game.GameEngine.screen.tapWaiting() && Accessor.isReady()) {
					return true;
				}
			}
			if(i == Game.GameEngine.screen.lookup(Game.GameEngine.loader.currentScreen()) && Game.GameEngine.rect.contains(Clock.getWidth() - Game.GameEngine.rect.getWidth(), Game.GameEngine.screen.getScreenHeight() - Game.GameEngine.screen.getHeight() - 5, Game.GameEngine.rect.getWidth(), Game.GameEngine.screen.getHeight() + 10)) {
				grid = 2;
				if(Game.GameEngine.screen.tapWaiting() && Accessor.isReady()) {
					return true;
				}
			}
			// Once sprites.getFirst() is non-null, the centre slot counts for any button i.
			if((i == Clock.getTarget(Game.GameEngine.loader.currentScreen()) || Game.GameEngine.sprites.getFirst() != null) && Game.GameEngine.rect.contains(Clock.getWidth() - Game.GameEngine.rect.getWidth() >> 1, Game.GameEngine.screen.getScreenHeight() - Game.GameEngine.screen.getHeight() - 5, Game.GameEngine.rect.getWidth(), Game.GameEngine.screen.getHeight() + 10)) {
				grid = 1;
				if(Game.GameEngine.screen.tapWaiting() && Accessor.isReady()) {
					flag = true;
				}
			}
		}
		return flag;
	}

	public void show() {
		Accessor.start();
		Accessor.init();
		// Tick and paint input from MainCanvas now reach this object.
		MainCanvas.gameState = this;
		
		MainCanvas canvas = Game.GameEngine.sprites.getPendingLoader();
		// A saved width of zero or less switches the canvas to full screen.
		if(Game.GameEngine.loader.getSavedWidth() <= 0) {
			canvas.setFullScreenMode(true);
		}
	}
}
