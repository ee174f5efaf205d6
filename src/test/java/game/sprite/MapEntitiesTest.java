package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static test.StandIn.press;
import static test.StandIn.waitFor;


import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import main.CommandRouter;
import test.StandIn;

// What stands on the map in the running program: the stand-in sends it after the map, the game
// screen steps and paints it each frame.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapEntitiesTest {

	@ClassRule
	public static final StandIn.OnTheMap map = new StandIn.OnTheMap();

	@Test
	public void a_npcsStandOnTheMapAndTheQuestStepMarksItsNpc() throws Exception {
		waitFor(() -> Config.header.size() == 3);
		Bucket guide = (Bucket) Config.header.elementAt(0);
		assertEquals(100, guide.x);
		assertSame(Bucket.columnIndex[0], guide.frame);
		// the task's step leads to type 9, the guide's: its update picks the task marker
		waitFor(() -> guide.currentFrame == Game.world.markers[98]);
		assertNull(((Bucket) Config.header.elementAt(1)).currentFrame);
	}

	@Test
	public void b_speechBubbleShowsTheNpcsLine() throws Exception {
		waitFor(() -> GameScreen.bubble.table.lines != null);
		assertEquals(1, GameScreen.bubble.table.lines.length);
		// it slides to 20 pixels behind the player, who faces right
		Sprite player = (Sprite) Game.world.player;
		waitFor(() -> GameScreen.bubble.offsetY == player.x - 20 - engine.world.Level.scrollX);
	}

	@Test
	public void c_theBossHitsThePlayerAndGoesBackToIdle() throws Exception {
		Hero boss = (Hero) main.World.characters.elementAt(0);
		Sprite player = (Sprite) Game.world.player;
		// 7 from the boss, 5 from the missile
		waitFor(() -> player.health == 88 && boss.state == 2);
		// the light attack drifted it toward the player
		assertTrue(boss.getX() < 240);
	}

	@Test
	public void d_beanTreeAsksForEachBeanUntilItsPlacesAreFull() throws Exception {
		Enemy tree = (Enemy) Config.header.elementAt(2);
		// as its countdown runs out it asks the stand-in (-34); a bean grows a second, three fit
		waitFor(() -> tree.codeTable == 3);
		Thread.sleep(1500L);
		assertEquals(3, tree.codeTable);
		// pressing its popup harvests them
		tree.onMessage(1, null);
		waitFor(() -> tree.codeTable == 0);
		// its popup shows the count and the time to the next bean
		Label popup = (Label) engine.core.LabelManager.getLabels().elementAt(0);
		waitFor(() -> popup.buttons.length == 2);
	}

	@Test
	public void e_effectFromItsDataLoopsItsFrames() throws Exception {
		Clock data = sprite.ActionEffect.findEffect(30);
		// the first layer's box: x from -4 to 3 + 8, y from -2 to -2 + 12
		assertEquals(15, data.dirty);
		assertEquals(12, data.pivot);
		sprite.ActionEffect effect = null;
		for (int i = 0; i < main.Assets.effects.size(); i++) {
			if (main.Assets.effects.elementAt(i) instanceof sprite.ActionEffect
					&& ((sprite.ActionEffect) main.Assets.effects.elementAt(i)).effectId == 30) {
				effect = (sprite.ActionEffect) main.Assets.effects.elementAt(i);
			}
		}
		sprite.ActionEffect shown = effect;
		waitFor(() -> sprite.ActionEffect.getCurrentFrame(shown) == 1);
		waitFor(() -> sprite.ActionEffect.getCurrentFrame(shown) == 0);
		// the table's effect on an NPC is painted with the map
		boolean onNpc = false;
		for (int i = 0; i < main.Assets.effects.size(); i++) {
			onNpc |= main.Assets.effects.elementAt(i) instanceof Timeslot;
		}
		assertTrue(onNpc);
		waitFor(() -> PaintStats.total > 0);
	}

	@Test
	public void f_missileAndDartLandAndLeave() throws Exception {
		Sprite thrower = (Sprite) Config.header.elementAt(0);
		Sprite hit = (Sprite) Config.header.elementAt(1);
		waitFor(() -> thrower.label == null);
		assertEquals(26, hit.health);
		for (int i = 0; i < main.Assets.effects.size(); i++) {
			assertTrue(!(main.Assets.effects.elementAt(i) instanceof Particle));
		}
	}

	@Test
	public void g_popupsStandOverTheirPoints() throws Exception {
		java.util.Vector labels = engine.core.LabelManager.getLabels();
		// the bean tree's popup and the stand-in's
		waitFor(() -> labels.size() == 2);
		Label popup = (Label) labels.elementAt(1);
		// centred over x 140, its box above y 100
		assertTrue(popup.offsetY < 140 && popup.offsetY + popup.dirty > 140);
		assertTrue(popup.enabled + popup.angleTable < 100);
	}

	@Test
	public void h_tapOnAHotspotsCaptionWalksThePlayerThere() throws Exception {
		waitFor(() -> Game.instance.screen.labels.size() == 1);
		game.TextLabel caption = (game.TextLabel) Game.instance.screen.labels.elementAt(0);
		Sprite player = (Sprite) Game.world.player;
		// the hotspot spans 150 to 190, 100 to 140: the player stands at its middle, halfway up
		waitFor(() -> {
			if (player.walkTarget == null && player.x == 60) {
				CommandRouter.pointerX = caption.x - engine.world.Level.scrollX;
				CommandRouter.pointerY = caption.y + 2 - engine.world.Level.scrollY;
				CommandRouter.dirty2 = true;
			}
			return player.x == 170 && player.y == 120;
		});
	}

	@Test
	public void i_captchaMobSettlesBehindThePlayer() throws Exception {
		waitFor(() -> main.Accessor.captcha.pending != null);
		assertTrue(game.MenuScreen.buttonIcon.getWidth() == 40);
		java.lang.reflect.Field x = game.SpriteRenderer.class.getDeclaredField("bodyImage");
		x.setAccessible(true);
		Sprite player = (Sprite) Game.world.player;
		// facing right, 20 pixels to its left on the screen
		waitFor(() -> x.getInt(null) == player.x - 20 - engine.world.Level.scrollX);
	}


}
