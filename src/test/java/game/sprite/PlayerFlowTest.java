package game.sprite;

import static org.junit.Assert.assertEquals;
import static test.StandIn.waitFor;

import org.junit.ClassRule;
import org.junit.Test;

import engine.world.Level;
import engine.world.Scene;
import main.MainCanvas;
import test.StandIn;

// The player's path in the running program, against the stand-in server: the server select, the
// character select (the second character picked; enter sends -38), the map.
public class PlayerFlowTest {

	@ClassRule
	public static final StandIn.OnTheMap map = new StandIn.OnTheMap(1);

	@Test
	public void thePlayerOnTheMapIsTheCharacterPicked() throws Exception {
		CharacterInfo picked = CharacterSelect.characters[1];
		assertEquals(1, picked.enabledIndex);
		sprite.Bucket player = (sprite.Bucket) Game.world.player;
		assertEquals(picked.name, player.frame.name);
		assertEquals(picked.arith, player.frame.topPart);
		assertEquals(picked.buttonsIndex, player.frame.midPart);
		assertEquals(picked.tileIndex, player.frame.bottomPart);
		assertEquals(picked.level, Game.GameEngine.Player.level);
		assertEquals(1, Game.GameEngine.Player.slot);
	}

	@Test
	public void mapLoadsAndTheGameScreenPaintsIt() throws Exception {
		// the map file is 12 by 10 tiles; the stand-in's group makes codes 2 and 3 solid, 5 water
		assertEquals(12, GameMap.tileSheetCount);
		assertEquals(10, GameMap.levelName);
		assertEquals(2, GameMap.cellAt(0, 0));
		assertEquals(2, GameMap.cellAt(5, 6));
		assertEquals(0x20, GameMap.cellAt(4, 3));
		assertEquals(0, GameMap.cellAt(1, 1));
		int frame = GameMap.frameCount;
		waitFor(() -> GameMap.frameCount > frame + 5);
		// the view fits the screen, and painting worked out the columns it shows
		assertEquals(MainCanvas.instance.getWidth(), Level.viewWidth);
		assertEquals(Math.min(12, Level.viewWidth / 24 + 1), Scene.lastColumn);
		assertEquals(Math.min(10, Level.viewHeight / 24 + 1), Scene.lastRow);
	}

	@Test
	public void enteringAgainShowsWhatStandsOnTheMapOnce() throws Exception {
		Object npc = GameMap.header.elementAt(0);
		Channel enter = new Channel((byte) -38);
		Game.GameEngine.Board.enqueue(Game.GameEngine.Assets.encode(enter), 1);
		Game.GameEngine.Assets.process(GameEngine.instance.ServerList.getCurrent(), enter);
		// the new map's NPCs replace the old ones; the boss stands there once
		waitFor(() -> GameMap.header.size() == 3 && GameMap.header.elementAt(0) != npc);
		Thread.sleep(500L);
		assertEquals(3, GameMap.header.size());
		assertEquals(1, main.World.characters.size());
		assertEquals(1, Game.instance.Captions.labels.size());
	}
}
