package engine.core;

import game.sprite.Painter;

public final class BlockRenderer {

	/** Takes the block's colour for what the painter fills next. */
	public static void renderBlock(Painter painter, int block) {
		painter.setColor(block);
	}
}
