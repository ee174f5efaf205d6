/*
 * Holds one public short array, packedData, null until assigned; nothing more.
 */
package game.sprite;

public final class TileLayer {

	public short[] packedData;
}
