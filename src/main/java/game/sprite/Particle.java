/*
 * Simulates a homing projectile that aims at a target sprite over several sub-steps per frame. It
 * steers by at most 15 degrees per step and speeds up toward a cap, then lands a hit and removes
 * itself once it arrives or times out. spawn builds one and adds it to the current frame's
 * entities, run advances it, and paint draws it from the same shared fields. Position, heading and
 * fixed-point velocity live in instance fields. A list of trail points records past positions,
 * which run ages and paint renders as tail, trail and spark images.
 */
package game.sprite;

import java.util.Random;

public final class Particle
        extends MapEffect {
    public static Random random = new Random(engine.util.AngleUtil.randomSeed());
    private static final short[] encodedName = {994, 976, 1013, 998, 992, 999};
    // speed, fixed point with 10 fraction bits
    private int dirty;
    /**
     * Tile entry picked by the constructor's index; it supplies the initial speed, the steps per
     * frame and every image array used by run and paint.
     */
    private ProjectileType angleTable;
    // heading in degrees
    private int codeTable;
    // velocity along x and y, fixed point
    private int bodyImage;
    private int label;
    public static final int[] lastDelta = {0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1};
    /**
     * Ascending bounds searched by segmentIndex; neighbouring ranges share their end values.
     */
    private static int[] offsetY = {0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232,
            255, 285, 307, 322, 345, 370};
    public static final byte[] buttons = {0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0,
            1, 2, 1, 0, 1, 2, 1, 0};
    // position on screen
    private int speed;
    private int LayoutGrid;
    private int ticks;
    private boolean lockedImage = false;
    /**
     * Hit amount handed to applyHit when the particle lands.
     */
    private int tempImage;
    // -1 and -100 select the special hit handling in run()
    private int frameImage;
    /**
     * Target sprite the particle aims at; when it is null, the deltas and the halfway jump in run
     * are measured from (0,0).
     */
    private Sprite cursorImage;
    /**
     * Trail points in the order they were added, so later indices are newer; run ages and trims
     * them and paint draws them.
     */
    private BoundedVector counter = new BoundedVector(main.Accessor.decode(encodedNameTable(),
            0, 6, 916));
    // distance to the target, then the sub-pixel remainder of a move
    private int offsetX = 0;
    /**
     * Y counterpart of offsetX, measured to 10 pixels above the target's y.
     */
    private int frames3 = 0;

    /**
     * Aims at the target's current position: the heading is the angle from the start point to the
     * sprite, and each velocity part is speed times cos or sin, shifted down 10 bits, so speed
     * 2048 with a cos of 512 gives 1024. An on-screen notice is sent only when startX lies inside
     * the visible span.
     */
    private Particle(int startX, int startY, int width, int height,
                     Sprite sprite, int index) {
        angleTable = main.Assets.getTiles()[index];
        speed = startX;
        LayoutGrid = startY;
        tempImage = width;
        frameImage = height;
        cursorImage = sprite;
        dirty = main.Accessor.initialSpeed(readAngleTable(this));
        int i = engine.util.AngleUtil.angleTo(main.Assets.getX(sprite) - startX,
                engine.util.WorldUtil.spriteY(sprite) - startY);
        this.codeTable = i;
        bodyImage = readDirty(this) * main.Accessor.cos(i) >> 10;
        int s = readDirty(this);
        this.label = engine.util.WorldUtil.sin(i) * s >> 10;
        if (startX >= engine.util.WorldUtil.viewLeft()
                && startX <= engine.util.WorldUtil.viewLeft()
                + main.Assets.getViewWidth())
            engine.util.DrawUtil.notifyOnScreen();
    }

    /**
     * Returns the first range that contains value, ends included, so 40 gives 2 (37..52) while 37
     * gives 1 because range 1 ends at 37.
     */
    public static int segmentIndex(int value) {
        for (int i = 0; i < offsetTable().length
                - 1; i++) {
            if (value >= offsetTable()[i]
                    && value <= offsetTable()[i + 1]) {
                // Range 16 (345..370) folds to 0, as does any value outside every range.
                return i >= 16 ? 0 : i;
            }
        }

        return 0;
    }

    /**
     * The only way to create a particle: it is built and registered with the current frame in one
     * call.
     */
    public static void spawn(int x, int y, int width, int height,
                             Sprite sprite, int index) {
        engine.util.WorldUtil.addEntity(main.Assets.getFrame(),
                new Particle(x, y, width, height, sprite, index));
    }

    /**
     * These helpers return the field only when their guard check passes, and 0 or null otherwise;
     * reads in run and paint go through them.
     */
    private static int readOffsetX(Particle p) {
        return engine.util.ListUtil.guard() <= 0 ? p.offsetX : 0;
    }

    private static Sprite readCursorImage(Particle p) {
        return main.Config.guard() >= 0 ? p.cursorImage : null;
    }

    private static int[] offsetTable() {
        return engine.util.ListUtil.guard() <= 0 ? offsetY : null;
    }

    private static short[] encodedNameTable() {
        return engine.util.AngleUtil.guard() > 0 ? encodedName : null;
    }

    private static int readSpeed(Particle p) {
        return engine.util.MotionUtil.guard() > 0 ? p.speed : 0;
    }

    private static int readFrames3(Particle p) {
        return main.Config.guard() > 0 ? p.frames3 : 0;
    }

    private static BoundedVector readCounter(Particle p) {
        return engine.util.DrawUtil.guard() < 0 ? p.counter : null;
    }

    private static int readDirty(Particle p) {
        return engine.util.ListUtil.guard() < 0 ? p.dirty : 0;
    }

    private static int readTicks(Particle p) {
        return engine.util.ListUtil.guard() <= 0 ? p.ticks : 0;
    }

    private static int readCodeTable(Particle p) {
        return engine.util.MotionUtil.guard() > 0 ? p.codeTable : 0;
    }

    private static ProjectileType readAngleTable(Particle p) {
        return engine.util.ListUtil.guard() < 0 ? p.angleTable : null;
    }

    private static int readFrameImage(Particle p) {
        return main.Accessor.guard() <= 0 ? p.frameImage : 0;
    }

    private static int readLayoutGrid(Particle p) {
        return main.Config.guard() > 0 ? p.LayoutGrid : 0;
    }

    /**
     * Runs up to stepsPerFrame steps. Leaving from the top of the loop means the particle is still
     * flying, and its trail gets one tick older. Breaking out means it came within 16 pixels on
     * both axes or passed its tick limit, and the code after the loop lands the hit and removes
     * it.
     */
    @Override
    public final void run() {
        int i = 0;
        while (true) {
            if (i >= engine.util.AngleUtil.stepsPerFrame(readAngleTable(this))) {
                // all steps done: age the trail and drop points past the last image
                for (int j = 0; j < engine.util.ListUtil.size(readCounter(this)); j++) {
                    TrailPoint point = (TrailPoint) engine.util.ListUtil.elementAt(readCounter(this), j);
                    point.age = engine.util.WorldUtil.ageOf(point) + 1;
                    // After a removal, j-- re-checks the element that shifted into slot j.
                    if (engine.util.WorldUtil.ageOf(point)
                            >= engine.util.DrawUtil.trailImages(readAngleTable(this)).length)
                        engine.util.DrawUtil.removeAt(readCounter(this), j--);
                }
                return;
            }
            // A trail point is recorded only when the tile has trail images, so age indexing later
            // has a non-empty array.
            if (engine.util.DrawUtil.trailImages(readAngleTable(this)).length > 0)
                engine.util.WorldUtil.addPoint(readCounter(this),
                        new TrailPoint(readSpeed(this), readLayoutGrid(this)));

            // The deltas are recomputed each step because the target may move; y aims 10 pixels
            // above the sprite's y.
            offsetX = (readCursorImage(this) != null ?
                    main.Assets.getX(readCursorImage(this))
                    : 0) - readSpeed(this);
            frames3 = (readCursorImage(this) != null ?
                    engine.util.WorldUtil.spriteY(readCursorImage(this))
                    : 0) - 10 - readLayoutGrid(this);
            // Tick limit is 60 steps, or 600 when mode() is 0; ticks add up across frames.
            int a = 60;
            if (engine.util.WorldUtil.mode() == 0)
                a = 600;
            ticks = readTicks(this) + 1;
            // With no target, or a target whose status is 5 or 14, the position also jumps halfway
            // each step, e.g. x 100 toward 140 becomes 120.
            if (readCursorImage(this) != null
                    && (main.Assets.getStatus(readCursorImage(this)) == 5
                    || main.Assets.getStatus(readCursorImage(this)) == 14)
                    || readCursorImage(this) == null) {
                int x = readSpeed(this);
                speed = ((readCursorImage(this) != null ?
                        main.Assets.getX(readCursorImage(this)) : 0)
                        - readSpeed(this)) / 2 + x;
                int y = readLayoutGrid(this);
                LayoutGrid = ((readCursorImage(this) != null ?
                        engine.util.WorldUtil.spriteY(readCursorImage(this)) : 0)
                        - readLayoutGrid(this)) / 2 + y;
            }
            // The arrival test uses the deltas taken before this step's move.
            if (engine.util.ListUtil.abs(readOffsetX(this)) < 16
                    && engine.util.ListUtil.abs(readFrames3(this)) < 16
                    || readTicks(this) > a)
                break;
            // turn toward the target by at most 15 degrees per step
            int s = engine.util.AngleUtil.angleTo(readOffsetX(this), readFrames3(this));
            // Steering happens only when the target lies within 90 degrees of the heading or more
            // than 64 pixels away (4096 is 64 squared); a close target behind keeps the particle
            // flying straight.
            if (engine.util.MotionUtil.absAngle(s - readCodeTable(this)) < 90
                    || readOffsetX(this) * readOffsetX(this)
                    + readFrames3(this) * readFrames3(this) > 4096) {
                // The turn takes the shorter way round: a difference of 30 turns +15, one of 200
                // turns -15, and one of -200 turns +15.
                if (engine.util.MotionUtil.absAngle(s - readCodeTable(this)) < 15)
                    codeTable = s;
                else if (s - readCodeTable(this) >= 0 && s - readCodeTable(this) < 180
                        || s - readCodeTable(this) < -180)
                    codeTable = engine.util.MotionUtil.normalizeAngle(readCodeTable(this) + 15);
                else
                    codeTable = engine.util.MotionUtil.normalizeAngle(readCodeTable(this) - 15);
            }
            // Speed grows by 1024 only while below 8192, so it can end above that, e.g. 7500
            // becomes 8524 and then stays.
            if (readDirty(this) < 8192)
                dirty = readDirty(this) + 1024;
            // Velocity is rebuilt from the possibly new heading and speed.
            bodyImage = readDirty(this) * main.Accessor.cos(readCodeTable(this)) >> 10;
            label = readDirty(this) * engine.util.WorldUtil.sin(readCodeTable(this)) >> 10;
            // The step is added to the fixed-point offset; the whole part (>>10) moves the
            // position and the low 10 bits stay, e.g. 2000 moves one pixel and leaves 976.
            offsetX = readOffsetX(this) + (engine.util.ListUtil.guard() <= 0 ? bodyImage : 0);
            speed = (readOffsetX(this) >> 10) + readSpeed(this);
            offsetX = readOffsetX(this) & 0x3ff;
            frames3 = readFrames3(this) + (engine.util.ListUtil.guard() < 0 ? label : 0);
            LayoutGrid = (readFrames3(this) >> 10) + readLayoutGrid(this);
            frames3 = readFrames3(this) & 0x3ff;
            i++;
        }
        // A hit lands only for a target with healthOf at least 0 and when frameImage is not -1;
        // the value -100 sends event 80 instead of a hit.
        if (readCursorImage(this) != null
                && main.Accessor.healthOf(readCursorImage(this)) >= 0
                && readFrameImage(this) != -1) {
            if (readFrameImage(this) != -100) {
                Sprite target = readCursorImage(this);
                int amount = engine.util.WorldUtil.guard() > 0 ? tempImage : 0;
                main.Assets.applyHit(target, amount, readFrameImage(this), false, true);
            } else
                engine.util.MotionUtil.sendEvent(80, readCursorImage(this), 1);
        }
        // Removal happens on every exit through the break, hit or not.
        engine.util.WorldUtil.remove(main.Assets.getFrame(), this);
        // For -100, event 81 and the on-screen notice are skipped, so that case raises only event
        // 80.
        if (readFrameImage(this) != -100) {
            engine.util.MotionUtil.sendEvent(81, readCursorImage(this), 1);
            if (readSpeed(this) >= engine.util.WorldUtil.viewLeft()
                    && readSpeed(this) <= engine.util.WorldUtil.viewLeft()
                    + main.Assets.getViewWidth())
                engine.util.DrawUtil.notifyOnScreen();
        }
    }

    /**
     * Draws back to front: tail images for the newer half of the trail, a body frame, trail images
     * for every point, the matching head frame, then sparks. The heading is mirrored as 360 minus
     * the angle and turned into one index that picks both the frame column myAlpha and the draw
     * transform.
     */
    @Override
    public final void paint(Painter graphics) {
        int myAngle = engine.util.DrawUtil.angleIndex(360 - readCodeTable(this));
        byte myAlpha = main.Assets.getBuffer()[myAngle];
        int myAngleTable = engine.util.WorldUtil.transforms()[myAngle];
        // Starts at size/2, so with 7 points only indices 3 to 6 get tail images.
        for (int i = engine.util.ListUtil.size(readCounter(this))
                / 2; i < engine.util.ListUtil.size(readCounter(this)); i++) {
            TrailPoint point = (TrailPoint) engine.util.ListUtil.elementAt(readCounter(this), i);
            engine.util.DrawUtil.drawImage(graphics,
                    engine.util.ListUtil.tailImages(readAngleTable(this))[engine.util.WorldUtil.ageOf(point)],
                    engine.util.MotionUtil.pointX(point), engine.util.ListUtil.pointY(point), 0, 3);
        }

        // j is shared by the body and head draws so both use the same frame variant.
        int j = main.Accessor.nextRandom()
                % engine.util.DrawUtil.bodyFrames(readAngleTable(this)).length;
        engine.util.DrawUtil.drawImage(graphics,
                engine.util.DrawUtil.bodyFrames(readAngleTable(this))[j][myAlpha],
                readSpeed(this), readLayoutGrid(this),
                myAngleTable,
                3);
        for (int i = 0; i < engine.util.ListUtil.size(readCounter(this)); i++) {
            TrailPoint point = (TrailPoint) engine.util.ListUtil.elementAt(readCounter(this), i);
            engine.util.DrawUtil.drawImage(graphics,
                    engine.util.DrawUtil.trailImages(readAngleTable(this))[engine.util.WorldUtil.ageOf(point)],
                    engine.util.MotionUtil.pointX(point), engine.util.ListUtil.pointY(point), 0, 3);
        }
        engine.util.DrawUtil.drawImage(graphics,
                engine.util.DrawUtil.headFrames(readAngleTable(this))[j][myAlpha],
                readSpeed(this), readLayoutGrid(this),
                myAngleTable,
                3);
        for (int i = 0; i < engine.util.ListUtil.size(readCounter(this)); i++) {
            final TrailPoint point = (TrailPoint) engine.util.ListUtil.elementAt(readCounter(this), i);
            // Each point is checked on its own; it gets a spark when the magnitude of
            // randomInt(..., 100) is below the tile's sparkChance.
            if (engine.util.ListUtil.abs(main.Accessor.randomInt(main.Assets.getRandom(), 100))
                    < engine.util.ListUtil.sparkChance(readAngleTable(this))) {
                // The spark image comes from one of two frame arrays, chosen at random and indexed
                // by the point's age.
                short angle = main.Accessor.nextRandom() % 2 == 0 ?
                        engine.util.DrawUtil.sparkFrames(readAngleTable(this))[engine.util.WorldUtil.ageOf(point)]
                        : engine.util.DrawUtil.altSparkFrames(readAngleTable(this))[engine.util.WorldUtil.ageOf(point)];
                engine.util.DrawUtil.drawImage(graphics,
                        angle,
                        engine.util.MotionUtil.pointX(point), engine.util.ListUtil.pointY(point), 0,
                        3);
            }
        }
    }
}
