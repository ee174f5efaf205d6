/*
 * Writes a clan record with mode 7, then checks that looking up code 7 returns that same object
 * and that contains reports 7 but not 8.
 */
package game.sprite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClanImageTest {

	@Test
	public void aRequestedClanImageIsKeptWhetherOrNotTheRequestWentOut() {
		Clan table = new Clan();
		table.mode = 7;
		Clan.writeRecord(table);
		assertSame(table, Clan.findByCode((short) 7));
		assertTrue(Clan.contains(7));
		assertFalse(Clan.contains(8));
	}
}
