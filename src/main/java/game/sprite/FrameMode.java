/*
 * Holds one public label string, which is null until a caller assigns it.
 */
package game.sprite;

public final class FrameMode {
	public String label;
}
