package engine.world;

import game.sprite.GameMap;
import game.sprite.SpriteDrawer;

public final class LevelMap {

	private static int effectCount = 1;

	public static int getEffectCount() {
		return effectCount;
	}

	/** Which of the tile set's layouts the map's images come in. */
	public static int tilesetVariant;

	/** Map width in tiles. */
	public static int getWidth() {
		return GameMap.tileSheetCount;
	}

	/** Map height in tiles. */
	public static int getHeight() {
		return GameMap.levelName;
	}

	public static int getId(SpriteDrawer drawer) {
		return drawer.id;
	}

	public static int getTilesetVariant() {
		return tilesetVariant;
	}

	/** For each tile group, the flags that each of its code lists adds (GameMap.tileIndexes2). */
	public static int[][] getTileGroupFlags() {
		return GameMap.tileRows;
	}
}
