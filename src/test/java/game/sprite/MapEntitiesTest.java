package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static test.StandIn.waitFor;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.ClassRule;
import org.junit.Test;

import engine.world.Level;
import main.MainCanvas;
import test.StandIn;

// What stands on the map in the running program: the stand-in sends it after the map and on its
// clock, the game screen steps and paints it each frame.
public class MapEntitiesTest {

	@ClassRule
	public static final StandIn.OnTheMap map = new StandIn.OnTheMap(0);

	@Test
	public void npcsStandOnTheMapAndTheQuestStepMarksItsNpc() throws Exception {
		ActorSprite guide = (ActorSprite) GameMap.header.elementAt(0);
		assertSame(ActorSprite.columnIndex[0], guide.frame);
		// the task's step leads to the guide's type: its update picks the task marker
		waitFor(() -> guide.currentFrame == Game.world.markers[98]);
		assertNull(((ActorSprite) GameMap.header.elementAt(1)).currentFrame);
	}

	@Test
	public void anNpcsLineShowsInTheSpeechBubbleBehindThePlayer() throws Exception {
		waitFor(() -> GameScreen.bubble.table.lines != null);
		// it slides to 20 pixels behind the player, who faces right
		Sprite player = (Sprite) Game.world.player;
		waitFor(() -> GameScreen.bubble.offsetY == player.x - 20 - Level.scrollX);
	}

	@Test
	public void theBossAttacksThePlayerAndGoesBackToIdle() throws Exception {
		Boss boss = (Boss) main.World.characters.elementAt(0);
		Sprite player = (Sprite) Game.world.player;
		// an attack seen before its hit lands, at its eighth step
		int[] health = new int[1];
		waitFor(() -> {
			health[0] = player.health;
			return boss.state == 3 && boss.frameIndex < 8;
		});
		waitFor(() -> boss.state == 2);
		assertTrue(player.health < health[0]);
	}

	@Test
	public void beanTreeAsksForEachBeanUntilItsPlacesAreFullAndIsHarvested() throws Exception {
		BeanTree tree = (BeanTree) GameMap.header.elementAt(2);
		// as its countdown runs out it asks the stand-in (-34); a bean grows a second, as many as
		// the tree has places
		waitFor(() -> tree.codeTable == tree.pathX.length);
		Thread.sleep(1500L);
		assertEquals(tree.pathX.length, tree.codeTable);
		// its popup shows the count and the time to the next bean
		Label popup = popupOf(tree);
		assertEquals(2, popup.buttons.length);
		// it shows once the player stands within 100 pixels of it: at the door; a tap on it
		// harvests them
		walkToTheDoor(160, 130);
		waitFor(() -> popup.visible && !popup.flagA);
		tapUntil(popup.offsetY + popup.dirty / 2, popup.enabled + popup.angleTable / 2, () -> tree.codeTable == 0);
	}

	@Test
	public void beanTreeCountsDownOneASecond() throws Exception {
		BeanTree tree = new BeanTree(-1, 0, 100, 200, 0, 0);
		tree.pathX = new int[] {0, 10};
		tree.pathY = new int[] {0, 0};
		tree.hp = 3;
		try {
			tree.update();
			assertEquals(2, tree.hp);
			tree.update();
			assertEquals(2, tree.hp);
		} finally {
			engine.core.LabelManager.getLabels().removeElement(popupOf(tree));
		}
	}

	@Test
	public void eachBeanTreeTakesTheMessageThatNamesIt() throws Exception {
		BeanTree first = new BeanTree(-1, 0, 10, 10, 0, 0);
		BeanTree second = new BeanTree(-1, 0, 20, 10, 0, 0);
		GameMap.header.addElement(first);
		GameMap.header.addElement(second);
		try {
			// 19: the tree's place on the map's list, its beans, the seconds to its next bean
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeByte(GameMap.header.indexOf(second));
			out.writeByte(2);
			out.writeShort(5);
			new MessageHandler(GameEngine.instance.ServerList.getCurrent()).handle(new Channel((byte) 19, bytes.toByteArray()));
			assertEquals(2, second.codeTable);
			assertEquals(5, second.hp);
			assertEquals(0, first.codeTable);
		} finally {
			GameMap.header.removeElement(first);
			GameMap.header.removeElement(second);
			engine.core.LabelManager.getLabels().removeElement(popupOf(first));
			engine.core.LabelManager.getLabels().removeElement(popupOf(second));
		}
	}

	@Test
	public void anEffectPlaysFromTheDataItsLoaderReadsFromTheJarThenLeaves() throws Exception {
		sprite.ActionEffect[] played = new sprite.ActionEffect[1];
		waitFor(() -> (played[0] = effectPlayed(1)) != null);
		SpriteSheet data = sprite.ActionEffect.findEffect(played[0].effectId);
		// the first layer's box: x from -4 to 3 + 8, y from -2 to -2 + 12
		assertEquals(15, data.dirty);
		assertEquals(12, data.pivot);
		// it leaves the map at its last frame
		waitFor(() -> !main.Assets.effects.contains(played[0]));
		assertEquals(data.deltas[data.deltas.length - 1], sprite.ActionEffect.getCurrentFrame(played[0]));
		// the table's effect on an NPC is painted with the map
		waitFor(() -> first(AnimatedEffect.class) != null);
		waitFor(() -> PaintStats.total > 0);
	}

