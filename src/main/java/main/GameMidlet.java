/*
 * Runs the MIDlet lifecycle for the game. startApp builds a MainCanvas, runs it on a thread,
 * resets start times, installs a StartScreen as the game state, submits the pending loader, then
 * starts the task thread. destroyApp routes to shutdown, which clears the running flag, saves
 * tokens, resets the layout and may call notifyDestroyed. Static text is read from codeTable
 * through Assets.decode.
 */
package main;

import app.TextUtils;
import main.Accessor;
import app.bridge.ArrayUtil;
import main.Assets;
import main.Clock;
import app.bridge.Layout;
import game.StartScreen;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {

    /**
     * Yields null unless Clock.remaining() is positive, so startApp may hand a null runnable to
     * its Thread, which then does nothing.
     */
    private static MainCanvas getState() {
        MainCanvas result = null;
        if (Clock.remaining() > 0) {
            result = state;
        }
        return result;
    }

    private static short[] getCodeTable() {
        short[] table = null;
        if (Assets.count() > 0) {
            table = codeTable;
        }
        return table;
    }

    /**
     * Only a negative Accessor.getCode() ends the MIDlet; zero does not.
     */
    private static void checkExit(GameMidlet midlet) {
        if (Accessor.getCode() < 0) {
            midlet.notifyDestroyed();
        }
    }

    // Encoded text read through Assets.decode; must be set before label.
    private static final short[] codeTable = {
        2776, 2776, 2779, 2759, 2779, 2776, 2778, 2759, 2768,
        2781, 2759, 2779, 2778, 1703, 1701, 1710, 1738, 1704,
        1715, 1738, 1710, 1727, 1705, 1724, 1727, 1722, 1720,
        1701, 1738, 1735, 1738, 1715, 1701, 1727, 1726, 1727,
        1704, 1711, 1738, 1705, 1698, 1707, 1700, 1700, 1711,
        1702, 1738, 1700, 1709, 1727, 1715, 6190, 1700, 1738,
        2042, 6146, 1705, 1738, 1724, 1922, 1738, 1711, 1700,
        1726, 1711, 1720, 1726, 1707, 1699, 1700, 1703, 1711,
        1700, 1726
    };
    public static GameMidlet instance;
    public static boolean paused;
    public static String label = main.Assets.decode(getCodeTable(), 0, 13, 2793);
    public static int buildCode = 14445;
    public static boolean exitCode;
    private static MainCanvas state;
    public static long status;
    public static boolean started;
    public static int flags = 237;

    public static void main(String[] args) {
        TextUtils.show(Assets.getSource(), Assets.decode(getCodeTable(), 13, 61, 1770));
    }

    public GameMidlet() {
        instance = this;
    }

    @Override
    protected void destroyApp(boolean unconditional) {
        shutdown();
    }

    @Override
    protected void pauseApp() {
    }

    public final void shutdown() {
        // Once Layout reports the current task done, shutdown skips every later step.
        if (Layout.isDone(ArrayUtil.getTask())) {
            return;
        }
        MainCanvas.running = false;
        sprite.Token.save();
        Layout.reset();
        checkExit(this);
    }

    @Override
    public void startApp() {
        // A second startApp call rebuilds everything unless started is set and ArrayUtil.size() is
        // zero or less.
        if (ArrayUtil.size() <= 0 && started) {
            return;
        }
        // state must be assigned here, before getState reads it.
        state = new MainCanvas();
        ArrayUtil.start(new Thread(getState()));
        Layout.getCanvas().startTime = Clock.now();
        ArrayUtil.current().startTime = Clock.now();
        ArrayUtil.current().stopped = false;
        if (Accessor.getCode() <= 0) {
            StartScreen.init();
        }
        // StartScreen.init runs only when Accessor.getCode() is zero or less.
        MainCanvas.gameState = new StartScreen();
        main.Accessor.submit(Layout.getPendingLoader());
        // started is set before the task thread launches, so a later startApp call can see it.
        started = true;
        ArrayUtil.start(new Thread(ArrayUtil.getTask()));
    }
}
