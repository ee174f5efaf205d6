/*
 * Draws one actor on the game board and the item it holds, picking a layout from the level type of
 * the actor's data and from the held item's type. The constructor records position, frame data and
 * initial mode, and setAniId later sets mode and target. render uses mode to choose a frame id or
 * item slot and target to choose the label text, and update uses mode to choose a palette entry.
 * The static tick and isInitialized are shared by every instance and drive a timed particle
 * sequence for type 50 actors. render stores a vertical offset in label, which its effect overlay
 * then subtracts.
 */
package game.sprite;

import engine.core.Console;
import engine.core.Core;
import engine.core.Flags;
import engine.core.Frames;
import engine.core.Info;
import game.MessageHandler;
import game.engine.Renderer;
import game.engine.Resources;
import game.engine.Table;
import javax.microedition.lcdui.Image;
import main.Accessor;
import main.Clock;
import main.Entities;
import main.Items;
import main.Registry;
import main.Status;
import main.Strings;

public class ActorSprite extends Sprite {

    /**
     * Static and shared by all instances; it is read only through getCurrentValue, which hides it
     * unless Flags.level() is positive.
     */
    private static int currentValue;
    public static ActorData[] columnIndex;
    /**
     * Shared gate for the type 50 particle sequence in render; render sets it to false when the
     * shared tick reaches 110, which stops that sequence for every instance at once.
     */
    public static boolean isInitialized;
    // Encoded text, decoded at runtime
    private static final short[] codeTable = new short[]{
            1704, 1718, 1701, 1766, 1703, 1712, 1703, 1714, 1703, 1716, 1787, 1766, 1549, 1564, 1544, 1569, 1544, 1564, 1609, 1620, 1609, 1174, 1169, 1247, 1165, 1182, 1247, 1164, 1178, 1180, 1168, 1169, 1179, 1218, 1247
    };

    /**
     * Index into this actor's frame id list (render) or slot list (update); setAniId sets it, and
     * the constructor sets it to columnId for type 51.
     */
    private int mode;
    private int counter;
    /**
     * Set by setAniId; render passes it to the board to pick the label text drawn under type 50
     * and 51 actors.
     */
    private int target;
    /**
     * setAniId sets both times from one Core.now() call, so right after that call startTime equals
     * lastTime.
     */
    private long startTime;
    private long lastTime;
    /**
     * Stays null when the constructor gets an aniIndex of -1.
     */
    public ActorData frame;
    public boolean enabled;
    public int[] values;
    /**
     * update sets this to 60 for held item type 3 and to 65 for the general branch; its early
     * returns leave the previous value.
     */
    public int slot;
    /**
     * True from construction except for type 51, which starts inactive.
     */
    public boolean active;
    public int aniId;
    public int originX;
    public int originY;
    public int column;
    /**
     * clearColumns resets this to -1 on every listed sprite.
     */
    public int currentX;
    public Image assetImage;
    public Cell currentFrame;
    /**
     * Advanced by render's effect overlay on even frame counts and reset to 0 at the end of the
     * effect's frame list.
     */
    public int frameIndex;
    public int state;
    public int pose;
    public int bounce;
    public int verticalSpeed;
    public int horizontalSpeed;
    public int delay;

