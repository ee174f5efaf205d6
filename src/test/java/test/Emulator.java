package test;

import main.MainCanvas;
import main.GameMidlet;

/**
 * Starts main.GameMidlet once per test JVM in MicroEmulator's headless device, as
 * `org.microemu.app.Headless` does from the command line.
 */
public final class Emulator {

	public static synchronized void start() throws Exception {
		if (GameMidlet.instance == null) {
			System.setProperty("java.awt.headless", "true");
			org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "main.GameMidlet"});
		}
		long end = System.currentTimeMillis() + 10000L;
		while (MainCanvas.instance == null || !MainCanvas.instance.isShown()) {
			if (System.currentTimeMillis() > end) {
				throw new IllegalStateException("the MIDlet's canvas was not shown");
			}
			Thread.sleep(20L);
		}
	}
}
