package game.sprite;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import test.Emulator;

// The helper layers' block drawing, on an image inside the running emulator.
public class HelperLayersTest {

	@Test
	public void encodeBlockFillsOneByTwoPixelsInTheBlockColour() throws Exception {
		Emulator.start();
		Image image = Image.createImage(8, 8);
		Painter painter = new Painter();
		painter.lastDelta = image.getGraphics();
		BlockCipherKt.encodeBlock(painter, 3, 4, 0xFF0000);

		int[] rgb = new int[64];
		image.getRGB(rgb, 0, 8, 0, 0, 8, 8);
		assertEquals(0xFF0000, rgb[4 * 8 + 3] & 0xFFFFFF);
		assertEquals(0xFF0000, rgb[5 * 8 + 3] & 0xFFFFFF);
		assertEquals(0xFFFFFF, rgb[4 * 8 + 4] & 0xFFFFFF);
		assertEquals(0xFFFFFF, rgb[6 * 8 + 3] & 0xFFFFFF);
	}
}
