package main;

import javax.microedition.lcdui.Image;

public final class Assets {

	private static int cellIndex = 1;
	private static int count = 1;
	private static int flag = 1;
	private static int level = 1;
	private static int loadState = 1;
	private static int state = 1;
	private static int status = 1;
	private static int version = 1;
	private static int readAssetCount = 1;
	private static int value = 1;
	private static int visible = 1;

	public static int getCellIndex() {
		return cellIndex;
	}

	public static int getCount() {
		return count;
	}

	public static int getFlag() {
		return flag;
	}

	public static int getLevel() {
		return level;
	}

	public static int getLoadState() {
		return loadState;
	}

	public static int getState() {
		return state;
	}

	public static int getStatus() {
		return status;
	}

	public static int getVersion() {
		return version;
	}

	public static int readAssetCount() {
		return readAssetCount;
	}

	public static int value() {
		return value;
	}

	public static int visible() {
		return visible;
	}

	private static int countValue = 1;

	public static int count() {
		return countValue;
	}

	public static java.io.PrintStream getSource() {
		return System.out;
	}

	public static String caption;
	public static String[][] table;
	public static String title;
	public static String labelText;
	public static String ownerName;
	public static String statusLine;
	public static String hintText;

	public static Image loadingIcon;
	public static boolean active;
}
