/*
 * Keeps a frame index that resetFrame sets back to zero.
 */
package game;

public final class Animation {

	public int frameIndex;

	public void resetFrame() {
		frameIndex = 0;
	}

	public void stop() {
	}
}
