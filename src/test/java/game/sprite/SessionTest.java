package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static test.StandIn.freePort;
import static test.StandIn.waitFor;

import java.io.DataInputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import test.StandIn;

// The session against the stand-in server (stubs/GameServer.java) over loopback.
public class SessionTest {

	/**
	 * Shared by every test that calls connect(port); it is started before the first test and
	 * destroyed after the last.
	 */
	private static Process server;
	private static int port;
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own session and
	 * recorder.
	 */
	private final GameSession session = new GameSession();
	private final Recorder handler = new Recorder(session);

	@BeforeClass
	public static void startServer() throws Exception {
		port = freePort();
		server = StandIn.server(port);
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	@After
	public void closeSession() {
		session.close();
	}

	@Test
	public void keyExchangeThenTheCodedChatTextComesBackAsARow() throws Exception {
		connect(port);
		assertTrue(session.key.length > 0);
		// 44: a text longer than the key, and a length with a nonzero high byte
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 300; i++) {
			text.append((char) ('a' + i % 26));
		}
		Channel chat = new Channel((byte) 44);
		chat.getOutput().writeUTF(text.toString());
		chat.getOutput().writeUTF("Ann");
		session.receive(chat);
		// 45: id, type, font, state, then the text and its line
		Channel row = handler.messages.poll(10, TimeUnit.SECONDS);
		assertNotNull("no row came back", row);
		assertEquals(45, row.tag);
		DataInputStream in = row.getInput();
		in.readInt();
		in.readByte();
		in.readByte();
		in.readByte();
		assertEquals(text.toString(), in.readUTF());
		assertEquals(1, in.readByte());
		assertEquals("Ann", in.readUTF());
	}

	@Test
	public void aConnectThatFailsIsTriedAgainUntilTheServerIsUp() throws Exception {
		int ownPort = freePort();
		session.handler = handler;
		session.connect("127.0.0.1", ownPort);
		// Nothing listens on ownPort yet, so no connect can succeed during this pause and
		// onConnected has not been called.
		Thread.sleep(1500);
		assertFalse(handler.connected);
		Process own = StandIn.server(ownPort);
		try {
			waitFor(() -> session.ciphered);
			assertTrue(handler.connected);
			assertFalse(handler.failed);
		} finally {
			own.destroy();
		}
	}

	@Test
	public void linkLost() throws Exception {
		int ownPort = freePort();
		Process own = StandIn.server(ownPort);
		try {
			connect(ownPort);
			// a link that ends within 500 ms of connecting counts as a failed connect
			Thread.sleep(600);
		} finally {
			own.destroy();
		}
		// lost is set only by onDisconnect, and failed staying false shows that setFocused was not
		// called.
		waitFor(() -> handler.lost);
		assertFalse(handler.failed);
	}

	/**
	 * The handler is set before connect so that the callbacks raised during the connect reach the
	 * recorder, and the call then blocks until the key exchange ends.
	 */
	private void connect(int serverPort) throws Exception {
		session.handler = handler;
		session.connect("127.0.0.1", serverPort);
		waitFor(() -> session.ciphered);
		assertTrue(handler.connected);
	}

	static final class Recorder extends MessageHandler {
		final BlockingQueue<Channel> messages = new LinkedBlockingQueue<Channel>();
		volatile boolean connected;
		volatile boolean lost;
		volatile boolean failed;

		Recorder(GameSession session) {
			super(session);
		}

		public void handle(Channel message) {
			// the stand-in sends the character list (1) after the key
			if (message.tag != 1) {
				messages.add(message);
			}
		}

		public void onConnected(boolean flag) {
			connected = true;
		}

		public void onDisconnect(boolean flag) {
			lost = true;
		}

		/**
		 * In this handler setFocused is the callback that marks a failed connect, kept apart from
		 * the lost flag.
		 */
		public void setFocused(boolean flag) {
			failed = true;
		}
	}
}
