package game.sprite;

public abstract class Sprite {
    public static Sprite current;
    public PushButton lastDelta;
    public PushButton buttons;
    public PushButton offsetY;
    public int codeTable;
    public int count;
    public int rowIndex;
    public boolean mainTile;
    public boolean cellCount;
    public boolean isEnabled;
    public PushButton pushButton;
    public Sprite frameState;
    public int index;
    // place on the map, kind and health of a sprite there
    public int x;
    public int y;
    public int type;
    public int health;
    public int direction, phase;
    // where a hotspot sends the player, what runs on arrival, and what the player holds
    public game.Point walkTarget;
    public game.Command onArrive;
    public Object heldItem;
    // a shooter's target and the sprite it has locked; the hit a missile brings a sprite
    public Sprite target;
    public Sprite locked;
    public int pendingDamage;
    public boolean critical, piercing;
    public int height;
    // a shooter's state while its missile flies: the missile, what it fired, its line
    public boolean enabled, visible;
    public HomingMissile missile;
    public Bullet owner;
    public String text;
    public boolean textEnabled;

    public void update() {
        // Reset input state when a bound key is set or its owner is blocked.
        if (engine.screen.Framebuffer.getOwner(this) != null && (engine.screen.Layout.bodyImage()[5] || engine.screen.Layout.isBlocked(engine.screen.Framebuffer.getOwner(this)))) {
            // Clearing the flag means a set flag triggers this reset only once.
            engine.screen.Layout.bodyImage()[5] = false;
            main.MainCanvas.pointerDown = false;
            ScreenBase.grid = -1;
            main.MainCanvas.tapReleased = false;
            if (engine.screen.Framebuffer.getOwner(this) != null) {
                engine.screen.Viewport.pressButton(engine.screen.Framebuffer.getOwner(this));
            }
            // Reset again after drawAt so the value is -1 on exit.
            ScreenBase.grid = -1;
        }
        // Same reset for the Screen owner, keyed on flag 12.
        if (engine.screen.Screen.getOwner(this) != null && (engine.screen.Layout.bodyImage()[12] || engine.screen.Layout.isBlocked(engine.screen.Screen.getOwner(this)))) {
            engine.screen.Layout.bodyImage()[12] = false;
            main.MainCanvas.pointerDown = false;
            ScreenBase.grid = -1;
            main.MainCanvas.tapReleased = false;
            if (engine.screen.Screen.getOwner(this) != null) {
                engine.screen.Viewport.pressButton(engine.screen.Screen.getOwner(this));
            }
            ScreenBase.grid = -1;
        }
        // Same reset for the Glyph owner, keyed on flag 13.
        if (engine.screen.Glyph.getOwner(this) != null && (engine.screen.Layout.bodyImage()[13] || engine.screen.Layout.isBlocked(engine.screen.Glyph.getOwner(this)))) {
            engine.screen.Layout.bodyImage()[13] = false;
            main.MainCanvas.pointerDown = false;
            main.MainCanvas.tapReleased = false;
            ScreenBase.grid = -1;
            if (engine.screen.Glyph.getOwner(this) != null) {
               engine.screen.Viewport.pressButton(engine.screen.Glyph.getOwner(this));
            }
            ScreenBase.grid = -1;
        }
        // Runs on every call, after any resets above.
        main.Accessor.advance();
        main.Accessor.refresh();
    }

    public void render(Painter graphics) {
        // Negated offsets shift drawing opposite to the viewport and glyph offsets.
        main.Accessor.drawAt(graphics, -engine.screen.Viewport.translateX(graphics), -engine.screen.Glyph.translateY(graphics));
        // The clip spans the clock width and screen height from the origin.
        engine.screen.Framebuffer.clip(graphics, 0, 0, main.Clock.getWidth(), engine.screen.Screen.height());
        engine.screen.Framebuffer.drawClipped(graphics, engine.screen.Screen.getOwner(this), engine.screen.Framebuffer.getOwner(this), engine.screen.Glyph.getOwner(this));
    }

    /** A new NPC, placed at the map's origin. */
    public static Sprite createSprite() {
        return new sprite.Bucket(0, 0, 0, 0, 0, 0);
    }

    /** Subclasses put their own state back to its start. */
    public void reset() {
    }

    /** Takes the sprite off the map's sprite list. */
    public void close() {
        GameMap.header.removeElement(this);
    }
}
