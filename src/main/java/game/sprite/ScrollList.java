/*
 * Turns pointer press, drag and release into scrolling and cell selection for a strip of cells
 * along one axis. The axis is vertical when isAnimating holds and horizontal otherwise. update
 * runs once per input step: a press inside the area resets a three-sample pointer history, a drag
 * moves the scroll target and the shown position, and a release either picks a cell, snaps back
 * from overscroll or starts a fling. settle runs once per frame to decay the fling and ease the
 * shown position toward the target using a 4-bit fixed-point remainder. setup sets the origin and
 * the vertical limit before use.
 */
package game.sprite;

import engine.Layout;
import engine.access.DragState;
import engine.access.InputX;
import engine.access.InputY;
import engine.access.Scroll;
import engine.access.Selection;
import main.Accessor;
import main.Clock;
import main.MainCanvas;
import main.Pointer;

public final class ScrollList {
    /**
     * Horizontal scroll target, clamped to 0..Layout.getMaxTarget after every change here.
     */
    public int target;
    /**
     * Vertical scroll target, clamped to 0..gridWidth after every change here.
     */
    public int lastDelta;
    /**
     * Horizontal shown position; during a drag it may pass the bounds, and settle later eases it
     * back toward target.
     */
    public int buttons;
    /**
     * Vertical shown position, the counterpart of buttons for the vertical axis.
     */
    public int offsetY;
    /**
     * Gap between target and shown position times 4, used as the horizontal easing step.
     */
    public int enabled;
    public int dirty;
    /**
     * Holds the low 4 bits carried between settle calls, so fractional easing steps are not lost.
     */
    public int angleTable;
    public int codeTable;
    public int bodyImage;
    public int label;
    public int speed;
    /**
     * Vertical scroll limit set in setup as w*h minus totalLen, never below 0.
     */
    public int gridWidth;
    public boolean moved;
    /**
     * Selection result: -1 means none, -1000 is written just before an index is computed,
     * otherwise a cell index.
     */
    public int moveStep;
    public int dirty2;

    private int width;
    private int height;
    private int counter;
    /**
     * Pointer coordinate at the moment of the press; a tap or long press needs the pointer to stay
     * near it.
     */
    private int delay;
    /**
     * Last three pointer samples on the active axis, newest at index 0; used for drag deltas and
     * fling speed.
     */
    private int[] history = new int[3];
    /**
     * Set when a press lands while a fling is still running, so that press cannot count as a tap
     * or long press.
     */
    private boolean pending;
    /**
     * Fling velocity in hundredths of a pixel per settle call; its sign is opposite to the pointer
     * motion.
     */
    private int tilt;
    /**
     * Cells per row in the index formula; setup sets it to 1, which takes the single-row path.
     */
    private int lastY;
    private boolean active = true;

    // 字段访问器：仅当外部守卫条件成立时返回字段值，否则返回默认值
    private static int getTilt(ScrollList v) { return InputX.getCount() >= 0 ? v.tilt : 0; }
    private static int getDelay(ScrollList v) { return DragState.getCount() > 0 ? v.delay : 0; }
    /**
     * Chooses the axis for update, setOffset and settle: true selects the vertical path.
     */
    private static boolean isAnimating(ScrollList v) { return InputY.getCount() <= 0 && v.active; }
    private static int getLastY(ScrollList v) { return InputY.getCount() <= 0 ? v.lastY : 0; }
    private static int getHeight(ScrollList v) { return InputY.getCount() < 0 ? v.height : 0; }
    private static int getCounter(ScrollList v) { return Accessor.getCount() > 0 ? v.counter : 0; }
    private static int[] getHistory(ScrollList v) { return Scroll.getCount() < 0 ? v.history : null; }
    private static boolean isPending(ScrollList v) { return InputY.getCount() <= 0 && v.pending; }
    private static int getWidth(ScrollList v) { return Clock.getCount() > 0 ? v.width : 0; }

