/*
 * Two effect timing checks: an ActionEffect sampled over eleven updates, and an AnimatedEffect
 * scheduled at a point whose run calls are counted until it leaves main.Assets.effects.
 */
package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sprite.ActionEffect;
import test.Emulator;

public class EffectsTest {

	@Test
	public void sharedEffectShowsEachOfItsTwoFramesForFiveSteps() {
		ActionEffect effect = new ActionEffect(44, 10, 20, 1, 1, 0);
		int[] shown = new int[11];
		for (int i = 0; i < shown.length; i++) {
			effect.update();
			shown[i] = ActionEffect.getCurrentFrame(effect);
		}
		// The frame is 4 for five updates, then 5 for five, then back to 4 on the eleventh.
		assertEquals("[4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 4]", java.util.Arrays.toString(shown));
	}

	@Test
	public void effectAtAPointLeavesAfterItsRuns() throws Exception {
		Emulator.start();
		Cell effect = new Cell();
		effect.frames = new CellFrame[] {new CellFrame(), new CellFrame()};
		Game.world.markers = new Cell[] {effect};
		AnimatedEffect.schedule(1, 50, 60, 2);
		AnimatedEffect slot = (AnimatedEffect) main.Assets.effects.lastElement();
		// two frames, two runs
		for (int i = 0; i < 3; i++) {
			slot.run();
		}
		assertTrue(main.Assets.effects.contains(slot));
		// The fourth call completes two runs of two frames (2 × 2 = 4), so the slot is removed
		// from the effects list.
		slot.run();
		assertFalse(main.Assets.effects.contains(slot));
	}
}
