package main;

import game.sprite.ActorData;
import game.sprite.Cell;
import game.sprite.CellFrame;

public final class Level {

	/**
	 * Where each body part sits in each pose: {frame in its part set, x offset, height above the
	 * feet}, for the top, middle and bottom part.
	 */
	public static final int[][][] partOffsets = {
			{ { 0, 0, 38 }, { 0, 0, 22 }, { 0, 0, 10 } },
			{ { 1, 0, 37 }, { 1, 0, 21 }, { 1, 0, 10 } } };

	public static int typeOf(ActorData data) {
		return data.kind;
	}

	public static int[][][] partOffsets() {
		return partOffsets;
	}

	public static CellFrame[] frames(Cell cell) {
		return cell.frames;
	}

	/** The map's animation frame, one a tick. */
	public static int frameCount() {
		return game.sprite.GameMap.frameCount;
	}

	public static int offsetX(CellFrame frame) {
		return frame.dx;
	}
}
