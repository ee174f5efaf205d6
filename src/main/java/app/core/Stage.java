package app.core;

public final class Stage {

	private static int cycle = 1;

	public static int getCycle() {
		return cycle;
	}

	public static void add(game.sprite.Label label) {
		game.sprite.Label.add(label);
	}

	public static int getY(Object sprite) {
		return ((game.sprite.Sprite) sprite).y;
	}

	/** Draws the text in the colour, aligned as BitmapFont.draw says. */
	public static void paint(game.sprite.BitmapFont font, game.sprite.Painter painter, String text, int x, int y, int align, int color) {
		int previous = font.color;
		font.color = color;
		font.draw(painter, text, x, y, align);
		font.color = previous;
	}

	public static int getOwner(game.sprite.BeanTree tree) {
		return tree.column;
	}

	public static java.io.DataOutputStream open(game.sprite.Channel packet) {
		return packet.getOutput();
	}

	/** Queues the packet on the session. */
	public static void save(game.sprite.GameSession session, game.sprite.Channel packet) {
		Game.GameEngine.Assets.process(session, packet);
	}

	/** The time left, as text. */
	public static String describe(int seconds) {
		return game.sprite.TimeFormat.formatTime(seconds);
	}
}
