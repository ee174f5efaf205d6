/*
 * Gives static access to the engine's level, score and tick count, and to integer max and min,
 * which are delegated to Accessor. The static initializer runs GameEngine.Limits.initialize()
 * once, when the class is first used and before any of these methods can run.
 */
package game.sprite;

import app.GameEngine;
import app.TextUtils;
import main.Accessor;

/**
 * <strong>GameMath</strong> gives static access to values of the game engine.
 */
public final class GameMath {

    static {
        GameEngine.Limits.initialize();
    }

    /**
     * Gets the current level.
     * 
     * @return Returns the level.
     */
    public static int getLevel() {
        return TextUtils.level();

    }

    /**
     * Gets the max of a and b.
     * 
     * @param a First value.
     * @param b Second value.
     * @return Returns the larger value.
     */
    public static int maxOf(final int a, final int b) {
        return Accessor.max(a, b);

    }

    /**
     * Gets the min of a and b.
     * 
     * @param a First value.
     * @param b Second value.
     * @return Returns the smaller value.
     */
    public static int minOf(final int a, final int b) {
        return Accessor.min(a, b);

    }

    /**
     * Gets the score.
     * 
     * @return Returns the score.
     */
    public static int getScore() {
        return GameEngine.Limits.score();
    }

    /**
     * Gets current game tick count.
     * 
     * @return Returns current game tick count.
     */
    public static int getTick() {
        // The tick count is whatever Limits.initialize() returns. The static block makes the same
        // call, and each call here invokes it again.
        return GameEngine.Limits.initialize();
    }
}
