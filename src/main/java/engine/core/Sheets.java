package engine.core;

public final class Sheets {

	private static int flag = 1;

	public static int getFlag() {
		return flag;
	}
}
