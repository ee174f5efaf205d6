package Game.engine;

public final class clock {

	private static int flag = -1;

	public static int getFlag() {
		return flag;
	}
}
