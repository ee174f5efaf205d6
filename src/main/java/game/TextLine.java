/*
 * Holds one mutable integer pixelOffset per instance, zero by default.
 */
package game;

public final class TextLine {
	public int pixelOffset;
}
