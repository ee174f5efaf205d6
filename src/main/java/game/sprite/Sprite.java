package game.sprite;

public abstract class Sprite {
    public static Sprite current;
    public TextStyle lastDelta;
    public TextStyle buttons;
    public TextStyle offsetY;
    public int codeTable;
    public int count;
    public int rowIndex;
    public boolean mainTile;
    public boolean cellCount;
    public boolean isEnabled;
    public TextStyle textStyle;
    public Sprite frameState;
    public int index;

    public void update() {
        // Reset input state when a bound key is set or its owner is blocked.
        if (engine.screen.Framebuffer.getOwner(this) != null && (engine.screen.Layout.bodyImage()[5] || engine.screen.Layout.isBlocked(engine.screen.Framebuffer.getOwner(this)))) {
            // Clearing the flag means a set flag triggers this reset only once.
            engine.screen.Layout.bodyImage()[5] = false;
            main.CommandRouter.active = false;
            SpriteBase.grid = -1;
            main.CommandRouter.dirty2 = false;
            if (engine.screen.Framebuffer.getOwner(this) != null) {
                engine.screen.Viewport.drawAt(engine.screen.Framebuffer.getOwner(this));
            }
            // Reset again after drawAt so the value is -1 on exit.
            SpriteBase.grid = -1;
        }
        // Same reset for the Screen owner, keyed on flag 12.
        if (engine.screen.Screen.getOwner(this) != null && (engine.screen.Layout.bodyImage()[12] || engine.screen.Layout.isBlocked(engine.screen.Screen.getOwner(this)))) {
            engine.screen.Layout.bodyImage()[12] = false;
            main.CommandRouter.active = false;
            SpriteBase.grid = -1;
            main.CommandRouter.dirty2 = false;
            if (engine.screen.Screen.getOwner(this) != null) {
                engine.screen.Viewport.drawAt(engine.screen.Screen.getOwner(this));
            }
            SpriteBase.grid = -1;
        }
        // Same reset for the Glyph owner, keyed on flag 13.
        if (engine.screen.Glyph.getOwner(this) != null && (engine.screen.Layout.bodyImage()[13] || engine.screen.Layout.isBlocked(engine.screen.Glyph.getOwner(this)))) {
            engine.screen.Layout.bodyImage()[13] = false;
            main.CommandRouter.active = false;
            main.CommandRouter.dirty2 = false;
            SpriteBase.grid = -1;
            if (engine.screen.Glyph.getOwner(this) != null) {
               engine.screen.Viewport.drawAt(engine.screen.Glyph.getOwner(this));
            }
            SpriteBase.grid = -1;
        }
        // Runs on every call, after any resets above.
        main.Accessor.advance();
        main.Accessor.refresh();
    }

    public void render(Painter graphics) {
        // Negated offsets shift drawing opposite to the viewport and glyph offsets.
        main.Accessor.drawAt(graphics, -engine.screen.Viewport.offsetX(graphics), -engine.screen.Glyph.widthOf(graphics));
        // Clip spans the clock width and screen height from the origin.
        engine.screen.Framebuffer.clip(graphics, 0, 0, main.Clock.getWidth(), engine.screen.Screen.height());
        engine.screen.Framebuffer.drawClipped(graphics, engine.screen.Screen.getOwner(this), engine.screen.Framebuffer.getOwner(this), engine.screen.Glyph.getOwner(this));
    }
}
