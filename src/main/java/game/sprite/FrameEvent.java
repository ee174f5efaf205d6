/*
 * Holds a mutable row, column and x position in public fields.
 */
package game.sprite;

public final class FrameEvent {

    public int row;
    public int col;
    public int x;

    public FrameEvent() {
    }
}
