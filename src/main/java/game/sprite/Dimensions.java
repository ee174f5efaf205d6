/*
 * Plain mutable holder of three integer sizes.
 */
package game.sprite;

public final class Dimensions
{

	public int width;
	public int height;
	public int depth;

	/**
	 * Sets only width and height, so depth keeps its default of zero.
	 */
	public Dimensions(final int paramTiles, final int paramFloors)
	{
		width = paramTiles;
		height = paramFloors;
	}

	public Dimensions(final int width, final int height, final int depth)
	{
		super();
		this.width = width;
		this.height = height;
		this.depth = depth;
	}
}
