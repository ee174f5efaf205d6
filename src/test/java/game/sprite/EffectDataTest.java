/*
 * Builds sprite-sheet bytes in memory with DataOutputStream and loads them into a SpriteSheet. One
 * test checks how the sequence splits into per-slot frame arrays when offsetX is 201; the other
 * loads a cut copy and checks that loading returns without an exception, leaving dirty at 0 and
 * deltas null.
 */
package game.sprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

public class EffectDataTest {

	/** Two modules, one layer of two parts, then the sequence. */
	private static byte[] data(short[] sequence) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeByte(2);
		// module id, then x, y, width, height as unsigned bytes
		out.write(new byte[] {7, 0, 0, 10, 8});
		out.write(new byte[] {9, 10, 0, 8, (byte) 200});
		out.writeShort(1);
		out.writeByte(2);
		// Each part is two shorts and a byte: here -4, 0, 0, then 3, -2, 1.
		out.writeShort(-4);
		out.writeShort(0);
		out.writeByte(0);
		out.writeShort(3);
		out.writeShort(-2);
		out.writeByte(1);
		out.writeShort(sequence.length);
		for (int i = 0; i < sequence.length; i++) {
			out.writeShort(sequence[i]);
		}
		return bytes.toByteArray();
	}

	@Test
	public void fromVersion201TheSequenceSplitsIntoSlots() throws IOException {
		SpriteSheet sheet = new SpriteSheet();
		sheet.offsetX = 201;
		sheet.load(data(new short[] {0, 1, -1, 2, -3, 5}));
		assertArrayEquals(new short[] {0, 1}, sheet.frames[0]);
		assertArrayEquals(new short[] {2}, sheet.frames[2]);
		// Slots 1 and 15 hold the very same array object as slot 2, not copies of it.
		assertSame(sheet.frames[2], sheet.frames[1]);
		assertSame(sheet.frames[2], sheet.frames[15]);
		assertArrayEquals(new short[] {0, 1, -1, 2, -3, 5}, sheet.deltas);
	}

	@Test
	public void cutDataKeepsWhatWasRead() throws IOException {
		byte[] whole = data(new short[] {0});
		// 11 bytes cover the module count and both five-byte modules (1 + 5 + 5), so the data ends
		// just before the layer count.
		byte[] cut = new byte[11];
		System.arraycopy(whole, 0, cut, 0, cut.length);
		SpriteSheet sheet = new SpriteSheet();
		sheet.load(cut);
		assertEquals(0, sheet.dirty);
		assertNull(sheet.deltas);
	}
}
