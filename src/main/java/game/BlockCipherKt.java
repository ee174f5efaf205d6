/*
 * Holds a group of per-instance settings, snapshots of outside state and two small integer arrays,
 * along with one shared static table of encoded shorts. The five-argument constructor sets fixed
 * defaults, copies its arguments into fields, and records values from App, Registry and Clock at
 * construction time. It then fills the two-slot arrays, choosing each target array by a check on
 * Flags or Registry. The no-argument constructor sets nothing, so every field keeps its Java
 * default.
 */
package game;

import main.Clock;
import engine.game.Flags;
import engine.game.Registry;
import main.App;

public final class BlockCipherKt {
    // package-visible variables (non-constant)
    long LayoutGrid;          // package-visible: used in BlockCipherKt.java
    boolean ShapeList;        // package-visible: used in BlockCipherKt.java
    int enabled;
    int ICON_SLOT_OPEN;       // package-visible: used in BlockCipherKt.java
    int dirty;                // package-visible: used in BlockCipherKt.java
    int lastDelta;            // package-visible: used in BlockCipherKt.java
    // encoded lookup table
    public static final short[] backgroundImage = new short[]{2708, 2691, 2695, 2690, 2731, 2691, 2709, 2709, 2695, 2689, 2691, 2758, 2706, 2708, 2697, 2696, 2689, 2758, 2725, 2697, 2696, 2706, 2708, 2697, 2698, 2698, 2691, 2708, 2772, 2780, 2048, 2061, 2052, 2065, 2132, 2053, 2049, 2069, 2061, 2121, 2132, 2540, 2545, 2540, 2545, 2548, 2557, 2469, 2488, 2632, 2644, 2649, 2625, 2653, 2634, 2673, 2684, 2565, 2584, 619, 568, 544, 546, 551, 551, 514, 527, 630, 619, 3002, 3000, 2995, 2997, 2975, 3000, 3003, 2995, 2974, 2963, 3050, 3063, 446, 493, 501, 503, 498, 498, 471, 474, 419, 446, 815, 812, 812, 874, 771, 782, 887, 874, 2250, 2268, 2251, 2255, 2268, 2251, 2201, 2270, 2252, 2256, 2201, 2255, 2268, 2201, 2264, 2266, 2253, 2256, 2262, 2263, 2303, 2261, 2264, 2270, 2201, 2180, 2201, 3016, 3016, 3016, 3016, 3016, 3016, 3016, 3016, 3016, 3016, 3016, 3016, 3016, 3016, 3016, 2948, 2950, 2961, 2956, 2954, 2955, 2979, 2953, 2948, 2946, 3028, 3039, 3013, 3013, 1184, 1210, 1184, 1415, 1492, 1486, 1891, 1891, 1824, 1829, 1839, 1826, 1828, 1913, 1891, 2660, 2660, 2660, 2573, 2560, 2605, 2601, 2597, 2595, 2593, 2562, 2600, 2597, 2595, 2686, 2660, 1470, 1468, 1468, 1814, 1799, 1813, 1813, 2058, 2070, 2059, 2070, 2063, 2635, 2637, 2651, 2636, 2687, 2641, 2003, 1999, 2002, 1999, 2006, 3053, 3001, 3024, 3063, 3069, 3041, 3068, 2980, 3001, 3301, 3305, 3312, 3240, 3320, 3305, 3311, 3309, 3253, 3240, 350, 285, 267, 268, 268, 350, 270, 287, 281, 283, 323, 350, 2982, 2991, 3005, 2983, 2977, 3048, 2979, 2977, 3048, 2991, 3005, 2977, 3048, 3048, 274, 281, 272, 259, 337, 312, 309, 332, 2253, 2246, 2267, 2241, 2240, 2249, 2222, 2272, 2253, 2278, 2287, 2300, 2227, 2222, 2503, 2508, 2501, 2518, 2436, 2541, 2528, 2457, 1314, 1337, 1342, 1318, 1361, 1328, 1333, 1361, 1281, 1284, 1299, 1309, 1304, 1298, 1361, 1336, 1333, 1356, 1361, 1231, 1241, 1247, 1235, 1234, 1240, 1180, 1232, 1235, 1243, 1237, 1234, 1180, 1153, 1180, 1990, 2000, 1985, 1973, 1989, 2010, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 1990, 2022, 2022, 1973, 2029, 1960, 1973, 2320, 2377, 2317, 2320, 1007, 996, 1005, 988, 995, 1023, 945, 940, 2229, 2232, 2225, 2212, 2273, 2193, 2222, 2226, 2300, 2273};
    int angleTable;           // package-visible: used in BlockCipherKt.java
    int buttons;              // package-visible: used in BlockCipherKt.java
    int codeTable;            // package-visible: used in BlockCipherKt.java
    /**
     * Length 2 after the five-argument constructor; under the no-argument constructor it stays
     * null.
     */
    int[] dirty2;             // package-visible: used in BlockCipherKt.java
    float speed;              // package-visible: used in BlockCipherKt.java
    long defaultFrame;        // package-visible: used in BlockCipherKt.java
    int offsetY;
    int[] ImageBuffer;        // package-visible: used in BlockCipherKt.java
    int label;                // package-visible: used in BlockCipherKt.java
    int bodyImage;            // package-visible: used in BlockCipherKt.java

    /**
     * Leaves every field at its language default: 0 for numbers, false for ShapeList, and null for
     * both arrays.
     */
    public BlockCipherKt() {}

    /**
     * Parameter order differs from field order: label is the third argument and codeTable the
     * fourth, while dirty comes last.
     */
    public BlockCipherKt(int angleTable, int buttons, int label, int codeTable, int dirty) {
        bodyImage = 0;
        // This placeholder lasts only until the last line of the constructor, which replaces it
        // with the dirty argument.
        this.dirty = 16711680;
        // Reset to 0 here, then overwritten by the Clock.now() timestamp a few lines below.
        LayoutGrid = 0L;
        defaultFrame = 150L;
        ShapeList = true;
        dirty2 = new int[2];
        ImageBuffer = new int[2];
        this.buttons = buttons;
        this.angleTable = angleTable;
        speed = 1.0F;
        this.label = label;
        this.codeTable = codeTable;
        // App state, the Registry delta and the clock time are read once here and kept as
        // snapshots; they are not refreshed later.
        this.ICON_SLOT_OPEN = App.getState();
        this.lastDelta = Registry.getDelta();
        this.LayoutGrid = Clock.now();
        // fill both slots of the two arrays; each store is guarded by external state
        for (int i = 0; i < 2; i++) {
            int[] firstRow;
            // Picks dirty2 as the target only while Flags.getLevel() is negative, and the check is
            // repeated on each iteration.
            if (Flags.getLevel() < 0) {
                firstRow = dirty2;
            } else {
                firstRow = null;
            }
            // With angleTable = 7, two passes set dirty2 to {7, 7}.
            firstRow[i] = angleTable;
            int[] secondRow;
            // Picks ImageBuffer only while Registry.getIndex() is zero or greater, which is the
            // opposite sign test from the Flags check above.
            if (Registry.getIndex() >= 0) {
                secondRow = ImageBuffer;
            } else {
                secondRow = null;
            }
            secondRow[i] = buttons;
        }
        // The final value comes from the argument, so with dirty = 5 the field ends at 5, not at
        // 16711680.
        this.dirty = dirty;
    }

}
