package game.sprite;

import static org.junit.Assert.assertTrue;
import static test.StandIn.waitFor;

import org.junit.Test;

import main.MainCanvas;
import test.Emulator;
import test.StandIn;

// The program's own handler on the main session: a lost link takes the player back to the server
// select, with the notice box up.
public class ServerSelectReturnTest {

	@Test
	public void lostLinkGoesBackToTheServerSelectWithANotice() throws Exception {
		Emulator.start();
		int port = StandIn.freePort();
		GameEngine.instance.ServerList.load("Local,127.0.0.1," + port + ",1");
		GameScreen.serverIndex = 0;
		Process server = StandIn.server(port);
		try {
			GameSession session = GameEngine.instance.ServerList.getCurrent();
			GameEngine.instance.ServerList.start(session);
			// connected, the stand-in's character list is up
			waitFor(() -> MainCanvas.gameState instanceof CharacterSelect);
			// a link that ends within 500 ms of connecting counts as a failed connect
			Thread.sleep(600L);
		} finally {
			server.destroy();
		}
		waitFor(() -> MainCanvas.gameState instanceof ServerSelect);
		assertTrue(NoticeBox.active);
	}
}
