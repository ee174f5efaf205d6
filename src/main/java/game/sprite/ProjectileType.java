/*
 * Plain data holder of public short arrays, two short origin coordinates and an int, without
 * methods.
 */
package game.sprite;

public final class ProjectileType {
    public short[][] tiles;
    public short[][] flags;
    public short[] lanes;
    public short[] codes;
    public short[] pixels;
    public short[] masks;
    public short originX;
    public short originY;
    public int bodyImage;
}
