package Game.GameEngine;

import java.io.DataOutputStream;

import game.sprite.Cell;
import game.sprite.CellFrame;
import game.sprite.Channel;
import game.sprite.GameSession;
import game.sprite.CharacterInfo;

public final class Assets {

	/** Text before a character's level; no text ships with the program. */
	public static String levelPrefix = "";

	/** Screen height in logical units. */
	public static int height() {
		return main.MainCanvas.instance.getHeight() / game.sprite.Painter.scale;
	}

	public static String loadLabel(short[] table, int off, int len, int key) {
		return main.Accessor.decodeChars(table, off, len, key);
	}

	/** A request goes out and waits for its answer. */
	public static void markPending() {
		main.MainCanvas.isPending = true;
	}

	public static DataOutputStream encode(Channel packet) {
		return packet.getOutput();
	}

	/** Queues the packet on the session. */
	public static void process(GameSession session, Channel packet) {
		session.receive(packet);
	}

	public static CellFrame[] framesOf(Cell cell) {
		return cell.frames;
	}

	public static String prefix() {
		return levelPrefix;
	}

	public static int valueOf(CharacterInfo character) {
		return character.level;
	}
}
