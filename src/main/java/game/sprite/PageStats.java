/*
 * Mutable holder of five public ints; the last three start at zero.
 */
package game.sprite;

/**
 * Plain holder of five integer values.
 */
public final class PageStats {
    public int pageCount;

    public int pageSize;

    public int offsetX = 0;

    public int offsetY = 0;

    public int flags = 0;
}
