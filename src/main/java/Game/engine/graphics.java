package Game.engine;

public final class graphics {

	private static int level = 1;

	public static int getLevel() {
		return level;
	}

	public static boolean matches(String a, String b) {
		return a.equals(b);
	}

	/** Draws the left, middle and right softkey buttons that are set. */
	public static void drawButtons(game.sprite.Painter painter, game.sprite.PushButton left, game.sprite.PushButton middle, game.sprite.PushButton right) {
		if (left != null) {
			left.draw(painter);
		}
		if (middle != null) {
			middle.draw(painter);
		}
		if (right != null) {
			right.draw(painter);
		}
	}
}