    // 处理按下、拖动与松开：记录位置历史、更新滚动位置并判定点选
    public final StoreState update() {
        StoreState state;
        if (isAnimating(this)) {
            int left = getWidth(this);
            int top = getHeight(this);
            int w = Accessor.getWidth(this);
            int h = InputY.getViewHeight(this);
            if (Pointer.isRunning()) {
                // A new press must start inside the area at (left, top) of size w by h and must
                // not arrive mid-drag. Filling the whole history with the press point makes the
                // first drag delta and fling sum start at zero.
                if (!DragState.isMoved(this) && Layout.contains(left, top, w, h)) {
                    for (int i = 0; i < getHistory(this).length; i++) {
                        getHistory(this)[i] = InputY.pointerY();
                    }
                    delay = InputY.pointerY();
                    moved = true;
                    moveStep = -1;
                    // A press that stops a fling becomes pending, so it only halts the scroll and
                    // selects nothing.
                    pending = getTilt(this) != 0;
                    tilt = 0;
                } else if (DragState.isMoved(this)) {
                    counter = getCounter(this) + 1;
                    // Long press: after more than 5 drag updates with the pointer exactly at the
                    // press coordinate, the cell under the pointer is selected.
                    if (getCounter(this) > 5
                            && getDelay(this) == InputY.pointerY()
                            && !isPending(this)) {
                        moveStep = -1000;
                        if (getLastY(this) > 1) {
                            // Cell index from content coordinates. Example: cellSize 40, scroll
                            // 100, pointerY 70, top 10 gives row 4; target 0, pointerX 85, left 5
                            // gives col 2; with lastY 3 the index is 4*3+2 = 14.
                            int row = (InputX.getLastDelta(this) + InputY.pointerY() - top) / Layout.getCellSize(this);
                            int col = (Layout.getTarget(this) + InputX.pointerX() - left) / Layout.getCellSize(this);
                            moveStep = row * getLastY(this) + col;
                        } else {
                            moveStep = (InputX.getLastDelta(this) + InputY.pointerY() - top) / Layout.getCellSize(this);
                        }
                    }
                    int diff = InputY.pointerY() - getHistory(this)[0];
                    // Any movement cancels a selection already made in this drag.
                    if (diff != 0 && Selection.getMoveStep(this) != -1) {
                        moveStep = -1;
                    }
                    // Shifts the history one slot toward older samples before storing the newest
                    // at index 0.
                    for (int i = getHistory(this).length - 1; i > 0; i--) {
                        int[] values = getHistory(this);
                        values[i] = values[i - 1];
                    }
                    getHistory(this)[0] = InputY.pointerY();
                    // The target follows the finger in the opposite direction and is then held
                    // inside 0..gridWidth.
                    lastDelta = InputX.getLastDelta(this) - diff;
                    if (InputX.getLastDelta(this) < 0) lastDelta = 0;
                    if (InputX.getLastDelta(this) > Layout.getGridWidth(this)) {
                        lastDelta = Layout.getGridWidth(this);
                    }
                    // 超出边界时拖动减半
                    int off;
                    // Past either end, the shown position moves only half of each drag step.
                    // Example: diff 10 while offsetY is already beyond gridWidth gives off 5.
                    if (Scroll.getOffsetY(this) >= 0) {
                        off = diff;
                        if (Scroll.getOffsetY(this) > Layout.getGridWidth(this)) off = diff / 2;
                    } else {
                        off = diff / 2;
                    }
                    offsetY = Scroll.getOffsetY(this) - off;
                }
            }
            boolean selected = false;
            if (Accessor.isActive()) {
                selected = false;
                if (DragState.isMoved(this)) {
                    int r = InputY.pointerY();
                    int h0 = getHistory(this)[0];
                    // Release handling: the result is decided once, and the drag state is cleared
                    // below.
                    MainCanvas.dragged = false;
                    // A tap means the pointer moved less than 20 since the last sample and stays
                    // within 20 of the press point. A tap also sets the target to the shown
                    // position, so nothing eases after the pick.
                    if (Scroll.abs(r - h0) < 20
                            && Scroll.abs(InputY.pointerY() - getDelay(this)) < 20
                            && !isPending(this)) {
                        tilt = 0;
                        lastDelta = Scroll.getOffsetY(this);
                        moveStep = -1000;
                        if (getLastY(this) > 1) {
                            int row = (InputX.getLastDelta(this) + InputY.pointerY() - top) / Layout.getCellSize(this);
                            int col = (Layout.getTarget(this) + InputX.pointerX() - left) / Layout.getCellSize(this);
                            moveStep = row * getLastY(this) + col;
                        } else {
                            moveStep = (InputX.getLastDelta(this) + InputY.pointerY() - top) / Layout.getCellSize(this);
                        }
                        counter = 0;
                        selected = true;
                    } else if (Selection.getMoveStep(this) == -1 || getCounter(this) <= 5) {
                        if (Selection.getMoveStep(this) == -1 && !isPending(this)) {
                            // When overscrolled, the target snaps to the nearest bound and settle
                            // then eases the shown position back into range.
                            if (Scroll.getOffsetY(this) < 0) {
                                lastDelta = 0;
                                selected = false;
                            } else if (Scroll.getOffsetY(this) > Layout.getGridWidth(this)) {
                                lastDelta = Layout.getGridWidth(this);
                                selected = false;
                            } else {
                                // 由最近三次位移估算惯性速度
                                int delta = InputY.pointerY() - getHistory(this)[0]
                                        + (getHistory(this)[0] - getHistory(this)[1])
                                        + (getHistory(this)[1] - getHistory(this)[2]);
                                int clamped;
                                // Speed is quantized: more than 10 in either direction becomes a
                                // full ±10, anything else gives no fling. Example: pointer 130
                                // with history 120, 110, 100 gives delta 30, clamped 10 and tilt
                                // -1000.
                                if (delta > 10) clamped = 10;
                                else if (delta < -10) clamped = -10;
                                else clamped = 0;
                                tilt = -clamped * 100;
                                selected = false;
                            }
                        } else {
                            selected = false;
                        }
                    } else {
                        counter = 0;
                        selected = true;
                    }
                    // Ends the drag, so the next press inside the area starts a fresh history.
                    moved = false;
                    counter = 0;
                    MainCanvas.dragged = false;
                }
            }
            state = new StoreState();
            state.index = Selection.getMoveStep(this);
            state.enabled = selected;
            state.available = DragState.isMoved(this);
        } else {
            int left = getWidth(this);
            int top = getHeight(this);
            int w = Accessor.getWidth(this);
            int h = InputY.getViewHeight(this);
            if (Pointer.isRunning()) {
                if (!DragState.isMoved(this) && Layout.contains(left, top, w, h)) {
                    for (int i = 0; i < getHistory(this).length; i++) {
                        getHistory(this)[i] = InputX.pointerX();
                    }
                    delay = InputX.pointerX();
                    moved = true;
                    moveStep = -1;
                    pending = getTilt(this) != 0;
                    tilt = 0;
                } else if (DragState.isMoved(this)) {
                    counter = getCounter(this) + 1;
                    if (getCounter(this) > 5
                            && getDelay(this) == InputX.pointerX()
                            && !isPending(this)) {
                        moveStep = -1000;
                        // The horizontal axis has a single row, so the index is just the column.
                        moveStep = (Layout.getTarget(this) + InputX.pointerX() - left) / Layout.getCellSize(this);
                    }
                    int diff = InputX.pointerX() - getHistory(this)[0];
                    if (diff != 0 && Selection.getMoveStep(this) != -1) {
                        moveStep = -1;
                    }
                    for (int i = getHistory(this).length - 1; i > 0; i--) {
                        int[] values = getHistory(this);
                        values[i] = values[i - 1];
                    }
                    getHistory(this)[0] = InputX.pointerX();
                    target = Layout.getTarget(this) - diff;
                    if (Layout.getTarget(this) < 0) target = 0;
                    if (Layout.getTarget(this) > Layout.getMaxTarget(this)) {
                        target = Layout.getMaxTarget(this);
                    }
                    // 超出边界时拖动减半
                    int off;
                    if (Scroll.getButtons(this) >= 0) {
                        off = diff;
                        if (Scroll.getButtons(this) > Layout.getMaxTarget(this)) off = diff / 2;
                    } else {
                        off = diff / 2;
                    }
                    buttons = Scroll.getButtons(this) - off;
                }
            }
            boolean selected = false;
            if (Accessor.isActive()) {
                selected = false;
                if (DragState.isMoved(this)) {
                    int r = InputX.pointerX();
                    int h0 = getHistory(this)[0];
                    MainCanvas.dragged = false;
                    if (Scroll.abs(r - h0) < 20
                            && Scroll.abs(InputX.pointerX() - getDelay(this)) < 20
                            && !isPending(this)) {
                        tilt = 0;
                        target = Scroll.getButtons(this);
                        moveStep = -1000;
                        moveStep = (Layout.getTarget(this) + InputX.pointerX() - left) / Layout.getCellSize(this);
                        counter = 0;
                        selected = true;
                    } else if (Selection.getMoveStep(this) != -1 && getCounter(this) > 5) {
                        counter = 0;
                        selected = true;
                    } else if (Selection.getMoveStep(this) == -1 && !isPending(this)) {
                        if (Scroll.getButtons(this) < 0) {
                            target = 0;
                            selected = false;
                        } else if (Scroll.getButtons(this) > Layout.getMaxTarget(this)) {
                            target = Layout.getMaxTarget(this);
                            selected = false;
                        } else {
                            // 由最近三次位移估算惯性速度
                            int delta = InputX.pointerX() - getHistory(this)[0]
                                    + (getHistory(this)[0] - getHistory(this)[1])
                                    + (getHistory(this)[1] - getHistory(this)[2]);
                            int clamped;
                            if (delta > 10) {
                                clamped = 10;
                            } else {
                                clamped = -10;
                                // As on the vertical path, values from -10 to 10 give 0 and
                                // anything beyond saturates at ±10.
                                if (delta >= -10) clamped = 0;
                            }
                            tilt = -clamped * 100;
                            selected = false;
                        }
                    } else {
                        selected = false;
                    }
                    moved = false;
                    counter = 0;
                    MainCanvas.dragged = false;
                }
            }
            state = new StoreState();
            state.index = Selection.getMoveStep(this);
            state.enabled = selected;
            state.available = DragState.isMoved(this);
        }
        return state;
    }

