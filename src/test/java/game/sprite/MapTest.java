package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MapTest {

	@Before
	public void fourByThreeMap() {
		// 4 columns by 3 rows of 24-pixel tiles, as loadLevel leaves them: codes set, flags clear.
		Config.tileSheetCount = 4;
		Config.levelName = 3;
		Config.tileIndexes = new int[] {
				0, 2, 3, 0,
				5, 5, 0, 2,
				1, 1, 1, 1 };
		Config.tileFlags = new int[12];
		// Group 1: codes 2 and 3 are solid (2), code 5 is water (0x20).
		Config.tileIndexes2 = new int[][][] { { { 2, 3 }, { 5 } } };
		Config.tileRows = new int[][] { { 2, 0x20 } };
	}

	@Test
	public void groupFlagsMarkTheCellsAndPixelsFindThem() {
		Config.drawIndexedAt(1);

		assertEquals(96, Config.mapPixelWidth);
		assertEquals(72, Config.mapPixelHeight);
		assertEquals(2, Config.cellOf(30, 5));
		assertEquals(2, Config.cellOf(50, 10));
		assertEquals(0x20, Config.cellOf(10, 30));
		assertEquals(2, Config.cellAt(3, 1));
		assertEquals(0, Config.cellOf(80, 0));
		assertTrue(Config.hasFlag(40, 40, 0x20));
		assertFalse(Config.hasFlag(60, 40, 0x20));
		// Off the map the readers give 1000, and no flag is set.
		assertEquals(1000, Config.cellOf(10, 100));
		assertFalse(Config.hasFlag(10, 100, 0));
	}
}
