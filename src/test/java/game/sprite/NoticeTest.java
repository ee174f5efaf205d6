package game.sprite;

import static org.junit.Assert.assertTrue;
import static test.StandIn.waitFor;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

// The notice box as the session's handler sets it up and starts its countdown.
public class NoticeTest {

	@Test
	public void aNoticeThatComesWhileAnotherIsUpStaysUpForItsOwnSeconds() throws Exception {
		notice("First", 3);
		Thread.sleep(1500L);
		long start = System.currentTimeMillis();
		notice("Second", 2);
		waitFor(() -> !NoticeBox.active);
		long shown = System.currentTimeMillis() - start;
		assertTrue("shown for " + shown + " ms", shown >= 1900L && shown < 2600L);
	}

	// 40: the title and the seconds
	private static void notice(String title, int seconds) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeUTF(title);
		out.writeByte(seconds);
		new MessageHandler(null).handle(new Channel((byte) 40, bytes.toByteArray()));
	}
}
