/*
 * Builds a new FrameState object on every call to the static factory.
 */
package game.sprite;

public final class FrameState {

	public static FrameState of(game.Clock clock, int frame) {
		return new FrameState();
	}
}
