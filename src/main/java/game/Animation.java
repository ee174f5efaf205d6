package game;

public final class Animation {

	public int frameIndex;
	public boolean stopped;

	public void resetFrame() {
		frameIndex = 0;
	}

	public void stop() {
		stopped = true;
	}
}
