/*
 * Drives a boss attack against one player and checks when the damage lands: setup starts the
 * emulator, fills the world's markers with 200 empty cells, and places a boss beside a player
 * holding 50 health.
 */
package game.sprite;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import test.Emulator;

public class BossTest {

	private Sprite player;
	private Boss boss;

	@Before
	public void bossAndPlayer() throws Exception {
		Emulator.start();
		Cell[] effects = new Cell[200];
		for (int i = 0; i < effects.length; i++) {
			effects[i] = new Cell();
		}
		Game.world.markers = effects;
		boss = new Boss(1, (short) 100, (short) 200, 100, 60);
		player = new Sprite() {
		};
		player.x = 140;
		player.y = 200;
		player.health = 50;
	}

	@Test
	public void attackHitsOnceAtItsEighthStepThenTheBossIdles() {
		// an attack starts from its first step wherever the idle frames stood
		boss.frameIndex = 10;
		boss.start(new Sprite[] {player}, new int[] {7}, (byte) 3);
		for (int i = 0; i < 7; i++) {
			boss.tick();
		}
		assertEquals(50, player.health);
		boss.tick();
		// The eighth tick takes off the 7 passed to start, so health goes from 50 to 43.
		assertEquals(43, player.health);
		for (int i = 0; i < 4; i++) {
			boss.tick();
		}
		// After four more ticks the boss is in state 2 and there is no second hit.
		assertEquals(2, boss.state);
		assertEquals(43, player.health);
	}
}
