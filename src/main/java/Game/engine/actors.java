package Game.engine;

public final class actors {

	private static int partCount = 1;

	public static int partCount() {
		return partCount;
	}
}
