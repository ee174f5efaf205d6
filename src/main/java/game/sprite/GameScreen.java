package game.sprite;

import engine.world.Level;

/**
 * The game screen: the map the player stands on, seen through the view (engine.world.Level's
 * scroll and view fields).
 */
public final class GameScreen extends SpriteBase {

	/** Index of the server picked on the server select. */
	public static int speed;

	public game.Clock clock;
	public int length;

	public void update() {
		main.Accessor.refreshPending(this);
	}

	public void tick() {
		Config.frameCount++;
		super.tick();
	}

	public void paint(Painter painter) {
		main.Accessor.runTask(this, painter);
		super.paint(painter);
	}

	/** Paints the map's tiles, then its marker layer, with the view's top left at the screen's. */
	public void dispatch(Painter painter) {
		painter.fillRect(0, 0, main.Clock.width(), Game.GameEngine.Assets.height(), 0x000000);
		painter.translate(-Level.scrollX, -Level.scrollY);
		Config.paint(painter);
		Config.paintLayers(painter);
	}

	/** Fits the view to the screen and keeps it on the map. */
	public void refreshNow() {
		Level.viewWidth = main.Clock.width();
		Level.viewHeight = Game.GameEngine.Assets.height();
		Level.viewX = Level.viewWidth / 2;
		Level.scrollX = Math.max(0, Math.min(Level.scrollX, Config.mapPixelWidth - Level.viewWidth));
		Level.scrollY = Math.max(0, Math.min(Level.scrollY, Config.mapPixelHeight - Level.viewHeight));
	}
}
