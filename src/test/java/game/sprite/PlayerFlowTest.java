package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static test.StandIn.press;
import static test.StandIn.waitFor;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import engine.world.Level;
import engine.world.Scene;
import main.CommandRouter;
import test.StandIn;

// The player's path in the running program, against the stand-in server: server select, character
// select, map. Each step starts where the one before it left the player.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayerFlowTest {

	private static Process server;

	@BeforeClass
	public static void start() throws Exception {
		server = StandIn.start();
	}

	@AfterClass
	public static void stop() {
		server.destroy();
	}

	@Test
	public void a_firstScreenIsTheServerSelectAndPickingAServerConnects() throws Exception {
		StandIn.pickServer();
	}

	@Test
	public void b_characterListArrivesAndEnterSendsMinus38() throws Exception {
		waitFor(() -> CommandRouter.gameState instanceof MenuScreen2);
		assertEquals(2, MenuScreen2.codes.length);
		assertEquals(1, MenuScreen2.codes[1].enabledIndex);
		assertEquals(3, Game.world.parts.length);
		// "enter": the stand-in answers -38 with the map
		CommandRouter.gameState.onMessage(1, null);
		waitFor(() -> CommandRouter.gameState instanceof GameScreen);
	}

	@Test
	public void c_mapLoadsAndTheGameScreenPaintsIt() throws Exception {
		waitFor(() -> CommandRouter.gameState instanceof GameScreen);
		// the map file is 12 by 10 tiles; the stand-in's group makes codes 2 and 3 solid, 5 water
		assertEquals(12, Config.tileSheetCount);
		assertEquals(10, Config.levelName);
		assertEquals(2, Config.cellAt(0, 0));
		assertEquals(2, Config.cellAt(5, 6));
		assertEquals(0x20, Config.cellAt(4, 3));
		assertEquals(0, Config.cellAt(1, 1));
		int frame = Config.frameCount;
		waitFor(() -> Config.frameCount > frame + 5);
		// the view fits the screen, and painting worked out the columns it shows
		assertEquals(CommandRouter.instance.getWidth(), Level.viewWidth);
		assertEquals(Math.min(12, Level.viewWidth / 24 + 1), Scene.lastColumn);
		assertEquals(Math.min(10, Level.viewHeight / 24 + 1), Scene.lastRow);
	}


}
