package game.sprite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClanImageTest {

	@Test
	public void aRequestedClanImageIsKeptWhetherOrNotTheRequestWentOut() {
		ByteTable table = new ByteTable();
		table.mode = 7;
		ByteTable.writeRecord(table);
		assertSame(table, ByteTable.findByCode((short) 7));
		assertTrue(ByteTable.contains(7));
		assertFalse(ByteTable.contains(8));
	}
}
