package main;

import app.bridge.Slot;
import game.sprite.AnimatedSprite;
import main.Assets;
import game.sprite.BoundedVector;
import game.ChangeListener;
import game.Creature;
import game.Listener;
import game.MenuScreen;
import game.MenuScreen2;
import game.NameList;
import game.SpriteBuffer;
import game.Status;
import game.StreamWriter;
import game.Texts;
import game.sprite.TimeFormatter;
import main.Clock;
import main.Controller;
import main.Loader;
import main.State;

import javax.microedition.lcdui.Image;

/**
 * Each accessor gates its work on the sign of a static value held elsewhere; when the test fails,
 * getters return null, false or 0 and void methods do nothing.
 */
public final class Accessor {

	public static Object getElementAt(BoundedVector vector, int index) {
		Object result;
		// A zero width still passes here, while processVector and isActiveMenu need a strictly
		// positive width.
		if (Options.getSavedWidth() >= 0) {
			result = ((BoundedVector) vector).elementAt(index);
		} else {
			result = null;
		}
		return result;
	}

	public static void reportError(Exception e) {
		// The stack trace is printed only while the load count is negative; otherwise the
		// exception is dropped without any output.
		if (Controller.getLoadCount() < 0) {
			((Exception) e).printStackTrace();
			return;
		}
	}

	public static void applyShorts(Creature creature, Object data, byte b, int i, short s) {
		if (Counters.getDelayState() > 0) {
			((Creature) creature).writeShorts((short[]) data, b, i, s);
			return;
		}
	}

	public static int getAngle(TimeFormatter formatter) {
		int i;
		if (Score.getTotalPoints() < 0) {
			i = ((TimeFormatter) formatter).angleTable;
		} else {
			i = 0;
		}
		return i;
	}

	public static void processVector(StreamWriter writer, BoundedVector vector) {
		if (Options.getSavedWidth() > 0) {
			((StreamWriter) writer).processVector((BoundedVector) vector);
			return;
		}
	}

	public static String getPixelLabel() {
		String s;
		if (Clock.getFrameCount() >= 0) {
			s = Texts.pageHeader;
		} else {
			s = null;
		}
		return s;
	}

	public static void updateSlotLabels(MenuScreen screen) {
		if (ItemTable.getSavedIndex() >= 0) {
			MenuScreen screen1;
			if (getPendingLoader(screen1 = (MenuScreen) screen) != null
					&& Controller.isReady(getPendingLoader(screen1))) {
				// The label is attached when option flag 12 is set or its cache state is true; the
				// slot below uses flag 13 the same way.
				if (ItemTable.getLabelFor(getPendingLoader(screen1)) != null
						&& (Options.getFlags()[12]
								|| Options.getCacheState(ItemTable.getLabelFor(getPendingLoader(screen1))))
						&& ItemTable.getLabelFor(getPendingLoader(screen1)) != null) {
					attachLabel(ItemTable.getLabelFor(getPendingLoader(screen1)));
				}
				if (ItemTable.getSlotOf(getPendingLoader(screen1)) != null
						&& (Options.getFlags()[13]
								|| Options.getCacheState(ItemTable.getSlotOf(getPendingLoader(screen1))))
						&& ItemTable.getSlotOf(getPendingLoader(screen1)) != null) {
					attachLabel(ItemTable.getSlotOf(getPendingLoader(screen1)));
				}
				Slot.write(getPendingLoader(screen1));
				// Readiness is checked again after Slot.write; a zero counter leaves the slot
				// value and levelMap unchanged.
				if (Controller.isReady(getPendingLoader(screen1)) && Counters.getCounter() != 0) {
					Loader.setSlotValue(getPendingLoader(screen1), Counters.getCounter());
					State.levelMap = 0;
				}
				// Effects and flags are cleared whenever a ready pending loader was found, whether
				// or not any label was attached.
				Controller.clearEffects();
				Controller.resetFlags();
			}
			return;
		}
	}

	public static boolean isLost(AnimatedSprite sprite) {
		boolean z;
		if (Clock.getFrameCount() >= 0) {
			z = ((AnimatedSprite) sprite).lost;
		} else {
			z = false;
		}
		return z;
	}

