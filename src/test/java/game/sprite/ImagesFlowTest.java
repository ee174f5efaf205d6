package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static test.StandIn.press;
import static test.StandIn.waitFor;

import java.lang.reflect.Field;

import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import engine.core.Support;
import main.CommandRouter;
import test.StandIn;

// Images in the running program: the clan image the stand-in sends on request, the small images'
// cache sweep and the image-source index the program keeps as it quits.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ImagesFlowTest {

	@ClassRule
	public static final StandIn.OnTheMap map = new StandIn.OnTheMap();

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


}
