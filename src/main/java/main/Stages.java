/*
 * Gives read-only access to a private static int that starts at -1.
 */
package main;

public final class Stages {

	private static int stage = -1;

	public static int getStage() {
		return stage;
	}
}