	public static String getPrompt() {
		String s;
		// A frame count of exactly zero yields null here, unlike getPixelLabel, so callers must
		// handle null.
		if (Clock.getFrameCount() > 0) {
			s = "Bạn hãy nhập tên bang";
		} else {
			s = null;
		}
		return s;
	}

	// Evaluates to a fixed negative value.
	public static int getPromptHash() {
		String s = "\u06e5\u06e7\u06e7";
		return 0xffe54157 ^ "\u06e5\u06e7\u06e7".hashCode();
	}

	public static Image getLoadingImage() {
		Image image;
		// The icon is returned only when getPromptHash() is zero or negative.
		if (getPromptHash() <= 0) {
			image = Assets.loadingIcon;
		} else {
			image = null;
		}
		return image;
	}

	public static String[] getPageNames(NameList list) {
		String[] ss;
		if (Controller.getLoadCount() <= 0) {
			ss = ((NameList) list).pageNames;
		} else {
			ss = null;
		}
		return ss;
	}

	public static String getAddPrompt() {
		String s;
		if (Clock.getFrameCount() > 0) {
			s = "Cất vào rương";
		} else {
			s = null;
		}
		return s;
	}

	public static boolean isActiveMenu() {
		boolean z;
		if (Options.getSavedWidth() > 0) {
			z = Assets.active;
		} else {
			z = false;
		}
		return z;
	}

	public static ChangeListener getChangeListener() {
		ChangeListener listener;
		if (Loader.getLoadState() < 0) {
			listener = State.changeListener;
		} else {
			listener = null;
		}
		return listener;
	}

	public static boolean isLoaded() {
		boolean z;
		if (Counters.getDelayState() >= 0) {
			z = MenuScreen2.enabled;
		} else {
			z = false;
		}
		return z;
	}

	public static void closeListener(Listener listener) {
		if (Loader.getLoadState() <= 0) {
			((Listener) listener).close();
			return;
		}
	}

	public static int getCountOrZero() {
		int i;
		if (Clock.getFrameCount() >= 0) {
			i = State.count;
		} else {
			i = 0;
		}
		return i;
	}

	public static void resetSprite(AnimatedSprite sprite) {
		if (ItemTable.getSavedIndex() >= 0) {
			((AnimatedSprite) sprite).resetFrames();
			return;
		}
	}

	public static String getStatusText() {
		String s;
		if (Score.getTotalPoints() <= 0) {
			s = Status.ready;
		} else {
			s = null;
		}
		return s;
	}

	public static void flushSprite(SpriteBuffer buffer) {
		if (Counters.getDelayState() > 0) {
			((SpriteBuffer) buffer).flushAll();
			return;
		}
	}

	private static int compare = -1;
	private static int countValue = 1;
	private static int check = -1;
	private static int code = -1;
	private static int countValue = -1;
	private static int elapsed = -1;
	private static int hideLabels = -1;
	private static int idle = -1;
	private static int level = 1;
	private static int phase = 1;
	private static int shortTable = -1;
	private static int state = -1;
	private static int status = -1;
	private static int value = -1;
	private static int guard = -1;
	private static int lengthTable = -1;
	private static int offset = -1;
	private static int probe = -1;
	private static int readFlag = 1;
	private static int sum = -1;

	public static int compare() {
		return compare;
	}

	public static int count() {
		return countValue;
	}

	public static int getCheck() {
		return check;
	}

	public static int getCode() {
		return code;
	}

	public static int getCount() {
		return countValue;
	}

	public static int getElapsed() {
		return elapsed;
	}

	public static int getHideLabels() {
		return hideLabels;
	}

	public static int getIdle() {
		return idle;
	}

	public static int getLevel() {
		return level;
	}

	public static int getPhase() {
		return phase;
	}

	public static int getShortTable() {
		return shortTable;
	}

	public static int getState() {
		return state;
	}

	public static int getStatus() {
		return status;
	}

	public static int getValue() {
		return value;
	}

	public static int guard() {
		return guard;
	}

	public static int lengthTable() {
		return lengthTable;
	}

	public static int offset() {
		return offset;
	}

	public static int probe() {
		return probe;
	}

	public static int readFlag() {
		return readFlag;
	}

	public static int sum() {
		return sum;
	}
}
