package main;

public final class Game {

	private static int stage = -1;

	public static int getStage() {
		return stage;
	}
}
