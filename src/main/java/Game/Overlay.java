package Game;

import game.Message;
import game.sprite.SpeechBubble;

public final class Overlay {

	/** The bubble shows while it has a speaker. */
	public static boolean isVisible(SpeechBubble bubble) {
		return bubble.table.current != null;
	}

	/** Whether a window has a dialog of its own open over it. */
	public static boolean isOpen(Object window) {
		return window != null && window == world.dialog;
	}

	public static void close(Object focus) {
		if (world.dialog == focus) {
			world.dialog = null;
		}
	}

	public static int getLimit(Message message) {
		return message.limit;
	}

	public static long getCurrentTime(Message message) {
		return message.currentTime;
	}

	public static long getLastTime(Message message) {
		return message.lastTime;
	}

	public static Object getMessageFor(Object speaker) {
		return main.Clock.lookup(speaker);
	}

	/** The bubble's pointer toward the speaker: no image ships, so it is blank. */
	public static javax.microedition.lcdui.Image cursor;

	public static javax.microedition.lcdui.Image getCursor() {
		return cursor;
	}
}
