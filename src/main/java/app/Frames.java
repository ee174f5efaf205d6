/*
 * Holds a fixed frame count of 1 that getFrameCount returns.
 */
package app;

public final class Frames {

	private static int frameCount = 1;

	public static int getFrameCount() {
		return frameCount;
	}
}
