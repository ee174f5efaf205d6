package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import engine.core.Support;
import main.CommandRouter;
import test.Emulator;

// Images in the running program: the clan image the stand-in sends on request, the small images'
// cache sweep and the image-source index the program keeps as it quits.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ImagesFlowTest {

	private static Process server;

	@BeforeClass
	public static void enterTheMap() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/GameServer.java",
				String.valueOf(port)).redirectErrorStream(true).start();
		new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		GameEngine.instance.state.load("Local,127.0.0.1," + port + ",0");
		Emulator.start();
		waitFor(() -> CommandRouter.gameState instanceof blockStart);
		press(5);
		press(5);
		waitFor(() -> CommandRouter.gameState instanceof MenuScreen2);
		CommandRouter.gameState.onMessage(1, null);
		waitFor(() -> CommandRouter.gameState instanceof GameScreen);
	}

	@AfterClass
	public static void stop() {
		server.destroy();
	}

	@Test
	public void a_theClansImageIsAskedForAndKept() throws Exception {
		// the stand-in names clan 3; its -62 answer is a 16 by 16 image
		waitFor(() -> ByteTable.findByCode((short) 3) != null && ByteTable.state.get(ByteTable.findByCode((short) 3)) != null);
		javax.microedition.lcdui.Image image = (javax.microedition.lcdui.Image) ByteTable.state.get(ByteTable.findByCode((short) 3));
		assertEquals(16, image.getWidth());
		assertEquals(1, ByteTable.codes.size());
	}

	@Test
	public void b_theSweepDropsImagesThePlayersPartsDoNotUse() throws Exception {
		sprite.Bucket player = (sprite.Bucket) Game.world.player;
		int used = Game.world.parts[player.frame.topPart].frames[main.Level.partOffsets[0][0][0]].imageId;
		waitFor(() -> Support.imageCache()[used] != null && otherImage() >= 0);
		sprite.blockFinal kept = Support.imageCache()[used];
		int other = otherImage();
		sprite.blockFinal dropped = Support.imageCache()[other];
		// an image is checked from its second sweep on; the sweep runs every 1000 ticks
		Field ticks = engine.core.Clock.class.getDeclaredField("ticks");
		ticks.setAccessible(true);
		for (int sweep = 0; sweep < 2; sweep++) {
			int next = (ticks.getInt(null) / 1000 + 1) * 1000;
			ticks.setInt(null, next - 2);
			waitFor(() -> ticks.getInt(null) > next + 1);
		}
		assertSame(kept, Support.imageCache()[used]);
		assertNotSame(dropped, Support.imageCache()[other]);
	}

	@Test
	public void c_theImageSourceIndexIsSavedAsTheProgramQuits() throws Exception {
		main.GameMidlet.instance.shutdown();
		// the small images asked for, each name once
		int names = main.Accessor.keys().size();
		assertTrue(names > 0);
		sprite.Token.load();
		Field stored = sprite.Token.class.getDeclaredField("fallbackCodec");
		stored.setAccessible(true);
		assertEquals(names, ((java.util.Vector) stored.get(null)).size());
	}

	// a cached small image that none of the player's part sets draws
	private static int otherImage() {
		for (int i = 6; i < Support.imageCache().length; i++) {
			if (Support.imageCache()[i] != null) {
				return i;
			}
		}
		return -1;
	}

	private static void press(int key) throws Exception {
		CommandRouter.keyFlags[key] = true;
		waitFor(() -> !CommandRouter.keyFlags[key]);
	}

	private static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000L;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20L);
		}
	}
}
