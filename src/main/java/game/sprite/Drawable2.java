package game.sprite;

/**
 * A drawable object -- e.g. a tile image.
 */
public interface Drawable2 {

    /**
     * Gets the width of the object.
     * 
     * @return Returns the width of the object.
     */
    public abstract int getWidth();

    /**
     * Gets the height of the object.
     * 
     * @return Returns the height of the object.
     */
    public abstract int getHeight();

    /**
     * Gets the number of elements of the object (e.g. the number of tiles).
     * 
     * @return Returns the number of elements of the object.
     */
    public abstract int getCount();

    /**
     * Resets the object to its initial state.
     */
    public abstract void reset();

    /**
     * Gets whether the object is ready.
     * 
     * @return Returns true if the object is ready, false otherwise.
     */
    public abstract boolean isReady();

    /**
     * Gets the depth to draw the object to.
     * 
     * @return Returns the depth to draw the object to.
     */
    public abstract int getDepth();
}
