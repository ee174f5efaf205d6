package app.core;

public final class World {

	private static int mode = -1;

	public static int getMode() {
		return mode;
	}

	/** The player pressed the tree's popup: the bean tree request -34 with the player's choice. */
	public static void notify(game.sprite.GameSession session, byte choice) {
		game.sprite.Channel packet = null;
		try {
			packet = new game.sprite.Channel((byte) -34);
			packet.getOutput().writeByte(choice);
			Game.GameEngine.Assets.process(session, packet);
		} catch (Exception e) {
			main.Accessor.reportError(e);
		} finally {
			if (packet != null) {
				packet.close();
			}
		}
	}

	/** Draws small image id with a transform, by its anchor. */
	public static void draw(game.sprite.Painter painter, int id, int x, int y, int transform, int anchor) {
		sprite.SpriteLoader.paint(painter, id, x, y, transform, anchor);
	}

	public static boolean isVisible(Object target, game.sprite.BeanTree tree) {
		return target == tree;
	}

	/** The beans the tree holds. */
	public static int getCount(game.sprite.BeanTree tree) {
		return tree.codeTable;
	}

	public static int[] getPathX(game.sprite.BeanTree tree) {
		return tree.pathX;
	}

	public static int getHp(game.sprite.BeanTree tree) {
		return tree.hp;
	}

	public static void refresh() {
	}
}
