package engine.world;

public final class LevelMap {

	private static int effectCount = 1;

	public static int getEffectCount() {
		return effectCount;
	}
}
