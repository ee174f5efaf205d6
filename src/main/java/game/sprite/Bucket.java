package game.sprite;

import engine.core.Console;
import engine.core.Core;
import engine.core.Flags;
import engine.core.Frames;
import engine.core.Info;
import javax.microedition.lcdui.Image;
import main.Registry;
import main.Status;
import main.Strings;

public class Bucket extends Sprite {

    private static int currentValue;
    public static Frame2[] columnIndex;
    public static boolean isInitialized;
    // Encoded text, decoded at runtime
    private static final short[] codeTable = new short[]{
            1704, 1718, 1701, 1766, 1703, 1712, 1703, 1714, 1703, 1716, 1787, 1766, 1549, 1564, 1544, 1569, 1544, 1564, 1609, 1620, 1609, 1174, 1169, 1247, 1165, 1182, 1247, 1164, 1178, 1180, 1168, 1169, 1179, 1218, 1247
    };

    private int mode;
    private int counter;
    private int target;
    private long startTime;
    private long lastTime;
    public Frame2 frame;
    public boolean enabled;
    public int[] values;
    public int slot;

    public Bucket(int aniIndex, int columnId, int x, int y, int type, int aniId) {
        active = true;
        this.aniId = aniId;
        // Each log call decodes its own slice of codeTable: entries 0–11 here, 12–20 for type 51
        // and 21–34 in setAniId, which together cover all 35 entries.
        Core.log(new StringBuilder(Core.decode(getTitle(), 0, 12, 1734)),
                Info.describe(this));
        Console.flush();
        this.x = x;
        this.y = y;
        originX = x;
        originY = y;
        column = columnId;
        // With aniIndex -1, frame stays null. Otherwise it is picked by type, not by aniIndex.
        if (aniIndex != -1) {
            frame = Frames.all()[type];
        }
        if (type == 23 || type == 42) {
            count = 45;
        }
        // Type 51 starts inactive and keeps the column id as its mode.
        if (type == 51) {
            active = false;
            mode = columnId;
            Core.log(new StringBuilder(Strings.decode(getTitle(),
                    12, 9, 1641)), columnId);
            Console.flush();
        }

        if (Registry.find((Object) this) != null) {
            // Give the registered entry a handle, creating one first if none is found
            if (Core.lookup(Registry.find((Object) this)) == null) {
                Registry.find((Object) this).handle = Core.create();
            }

            // This runs whether or not a handle already existed, so every construction replaces
            // the entry's handle with a wrapped one.
            Registry.find((Object) this).handle = Core.wrap(Core.lookup(Registry.find((Object) this)));
        }
    }

    /**
     * These accessors return 0 when their gate check fails, so a zero result does not prove the
     * field is zero.
     */
    private static long lastTimeOf(Bucket bucket) {
        long value = 0L;
        if (Flags.level() >= 0) {
            value = bucket.lastTime;
        }

        return value;
    }

    private static short[] getTitle() {
        short[] table = null;
        if (Info.check() >= 0) {
            table = codeTable;
        }

        return table;
    }

    private static int targetOf(Bucket bucket) {
        int value = 0;
        if (Status.value() >= 0) {
            value = bucket.target;
        }

        return value;
    }

    private static int modeOf(Bucket bucket) {
        int value = 0;
        if (Status.value() >= 0) {
            value = bucket.mode;
        }

        return value;
    }

    private static void drawTiles(Painter painter, Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        if (Core.status() > 0) {
            painter.blitTiles(image, 0, 0, 9, 6, 0, x, y, 33);
            return;
        }
    }

    private static int heightOf(Image image) {
        int value = 0;
        if (Strings.check() <= 0) {
            value = Painter.getHeight(image);
        }

        return value;
    }

    /**
     * Every sprite in the list is cast to Bucket, so the list must hold only Buckets.
     */
    public static void clearColumns() {
        int i = 0;

        while (i < Console.size(Core.sprites())) {
            Bucket bucket;
            (bucket = (Bucket) Console.get(Core.sprites(), i)).assetImage = null;
            bucket.currentX = -1;
            ++i;
        }
    }

    private static int getCurrentValue() {
        int value = 0;
        if (Flags.level() > 0) {
            value = currentValue;
        }

        return value;
    }

    /**
     * startTime and lastTime get the same reading, so the elapsed time starts at zero.
     */
    public final void setAniId(byte aniIndex, int columnId) {
        mode = aniIndex;
        long value = Core.now();
        lastTime = value;
        startTime = value;
        target = columnId;
        Core.log(new StringBuilder(Info.decode(getTitle(), 21, 14, 1279)),
                targetOf(this));

        Console.flush();
    }

}
