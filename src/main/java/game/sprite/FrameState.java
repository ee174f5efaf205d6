package game.sprite;

public final class FrameState {
	public game.Clock clock;
	public int frame;

	public static FrameState of(game.Clock clock, int frame) {
		FrameState state = new FrameState();
		state.clock = clock;
		state.frame = frame;
		return state;
	}
}