	@Test
	public void aMissileFliesAtThePlayerAndADartAtAnNpc() throws Exception {
		// the missile flies as a particle until it lands
		Object[] missile = new Object[1];
		waitFor(() -> (missile[0] = first(Particle.class)) != null);
		waitFor(() -> !main.Assets.effects.contains(missile[0]));
		// the dart flies from its thrower until it lands, and its target loses the hit
		Sprite[] dart = new Sprite[2];
		int[] health = new int[1];
		waitFor(() -> {
			for (int i = 0; i < GameMap.header.size(); i++) {
				Sprite thrower = (Sprite) GameMap.header.elementAt(i);
				Sprite target = thrower.locked;
				if (thrower.missile instanceof HomingMissile && target != null) {
					dart[0] = thrower;
					dart[1] = target;
					health[0] = target.health - target.pendingDamage;
					return true;
				}
			}
			return false;
		});
		waitFor(() -> dart[0].missile == null);
		assertEquals(health[0], dart[1].health);
	}

	@Test
	public void aPopupStandsOverItsNpc() throws Exception {
		Sprite npc = (Sprite) GameMap.header.elementAt(1);
		Label treePopup = popupOf((BeanTree) GameMap.header.elementAt(2));
		Label[] popup = new Label[1];
		waitFor(() -> {
			for (int i = 0; i < engine.core.LabelManager.getLabels().size(); i++) {
				if (engine.core.LabelManager.getLabels().elementAt(i) != treePopup) {
					popup[0] = (Label) engine.core.LabelManager.getLabels().elementAt(i);
				}
			}
			return popup[0] != null;
		});
		// centred over the NPC, its box above it
		assertTrue(popup[0].offsetY < npc.x && popup[0].offsetY + popup[0].dirty > npc.x);
		assertTrue(popup[0].enabled + popup[0].angleTable <= npc.y);
	}

	@Test
	public void tapsOnAHotspotAndOnItsCaptionEachWalkThePlayerThere() throws Exception {
		waitFor(() -> Game.instance.Captions.labels.size() == 1);
		game.TextLabel caption = (game.TextLabel) Game.instance.Captions.labels.elementAt(0);
		Sprite player = (Sprite) Game.world.player;
		// the hotspot spans 150 to 190, 100 to 140: the player stands at its middle, halfway up
		player.x = 60;
		walkToTheDoor(152, 138);
		player.x = 60;
		walkToTheDoor(caption.x, caption.y + 2);
	}

	@Test
	public void captchaMobSettlesBehindThePlayerThenGoesWithAnEffect() throws Exception {
		waitFor(() -> main.Accessor.captcha.pending != null);
		assertEquals(40, game.MenuScreen.buttonIcon.getWidth());
		java.lang.reflect.Field x = game.SpriteRenderer.class.getDeclaredField("currentX");
		x.setAccessible(true);
		Sprite player = (Sprite) Game.world.player;
		// facing right, 20 pixels to its left on the screen
		waitFor(() -> x.getInt(null) == player.x - 20 - Level.scrollX);
		// the stand-in says it goes on its next turn: it plays effect 18 at the mob as it leaves,
		// which lasts a frame or two, so it is looked for without a pause
		sprite.ActionEffect effect;
		long end = System.currentTimeMillis() + 20000L;
		while ((effect = effectPlayed(2)) == null) {
			assertTrue("timed out", System.currentTimeMillis() < end);
		}
		assertEquals(18, effect.effectId);
		waitFor(() -> main.Accessor.captcha.pending == null);
	}

	// taps the map's point until the player stands at the door
	private static void walkToTheDoor(int x, int y) throws Exception {
		Sprite player = (Sprite) Game.world.player;
		tapUntil(x, y, () -> player.x == 170 && player.y == 120 && player.walkTarget == null);
	}

	// taps the map's point where the view stands, and again each second until the condition
	// holds: the sprites' updates drop the input of the frame they run in
	private static void tapUntil(int x, int y, java.util.concurrent.Callable<Boolean> condition) throws Exception {
		long[] next = {0L};
		waitFor(() -> {
			if (System.currentTimeMillis() >= next[0]) {
				MainCanvas.pointerX = x - Level.scrollX;
				MainCanvas.pointerY = y - Level.scrollY;
				MainCanvas.tapReleased = true;
				next[0] = System.currentTimeMillis() + 1000L;
			}
			return condition.call();
		});
		MainCanvas.tapReleased = false;
	}

	private static Label popupOf(BeanTree tree) throws Exception {
		java.lang.reflect.Field popup = BeanTree.class.getDeclaredField("cooldown");
		popup.setAccessible(true);
		return (Label) popup.get(tree);
	}

	// an effect played in the mode: 1 the stand-in's at a point, 2 the captcha mob's as it goes
	private static sprite.ActionEffect effectPlayed(int mode) {
		Object[] effects = main.Assets.effects.toArray();
		for (int i = 0; i < effects.length; i++) {
			if (effects[i] instanceof sprite.ActionEffect && ((sprite.ActionEffect) effects[i]).mode == mode) {
				return (sprite.ActionEffect) effects[i];
			}
		}
		return null;
	}

	private static Object first(Class<?> kind) {
		Object[] effects = main.Assets.effects.toArray();
		for (int i = 0; i < effects.length; i++) {
			if (kind.isInstance(effects[i])) {
				return effects[i];
			}
		}
		return null;
	}
}
