/*
 * Holds one mutable integer pixelWidth per instance, zero by default.
 */
package game;

public final class TextBox {

	public int pixelWidth;
}
