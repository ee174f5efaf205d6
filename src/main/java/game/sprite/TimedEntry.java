package game.sprite;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * A timed entry represents a timed event that counts down and is displayed in the UI.
 * Each entry has a type code, a text label, an initial duration and the remaining time.
 */
public final class TimedEntry {

	/** The type code of this entry. */
	public short type;

	public int minutes;
	public int seconds = 0;
	
	// Other fields
	private int totalSeconds, remainingSeconds, percent = 100;
	private String label;
	private boolean active, permanent, pinned;
	private long lastTick, timestamp;
	private static final short[] codeTable = {1241, 1421, 1289};
	
	/**
	 * Default constructor.
	 */
	public TimedEntry() {
	}
	
	/**
	 * Constructs a timed entry with appropriate timing information.
	 * 
	 * @param statusType the code for the entry
	 * @param totalSeconds the duration (in seconds)
	 */
	public TimedEntry(short statusType, int totalSeconds) {
		type = statusType;
		// 125 seconds gives minutes 2 and seconds 5; the split is recomputed the same way in reset
		// and restart.
		minutes = totalSeconds / 60;
		seconds = totalSeconds % 60;
		this.totalSeconds = totalSeconds;
		remainingSeconds = totalSeconds;
		// lastTick and timestamp start equal, so the one-second step in tick() is measured from
		// construction time.
		lastTick = timestamp = GameEngine.services.timer.now();
		// A pinned entry takes the bar branch in draw() instead of the text line.
		pinned = statusType == 14;
	}

    /**
     * Returns if the timer's list holds an entry of the given type.
     * @param statusType the type to look for
     * @return true if it does, false if it doesn't
     */
	public static boolean containsKey(int statusType) {
		// This scans the timer list, while containsLabel and findEntry scan the registry's
		// entries.
		for(int i = 0; i < GameEngine.services.timer.size(GameEngine.services.timer.list()); i++) {
			if(GameEngine.registry.typeOf((TimedEntry)GameEngine.services.timer.elementAt(GameEngine.services.timer.list(), i)) == statusType) return true;
		}
		return false;
	}

    /**
     * Returns if the registry's entries hold an entry of the given type.
     * @param label the type to look for
     * @return true if it does, false if it doesn't
     */
	public static boolean containsLabel(int label) {
		for(int i = 0; i < GameEngine.services.accessor.size(GameEngine.registry.entries()); i++) {
			if(GameEngine.registry.typeOf((TimedEntry)GameEngine.services.accessor.elementAt(GameEngine.registry.entries(), i)) == label) return true;
		}
		return false;
	}

    /**
     * Returns if a TimedEntry is active.
     * @param entry
     * @return true if active, false if it isn't
     */
	private static boolean isActive(TimedEntry entry) {
		return GameEngine.services.screen.size() > 0 && entry.active;
	}

    /**
     * Returns the code table used to decode the display strings.
     * @return the code table
     */
	private static short[] getCodes() {
		return GameEngine.services.accessor.count() < 0 ? codeTable : null;
	}

	/**
	 * Returns if TimedEntry is permanent
	 * @return if it is, or isn't
	 */
	private static boolean isPermanent(TimedEntry entry) {
		return main.Accessor.sum() <= 0 && entry.permanent;
	}

    /**
     * Finds an entry by its type in the registry's entries.
     * @param statusType the type of the wanted TimedEntry
     * @return null if it doesn't find the TimedEntry, or returns it if it does find it.
     */
	public static TimedEntry findEntry(int statusType) {
		// The first matching entry is returned, so a duplicate type later in the list is never
		// found.
		for(int i = 0; i < GameEngine.services.accessor.size(GameEngine.registry.entries()); i++) {
			TimedEntry entry = (TimedEntry)GameEngine.services.accessor.elementAt(GameEngine.registry.entries(), i);
			if(GameEngine.registry.typeOf(entry) == statusType) return entry;
		}
		return null;
	}

    /**
     * Gets the total duration of a TimedEntry in seconds.
     * @return the total duration, or 0
     */
	private static int getMinutes(TimedEntry entry) {
		return GameEngine.services.timer.count() >= 0 ? entry.totalSeconds : 0;
	}

	/**
	 * Gets the remaining seconds on the TimedEntry.
	 * @return the remaining seconds, or 0
	 */
	private static int getRemainingSeconds(TimedEntry entry) {
		return GameEngine.services.accessor.count() <= 0 ? entry.remainingSeconds : 0;
	}

    /**
     * Gets the percent of a TimedEntry.
     * @return the percent, or 0
     */
	private static int getPercent(TimedEntry entry) {
		return GameEngine.services.holder.signum() >= 0 ? entry.percent : 0;
	}

