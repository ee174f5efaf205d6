/*
 * Exposes static entry points that hand drawing and text output to the engine's current view, and
 * reports the engine's shared instance. Every call fetches the view afresh from
 * GameEngine.GameView.view(), so the class keeps no state of its own apart from the static instance
 * field.
 */
package game.sprite;

import app.GameEngine;
import app.TextUtils;

/**
 * Holds a shared instance and forwards drawing and text output to the game engine.
 */
public final class AppHolder {
    /**
     * Instance created when the engine has none.
     */
    public static AppHolder instance;

    /**
     * Gets the engine's instance. When the engine has none, a new one is stored in {@link #instance}, but the
     * engine's value is still returned.
     * 
     * @return Returns the engine's instance.
     */
    public static AppHolder getInstance() {
        if (GameEngine.MenuUtil.resources() == null) {
            instance = new AppHolder();
        }
        return GameEngine.MenuUtil.resources();
    }

    /**
     * Draws onto the engine's view.
     * 
     * @param g First vector.
     * @param defaultFont Second vector.
     * @param frame Frame value.
     */
    public static void draw(final BoundedVector g, final BoundedVector defaultFont,
            final int frame) {
        // The view is looked up on each call rather than cached, so output always goes to whatever
        // view the engine currently reports.
        GameEngine.Limits.draw(GameEngine.GameView.view(),
                g, defaultFont, frame);
    }

    /**
     * Writes text output onto the engine's view.
     * 
     * @param r Red value.
     * @param g Green value.
     * @param b Blue value.
     * @param fontSize Font size.
     */
    public static void write(final byte r, final byte g, final byte b, final short fontSize) {
        // Colour arrives as three separate signed bytes plus a size, passed through unchanged.
        TextUtils.write(GameEngine.GameView.view(),
                r, g, b, fontSize);

    }
}
