package engine.core;

import sprite.SpriteLoader;
import sprite.CachedImage;

public final class Support {

	/** Small image ids run below this unless the game sets another cache size. */
	private static final short CACHE_SIZE = 1000;

	private static int state = 1;

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static Object newArray(Class componentType, int[] dimensions) {
		return java.lang.reflect.Array.newInstance(componentType, dimensions);
	}

	public static void report(Exception e) {
		e.printStackTrace();
	}

	/** The small images by id, made on first use. */
	public static CachedImage[] imageCache() {
		if (SpriteLoader.imageCache == null) {
			if (SpriteLoader.cacheSize == 0) {
				SpriteLoader.cacheSize = CACHE_SIZE;
			}
			SpriteLoader.imageCache = new CachedImage[SpriteLoader.cacheSize];
		}
		return SpriteLoader.imageCache;
	}

	/** One flag per small image id: 1 once its image failed to load. */
	public static byte[] getFailed() {
		if (SpriteLoader.loadFailed == null) {
			SpriteLoader.loadFailed = new byte[imageCache().length];
		}
		return SpriteLoader.loadFailed;
	}

	public static int getState() {
		return state;
	}

	public static int getIdleState() {
		return 0;
	}

	public static sprite.Sprite getPlayer() {
		return (sprite.Sprite) Game.world.player;
	}

	public static boolean isLowMemory() {
		Runtime runtime = Runtime.getRuntime();
		return runtime.freeMemory() < runtime.totalMemory() / 4;
	}
}
