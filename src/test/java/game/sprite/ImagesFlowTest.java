package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static test.StandIn.waitFor;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.ClassRule;
import org.junit.Test;

import engine.core.Support;
import main.MainCanvas;
import test.StandIn;

// Images in the running program: the clan image the stand-in sends on request, the small images'
// cache and its sweep, and the image-source index the program keeps as it quits.
public class ImagesFlowTest {

	@ClassRule
	public static final StandIn.OnTheMap map = new StandIn.OnTheMap(0);

	@Test
	public void theClansImageIsAskedForAndKept() throws Exception {
		// the stand-in names clan 3; its -62 answer is a 16 by 16 image
		waitFor(() -> Clan.findByCode((short) 3) != null && Clan.state.get(Clan.findByCode((short) 3)) != null);
		javax.microedition.lcdui.Image image = (javax.microedition.lcdui.Image) Clan.state.get(Clan.findByCode((short) 3));
		assertEquals(16, image.getWidth());
		assertEquals(1, Clan.codes.size());
	}

	@Test
	public void theSweepDropsImagesThePlayersPartsDoNotUse() throws Exception {
		sprite.Bucket player = (sprite.Bucket) Game.world.player;
		int used = Game.world.parts[player.frame.topPart].frames[main.Level.partOffsets[0][0][0]].imageId;
		waitFor(() -> Support.imageCache()[used] != null && otherImage() >= 0);
		sprite.CachedImage kept = Support.imageCache()[used];
		int other = otherImage();
		sprite.CachedImage dropped = Support.imageCache()[other];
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
	public void aSmallImageTheJarLacksIsCachedAsThePlaceholderAndMarkedMissing() throws Exception {
		sprite.SpriteLoader.paint(MainCanvas.instance.painter, 999, 0, 0, 0, 0);
		sprite.CachedImage cached = engine.core.Support.imageCache()[999];
		assertNotNull(cached);
		assertEquals(1, cached.image.getWidth());
		assertEquals(1, engine.core.Support.getFailed()[999]);
		// the next draw takes it from the cache
		sprite.SpriteLoader.paint(MainCanvas.instance.painter, 999, 0, 0, 0, 0);
		assertTrue(cached == engine.core.Support.imageCache()[999]);
		// the region table as the jar holds it: one row per small image id
		sprite.SpriteLoader.init();
		assertEquals(1000, sprite.SpriteLoader.regions.length);
		assertNotNull(sprite.SpriteLoader.regions[999]);
	}

	@Test
	public void theImageSourceIndexKeepsTheNamesOfTheSmallImagesAskedFor() throws Exception {
		waitFor(() -> main.Accessor.keys().size() > 0);
		Object[] asked = main.Accessor.keys().toArray();
		// the program saves it as it quits (GameMidlet.shutdown) and reads it at its next start
		sprite.Token.save();
		sprite.Token.load();
		Field stored = sprite.Token.class.getDeclaredField("storedIndex");
		stored.setAccessible(true);
		Vector saved = (Vector) stored.get(null);
		assertTrue(saved.size() >= asked.length);
		for (int i = 0; i < asked.length; i++) {
			assertEquals(((sprite.Token) asked[i]).name, ((sprite.Token) saved.elementAt(i)).name);
		}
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
}
