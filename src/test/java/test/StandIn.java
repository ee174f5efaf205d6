package test;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import org.junit.rules.ExternalResource;

import main.MainCanvas;

/**
 * Runs the stand-in server (stubs/GameServer.java) on a free port of this machine, points the
 * server list at it, and walks the running program along the player's path.
 */
public final class StandIn {

	public static Process start() throws Exception {
		int port = freePort();
		Process server = server(port);
		GameEngine.instance.ServerList.load("Local,127.0.0.1," + port + ",0");
		Emulator.start();
		return server;
	}

	/** The stand-in on the port, once it listens. */
	public static Process server(int port) throws Exception {
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/GameServer.java",
				String.valueOf(port)).redirectErrorStream(true).start();
		// it prints one line once it listens
		new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		return server;
	}

	public static int freePort() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}

	/**
	 * For a test class: the stand-in runs and the program stands on the map, with the character in
	 * the given slot, for all its tests.
	 */
	public static final class OnTheMap extends ExternalResource {

		private final int slot;
		private Process server;

		public OnTheMap(int slot) {
			this.slot = slot;
		}

		protected void before() throws Throwable {
			server = start();
			enterMap(slot);
		}

		protected void after() {
			server.destroy();
		}
	}

	/** From the server select through the character select onto the map. */
	public static void enterMap(int slot) throws Exception {
		pickServer();
		waitFor(() -> MainCanvas.gameState instanceof game.sprite.CharacterSelect);
		// a press on the character's row picks it: the rows are 60 high and 70 apart, the first
		// from 85 above the middle of the screen
		MainCanvas.pointerX = main.Clock.width() / 2;
		MainCanvas.pointerY = Game.GameEngine.Assets.height() / 2 - 55 + slot * 70;
		MainCanvas.pointerDown = true;
		Thread.sleep(300L);
		MainCanvas.pointerDown = false;
		MainCanvas.gameState.onMessage(1, null);
		waitFor(() -> MainCanvas.gameState instanceof game.sprite.GameScreen);
		// the player's clan comes last of what the stand-in sends as the player enters
		waitFor(() -> !game.sprite.Clan.codes.isEmpty());
	}

	/**
	 * On the server select, fire on the first region button lists its servers and fire again picks
	 * the first one; presses fire until the session connects.
	 */
	public static void pickServer() throws Exception {
		waitFor(() -> MainCanvas.gameState instanceof game.sprite.ServerSelect);
		long end = System.currentTimeMillis() + 20000L;
		while (game.sprite.LinkStatus.value != 1) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			if (game.sprite.LinkStatus.value == 0) {
				press(5);
			}
			Thread.sleep(200L);
		}
	}

	/** Latches a key press and waits until the screen has used it. */
	public static void press(int key) throws Exception {
		MainCanvas.keyFlags[key] = true;
		waitFor(() -> !MainCanvas.keyFlags[key]);
	}

	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000L;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(5L);
		}
	}
}
