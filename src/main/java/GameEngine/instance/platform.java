package GameEngine.instance;

public final class platform {

	private static int active = 1;

	public static int isActive() {
		return active;
	}

	private static final java.util.Random random = game.sprite.Particle.random;

	/** Room for the region buttons and every server. */
	public static int buttonCount() {
		return main.Clock.getLabels().length + 2;
	}

	public static long nextLong() {
		return random.nextLong();
	}

	public static StringBuilder format(StringBuilder builder, int value) {
		return builder.append(value);
	}

	/** The device's platform name. */
	public static String getStatusText() {
		return System.getProperty("microedition.platform");
	}

	/** Clears the screen behind the buttons. */
	public static void draw(game.sprite.Painter painter) {
		painter.fillRect(0, 0, main.Clock.getScreenWidth(), main.MainCanvas.instance.getHeight(), 0xFFFFFF);
	}

	/** A tap waits to be used. */
	public static boolean tapWaiting() {
		return main.MainCanvas.tapReleased;
	}

	public static boolean[] flags() {
		return main.MainCanvas.keyFlags;
	}

	public static int getCenterY() {
		return main.MainCanvas.instance.getHeight() / 2;
	}
}
