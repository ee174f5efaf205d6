/*
 * getDelayState always returns 1; getCounter reads State.levelMap afresh on each call.
 */
package main;

public final class Counters {

	private static int delayState = 1;

	public static int getDelayState() {
		return delayState;
	}

	public static int getCounter() {
		return State.levelMap;
	}
}