    /**
     * Scrolls so that position v lands centred in the view. Example: v 200, view height 300 and
     * cell 40 give 200 - 130 = 70, then the result is clamped to the scroll range.
     */
    public final void setOffset(int v) {
        if (isAnimating(this)) {
            lastDelta = v - (InputY.getViewHeight(this) - Layout.getCellSize(this)) / 2;
            if (InputX.getLastDelta(this) < 0) lastDelta = 0;
            if (InputX.getLastDelta(this) > Layout.getGridWidth(this)) {
                lastDelta = Layout.getGridWidth(this);
            }
        } else {
            target = v - (Accessor.getWidth(this) - Layout.getCellSize(this)) / 2;
            if (Layout.getTarget(this) < 0) target = 0;
            if (Layout.getTarget(this) > Layout.getMaxTarget(this)) {
                target = Layout.getMaxTarget(this);
                return;
            }
        }
    }

    /**
     * page and total become the area origin used by update as left and top. lastY is reset to 1
     * and the vertical limit is derived from the counts passed in.
     */
    public final void setup(int w, int h, int page, int total, int delay, int totalLen) {
        width = page;
        height = total;
        dirty2 = h;
        bodyImage = delay;
        label = totalLen;
        active = true;
        lastY = 1;
        // Example: w 4, h 5, totalLen 12 gives 8; a negative result is raised to 0 below.
        gridWidth = w * h - totalLen;
        if (Layout.getGridWidth(this) < 0) gridWidth = 0;
        Layout.getMaxTarget(this);
    }

