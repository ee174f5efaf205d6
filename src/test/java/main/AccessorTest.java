/*
 * Checks that decodeChars starts at the offset and XORs each 16-bit entry with 3, e.g. 0x41 to
 * 0x42 and 0xffff to 0xfffc.
 */
package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AccessorTest {

	@Test
	public void decodeCharsXorsEachShortWithTheKeyFromTheOffset() {
		short[] table = { 7, 0x41, 0x4100, (short) 0xffff };
		String s = Accessor.decodeChars(table, 1, 3, 3);
		assertEquals(3, s.length());
		assertEquals(0x42, s.charAt(0));
		assertEquals(0x4103, s.charAt(1));
		assertEquals(0xfffc, s.charAt(2));
	}
}
