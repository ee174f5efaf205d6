package game.sprite;

import static org.junit.Assert.assertArrayEquals;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import GameEngine.instance.state;

public class ServerSelectTest {

	@Test
	public void serverListAndGroupsComeFromTheSetting() {
		state.load("A,127.0.0.1,7001,1;B,127.0.0.1,7002,0;C,127.0.0.1,7003,2");
		assertArrayEquals(new String[] {"A", "B", "C"}, main.Clock.getLabels());
		assertArrayEquals(new int[] {1, 0, 2}, main.Assets.getTimes());
	}

	@Test
	public void pickingAServerConnectsTheSessionToIt() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(5000);
		try {
			state.load("A,127.0.0.1,1,1;B,127.0.0.1," + server.getLocalPort() + ",0");
			GameScreen.speed = 1;
			cursor2 session = new cursor2();
			state.start(session);
			Socket link = server.accept();
			link.close();
			session.close();
		} finally {
			server.close();
		}
	}
}
