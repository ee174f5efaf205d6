package main;

public final class Clock {

	private static int clockMode = -1;
	private static int count = 1;
	private static int counter = -1;
	private static int elapsed = -1;
	private static int frameCount = 1;
	private static int height = 1;
	private static int savedIndices = -1;
	private static int stage = 1;
	private static int state = -1;
	private static int tick = -1;
	private static int on = 1;
	private static int visible = -1;
	private static int label = -1;
	private static int remaining = 1;
	private static int stateValue = -1;
	private static int tickValue = -1;
	private static int tickCount = -1;

	public static int clockMode() {
		return clockMode;
	}

	public static int getCount() {
		return count;
	}

	public static int getCounter() {
		return counter;
	}

	public static int getElapsed() {
		return elapsed;
	}

	public static int getFrameCount() {
		return frameCount;
	}

	public static int getHeight() {
		return height;
	}

	public static int getSavedIndices() {
		return savedIndices;
	}

	public static int getStage() {
		return stage;
	}

	public static int getState() {
		return state;
	}

	public static int getTick() {
		return tick;
	}

	public static int isOn() {
		return on;
	}

	public static int isVisible() {
		return visible;
	}

	public static int label() {
		return label;
	}

	public static int remaining() {
		return remaining;
	}

	public static int state() {
		return stateValue;
	}

	public static int tick() {
		return tickValue;
	}

	public static int tickCount() {
		return tickCount;
	}

	public static long now() {
		return System.currentTimeMillis();
	}

	private static int ticks = -1;

	public static int getTicks() {
		return ticks;
	}
}