    /**
     * x and y are stored twice, as the current position and as the origin, so the origin keeps the
     * spawn point after x and y change.
     */
    public ActorSprite(int aniIndex, int columnId, int x, int y, int type, int aniId) {
        active = true;
        this.aniId = aniId;
        // Logs the first 12 entries of the encoded table, decoded with key 1734, together with a
        // description of this sprite; every log call in this class is followed by a flush.
        Core.log(new StringBuilder(Core.decode(getTitle(), 0, 12, 1734)),
                Info.describe(this));
        Console.flush();
        this.x = x;
        this.y = y;
        originX = x;
        originY = y;
        column = columnId;
        // type indexes Frames.all() only when aniIndex is not -1, so in that case type must lie
        // inside that array.
        if (aniIndex != -1) {
            frame = Frames.all()[type];
        }
        // Types 23 and 42 start with the inherited count at 45.
        if (type == 23 || type == 42) {
            count = 45;
        }
        // Type 51 starts inactive and takes columnId as its mode, so render and update index its
        // frame and slot lists with columnId.
        if (type == 51) {
            active = false;
            mode = columnId;
            Core.log(new StringBuilder(Strings.decode(getTitle(),
                    12, 9, 1641)), columnId);
            Console.flush();
        }

        // Runs only when the registry holds an entry for this sprite.
        if (Registry.find((Object) this) != null) {
            // Give the registered entry a handle, creating one first if none is found
            if (Core.lookup(Registry.find((Object) this)) == null) {
                Registry.find((Object) this).handle = Core.create();
            }

            // Runs whether or not a handle was just created, so the entry always ends up holding
            // the wrapped lookup result.
            Registry.find((Object) this).handle = Core.wrap(Core.lookup(Registry.find((Object) this)));
        }
    }

    /**
     * Returns lastTime when Flags.level() is zero or more, otherwise 0.
     */
    private static long lastTimeOf(ActorSprite actor) {
        long value = 0L;
        if (Flags.level() >= 0) {
            value = actor.lastTime;
        }

        return value;
    }

    /**
     * Returns the encoded table only when Info.check() is zero or more; otherwise the decode calls
     * receive null.
     */
    private static short[] getTitle() {
        short[] table = null;
        if (Info.check() >= 0) {
            table = codeTable;
        }

        return table;
    }

    /**
     * Returns target when Status.value() is zero or more, otherwise 0; setAniId logs the value
     * through this guard.
     */
    private static int targetOf(ActorSprite actor) {
        int value = 0;
        if (Status.value() >= 0) {
            value = actor.target;
        }

        return value;
    }

    /**
     * Returns mode under the same Status.value() guard as targetOf, otherwise 0.
     */
    private static int modeOf(ActorSprite actor) {
        int value = 0;
        if (Status.value() >= 0) {
            value = actor.mode;
        }

        return value;
    }

    /**
     * Draws only when Core.status() is positive: the top-left 9 by 6 region of the image,
     * untransformed, at x and y with anchor 33.
     */
    private static void drawFrame(Painter painter, Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        if (Core.status() > 0) {
            painter.drawRegion(image, 0, 0, 9, 6, 0, x, y, 33);
            return;
        }
    }

    /**
     * Yields the scaled image height when Strings.check() is zero or less, otherwise 0; render and
     * update subtract it so a taller item raises the marker and text above it.
     */
    private static int heightOf(Image image) {
        int value = 0;
        if (Strings.check() <= 0) {
            value = Painter.scaledHeight(image);
        }

        return value;
    }

    /**
     * Every sprite in the list is cast to ActorSprite, so the list must hold only ActorSprites.
     */
    public static void clearColumns() {
        int i = 0;

        // The list size is read again on each pass, so the loop runs to the list's end as it
        // stands at every step.
        while (i < Console.size(Core.sprites())) {
            ActorSprite actor;
            (actor = (ActorSprite) Console.get(Core.sprites(), i)).assetImage = null;
            actor.currentX = -1;
            ++i;
        }
    }

    /**
     * Reads the shared tick, so every instance sees the same count.
     */
    private static int getIndex() {
        return tick;
    }

    /**
     * render uses this to index the frame id list; it returns the same mode as selectedIndex.
     */
    private static int getLabel(ActorSprite actor) {
        return actor.mode;
    }

    /**
     * update uses this to index the slot list for item types 50 and 51.
     */
    private static int selectedIndex(ActorSprite actor) {
        return actor.mode;
    }

    /**
     * Supplies target as the index for the board text in render.
     */
    private static int getTextIndex(ActorSprite actor) {
        return actor.target;
    }

