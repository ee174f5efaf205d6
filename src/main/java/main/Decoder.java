package main;

public final class Decoder {

	private static int value = 1;

	public static int value() {
		return value;
	}
}
