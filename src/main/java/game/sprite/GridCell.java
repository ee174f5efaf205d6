/*
 * Mutable per-cell record with public fields, plus queries that classify the cell through the
 * shared GameEngine.MenuUtil helpers. setBounds writes the position. flush clears the shared
 * tracker and then stores a token from Clock.computeToken. The key checks classify the type code
 * that dirty.typeOf returns for Clock.readKey(this). containsIndex and isPrintable scan the entry
 * array that entries.list returns for this cell, so their results depend on what those shared
 * helpers hold at call time.
 */
package game.sprite;

import main.Clock;

public final class GridCell {

    /**
     * row, col, x and y start at -1 until setBounds assigns them.
     */
    public int row = -1;
    public int col = -1;
    public int x = -1;
    public int y = -1;
    public int screenWidth;
    public boolean visible = false;
    public int pageIndex;
    public String resourceName;
    public CacheEntry[] entries;
    public String angleTable;
    public int backgroundImage;
    public int backImage;
    public boolean cachedTile;
    public TextHolder holder;
    /**
     * animationTable, like frameIndex below, starts at -1 rather than 0.
     */
    public short animationTable = -1;
    public int drawableIndex;
    public int frameImages;
    public boolean selected;
    public BoundedVector codeTable;
    public long dirty2;
    public int screen;
    public boolean buffered;
    public int enabled2;
    public byte byteCount;
    public boolean speed;
    public int shapeCount;
    public int defaultFrame;
    public int layoutIndex;
    public int token;
    private static final short[] matchTable = {1342};
    public int bodyImage;
    public int label;
    public int renderable;
    public int schedule;
    public byte frameIndex = -1;

    /**
     * Sets all four coordinates at once with no range check, so negative values are stored as
     * given.
     */
    public final void setBounds(int row, int col, int x, int y) {
        this.row = row;
        this.col = col;
        this.x = x;
        this.y = y;
    }

    {
        // This initializer runs before any constructor body, so every cell starts with
        // resourceName and angleTable each taken from its own call to dirty.emptyText().
        resourceName = GameEngine.MenuUtil.dirty.emptyText();
        angleTable = GameEngine.MenuUtil.dirty.emptyText();
    }

    public final void flush() {
        // The tracker is cleared before Clock.computeToken runs on this cell.
        GameEngine.MenuUtil.tracker.clear();
        token = Clock.computeToken(this);
    }

    public final boolean containsIndex(int i) {
        boolean flag = false;
        // entries.list(this) is called again for the bound and for each element; unlike
        // isPrintable, there is no null check on the array here.
        for (int j = 0; j < GameEngine.MenuUtil.entries.list((Object) this).length; j++) {
            CacheEntry entry = GameEngine.MenuUtil.entries.list((Object) this)[j];
            // Null slots are skipped.
            if (entry != null) {
                // The first entry whose id equals i ends the scan; for example, ids {3, null, 7}
                // with i = 7 return true at the third slot.
                if (GameEngine.MenuUtil.lookup.idOf(GameEngine.holder.get(entry)) == i) {
                    flag = true;
                    break;
                }
            }
        }

        // Stays false for an empty array or when no id matches.
        return flag;
    }

    public final boolean isSpecialKey() {
        // True for type codes 0 to 5, or exactly 11, 23, 32 or 35; for example, 4 or 23 gives true
        // and 6 or 33 gives false.
        if (GameEngine.MenuUtil.dirty.typeOf(Clock.readKey(this)) >= 0 && GameEngine.MenuUtil.dirty.typeOf(Clock.readKey(this)) < 6 || GameEngine.MenuUtil.dirty.typeOf(Clock.readKey(this)) == 32 || GameEngine.MenuUtil.dirty.typeOf(Clock.readKey(this)) == 35 || GameEngine.MenuUtil.dirty.typeOf(Clock.readKey(this)) == 11 || GameEngine.MenuUtil.dirty.typeOf(Clock.readKey(this)) == 23) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean isDigitKey() {
        // Accepts only type codes 0 to 4, so type 5 passes isSpecialKey but fails this check.
        if (GameEngine.MenuUtil.dirty.typeOf(Clock.readKey(this)) >= 0 && GameEngine.MenuUtil.dirty.typeOf(Clock.readKey(this)) < 5) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean isPrintable() {
        boolean flag = false;
        // A null entry array returns false without scanning.
        if (GameEngine.MenuUtil.entries.list((Object) this) != null) {
            for (int i = 0; i < GameEngine.MenuUtil.entries.list((Object) this).length; i++) {
                String s = GameEngine.MenuUtil.tracker.format(GameEngine.holder.get(GameEngine.MenuUtil.entries.list((Object) this)[i]));
                // An entry counts if its formatted text matches, or if its id lies in
                // 127..135 inclusive. matchTable is passed only when dirty is non-empty; otherwise
                // null is passed.
                if (GameEngine.MenuUtil.entries.matches(s, GameEngine.MenuUtil.lookup.match(GameEngine.MenuUtil.dirty.size() <= 0 ? null : matchTable, 0, 1, 1306)) || GameEngine.MenuUtil.lookup.idOf(GameEngine.holder.get(GameEngine.MenuUtil.entries.list((Object) this)[i])) >= 127 && GameEngine.MenuUtil.lookup.idOf(GameEngine.holder.get(GameEngine.MenuUtil.entries.list((Object) this)[i])) <= 135) {
                    flag = true;
                    break;
                }
            }

        }
        // Stays false for an empty array or when no entry qualifies.
        return flag;
    }

    public final boolean isNormalKey() {
        // True if tracker.test accepts any of the six codes for this cell; the chain stops at the
        // first code it accepts.
        if (GameEngine.MenuUtil.tracker.test(this, 102) || GameEngine.MenuUtil.tracker.test(this, 107) || GameEngine.MenuUtil.tracker.test(this, 86) || GameEngine.MenuUtil.tracker.test(this, 87) || GameEngine.MenuUtil.tracker.test(this, 206) || GameEngine.MenuUtil.tracker.test(this, 207)) {
            return true;
        } else {
            return false;
        }
    }
}
