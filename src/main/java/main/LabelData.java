package main;

public final class LabelData {

	private static int status = -1;

	public static int status() {
		return status;
	}
}
