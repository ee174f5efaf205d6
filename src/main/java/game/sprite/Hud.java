package game.sprite;

import java.util.Vector;

import engine.world.Level;
import main.MainCanvas;

/**
 * The game screen's overlays: the HUD timers, the prompt box, the hint pointer, and the chat panel
 * over the clan and chat message list. On the game screen '*' opens the chat panel and '#' the
 * settings form; while the panel is open the softkeys are its send and close buttons.
 */
public final class Hud implements Screen {

	/** Height of a row of the message list. */
	private static final int ROW_HEIGHT = 22;

	/** Takes what the chat panel sends. */
	private static final Hud listener = new Hud();

	/** The chat panel while it is open, else null. */
	public static ChatPanel chat;

	/** The message list shown above the open chat panel. */
	public static ScrollList list;

	public static void paint(Painter painter) {
		Vector timers = GameEngine.services.timer.list();
		for (int i = 0; i < timers.size(); i++) {
			((TimedEntry) timers.elementAt(i)).draw(painter, 2, 2 + i * 12);
		}
		ScrollingText box = engine.core.Screen.getInstance().text;
		if (box != null) {
			box.draw(painter);
		}
		if (HintPointer.showing) {
			paintPointer(painter, HintPointer.pointX - Level.scrollX, HintPointer.pointY - Level.scrollY + HintPointer.bobTicks / 2 % 4);
		}
		if (chat != null) {
			int top = chat.inputField.y - 18;
			painter.clip(0, 0, main.Clock.width(), top);
			painter.fillRect(0, 0, main.Clock.width(), top, 0xC0C0C0);
			for (int i = 0; i < Node.list.size(); i++) {
				((Node) Node.list.elementAt(i)).render(painter, 0, i * ROW_HEIGHT - list.offsetY);
			}
			painter.clip(0, 0, main.Clock.width(), Game.GameEngine.Assets.height());
			chat.paint(painter);
		}
	}

	// a small arrow whose tip is at (x, y): pointing up at what lies above it, or down (buttons 1)
	private static void paintPointer(Painter painter, int x, int y) {
		int step = HintPointer.buttons == 1 ? -1 : 1;
		for (int i = 0; i < 8; i++) {
			painter.fillRect(x - i / 2, y + i * step, i / 2 * 2 + 1, 1, 0xFFFF00);
		}
	}

	public static void tick() {
		Vector timers = GameEngine.services.timer.list();
		for (int i = timers.size() - 1; i >= 0; i--) {
			((TimedEntry) timers.elementAt(i)).tick();
		}
		ScrollingText box = engine.core.Screen.getInstance().text;
		if (box != null) {
			box.update();
		}
		HintPointer.bobTicks++;
		if (chat == null) {
			if (MainCanvas.keyFlags[10]) {
				MainCanvas.keyFlags[10] = false;
				openChat();
			}
			if (MainCanvas.keyFlags[11]) {
				MainCanvas.keyFlags[11] = false;
				SettingsScreen.getInstance().restoreSettings();
			}
			return;
		}
		ChatPanel panel = chat;
		if (MainCanvas.keyFlags[12] || panel.buttons.isReady()) {
			MainCanvas.keyFlags[12] = false;
			panel.buttons.update();
		}
		if (MainCanvas.keyFlags[13] || panel.secondButton.isReady()) {
			MainCanvas.keyFlags[13] = false;
			panel.secondButton.update();
		}
		// the close button may have closed the panel
		if (chat == null) {
			return;
		}
		panel.update();
		for (int i = 0; i < Node.list.size(); i++) {
			((Node) Node.list.elementAt(i)).updateElapsed();
		}
		list.setup(Node.list.size(), ROW_HEIGHT, 0, 0, main.Clock.width(), panel.inputField.y - 18);
		list.update();
		list.settle();
	}

	private static void openChat() {
		ChatPanel panel = ChatPanel.getInstance();
		panel.layout();
		panel.listener = listener;
		panel.setText("");
		panel.setState(javax.microedition.lcdui.TextField.ANY);
		if (panel.lastDelta) {
			list = new ScrollList();
			chat = panel;
		}
	}

	/** Sends the chat text (44: text, name); the server answers with the message's row (45). */
	public void submit(String text, String name) {
		if (text.length() == 0) {
			return;
		}
		Channel packet = null;
		try {
			packet = new Channel((byte) 44);
			packet.getOutput().writeUTF(text);
			packet.getOutput().writeUTF(name);
			Game.GameEngine.Assets.process(Game.GameEngine.Ui.session(), packet);
		} catch (Exception e) {
			// a failed request is dropped
		} finally {
			main.Clock.release(packet);
		}
	}

	/** The chat panel closed. */
	public void update() {
		chat = null;
		list = null;
	}
}
