/*
 * Checks which quest marker an NPC of type 9 picks on its update, from the quest level, slot, task
 * and step kept in static Player fields. Each test starts from the setup's fresh markers and reset
 * player state, sets only the fields it needs, calls update, then compares currentFrame with a
 * marker by identity.
 */
package game.sprite;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

import Game.GameEngine.Player;

public class NpcTest {

	/**
	 * 99 distinct cells, so assertSame shows exactly which marker index the update picked.
	 */
	private final Cell[] markers = new Cell[99];
	private sprite.Bucket npc;

	@Before
	public void questGiverOfType9() {
		for (int i = 0; i < markers.length; i++) {
			markers[i] = new Cell();
		}
		Game.world.markers = markers;
		ActorData giver = new ActorData();
		giver.kind = 9;
		ActorSprite.columnIndex = new ActorData[] { giver };
		npc = new sprite.Bucket(0, 3, 100, 200, 0, 0);
		Player.level = 0;
		Player.slot = 0;
		Player.task = null;
		Player.step = 0;
		Player.stepNpcs = new byte[0];
	}

	@Test
	public void questOfLevel9ShowsItsGiverTheNewQuestMarker() {
		Player.level = 9;
		// Slot 1 and 2 of a level 9 or 10 quest lead to NPC type 9.
		Player.slot = 1;
		npc.update();
		assertSame(markers[57], npc.currentFrame);
	}

	@Test
	public void lastStepOfTheTaskInHandShowsTheDoneMarker() {
		Player.level = 10;
		Player.slot = 2;
		Player.task = new int[3];
		Player.step = 1;
		npc.update();
		assertNull(npc.currentFrame);

		Player.step = 2;
		npc.update();
		assertSame(markers[62], npc.currentFrame);
	}
}
