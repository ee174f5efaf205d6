package Game.GameEngine;

public final class Dialogs {

	private static int depth = -1;

	public static int getDepth() {
		return depth;
	}

	/** The widest a line of the speech bubble gets. */
	private static final int LINE_WIDTH = 140;

	/** Whether the bubble is showing over an open dialog. */
	public static boolean isShowing(game.sprite.SpeechBubble bubble, int mode) {
		return Game.world.dialog != null;
	}

	public static game.Message getMessage(game.sprite.TableHolder node) {
		return node.message;
	}

	public static int getRemaining(game.Message message) {
		return message.remaining;
	}

	/** Drops the speaker's line that was on show; with none left the speaker takes state. */
	public static void push(Object speaker, int state) {
		game.Speaker s = (game.Speaker) speaker;
		if (!s.queue.isEmpty()) {
			s.queue.removeElementAt(0);
		}
		if (s.queue.isEmpty()) {
			s.state = state;
		}
	}

	/** Shows the node's line: wraps it and sizes the bubble to it, and starts its countdown. */
	public static void show(game.sprite.TableHolder node) {
		node.step = 0;
		if (node.message == null) {
			node.lines = null;
			return;
		}
		node.lines = engine.core.LabelManager.wrap(game.sprite.BitmapFont.plain, node.message.text, LINE_WIDTH);
		int width = 0;
		for (int i = 0; i < node.lines.length; i++) {
			width = Math.max(width, game.sprite.BitmapFont.plain.widthOf(node.lines[i]));
		}
		node.width = width + 12;
		node.height = (node.lines.length + 1) * 12;
		node.message.lastTime = System.currentTimeMillis();
	}

	/**
	 * Queues a line for the bubble's speaker, shown for a second per 20 characters and at least 3;
	 * mode is how the speaker's lines show (see game.Speaker).
	 */
	public static void say(game.sprite.TableHolder node, String text, int mode, game.sprite.Sprite sprite, boolean background) {
		if (!(node.current instanceof game.Speaker)) {
			node.current = new game.Speaker();
		}
		game.Speaker speaker = (game.Speaker) node.current;
		speaker.state = mode;
		game.Message message = new game.Message(text, Math.max(3, text.length() / 20), 20);
		speaker.queue.addElement(message);
		if (node.message == null || speaker.queue.size() == 1) {
			node.message = message;
			show(node);
		}
	}

	public static int getTranslateY(game.sprite.Painter painter) {
		return painter.getY();
	}

	public static boolean isBusy(Object focus) {
		return focus != null && focus == Game.world.dialog;
	}

	/** The cursorOffsets row for the way the player faces: -1, 0 or 1 give rows 0, 1 and 2. */
	public static int getFacing(Object player) {
		return ((game.sprite.Sprite) player).direction + 1;
	}

	public static String getReply(game.Message message) {
		return message.reply;
	}

	public static boolean[] getInput() {
		return main.MainCanvas.keyFlags;
	}

	public static boolean hasPrefix(String key, String prefix) {
		return prefix != null && key.startsWith(prefix);
	}

	/** Draws the bubble's pointer below it, dx from its middle. */
	public static void draw(game.sprite.Painter painter, int dx, int x, int y, int transform, javax.microedition.lcdui.Image cursor) {
		if (cursor != null) {
			painter.drawRegion(cursor, 0, 0, game.sprite.Painter.scaledWidth(cursor), game.sprite.Painter.scaledHeight(cursor), transform, x + dx, y, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.HCENTER);
		}
	}
}
