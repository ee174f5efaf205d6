/*
 * Holds a row and column pair, both starting at zero.
 */
package game.sprite;

public final class Layout
{
    public int row;
    public int column;

    public Layout()
    {
    }
}
