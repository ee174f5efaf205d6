package game.sprite;

public final class Brushes {
	private static Brush clock;

	/** The shared clock brush, made on first use. */
	public static Brush getClock() {
		if (clock == null) {
			clock = new Brush();
		}
		return clock;
	}
}