    /**
     * Returns the shared currentValue only when Flags.level() is positive, otherwise 0.
     */
    private static int getCurrentValue() {
        int value = 0;
        if (Flags.level() > 0) {
            value = currentValue;
        }

        return value;
    }

    /**
     * A byte aniIndex widens to int with its sign kept, so values from -128 to 127 reach mode.
     */
    public final void setAniId(byte aniIndex, int columnId) {
        mode = aniIndex;
        long value = Core.now();
        lastTime = value;
        startTime = value;
        target = columnId;
        // Logs the part of the table starting at entry 21, 14 entries long with key 1279, followed
        // by the new target.
        Core.log(new StringBuilder(Info.decode(getTitle(), 21, 14, 1279)),
                targetOf(this));

        Console.flush();
    }

    /**
     * Static, so one value is shared by every ActorSprite. It is only written here, in the type 50
     * branch.
     */
    private static int tick;
    /**
     * render sets 60 for type 3 and 65 for the three-part body, and the effect overlay lifts
     * itself by this much when offsetMode() is zero or more; other types keep the last value,
     * which starts at 0.
     */
    private int label;
    private long LayoutGrid;

    /**
     * Returns without drawing when the world is paused, the scene hides this sprite, the board
     * does not show it, or the actor state is 15. A nonzero board render mode hands drawing to
     * Sprite.render; otherwise the actor needs data, and its level type picks the layout.
     */
    @Override
    public void render(Painter painter) {
        if (Game.world.isPaused()) {
            return;
        }
        if (Game.engine.scene.isHidden(this)) {
            return;
        }
        if (Game.engine.board.isVisible(this) == false) {
            return;
        }
        if (main.Actor.state((Object) this) == 15) {
            return;
        }

        if (Game.engine.board.renderMode(this) != 0) {
            super.render(painter);
        } else if (main.Actor.data((Object) this) != null) {
            // Types 4, 50 and 51 get no ground image; every other type gets it under the actor
            // when quality is zero or more.
            if ((main.Level.typeOf(main.Actor.data((Object) this)) != 4)
                    && (main.Level.typeOf(main.Actor.data((Object) this)) != 51)
                    && (main.Level.typeOf(main.Actor.data((Object) this)) != 50)) {
                Image ground = Game.engine.gfx.groundImage();
                int groundX = main.Actor.x((Object) this);
                final int groundY = Game.engine.board.y((Object) this);
                if (main.Settings.quality() >= 0) {
                    painter.drawImage(ground, groundX, groundY, 3);
                }
            }
            // Type 3 is a single tile, and its marker sits 4 pixels below the bounce-adjusted
            // position, drawn only while no dialog is open.
            if (main.Level.typeOf(main.Actor.data((Object) this)) == 3) {
                Game.engine.gfx.drawTile(painter, 265, main.Actor.x((Object) this),
                        Game.engine.board.y((Object) this), 0, 33);
                if ((Game.engine.actors.targetOf(Game.engine.scene.player()) != null)
                        && (Game.engine.gfx.isTarget(Game.engine.actors.targetOf(Game.engine.scene.player()), this))
                        && (Game.engine.gfx.activeDialog() == null)) {
                    drawFrame(painter, Game.engine.sheets.markerSheet(), 0, 0, 9, 6,
                            0, main.Actor.x((Object) this),
                            Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) + 4, 33);
                }
                label = 60;

            } else if (main.Level.typeOf(main.Actor.data((Object) this)) != 4) {
                if ((main.Level.typeOf(main.Actor.data((Object) this)) != 50)
                        && (main.Level.typeOf(main.Actor.data((Object) this)) != 51)) {
                    // Type 6 draws tile 545 five pixels lower, puts its marker 9 pixels above the
                    // bounced position, and draws the board's message text 19 pixels below the
                    // bounced position, minus the text frame's offset.
                    if (main.Level.typeOf(main.Actor.data((Object) this)) == 6) {
                        Game.engine.gfx.drawTile(painter, 545, main.Actor.x((Object) this),
                                Game.engine.board.y((Object) this) + 5, 0, 33);
                        if (Game.engine.actors.targetOf(Game.engine.scene.player()) != null) {
                            if ((Game.engine.gfx.isTarget(Game.engine.actors.targetOf(Game.engine.scene.player()), this))
                                    && (Game.engine.gfx.activeDialog() == null)) {
                                drawFrame(painter, Game.engine.sheets.markerSheet(), 0, 0, 9, 6,
                                        0, main.Actor.x((Object) this),
                                        Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) - 9, 33);
                            }
                        }
                        Game.engine.scene.drawLabel(Game.engine.actors.font(), painter,
                                main.Actor.text(Game.engine.board.messageId()),
                                main.Actor.x((Object) this),
                                Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) + 19
                                        - Game.engine.sheets.offsetY(Game.engine.scene.textFrame()),
                                2);
                    } else {
                        ActorData data = main.Actor.data((Object) this);
                        // Top uses the actor's own part only when the scene phase is zero or less;
                        // mid and bottom use theirs only when partCount() is positive, and
                        // otherwise all fall back to cell 0.
                        int top = (Game.engine.scene.phase() > 0 ? 0 : data.topPart);
                        ActorData data1 = main.Actor.data((Object) this);
                        int mid = (Game.engine.actors.partCount() > 0 ? data1.midPart : 0);
                        ActorData data2 = main.Actor.data((Object) this);
                        int bottom = (Game.engine.actors.partCount() > 0 ? data2.bottomPart : 0);
                        final Cell topCell = (Game.engine.actors.cells()[top]);
                        final Cell midCell = (Game.engine.actors.cells()[mid]);
                        final Cell bottomCell = (Game.engine.actors.cells()[bottom]);
                        // the three body parts; offsets are mirrored when facing the other way
                        if (Game.engine.actors.facing((Object) this) == 1) {
                            // Each part row of partOffsets holds the frame index, an x offset and
                            // a y lift; for example, a row of 3, 4 and 10 draws frame 3 at x + 4 +
                            // sheet offset and y - 10 + sheet offset.
                            Game.engine.gfx.drawTile(painter,
                                    main.Actor.imageId(Game.engine.board.frames(topCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][0][0]]),
                                    main.Actor.x((Object) this) + main.Level.partOffsets()[Game.engine.board.pose(this)][0][1]
                                            + Game.engine.sheets.offsetX(Game.engine.board.frames(topCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][0][0]]),
                                    Game.engine.board.y((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][0][2]
                                            + Game.engine.sheets.offsetY(Game.engine.board.frames(topCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][0][0]]),
                                    0, 0);
                            final short midImage = main.Actor.imageId(Game.engine.board.frames(midCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][1][0]]);
                            final int x3 = main.Actor.x((Object) this) + main.Level.partOffsets()[Game.engine.board.pose(this)][1][1];
                            Game.engine.gfx.drawTile(painter, midImage,
                                    x3 + Game.engine.sheets.offsetX(Game.engine.board.frames(midCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][1][0]]),
                                    Game.engine.board.y((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][1][2]
                                            + Game.engine.sheets.offsetY(Game.engine.board.frames(midCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][1][0]]),
                                    0, 0);
                            final short bottomImage = main.Actor.imageId(Game.engine.board.frames(bottomCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][2][0]]);
                            final int x4 = main.Actor.x((Object) this) + main.Level.partOffsets()[Game.engine.board.pose(this)][2][1];
                            Game.engine.gfx.drawTile(painter, bottomImage,
                                    x4 + Game.engine.sheets.offsetX(Game.engine.board.frames(bottomCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][2][0]]),
                                    Game.engine.board.y((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][2][2]
                                            + Game.engine.sheets.offsetY(Game.engine.board.frames(bottomCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][2][0]]),
                                    0, 0);
                        } else {
                            // Mirrored case: the x offsets are subtracted instead, and each part
                            // is drawn with transform 2 and anchor 24, so the example row lands at
                            // x - 4 - sheet offset.
                            Game.engine.gfx.drawTile(painter,
                                    main.Actor.imageId(Game.engine.board.frames(topCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][0][0]]),
                                    main.Actor.x((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][0][1]
                                            - Game.engine.sheets.offsetX(Game.engine.board.frames(topCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][0][0]]),
                                    Game.engine.board.y((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][0][2]
                                            + Game.engine.sheets.offsetY(Game.engine.board.frames(topCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][0][0]]),
                                    2, 24);
                            Game.engine.gfx.drawTile(painter,
                                    main.Actor.imageId(Game.engine.board.frames(midCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][1][0]]),
                                    main.Actor.x((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][1][1]
                                            - Game.engine.sheets.offsetX(Game.engine.board.frames(midCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][1][0]]),
                                    Game.engine.board.y((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][1][2]
                                            + Game.engine.sheets.offsetY(Game.engine.board.frames(midCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][1][0]]),
                                    2, 24);
                            Game.engine.gfx.drawTile(painter,
                                    main.Actor.imageId(Game.engine.board.frames(bottomCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][2][0]]),
                                    main.Actor.x((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][2][1]
                                            - Game.engine.sheets.offsetX(Game.engine.board.frames(bottomCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][2][0]]),
                                    Game.engine.board.y((Object) this) - main.Level.partOffsets()[Game.engine.board.pose(this)][2][2]
                                            + Game.engine.sheets.offsetY(Game.engine.board.frames(bottomCell)[main.Level.partOffsets()[Game.engine.board.pose(this)][2][0]]),
                                    2, 24);
                        }
                        // No marker is drawn on tile set 51. Marker height is bounce plus lift -
                        // 8, which is 7 pixels for the default lift 15 and 39 for type 47.
                        if (Game.engine.board.tileSet() != 51) {
                            int lift = 15;

                            if (main.Level.typeOf(main.Actor.data((Object) this)) == 47) {
                                lift = 47;
                            }

                            if (Game.engine.actors.targetOf(Game.engine.scene.player()) != null) {
                                if ((Game.engine.gfx.isTarget(Game.engine.actors.targetOf(Game.engine.scene.player()), this))
                                        && (Game.engine.gfx.activeDialog() == null)) {
                                    int dy = 0, dx = 0;
                                    // When the player's own target has type 28 or 41, the marker
                                    // moves 3 pixels right and 12 up.
                                    if ((main.Level.typeOf(main.Actor.data((Object) Game.engine.actors.targetOf(Game.engine.scene.player()))) == 28)
                                            || (main.Level.typeOf(main.Actor.data((Object) Game.engine.actors.targetOf(Game.engine.scene.player()))) == 41)) {
                                        dy = -12;
                                        dx = 3;
                                    }
                                    drawFrame(painter, Game.engine.sheets.markerSheet(), 0, 0, 9, 6,
                                            0, dx + main.Actor.x((Object) this),
                                            dy + (Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) - (lift - 8)), 33);
                                }
                            }
                        }
                        // The body layout uses a larger effect lift than type 3.
                        label = 65;

                    }
                } else if (Game.world.frameIds(this) != null) {
                    if (main.Level.typeOf(main.Actor.data((Object) this)) == 50) {
                        // Only runs while the phase is negative and the shared flag is set, so
                        // once one instance clears the flag, every other ActorSprite stops too.
                        if (Game.engine.scene.phase() < 0 && isInitialized) {
                            // Each type 50 sprite rendered adds one, so two such sprites move the
                            // shared count twice as fast per frame.
                            tick = getIndex() + 1;
                            // Every third frame adds a particle up to 50 pixels to either side;
                            // every fifteenth frame adds one up to 5 pixels to either side and up
                            // to 90 pixels above.
                            if (main.Level.frameCount() % 3 == 0) {
                                Game.engine.actors.addParticle(new sprite.ActionEffect(19,
                                        main.Actor.x((Object) this) + Game.engine.gfx.random(-50, 50),
                                        Game.engine.board.y((Object) this), 2, 1, -1));
                            }
                            if (main.Level.frameCount() % 15 == 0) {
                                Game.engine.actors.addParticle(new sprite.ActionEffect(18,
                                        main.Actor.x((Object) this) + Game.engine.gfx.random(-5, 5),
                                        Game.engine.board.y((Object) this)
                                                + Game.engine.gfx.random(-90, 0), 2, 1, -1));
                            }
                            // The count grows by exactly one per step, so each of these values is
                            // hit once: the effect spawns once at 100 and the sequence ends at
                            // 110.
                            if (getIndex() == 100) {
                                Game.engine.gfx.spawnEffect(Game.engine.scene.effectId(),
                                        main.Actor.x((Object) this), Game.engine.board.y((Object) this));
                            }
                            if (getIndex() == 110) {
                                isInitialized = false;
                                main.Actor.data((Object) this).kind = 4;
                            }
                        }
                    }
                    // itemOffset is the height of the item in the selected slot, or 0 when the
                    // slot or its image is empty.
                    int itemOffset = 0;
                    if ((Game.engine.scene.items()[Game.world.frameIds(this)[getLabel(this)]] != null)
                            && (Game.engine.actors.find(Game.engine.scene.items()[Game.world.frameIds(this)[getLabel(this)]]) != null)) {
                        itemOffset = heightOf(Game.engine.actors.find(Game.engine.scene.items()[Game.world.frameIds(this)[getLabel(this)]]));
                    }
                    int frameId = Game.world.frameIds(this)[getLabel(this)];
                    int x = main.Actor.x((Object) this);
                    // x shifts randomly by -1, 0 or 1 each frame, so the tile jitters.
                    Game.engine.gfx.drawTile(painter, frameId, Game.engine.gfx.random(-1, 1) + x,
                            Game.engine.board.y((Object) this), 0, 33);
                    // A targeted actor draws its marker 7 pixels below the bounced position, less
                    // itemOffset, and its text 20 pixels above that position; otherwise the text
                    // sits 12 pixels above. Text offset and itemOffset apply in both cases.
                    if ((Game.engine.actors.targetOf(Game.engine.scene.player()) != null)
                            && (Game.engine.gfx.isTarget(Game.engine.actors.targetOf(Game.engine.scene.player()), this))) {
                        if (Game.engine.gfx.activeDialog() == null) {
                            drawFrame(painter, Game.engine.sheets.markerSheet(), 0, 0, 9, 6,
                                    0, main.Actor.x((Object) this),
                                    Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) - 9 + 16 - itemOffset, 33);
                        }
                        Game.engine.board.drawText(Game.engine.actors.font(), painter,
                                Game.engine.board.text(getTextIndex(this)), main.Actor.x((Object) this),
                                Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) - 16
                                        - Game.engine.sheets.offsetY(Game.engine.scene.textFrame()) - 20
                                        - itemOffset + 16, 2, Game.engine.sheets.textColor());
                    } else {
                        Game.engine.board.drawText(Game.engine.actors.font(), painter,
                                Game.engine.board.text(getTextIndex(this)), main.Actor.x((Object) this),
                                Game.engine.board.y((Object) this) - Game.engine.gfx.bounce((Object) this) - 8
                                        - Game.engine.sheets.offsetY(Game.engine.scene.textFrame()) - 20
                                        - itemOffset + 16, 2, Game.engine.sheets.textColor());
                    }

                }
            }
            // The effect overlay runs only with a nonnegative frame, an effect present and render
            // mode 0, whichever layout was drawn above.
            if ((main.Actor.frameOf(this) >= 0) && (Game.engine.sheets.effect(this) != null)
                    && (Game.engine.board.renderMode(this) == 0)) {
                final int effectImage = main.Actor.frameImage(main.Level.frames(Game.engine.sheets.effect(this))[main.Actor.frameOf(this)]);
                final int x = main.Actor.x((Object) this);
                final int effectX = main.Level.offsetX(main.Level.frames(Game.engine.sheets.effect(this))[main.Actor.frameOf(this)]) + x;
                final int effectY = Game.engine.board.y((Object) this)
                        + Game.engine.scene.frameOffsetY(main.Level.frames(Game.engine.sheets.effect(this))[main.Actor.frameOf(this)]);
                Game.engine.gfx.drawTile(painter, effectImage, effectX,
                        effectY - (Game.engine.board.offsetMode() >= 0 ? label : 0), 0, 3);
                // Advancing only on even frame counts plays the effect at half the frame rate;
                // once the frame reaches the effect's frame count, frameIndex goes back to 0 and
                // render returns.
                if (main.Level.frameCount() % 2 == 0) {
                    frameIndex = main.Actor.frameOf(this) + 1;
                    if (main.Actor.frameOf(this) >= main.Level.frames(Game.engine.sheets.effect(this)).length) {
                        frameIndex = 0;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Draws the held item next to this sprite, offset according to the item type.
     */
    public final void update(Painter painter) {
        // Default x shift, kept only when this actor's own item type is 28 or 41 in the unmatched
        // branch below.
        int offX4 = 3;
        // Draws nothing while a message is pending, when the sprite is hidden or not visible, in
        // state 15, or with no held item.
        if (!MessageHandler.isPending()
                && !Accessor.isHidden(this)
                && Renderer.isVisible(this)
                && Entities.getState((Object) this) != 15
                && Entities.getHeldItem((Object) this) != null) {
            // Item type 3 is drawn 5 pixels above the tile height when the holder's entry matches
            // this sprite, and 3 pixels above otherwise.
            if (Items.getType(Entities.getHeldItem((Object) this)) == 3) {
                if (Table.lookup(Accessor.getHolder()) != null
                        && Clock.matches(Table.lookup(Accessor.getHolder()), this)) {
                    Renderer.renderBlock(Accessor.getBatch(), painter,
                            Resources.lookup(Entities.getHeldItem((Object) this)),
                            Entities.getX((Object) this),
                            Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this)
                                    - Resources.lookup(Accessor.getTileSize()) - 5,
                            2, Entities.compact());
                } else {
                    Renderer.renderBlock(Accessor.getBatch(), painter,
                            Resources.lookup(Entities.getHeldItem((Object) this)),
                            Entities.getX((Object) this),
                            Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this) - 3
                                    - Resources.lookup(Accessor.getTileSize()),
                            2, Entities.compact());
                }
                slot = 60;
            } else if (Items.getType(Entities.getHeldItem((Object) this)) != 4) {
                if (Items.getType(Entities.getHeldItem((Object) this)) != 50
                        && Items.getType(Entities.getHeldItem((Object) this)) != 51) {
                    // Item type 6 is drawn 16 pixels up when matched and 8 when not, and returns
                    // before slot is set.
                    if (Items.getType(Entities.getHeldItem((Object) this)) == 6) {
                        if (Table.lookup(Accessor.getHolder()) != null
                                && Clock.matches(Table.lookup(Accessor.getHolder()), this)) {
                            Renderer.renderBlock(Accessor.getBatch(), painter,
                                    Resources.lookup(Entities.getHeldItem((Object) this)),
                                    Entities.getX((Object) this),
                                    Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this)
                                            - Resources.lookup(Accessor.getTileSize()) - 16,
                                    2, Entities.compact());
                            return;
                        }
                        Renderer.renderBlock(Accessor.getBatch(), painter,
                                Resources.lookup(Entities.getHeldItem((Object) this)),
                                Entities.getX((Object) this),
                                Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this) - 8
                                        - Resources.lookup(Accessor.getTileSize()),
                                2, Entities.compact());
                        return;
                    }
                    // Status code 51 skips the drawing here but still sets slot to 65.
                    if (Renderer.getStatusCode() != 51) {
                        // The item rises 15 pixels, or 47 for item type 47, when the holder
                        // matches.
                        int offX = 15;
                        if (Items.getType(Entities.getHeldItem((Object) this)) == 47) {
                            offX = 47;
                        }
                        if (Table.lookup(Accessor.getHolder()) != null
                                && Clock.matches(Table.lookup(Accessor.getHolder()), this)) {
                            // Status code 113 skips the draw in both the matched and unmatched
                            // branches.
                            if (Renderer.getStatusCode() != 113) {
                                int dx;
                                int dy;
                                // The shift depends on the item held by the holder
                                if (Items.getType(Entities.getHeldItem((Object) Table.lookup(Accessor.getHolder()))) != 28
                                        && Items.getType(Entities.getHeldItem((Object) Table.lookup(Accessor.getHolder()))) != 41) {
                                    dy = 0;
                                    dx = 0;
                                } else {
                                    dx = 3;
                                    dy = -12;
                                }
                                Renderer.renderBlock(Accessor.getBatch(), painter,
                                        Resources.lookup(Entities.getHeldItem((Object) this)),
                                        dx + Entities.getX((Object) this),
                                        dy + (Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this)
                                                - Resources.lookup(Accessor.getTileSize()) - offX),
                                        2, Entities.compact());
                            }
                        } else {
                            // Unmatched items rise 8 pixels, or 40 for item type 47; this sprite's
                            // own item type 28 or 41 adds 12 more up and keeps the 3 pixel x
                            // shift.
                            int lift = 8;
                            if (Items.getType(Entities.getHeldItem((Object) this)) == 47) {
                                lift = 40;
                            }
                            if (Renderer.getStatusCode() != 113) {
                                int dy;
                                if (Items.getType(Entities.getHeldItem((Object) this)) != 28
                                        && Items.getType(Entities.getHeldItem((Object) this)) != 41) {
                                    offX4 = 0;
                                    dy = 0;
                                } else {
                                    dy = -12;
                                }
                                Renderer.renderBlock(Accessor.getBatch(), painter,
                                        Resources.lookup(Entities.getHeldItem((Object) this)),
                                        Entities.getX((Object) this) + offX4,
                                        dy + (Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this)
                                                - lift - Resources.lookup(Accessor.getTileSize())),
                                        2, Entities.compact());
                            }
                        }
                    }
                    slot = 65;
                    return;
                }
                // Item types 50 and 51: shifted by the value of the selected palette entry
                if (MessageHandler.getSlots(this) != null) {
                    int col;
                    // col is the height of the selected palette entry, or 0 when that entry or its
                    // image is missing.
                    if (Accessor.getPalette()[MessageHandler.getSlots(this)[selectedIndex(this)]] != null
                            && Table.resolve(Accessor.getPalette()[MessageHandler.getSlots(this)[selectedIndex(this)]]) != null) {
                        col = heightOf(Table.resolve(Accessor.getPalette()[MessageHandler.getSlots(this)[selectedIndex(this)]]));
                    } else {
                        col = 0;
                    }
                    // When matched the item sits col pixels above the tile height; otherwise it
                    // sits 8 below that, so for col 10 the offsets are -10 and -2 from the tile
                    // height.
                    if (Table.lookup(Accessor.getHolder()) != null
                            && Clock.matches(Table.lookup(Accessor.getHolder()), this)) {
                        Renderer.renderBlock(Accessor.getBatch(), painter,
                                Resources.lookup(Entities.getHeldItem((Object) this)),
                                Entities.getX((Object) this),
                                Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this)
                                        - Resources.lookup(Accessor.getTileSize()) - col,
                                2, Entities.compact());
                        return;
                    }
                    Renderer.renderBlock(Accessor.getBatch(), painter,
                            Resources.lookup(Entities.getHeldItem((Object) this)),
                            Entities.getX((Object) this),
                            Renderer.getOffsetX((Object) this) - Clock.getOffset((Object) this) - 8
                                    - Resources.lookup(Accessor.getTileSize()) - col + 16,
                            2, Entities.compact());
                    return;
                }
            }
        }
    }

}