    /**
     * Ticks the time for the TimedEntry
     */
	public final void tick() {
		lastTick = GameEngine.services.timer.now();
		// Only one second is taken off per call, however long the gap. Resetting timestamp to now
		// keeps steps at most one per second.
		if(((GameEngine.services.state.sign() < 0 ? lastTick : 0L) - (GameEngine.services.holder.signum() > 0 ? timestamp : 0L)) >= 1000L) {
			timestamp = GameEngine.services.timer.now();
			seconds = main.Clock.count(this) - 1;
			remainingSeconds = getRemainingSeconds(this) - 1;
			if(main.Clock.count(this) <= 0) {
				// When the seconds count runs out, it is refilled to 60 and one minute is taken
				// off.
				seconds = 60;
				minutes = main.Accessor.count(this) - 1;
			}
			// The guard avoids division by zero. With 30 remaining of 120 total, percent becomes
			// 25, and integer division truncates.
			if(getMinutes(this) > 0) percent = getRemainingSeconds(this) * 100 / getMinutes(this);
		}
		// Once the count drops below zero, an inactive entry leaves the timer list and an active,
		// non-permanent one is handed to the registry's entries.
		if(main.Accessor.count(this) < 0) {
			if(!isActive(this)) {
				Vector v = GameEngine.services.timer.list();
				if(GameEngine.services.state.sign() < 0) v.removeElement(this);
			}
			if(isActive(this) && !isPermanent(this)) { GameEngine.services.holder.add(GameEngine.registry.entries(), this); }
		}
	}

    /**
     * Resets the entry with a new type, label and duration and restarts it.
     * @param type
     * @param label
     * @param duration
     */
	public final void reset(byte type, String label, int duration) {
		// A duration of -1 marks a permanent entry; Java truncation then gives minutes 0 and
		// seconds -1.
		permanent = duration == -1;
		active = true;
		minutes = duration / 60;
		seconds = duration % 60;
		this.type = (short)type;
		totalSeconds = duration;
		remainingSeconds = duration;
		this.label = label;
		lastTick = timestamp = GameEngine.services.timer.now();
		// pinned is taken from the registry comparison, not from the type argument.
		pinned = GameEngine.registry.typeOf(this) == 14;
	}

    /**
     * Draws the TimedEntry on screen
     * @param g
     * @param x
     * @param y
     */
	public final void draw(Painter g, int x, int y) {
		if(main.Clock.isVisible() < 0 && pinned) {
			if(GameEngine.services.accessor.player() == null) return;
			// The bar is 80 pixels wide, so subtracting 40 from half the width centres it.
			int mw = main.Clock.width()/2 - 40, mh = GameEngine.services.holder.height() - 80;
			GameEngine.services.screen.fill(g, 0x808080);
			main.Clock.draw(g, mw, mh, 80, 2);
			GameEngine.services.screen.fill(g, 0xFFFFFF);
			// percent is scaled onto the 80-pixel bar; 50 percent fills 40 pixels, and 0 draws no
			// fill.
			if(getPercent(this) > 0) main.Clock.draw(g, mw, mh, getPercent(this) * 80 / 100, 2);
			return;
		}
		String time = GameEngine.registry.toText(main.Accessor.append(GameEngine.services.timer.append(new StringBuilder(), main.Accessor.count(this)),
				main.Accessor.decode(getCodes(), 0, 1, 1278)));
		if(main.Accessor.count(this) <= 0) time =
		GameEngine.registry.toText(main.Accessor.append(GameEngine.services.timer.append(new StringBuilder(), main.Clock.count(this)),
				GameEngine.services.holder.decode(getCodes(), 1, 1, 1534))); 
		// Later assignments override earlier ones, so a permanent entry always shows the unit
		// text.
		if(main.Accessor.count(this) < 0) time = GameEngine.services.timer.unit(); 
		if(isPermanent(this)) time = GameEngine.services.timer.unit();
		Font font = GameEngine.services.screen.font();
		StringBuilder builder = new StringBuilder();
		GameEngine.services.holder.draw(font, g, 
				GameEngine.registry.toText(
						main.Accessor.append(
								main.Accessor.append(
										main.Accessor.append(builder, 
								main.Accessor.sum() < 0 ? this.label : null), 
				GameEngine.services.timer.decode(getCodes(), 2, 1, 1321)), time)), 
				x, y, 0, GameEngine.services.timer.color());
	}

    /**
     * Restarts the current timer.
     * @param duration
     */
	public final void restart(int duration) {
		minutes = duration / 60;
		seconds = duration % 60;
		totalSeconds = duration;
		remainingSeconds = duration;
		// Unlike reset, restart leaves the entry inactive and keeps its type, label and permanent
		// flag.
		active = false;
		lastTick = timestamp = GameEngine.services.timer.now();
	}
}