    // 惯性滚动衰减，并让显示位置平滑逼近目标位置
    public final void settle() {
        // Fling step, applied only while no drag is in progress. Each call adds tilt/100 to the
        // target, and the shown position follows directly while in range. At a bound the target is
        // clamped and the shown position is left for the easing below.
        if (getTilt(this) != 0 && !DragState.isMoved(this)) {
            if (isAnimating(this)) {
                lastDelta = InputX.getLastDelta(this) + getTilt(this) / 100;
                if (InputX.getLastDelta(this) < 0) lastDelta = 0;
                else if (InputX.getLastDelta(this) > Layout.getGridWidth(this)) {
                    lastDelta = Layout.getGridWidth(this);
                } else {
                    offsetY = InputX.getLastDelta(this);
                }
            } else {
                target = Layout.getTarget(this) + getTilt(this) / 100;
                if (Layout.getTarget(this) < 0) target = 0;
                else if (Layout.getTarget(this) > Layout.getMaxTarget(this)) {
                    target = Layout.getMaxTarget(this);
                } else {
                    buttons = Layout.getTarget(this);
                }
            }
            // Decays the velocity by a tenth per call and stops it below 100 in magnitude.
            // Example: -1000, -900, -810 give steps of -10, -9 and -8.
            tilt = getTilt(this) * 9 / 10;
            if (getTilt(this) < 100 && getTilt(this) > -100) tilt = 0;
        }

        // 低 4 位保存余数，高位累加到显示位置
        if (Scroll.getButtons(this) != Layout.getTarget(this) && !DragState.isMoved(this)) {
            // Easing closes about a quarter of the gap per call: the gap times 4 is added to a
            // 4-bit fraction, and the whole part (shift by 4) moves the shown position. Example,
            // when the accessors return the fields just written: target 100, shown 60 gives 160, a
            // move of 10 to 70 and remainder 0. The next gap of 30 gives 120, a move of 7 and
            // remainder 8.
            enabled = (Layout.getTarget(this) - Scroll.getButtons(this)) << 2;
            int remainder = InputX.getAngleTable(this);
            int step;
            // The step is added only while Pointer.getCount() is at most 0; otherwise only the
            // stored remainder is applied.
            if (Pointer.getCount() <= 0) {
                step = enabled;
            } else {
                step = 0;
            }
            angleTable = remainder + step;
            buttons = Scroll.getButtons(this) + (InputX.getAngleTable(this) >> 4);
            angleTable = InputX.getAngleTable(this) & 0xf;
        }
        // Same fixed-point easing for the vertical shown position, with codeTable holding its
        // remainder.
        if (Scroll.getOffsetY(this) != InputX.getLastDelta(this) && !DragState.isMoved(this)) {
            dirty = (InputX.getLastDelta(this) - Scroll.getOffsetY(this)) << 2;
            int remainder = Pointer.getCodeTable(this);
            int step;
            if (Accessor.getCount() >= 0) {
                step = dirty;
            } else {
                step = 0;
            }
            codeTable = remainder + step;
            offsetY = Scroll.getOffsetY(this) + (Pointer.getCodeTable(this) >> 4);
            codeTable = Pointer.getCodeTable(this) & 0xf;
        }
    }
}
