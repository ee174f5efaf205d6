package app.core;

public final class Scene {

	private static int phase = -1;

	public static int getPhase() {
		return phase;
	}

	/** The session requests go out on. */
	public static game.sprite.GameSession getCache() {
		return game.sprite.GameSession.current();
	}

	/** The tree's small image. */
	public static int getType(game.sprite.BeanTree tree) {
		return tree.type;
	}

	public static Object getTargetId() {
		return Game.world.player;
	}

	public static game.sprite.BitmapFont getSheet() {
		return game.sprite.BitmapFont.plain;
	}

	public static int offsetY(game.sprite.CellFrame frame) {
		return frame.dy;
	}

	/** Waiting for the server: the tree then asks as soon as its count is out. */
	public static boolean isBlocked(game.sprite.BeanTree tree) {
		return tree.flagged;
	}

	/** A request goes out and waits for its answer. */
	public static void clear() {
		Game.GameEngine.Assets.markPending();
	}

	public static void report(Exception e) {
		main.Accessor.reportError(e);
	}

	/** Puts the lines in the popup over the point x, y. */
	public static void say(game.sprite.Label label, String[] lines, int x, int y) {
		label.setLabels(lines, x, y);
	}
}
