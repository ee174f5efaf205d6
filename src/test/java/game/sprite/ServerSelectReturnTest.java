package game.sprite;

import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;

import main.CommandRouter;
import test.Emulator;

// The program's own handler on the main session: a lost link takes the player back to the server
// select, with the notice box up.
public class ServerSelectReturnTest {

	@Test
	public void lostLinkGoesBackToTheServerSelectWithANotice() throws Exception {
		Emulator.start();
		ServerSocket socket = new ServerSocket(0);
		GameEngine.instance.state.load("Local,127.0.0.1," + socket.getLocalPort() + ",1");
		GameScreen.speed = 0;
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/GameServer.java",
				String.valueOf(socket.getLocalPort())).start();
		socket.close();
		try {
			server.getInputStream().read();
			cursor2 session = GameEngine.instance.state.getCurrent();
			GameEngine.instance.state.start(session);
			long end = System.currentTimeMillis() + 10000L;
			while (!session.speed && System.currentTimeMillis() < end) {
				Thread.sleep(20L);
			}
			assertTrue(session.speed);
			// a link that ends within 500 ms of connecting counts as a failed connect
			Thread.sleep(600L);
		} finally {
			server.destroy();
		}
		long end = System.currentTimeMillis() + 10000L;
		while (!(CommandRouter.gameState instanceof blockStart) && System.currentTimeMillis() < end) {
			Thread.sleep(20L);
		}
		assertTrue(CommandRouter.gameState instanceof blockStart);
		assertTrue(backgroundTile.active);
	}
}
