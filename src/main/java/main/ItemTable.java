package main;

public final class ItemTable {

	private static int savedIndex = 1;

	public static int getSavedIndex() {
		return savedIndex;
	}
}
