/*
 * Gives the game's screens static entry points for reading sprite, widget, stream and table fields
 * and for forwarding draw, update and close calls. Many methods first test an int from another
 * class, or from the private counters declared near the end of this class, and on a failed test
 * return null, 0 or false or do nothing. Each method has its own test value, comparison and
 * default, so two helpers that look alike can disagree in the same state. The unguarded helpers
 * cover character decoding through decodeChars, fixed-point cosine, random numbers and the input
 * latches on MainCanvas that poll, init, advance and refresh consume. updateSlotLabels is the one
 * method with a longer sequence of steps, driven by the screen's pending loader.
 */
package main;

import Game.world;
import app.bridge.Slot;
import game.sprite.AnimatedSprite;
import main.Assets;
import game.sprite.BoundedVector;
import game.ChangeListener;
import game.Creature;
import game.Listener;
import game.MenuScreen;
import game.MenuScreen2;
import game.NameList;
import game.SpriteBuffer;
import game.Status;
import game.StreamWriter;
import game.Texts;
import game.sprite.TimeFormatter;
import main.Clock;
import main.Controller;
import main.Loader;
import main.State;
import app.BackgroundWorker;
import app.bridge.Labels;
import game.Animation;
import game.Assembly;
import game.Banner;
import game.Cell;
import game.CellEntry;
import game.Command;
import game.Dispatcher;
import game.Entry;
import game.Gauge;
import game.GfxUtils;
import game.GridCell;
import game.Node;
import game.Packet;
import game.Palette;
import game.Part;
import game.RandomSource;
import game.Renderer;
import game.Resources;
import game.Style;
import game.Tally;
import game.TextBox;
import game.TextLine;
import game.TextRenderer;
import game.Theme;
import game.Tile;
import game.TileSet;
import game.Timestamp;
import game.Widget;
import game.sprite.Account;
import game.sprite.Actor;
import game.sprite.AnimatedTicker;
import game.sprite.Arith;
import game.sprite.InputField;
import game.sprite.BoardCanvas;
import game.sprite.Bounds;
import game.sprite.Brush;
import game.sprite.Brushes;
import game.sprite.ActorSprite;
import game.sprite.ScrollList;
import game.sprite.Cursor;
import game.sprite.Dialog;
import game.sprite.DirectionalMover;
import game.sprite.Frame;
import game.sprite.FrameMode;
import game.sprite.FrameState;
import game.sprite.GameScreen;
import game.sprite.GlobalState;
import game.sprite.Grid;
import game.sprite.Group;
import game.sprite.Hud;
import game.sprite.Icon;
import game.sprite.Item;
import game.sprite.Label;
import game.sprite.Limits;
import game.sprite.MenuEntry;
import game.sprite.Option;
import game.sprite.Painter;
import game.sprite.Reward;
import game.sprite.ScheduledEvent;
import game.sprite.Shared;
import game.sprite.ShortTable;
import game.sprite.Sprite;
import game.sprite.Stats;
import game.sprite.Store;
import game.sprite.Strings2;
import game.sprite.TableHolder;
import game.sprite.TextItem;
import game.sprite.PushButton;
import game.sprite.TileSprite;
import game.sprite.Toggle;
import game.sprite.Values;
import game.sprite.codeTable;
import game.sprite.MenuFrame;
import game.sprite.frameIndex3;
import game.sprite.levelMap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Random;

import javax.microedition.lcdui.Image;

/**
 * Each accessor gates its work on the sign of a static value held elsewhere; when the test fails,
 * getters return null, false or 0 and void methods do nothing.
 *
 * Each accessor only reads or acts while a guard value from another class is in range.
 *
 * Static accessors that read the game's state and forward drawing, visibility
 * and text calls to the sprite and layout helpers. Each one first checks a
 * guard value; when the check fails it does nothing or returns 0, false or null.
 *
 * Static accessors, each guarded by a check value; when the guard fails a default is returned.
 *
 * Each accessor acts only while a global counter passes its check. Otherwise it returns null, zero
 * or false, or does nothing, so callers must accept those defaults.
 *
 * Each member returns a field or makes a call only when its own counter check passes; otherwise it
 * yields null, zero or false. The checks differ in direction and boundary from method to method,
 * so copy each one exactly when editing.
 *
 * Static accessors that read a field or forward a call only when a state check passes,
 * and otherwise return a default value or do nothing.
 *
 * Static accessors: each one reads a field or forwards a call only while
 * the matching state check passes, and otherwise returns a default value.
 */
public final class Accessor {

	/**
	 * Returns the element while Options.getSavedWidth() is zero or above. processVector below
	 * needs the width strictly above zero, so at a width of exactly 0 this read still happens
	 * while processVector does nothing.
	 */
	public static Object getElementAt(BoundedVector vector, int index) {
		Object result;
		if (Options.getSavedWidth() >= 0) {
			result = vector.elementAt(index);
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Prints the stack trace only while Controller.getLoadCount() is negative; in every other
	 * state the exception is dropped without output, and handleError near the end of the class
	 * also routes through here.
	 */
	public static void reportError(Exception e) {
		if (Controller.getLoadCount() < 0) {
			e.printStackTrace();
			return;
		}
	}

	/**
	 * data is cast to short[] only after the guard passes, so a non-array argument throws
	 * ClassCastException only when the delay state is above zero; at zero or below nothing is cast
	 * or written.
	 */
	public static void applyShorts(Creature creature, Object data, byte b, int i, short s) {
		if (Counters.getDelayState() > 0) {
			creature.writeShorts((short[]) data, b, i, s);
			return;
		}
	}

	/**
	 * A total of zero or more gives 0, which callers cannot tell apart from an angleTable that
	 * really holds 0.
	 */
	public static int getAngle(TimeFormatter formatter) {
		int i;
		if (Score.getTotalPoints() < 0) {
			i = formatter.angleTable;
		} else {
			i = 0;
		}
		return i;
	}

	public static void processVector(StreamWriter writer, BoundedVector vector) {
		if (Options.getSavedWidth() > 0) {
			writer.processVector(vector);
			return;
		}
	}

	/**
	 * Passes at a frame count of zero or more, while getPrompt and getAddPrompt test the same
	 * count but need it above zero.
	 */
	public static String getPageHeader() {
		String s;
		if (Clock.getFrameCount() >= 0) {
			s = Texts.pageHeader;
		} else {
			s = null;
		}
		return s;
	}

	/**
	 * Runs only while ItemTable.getSavedIndex() is non-negative and the screen's pending loader is
	 * set and ready. The loader is fetched again through getPendingLoader on each use, so every
	 * step sees the field's value at that moment. First the label button and then the slot button
	 * are updated when present and either flagged or cached. Slot.write follows whether or not
	 * either button was updated.
	 */
	public static void updateSlotLabels(MenuScreen screen) {
		if (ItemTable.getSavedIndex() >= 0) {
			MenuScreen screen1;
			if (getPendingLoader(screen1 = screen) != null
					&& Controller.isReady(getPendingLoader(screen1))) {
				// Options.getFlags()[12] short-circuits the test: when that flag is true,
				// getCacheState is never asked about the label.
				if (ItemTable.getLabelFor(getPendingLoader(screen1)) != null
						&& (Options.getFlags()[12]
								|| Options.getCacheState(ItemTable.getLabelFor(getPendingLoader(screen1))))
						&& ItemTable.getLabelFor(getPendingLoader(screen1)) != null) {
					attachLabel(ItemTable.getLabelFor(getPendingLoader(screen1)));
				}
				// Same test as for the label, but with flag index 13 and the slot's button.
				if (ItemTable.getSlotOf(getPendingLoader(screen1)) != null
						&& (Options.getFlags()[13]
								|| Options.getCacheState(ItemTable.getSlotOf(getPendingLoader(screen1))))
						&& ItemTable.getSlotOf(getPendingLoader(screen1)) != null) {
					attachLabel(ItemTable.getSlotOf(getPendingLoader(screen1)));
				}
				Slot.write(getPendingLoader(screen1));
				// Readiness is tested again after the write, and a counter of 0 skips the store.
				// For example, a counter of 3 is stored as the loader's slot value and
				// State.levelMap drops to 0.
				if (Controller.isReady(getPendingLoader(screen1)) && Counters.getCounter() != 0) {
					Loader.setSlotValue(getPendingLoader(screen1), Counters.getCounter());
					State.levelMap = 0;
				}
				// These two resets close every pass that got past the first readiness test,
				// whether or not the counter was stored.
				Controller.clearEffects();
				Controller.resetFlags();
			}
			return;
		}
	}

	public static boolean isLost(AnimatedSprite sprite) {
		boolean z;
		if (Clock.getFrameCount() >= 0) {
			z = sprite.lost;
		} else {
			z = false;
		}
		return z;
	}

	public static String getPrompt() {
		String s;
		// A frame count of exactly zero yields null here, unlike getPageHeader, so callers must
		// handle null.
		if (Clock.getFrameCount() > 0) {
			s = "Bạn hãy nhập tên bang";
		} else {
			s = null;
		}
		return s;
	}

	// Evaluates to a fixed negative value.
	public static int getPromptHash() {
		String s = "\u06e5\u06e7\u06e7";
		// String.hashCode is defined from the characters alone, so the XOR yields the same int on
		// every call and every run.
		return 0xffe54157 ^ "\u06e5\u06e7\u06e7".hashCode();
	}

	public static Image getLoadingImage() {
		Image image;
		// The test depends only on getPromptHash, which never changes, so this method takes the
		// same branch for the life of the program.
		if (getPromptHash() <= 0) {
			image = Assets.loadingIcon;
		} else {
			image = null;
		}
		return image;
	}

	public static String[] getPageNames(NameList list) {
		String[] ss;
		if (Controller.getLoadCount() <= 0) {
			// Hands out the list's own pageNames array, so writes into the result change the list.
			ss = list.pageNames;
		} else {
			ss = null;
		}
		return ss;
	}

	public static String getAddPrompt() {
		String s;
		if (Clock.getFrameCount() > 0) {
			s = "Cất vào rương";
		} else {
			s = null;
		}
		return s;
	}

	public static boolean isActiveMenu() {
		boolean z;
		if (Options.getSavedWidth() > 0) {
			z = Assets.active;
		} else {
			z = false;
		}
		return z;
	}

	/**
	 * Needs Loader.getLoadState() strictly negative, while closeListener below also accepts 0. At
	 * a load state of 0 a listener can be closed, but this getter returns null.
	 */
	public static ChangeListener getChangeListener() {
		ChangeListener listener;
		if (Loader.getLoadState() < 0) {
			listener = State.changeListener;
		} else {
			listener = null;
		}
		return listener;
	}

	public static boolean isLoaded() {
		boolean z;
		if (Counters.getDelayState() >= 0) {
			z = MenuScreen2.enabled;
		} else {
			z = false;
		}
		return z;
	}

	public static void closeListener(Listener listener) {
		if (Loader.getLoadState() <= 0) {
			listener.close();
			return;
		}
	}

	/**
	 * Returns 0 both when the frame count is negative and when State.count is 0.
	 */
	public static int getCountOrZero() {
		int i;
		if (Clock.getFrameCount() >= 0) {
			i = State.count;
		} else {
			i = 0;
		}
		return i;
	}

	/**
	 * Chosen for an AnimatedSprite argument and calls resetFrames. The Sprite overload calls reset
	 * and the Animation overload calls resetFrame, each behind a different guard, so the
	 * argument's static type decides which check runs.
	 */
	public static void resetSprite(AnimatedSprite sprite) {
		if (ItemTable.getSavedIndex() >= 0) {
			sprite.resetFrames();
			return;
		}
	}

	public static String getStatusText() {
		String s;
		if (Score.getTotalPoints() <= 0) {
			s = Status.ready;
		} else {
			s = null;
		}
		return s;
	}

	public static void flushSprite(SpriteBuffer buffer) {
		if (Counters.getDelayState() > 0) {
			buffer.flushAll();
			return;
		}
	}

    public static void runPushButton(final PushButton pushButton) {
        // main.Flags.getMode() belongs to another class; the getMode of this class returns its own
        // private mode field.
        if (main.Flags.getMode() < 0) {
            pushButton.update();
        }
    }
    
    public static void flushPending() {
        // ArrayUtil.getTable() of exactly 0 passes here, while renderTo and closeSprite need it
        // negative.
        if (ArrayUtil.getTable() <= 0) {
            app.Session.pendingReset();
        }
    }
    
    public static void startTasks() {
        if (main.Assets.getCount() > 0) {
            AnimatedTicker.start();
        }
    }
    
    public static void pressKey(final main.MainCanvas queue, final int n) {
        // The n argument is not passed on: the canvas always receives the fixed code -22.
        // getSignal reads this class's private signal field, which starts at -1 and is assigned
        // nowhere in the class, so the call always goes through.
        if (getSignal() < 0) {
            queue.keyPressed(-22);
        }
    }
    
    public static void renderTo(final InputField inputField, final Painter painter) {
        if (ArrayUtil.getTable() < 0) {
            inputField.render(painter);
        }
    }
    
    public static Sprite loadSprite() {
        // Creates a new Sprite on each call while the elapsed value is negative; otherwise nothing
        // is created and callers get null.
        return (main.Clock.getElapsed() < 0) ? Sprite.createSprite() : null;
    }
    
    public static void resetSprite(final Sprite sprite) {
        if (Registry.getCount() >= 0) {
            sprite.reset();
        }
    }
    
    public static void closeSprite(final Sprite sprite) {
        if (ArrayUtil.getTable() < 0) {
            sprite.close();
        }
    }
    
    public static void clearGameState(final game.sprite.GameState gameState) {
        if (main.Clock.getElapsed() < 0) {
            gameState.clear();
        }
    }
    
    public static int getBaseCount() {
        return (ArrayUtil.getTable() < 0) ? Stats.getCount() : 0;
    }
    
    public static codeTable pickCodeTable() {
        return (Counter.getScore() > 0) ? codeTable.THIRD_KEY : null;
    }
    
    public static BoundedVector pickVector() {
        return (Registry.getCount() > 0) ? Shared.vectorValue : null;
    }
    
    public static int sizeOf(final BoundedVector boundedVector) {
        // size() is called only while the mode is zero or below, so a null vector throws only when
        // the guard passes.
        return (main.Flags.getMode() <= 0) ? boundedVector.size() : 0;
    }
    
    public static int readIndex(final Sprite sprite) {
        return (main.Clock.getElapsed() < 0) ? sprite.index : 0;
    }
    
    public static short getShortValue() {
        return (Meter.getLevel() > 0) ? Values.shortValue : 0;
    }
    
    public static byte readByteOrZero(final DataInputStream dataInputStream) throws IOException {
        // When the mode is zero or above no byte is read and the stream does not move, so the
        // caller's next read starts one byte earlier than it would after a real read.
        return (main.Flags.getMode() < 0) ? dataInputStream.readByte() : 0;
    }
    
    public static String getTradeTitle() {
        return (main.Clock.getElapsed() < 0) ? "Giao d\u1ecbch" : null;
    }
    
    public static String getHeader() {
        return (Counter.getScore() > 0) ? Strings2.header : null;
    }
    
    public static String getSymbol() {
        return (Counter.getScore() >= 0) ? "\u00f4" : null;
    }
    
    public static String getTip() {
        return (Registry.getCount() > 0) ? Strings2.tip : null;
    }
    
    public static String getBangLabel() {
        return (Registry.getCount() > 0) ? "bang" : null;
    }
    
    public static String getWarning() {
        return (main.Flags.getMode() < 0) ? "B\u1ea1n h\u00e3y nh\u1eadp kh\u1ea9u hi\u1ec7u bang" : null;
    }
    
    public static String getOwnerName() {
        return (ArrayUtil.getTable() <= 0) ? "Rotkaka" : null;
    }
    
    /**
     * Returns the shared table itself, so writes through the result change
     * MainCanvas.delayTable.
     */
    public static int[] getDelays() {
        // Passes at a table value of zero or below, the same test that readCellIndex, writeByte
        // and tickScreen use.
        return (ArrayUtil.getTable() <= 0) ? main.MainCanvas.delayTable : null;
    }
    
    public static int readCellIndex(final game.sprite.Cell cell) {
        return (ArrayUtil.getTable() <= 0) ? cell.index : 0;
    }
    
    public static int readCount(final game.sprite.Layout layout) {
        return (main.Assets.getCount() >= 0) ? layout.row : 0;
    }
    
    public static void writeByte(final int n, final byte b) {
        if (ArrayUtil.getTable() <= 0) {
            BoardCanvas.writeByte(n, b);
        }
    }
    
    public static void paintRegion(final Painter painter, final int n, final int n2, final int n3, final int n4) {
        if (Registry.getCount() >= 0) {
            // Passes the rectangle to painter.clip unchanged; nothing is painted by this overload
            // itself.
            painter.clip(n, n2, n3, n4);
        }
    }
    
    public static void tickScreen(final GameScreen gameScreen) {
        if (ArrayUtil.getTable() <= 0) {
            gameScreen.tick();
        }
    }
    
    public static String decodeChars(final short[] array, final int n, final int n2, final int n3) {
        // Builds a string of n2 characters, each array[n + i] XORed with n3. The short is
        // sign-extended before the XOR and the cast to char keeps only the low 16 bits, so key
        // bits above bit 15 have no effect. For example, 0x48 ^ 0x20 gives 0x68, which is 'h'. n2
        // must not be negative and n + n2 must not exceed array.length, or the allocation or the
        // read throws.
        final char[] array2 = new char[n2];
        for (int i = 0; i < n2; ++i) {
            array2[i] = (char)(array[n + i] ^ n3);
        }
        return new String(array2);
    }

    /** Writes the codes of sprites start to end - 1, XORed with key, into values. */
    public static void encodeCodes(Sprite[] sprites, int[] values, int start, int end, int key) {
        // Both arrays need entries up to end - 1. A start at or past end leaves values untouched,
        // and a null sprite in the range throws NullPointerException.
        for (int i = start; i < end; ++i) {
            values[i] = sprites[i].codeTable ^ key;
        }
    }

    public static boolean canHit(int x, int y, int left, int top, int width, int height) {
        // The && short-circuits, so GfxUtils.hitTest is not called at all when Clock.label() is
        // above zero.
        return Clock.label() <= 0 && GfxUtils.hitTest(x, y, left, top, width, height);
    }
    
    public static int cellValue(GridCell gridCell) {
        return Session.isReady() >= 0 ? gridCell.frameImages : 0;
    }
    
    public static void paintRegion(Painter painter, int x, int y) {
        // Returns early above zero, so Renderer.paint runs only when Launcher.children2() is zero
        // or below; the other paintRegion overload clips instead and uses another guard.
        if (Launcher.children2() > 0) {
            return;
        }
        Renderer.paint(painter, x, y);
    }
    
    public static boolean isIdle() {
        return Clock.label() <= 0 && MainCanvas.rangeCheck;
    }
    
    public static boolean isMenuVisible() {
        return main.MenuScreen.title() >= 0 && game.Settings.enabled;
    }
    
    public static boolean isFocused(BackgroundWorker backgroundWorker) {
        // Counter.count() belongs to another class; count() in this class returns the private
        // countValue.
        return Counter.count() < 0 && backgroundWorker.hasFocus;
    }
    
    /**
     * This overload needs children2 below zero. The Frame overload further down tests
     * Layout.getSavedWidth instead, so the argument type picks the guard.
     */
    public static int getPendingCount(GridCell gridCell) {
        return Launcher.children2() < 0 ? gridCell.pendingCount : 0;
    }
    
    public static void setSpriteValue(game.Sprite sprite, Object value) {
        if (Clock.label() < 0) {
            sprite.setValue(value);
            return;
        }
    }
    
    public static int lengthOfCount(Cursor cursor) {
        return Counter.count() < 0 ? cursor.charCount : 0;
    }
    
    public static void drawSprite(Painter painter, String string, int x, int y, int width, int height, game.Brush brush) {
        if (Launcher.children2() <= 0) {
            // All seven arguments reach TextRenderer.draw in the same order; at a children2 value
            // above zero nothing is drawn.
            TextRenderer.draw(painter, string, x, y, width, height, brush);
            return;
        }
    }
    
    public static int menuOffset(AnimatedSprite animatedSprite) {
        return Counter.count() <= 0 ? animatedSprite.frameIndex : 0;
    }
    
    public static byte packedByte(Cursor cursor) {
        // lengthTable() reads this class's private field, which starts at -1 and is never assigned
        // here, so the cursor's height is returned.
        if (Accessor.lengthTable() < 0) {
            return cursor.height;
        }
        return 0;
    }
    
    public static String labelText() {
        return Gate.state() >= 0 ? game.Strings2.text : null;
    }
    
    public static String areaLabel() {
        return Gate.state() > 0 ? "Khu v\u1ef1c" : null;
    }
    
    public static int sizeOf(game.Sprite sprite) {
        return Session.isReady() > 0 ? sprite.width : 0;
    }
    
    public static String addFriendLabel() {
        return Clock.label() <= 0 ? "K\u1ebft b\u1ea1n" : null;
    }
    
    public static int getSettingsMode() {
        return Ticker.readFlag() >= 0 ? game.Settings.mode : 0;
    }
    
    public static int[] intTable() {
        return Launcher.children2() < 0 ? game.Layout.table : null;
    }
    
    public static void resetSprite(Animation animation) {
        // resetSprite(Animation) and stopSprite share the Counter.count() <= 0 test, so in one
        // state either both act or neither does.
        if (Counter.count() <= 0) {
            animation.resetFrame();
            return;
        }
    }
    
    public static String stringAt() {
        return Clock.label() <= 0 ? game.Strings2.value : null;
    }
    
    public static void stopSprite(Animation animation) {
        if (Counter.count() <= 0) {
            animation.stop();
            return;
        }
    }
    
    public static String[] stringArray() {
        return Clock.label() < 0 ? game.Strings2.children : null;
    }
    
    public static String textOf(Label label) {
        return Session.isReady() > 0 ? label.text : null;
    }
    
    public static int readInt(DataInputStream dataInputStream) throws IOException {
        // When Ticker.readFlag() is negative no bytes leave the stream, so the next read begins
        // where this one would have started.
        return Ticker.readFlag() >= 0 ? dataInputStream.readInt() : 0;
    }
    
    public static int countOf(TextBox textBox) {
        return Ticker.readFlag() > 0 ? textBox.pixelWidth : 0;
    }

    public static Cursor cursorOf() {
        // Each passing call makes a new cursor instead of reusing one.
        return Launcher.children2() <= 0 ? Cursor.newCursor() : null;
    }
    
    public static void updateSprite(Widget widget) {
        if (Launcher.children2() < 0) {
            widget.update();
            return;
        }
    }
    
    public static boolean isEnabledSprite(Widget widget) {
        return Clock.label() <= 0 && widget.locked;
    }

    public static String getDropLabel() {
        if (Ticker.tick() <= 0) return "B\u1ecf ra";
        return null;
    }

    public static void dispatchCommand(Command command) {
        if (main.Checks.getDefaultCount() <= 0) {
            Dispatcher.dispatch(command);
        }
    }

    public static int getSettingLevel() {
        // countItems() returns this class's private itemCount, which stays -1 because nothing here
        // assigns it, so the settings level is always returned; getSessionCount passes for the
        // same reason.
        if (countItems() < 0) return game.Settings.level;
        return 0;
    }

    public static boolean isWidgetVisible(Widget widget) {
        if (Sentinel.state() >= 0) return widget.visible;
        return false;
    }

    public static int getItemCount(game.Item item) {
        if (Ticker.tick() < 0) return item.count;
        return 0;
    }

    public static Tile[] getTiles() {
        if (main.Checks.getDefaultCount() <= 0) return TileSet.tiles;
        return null;
    }

    public static int getGaugeLevel(Gauge gauge) {
        // gauge.level() runs only when main.Flag.value() is above zero; at exactly 0, resetWidgets
        // still acts but this returns 0.
        if (main.Flag.value() > 0) return gauge.level();
        return 0;
    }

    public static String getTitleText() {
        if (Beacon.signal() >= 0) return Texts.title;
        return null;
    }

    public static StringBuilder appendChar(StringBuilder builder, char c) {
        // On a failed check the character is not appended and the caller gets null instead of the
        // builder, so a chained append on the result throws NullPointerException.
        if (Sentinel.state() > 0) return builder.append(c);
        return null;
    }

    public static Image getImage() {
        if (main.Pulse.phase() <= 0) return Resources.image;
        return null;
    }

    public static int getCellValue(Cell cell) {
        if (Ticker.tick() <= 0) return cell.value;
        return 0;
    }

    public static int getSlotIndex(Slot slot) {
        if (Marker.mark() > 0) return slot.index;
        return 0;
    }

    public static int getNodeWeight(Node node) {
        if (main.Pulse.phase() <= 0) return node.weight;
        return 0;
    }

    public static String getCaptionText() {
        if (Sentinel.state() >= 0) return Texts.caption;
        return null;
    }

    public static Part[] getParts(Assembly assembly) {
        if (main.Pulse.phase() < 0) return assembly.parts;
        return null;
    }

    public static int getEntryId(Entry entry) {
        if (main.Flag.value() > 0) return entry.id;
        return 0;
    }

    public static int readMeter(game.Meter meter) {
        if (Marker.mark() > 0) return meter.read();
        return 0;
    }

    public static void resetWidgets() {
        if (main.Flag.value() >= 0) {
            Widget.reset();
        }
    }

    public static String getAchievementLabel() {
        if (Ticker.tick() < 0) return "\u0110i\u1ec3m th\u00e0nh t\u00edch";
        return null;
    }

    public static String getAgreeLabel() {
        if (Sentinel.state() > 0) return "\u0110\u1ed3ng \u00fd";
        return null;
    }

    public static int getTallyAmount(Tally tally) {
        if (Sentinel.state() > 0) return tally.amount;
        return 0;
    }

    public static int getSessionCount() {
        if (countItems() <= 0) return game.Session.count();
        return 0;
    }

    public static String getHintText() {
        if (Marker.mark() > 0) return Texts.hint;
        return null;
    }

    public static String getMidletLabel() {
        if (Sentinel.state() >= 0) return GameMidlet.label;
        return null;
    }

    public static Theme getActiveTheme() {
        if (Beacon.signal() > 0) return Theme.active;
        return null;
    }

    public static Style getLabelStyle(Label label) {
        if (Marker.mark() >= 0) return label.style;
        return null;
    }

    public static String getDelay()
    {
        String status = null;
            if (Layout.getSavedWidth() > 0) {
                status = Strings2.delay;
            }
        return status;
    }

    public static Brush getBrush() {
        Brush brush = null;
            // getShortTable() reads the private shortTable, which stays -1 in this class, so
            // Brushes.getClock() is called and its brush returned on every call.
            if (main.Accessor.getShortTable() <= 0) {
                brush = Brushes.getClock();
            }
        return brush;
    }

    public static boolean isFlagged(Sprite sprite) {
        boolean flagged = false;
            if (Scheduler.getState() < 0) {
                flagged = sprite.mainTile;
            }
        return flagged;
    }

    public static int getSavedCount(ActorSprite actor) {
        int savedCount = 0;
            // A failed check yields 0, which cannot be told apart from an actor whose count is 0.
            if (main.Accessor.getShortTable() <= 0) {
                savedCount = actor.count;
            }
        return savedCount;
    }

    public static int getOffsetX(game.sprite.GridCell adapter) {
        int offsetX = 0;
            // main.Clock.getSavedIndices() is another class's method; getSavedIndices in this
            // class reads Config.version and MenuScreen.savedIndex instead.
            if (main.Clock.getSavedIndices() < 0) {
                offsetX = adapter.x;
            }
        return offsetX;
    }

    public static int getPendingCount(Frame frame) {
        int pendingCount = 0;
            if (Layout.getSavedWidth() > 0) {
                // Overload for a Frame argument, gated on Layout.getSavedWidth rather than
                // Launcher.children2 as the GridCell overload is.
                pendingCount = frame.frameIndex;
            }
        return pendingCount;
    }

    public static int getFrameIndex(Label label) {
        int frameIndex = 0;
            if (Clock.getTicks() > 0) {
                frameIndex = label.stepCount;
            }
        return frameIndex;
    }

    public static boolean isActiveEntry(MenuEntry menuEntry) {
        boolean activeEntry = false;
            if (Layout.getSavedWidth() > 0) {
                activeEntry = menuEntry.fadeIn;
            }
        return activeEntry;
    }

    public static void updateScreen(Object animation, Painter painter) {
            // The Object argument is cast to Sprite only when the cell index is above zero; a
            // non-Sprite argument then throws ClassCastException.
            if (Assets.getCellIndex() > 0) {
                ((Sprite)animation).render(painter);
            }
    }

    public static PushButton getPushButton(Sprite text) {
        PushButton pushButton = null;
            if (main.Clock.getSavedIndices() < 0) {
                pushButton = text.pushButton;
            }
        return pushButton;
    }

    public static short[] getShortArray(ShortTable shortTable) {
        short[] shortArray = null;
            if (main.Clock.getSavedIndices() <= 0) {
                shortArray = shortTable.shortTable;
            }
        return shortArray;
    }

    public static boolean isStopped() {
        boolean stopped = false;
            if (main.Clock.getSavedIndices() <= 0) {
                stopped = ScheduledEvent.frameReady;
            }
        return stopped;
    }

    public static boolean isVisible(int i2) {
        boolean visible = false;
            if (main.Assets.getCount() >= 0) {
                visible = Bounds.isInside(i2);
            }
        return visible;
    }

    public static void runTask(GameScreen gameScreen, Painter painter) {
            // Always dispatches, since the private shortTable stays at -1 and -1 < 0 holds.
            if (main.Accessor.getShortTable() < 0) {
                gameScreen.dispatch(painter);
            }
    }

    public static int getIndex(DirectionalMover directionalMover) {
        int index = 0;
            if (Assets.getCellIndex() >= 0) {
                index = directionalMover.index;
            }
        return index;
    }

    public static String getLabelText() {
        String objectText = null;
            if (Clock.getTicks() > 0) {
                objectText = " sức \u0111\u00e1nh không?";
            }
        return objectText;
    }

    public static void setCount(game.sprite.Counter counter, int i2) {
            if (Clock.getTicks() >= 0) {
                counter.setCount(i2);
            }
    }

    public static boolean isLevelValid(int i2) {
        boolean levelValid = false;
            if (Clock.getTicks() >= 0) {
                levelValid = app.core.Config.isValid(i2);
            }
        return levelValid;
    }

    public static void interruptThread(Thread thread) {
            if (main.Clock.getSavedIndices() <= 0) {
                // Thread.interrupt sets the thread's interrupt status or wakes it from a blocking
                // wait; the thread keeps running its own code.
                thread.interrupt();
            }
    }

    public static game.sprite.ScreenBase getRouter() {
        game.sprite.ScreenBase gameState = null;
            if (main.Assets.getCount() > 0) {
                gameState = main.MainCanvas.gameState;
            }
        return gameState;
    }

    public static boolean equalsSafe(String string, String text) {
        boolean equalsText = false;
            if (main.Clock.getSavedIndices() < 0) {
                // Returns false both when the texts differ and when main.Clock.getSavedIndices()
                // is zero or above.
                equalsText = app.core.Config.equalsText(string, text);
            }
        return equalsText;
    }

    public static String getPageTitle() {
        String pageTitle = null;
            if (main.Assets.getCount() > 0) {
                pageTitle = Strings2.pageTitle;
            }
        return pageTitle;
    }

    public static String getDefaultTitle() {
        String defaultTitle = null;
            if (main.Assets.getCount() > 0) {
                defaultTitle = "Sức \u0111\u00e1nh";
            }
        return defaultTitle;
    }

    public static int[] getFrameTable() {
        int[] frameTable = null;
            if (Clock.getTicks() > 0) {
                // Hands out levelMap.scoreTable itself, so writes through the result change the
                // shared table.
                frameTable = levelMap.scoreTable;
            }
        return frameTable;
    }

    public static String getNameOf(TextItem label) {
        String nameOf = null;
            // getSavedOffset() reads the private savedOffset, which stays -1, so the caption is
            // returned.
            if (getSavedOffset() <= 0) {
                nameOf = label.caption;
            }
        return nameOf;
    }

    public static int getRowIndex(Sprite sprite) {
        int rowIndex = 0;
            if (main.Clock.getSavedIndices() <= 0) {
                rowIndex = sprite.rowIndex;
            }
        return rowIndex;
    }

  public static int offsetYOf(ScrollList cell) {
    return Layout.count() >= 0 ? cell.offsetY : 0;
  }

  public static String labelOf(FrameMode mode) {
    return Frames.count() <= 0 ? mode.label : null;
  }

  public static boolean cellCountFlag(Sprite sprite) {
    // Frames.count() must be strictly negative here, while labelOf above also passes at zero.
    return Frames.count() < 0 ? sprite.cellCount : false;
  }

  public static Sprite frameStateOf(Sprite sprite) {
    return Exceptions.count() > 0 ? sprite.frameState : null;
  }

  public static StringBuffer appendText(StringBuffer buffer, String text) {
    return ArrayUtil.sizeCheck() <= 0 ? buffer.append(text) : null;
  }

  public static void refreshPending(GameScreen screen) {
    // Returns early at zero or above, so the refresh runs only on a negative size check, while
    // enabledOf and appendText pass at zero.
    if (ArrayUtil.sizeCheck() >= 0) return;
    screen.refreshNow();
  }

  public static boolean isMenuActive() {
    return SignState.sign() >= 0 ? game.sprite.MenuScreen.menuFlag : false;
  }

  public static boolean enabledOf(Sprite sprite) {
    return ArrayUtil.sizeCheck() <= 0 ? sprite.isEnabled : false;
  }

  public static String noFriendsText() {
    return Exceptions.count() > 0 ? "Không có bạn bè" : null;
  }

  public static String capsuleBangText() {
    return Clock.tickCount() <= 0 ? "Capsule bang" : null;
  }

  public static int absOrZero(int value) {
    // A failed check gives 0, which callers cannot tell apart from Arith.abs(0).
    return Layout.count() > 0 ? Arith.abs(value) : 0;
  }

  public static boolean isTileSized(Brush brush) {
    return SignState.sign() >= 0 ? brush.tileSize : false;
  }

  public static int limitValue(Limits limits) {
    return Exceptions.count() >= 0 ? limits.value : 0;
  }

  public static char lowerIfEnabled(char value) {
    // On a failed check the result is the char with value 0, not the input char.
    return Assets.count() > 0 ? Character.toLowerCase(value) : 0;
  }

  public static int label2Of(frameIndex3 frame) {
    // loadState() reads this class's private field, which stays -1, so label2 is returned;
    // clearTileIfUnset passes for the same reason.
    return loadState() <= 0 ? frame.label2 : 0;
  }

  public static String nodeLabel(game.sprite.Node node) {
    return Assets.count() > 0 ? node.enabled : null;
  }

  public static codeTable defaultTable() {
    return ArrayUtil.sizeCheck() <= 0 ? codeTable.defaults : null;
  }

  public static boolean isDefaultFrame(TileSprite tile) {
    return Layout.count() > 0 ? tile.defaultFrame : false;
  }

  public static String capsuleWaitText() {
    return ArrayUtil.sizeCheck() < 0 ? "Capsule cho bang" : null;
  }

  public static int schedulerOffset() {
    return Clock.tickCount() < 0 ? game.sprite.HintPointer.pointY : 0;
  }

  public static int globalStateValue() {
    return Assets.count() > 0 ? GlobalState.value : 0;
  }

  public static String stringsValue() {
    return Layout.count() >= 0 ? Strings2.strings : null;
  }

  public static MenuFrame[] menuFrames() {
    return ArrayUtil.sizeCheck() <= 0 ? game.sprite.MenuScreen.frames : null;
  }

  public static String clockText() {
    return Clock.tickCount() < 0 ? Strings2.clockText : null;
  }

  public static int tableHolderValue(TableHolder holder) {
    return Clock.tickCount() < 0 ? holder.enabled : 0;
  }

  public static void dispatchIfActive(game.sprite.StreamWriter writer) {
    // Returns early when Assets.count() is zero or below, so dispatchDefault runs only above zero.
    if (Assets.count() <= 0) return;
    writer.dispatchDefault();
  }

  public static void clearTileIfUnset(int tileX, int tileY) {
    if (loadState() <= 0) game.sprite.GameMap.clearTileFlag(tileX, tileY);
  }

  public static String tradeLockText() {
    return ArrayUtil.sizeCheck() <= 0 ? "Khóa giao dịch" : null;
  }

  public static void writeSafely(game.sprite.StreamWriter writer, String text) {
    if (Layout.count() >= 0) writer.write5(text);
  }

    public static boolean boolOf(game.Option instance) {
        return Session.stage() >= 0 ? instance.enabled : false;
    }

    public static byte[] bytesOf(Packet instance) {
        return Core.status() < 0 ? instance.data : null;
    }

    public static String captionOrNull() {
        return ArrayUtil.mode() < 0 ? Assets.caption : null;
    }

    public static short[] shortsOrNull() {
        return Display.depth() <= 0 ? Palette.shorts : null;
    }

    public static int countOf(game.Counter instance) {
        // stateCode() reads this class's private stateCode, which stays -1, so instance.count is
        // returned. cellCodeOf and longOf test the same field and also pass.
        return stateCode() <= 0 ? instance.count : 0;
    }

    public static Random randomOrNull() {
        // Passes at a progress of 0, but resetAll needs progress above zero before World.reset
        // runs.
        return Loader.progress() >= 0 ? RandomSource.random : null;
    }

    public static game.Sprite spriteOrNull() {
        return ArrayUtil.mode() <= 0 ? game.Sprite.current : null;
    }

    public static void stopIfPositive(Cell instance) {
        // The cell is stopped only while GameState.phase() is above zero, while intOf and
        // tableOrNull already pass at 0.
        if(GameState.phase() > 0) instance.stop();
    }

    public static int intOf(Slot instance) {
        return GameState.phase() >= 0 ? instance.value : 0;
    }

    public static String[][] tableOrNull() {
        return GameState.phase() >= 0 ? Assets.table : null;
    }

    public static String labelOrNull() {
        return GameState.phase() > 0 ? "Lập" : null;
    }

    public static long longOf(Timestamp instance) {
        return stateCode() < 0 ? instance.time : 0;
    }

    public static Image bannerOf() {
        return GameState.phase() > 0 ? game.AnimatedTicker.frame : null;
    }

    public static void drawLabel(Object object) {
        // The object is cast to byte[] only after the guard passes, so an argument of another type
        // throws ClassCastException only when ArrayUtil.mode() is negative.
        if(ArrayUtil.mode() < 0) MenuScreen.loadLabel((byte[]) object);
    }

    public static void resetAll() {
        if(Loader.progress() > 0) World.reset();
    }

    public static boolean flagOf(Slot instance) {
        return ArrayUtil.mode() < 0 ? instance.flagged : false;
    }

    public static String labelTextOf(Label instance) {
        return Loader.progress() >= 0 ? instance.text : null;
    }

    public static int pixelOffsetOf(TextLine instance) {
        return Display.depth() <= 0 ? instance.pixelOffset : 0;
    }

    public static void drawBanner(Banner instance) {
        if(Config.version() >= 0) instance.draw();
    }

    /**
     * Shares its name with main.Clock.getSavedIndices(), which several guards above call. This one
     * instead returns MenuScreen.savedIndex while Config.version() is above zero.
     */
    public static int getSavedIndices() {
        return Config.version() > 0 ? MenuScreen.savedIndex : 0;
    }

    public static int[] intsOf(MenuScreen instance) {
        return Config.version() >= 0 ? instance.indices : null;
    }

    public static game.Clock clockFrom(game.sprite.GameScreen instance) {
        return ArrayUtil.mode() <= 0 ? instance.clock : null;
    }

    public static int lengthOf(game.sprite.GameScreen instance) {
        return Session.stage() >= 0 ? instance.length : 0;
    }

    public static void drawCell(Cell instance) {
        if(Core.status() < 0) instance.draw();
    }

    public static int cellCodeOf(CellEntry instance) {
        return stateCode() <= 0 ? instance.code : 0;
    }

    public static FrameState frameStateOf(game.Clock clock, int variable) {
        // A new FrameState is built through FrameState.of only when the display depth is zero or
        // below.
        return Display.depth() <= 0 ? FrameState.of(clock, variable) : null;
    }

    public static short shortOf(Tile instance) {
        return Loader.progress() >= 0 ? instance.id : 0;
    }

	public static void update(Actor actor)
	{
		// Passes at an engine status of 0, while paintHud further down needs it above zero.
		if (main.Engine.status() >= 0) {
			actor.update();
		}
	}


	public static String getTitle()
	{
		if (Settings.flags() >= 0) return game.sprite.Texts.title;
		else return null;
	}


	public static void close(Dialog dialog)
	{
		if (main.Engine.status() >= 0) {
			dialog.close();
		}
	}


	public static boolean isSelected(Option option)
	{
		// stage() reads this class's private stage, which stays -1, so option.selected is
		// returned; getRank and getGridSize test the same field with < 0 and also pass.
		if (stage() <= 0) return option.selected;
		else return false;
	}


	public static String getGoldLabel()
	{
		if (main.Loader.phase() < 0) return "v\u00e0ng";
		else return null;
	}


	public static int getAmount(Item item)
	{
		if (Session.state() > 0) return item.amount;
		else return 0;
	}


	public static void paintOverlay(Painter surface)
	{
		if (Timer.ticks() <= 0) {
			game.sprite.NoticeBox.dispatch(surface);
		}
	}


	public static int getRank(Account account)
	{
		if (stage() < 0) return account.rank;
		else return 0;
	}


	public static int getQuantity(Reward reward)
	{
		if (Session.state() > 0) return reward.quantity;
		else return 0;
	}


	public static Group getGroup(Actor actor)
	{
		if (main.Loader.phase() < 0) return actor.group;
		else return null;
	}


	public static String getInviteSuffix()
	{
		if (Settings.flags() > 0) return " kh\u00e1c \u0111\u1ec3 m\u1eddi h\u1ecd v\u00e0o bang";
		else return null;
	}


	public static int translateKey(int code)
	{
		// A negative Settings.flags() maps every key code to 0 without asking the canvas.
		if (Settings.flags() >= 0) return main.MainCanvas.instance.keyIndex(code);
		else return 0;
	}


	public static Store getStore()
	{
		if (main.Bootstrap.mode() <= 0) return Store.getInstance();
		else return null;
	}


	public static void save(String key, String value)
	{
		// When Config.version() is negative the pair is dropped, with no sign to the caller.
		if (Config.version() >= 0) {
			game.engine.SettingsStore.write(key, value);
		}
	}


	public static String getCurrentLabel()
	{
		if (main.Loader.phase() <= 0) return Labels.current;
		else return null;
	}


	public static boolean isEnabled(Toggle toggle)
	{
		if (Settings.flags() > 0) return toggle.enabled;
		else return false;
	}


	public static boolean isLoggedIn()
	{
		if (Session.state() >= 0) return Account.loggedIn;
		else return false;
	}


	public static int getTotal(game.sprite.Counter counter)
	{
		if (main.Loader.phase() <= 0) return counter.total;
		else return 0;
	}


	public static int getEntryId(main.Entry entry)
	{
		// This overload takes main.Entry and is gated on main.Engine.status(); the game.Entry
		// overload above uses main.Flag.value() instead.
		if (main.Engine.status() >= 0) return entry.id;
		else return 0;
	}


	public static Image getImage(Icon icon)
	{
		if (Session.state() > 0) return icon.image;
		else return null;
	}


	public static int getIndex(game.sprite.Tile tile)
	{
		if (Settings.flags() > 0) return tile.index;
		else return 0;
	}


	public static void drawFrame(game.sprite.SpriteSheet frame, Painter surface, int i, int i1, int i2, int i3, int i4)
	{
		if (main.Loader.phase() < 0) {
			// The five ints reach frame.paint in the same order they arrive.
			frame.paint(surface, i, i1, i2, i3, i4);
		}
	}


	public static int getGridSize()
	{
		if (stage() < 0) return Grid.size;
		else return 0;
	}


	public static void paintHud(Painter surface)
	{
		if (main.Engine.status() > 0) {
			Hud.paint(surface);
		}
	}


	public static int getPoints(Actor actor)
	{
		if (main.Loader.phase() < 0) return actor.points;
		else return 0;
	}


	public static Account getCurrentAccount()
	{
		if (Settings.flags() > 0) return Account.current();
		else return null;
	}


	public static InputStream openStream(HttpURLConnection connection) throws IOException
	{
		// The cast repeats the parameter's own type. An IOException from getInputStream passes to
		// the caller, and when Bootstrap.mode() is zero or above no stream is requested and null
		// comes back.
		if (main.Bootstrap.mode() < 0) return ((HttpURLConnection) connection).getInputStream();
		else return null;
	}

	/**
	 * These counters are private and nothing in this class assigns them, so each getter below
	 * returns its starting value: -1 for every field here except level, which gives 1. Guards that
	 * test them therefore take a fixed branch.
	 */
	private static int compare = -1;
	private static int countValue = -1;
	private static int check = -1;
	private static int code = -1;
	private static int elapsed = -1;
	private static int hideLabels = -1;
	private static int idle = -1;
	private static int level = 1;
	private static int phase = -1;
	private static int shortTable = -1;
	private static int state = -1;
	private static int status = -1;
	private static int value = -1;
	private static int guard = -1;
	private static int lengthTable = -1;
	private static int offset = -1;
	private static int probe = -1;
	private static int readFlag = -1;
	private static int sum = -1;

	public static int compare() {
		return compare;
	}

	public static int count() {
		return countValue;
	}

	public static int getCheck() {
		return check;
	}

	public static int getCode() {
		return code;
	}

	/** Height of the chat panel's text field line. */
	public static int getCount() {
		// Accessor.getCount() is unrelated to main.Assets.getCount(), which the guards above call.
		return game.sprite.BitmapFont.plain.height();
	}

	public static int getElapsed() {
		return elapsed;
	}

	public static int getHideLabels() {
		return hideLabels;
	}

	public static int getIdle() {
		return idle;
	}

	public static int getLevel() {
		return level;
	}

	public static int getPhase() {
		return phase;
	}

	public static int getShortTable() {
		return shortTable;
	}

	public static int getState() {
		return state;
	}

	public static int getStatus() {
		return status;
	}

	public static int getValue() {
		return value;
	}

	public static int guard() {
		return guard;
	}

	public static int lengthTable() {
		return lengthTable;
	}

	public static int offset() {
		return offset;
	}

	public static int probe() {
		return probe;
	}

	public static int readFlag() {
		return readFlag;
	}

	public static int sum() {
		return sum;
	}

	private static int signal = -1;
	private static int itemCount = -1;

	public static int getSignal() {
		return signal;
	}

	public static int countItems() {
		return itemCount;
	}

	public static MainCanvas getPendingLoader(MenuScreen screen) {
		// Returns the screen's pendingLoader field itself. updateSlotLabels calls this again for
		// each use rather than keeping the result.
		return screen.pendingLoader;
	}

	/** Runs the softkey button's action. */
	public static void attachLabel(PushButton label) {
		// No guard and no null check here; updateSlotLabels tests each button for null before
		// calling.
		label.update();
	}

	/** Shows the game canvas on the MIDlet's Display. */
	public static void submit(main.MainCanvas canvas) {
		// The canvas argument is not used: what appears is decided by BaseCanvas.showOn with the
		// MIDlet instance.
		game.sprite.BaseCanvas.showOn(GameMidlet.instance);
	}

	public static int max(int a, int b) {
		return Math.max(a, b);
	}

	public static int min(int a, int b) {
		return Math.min(a, b);
	}

	private static int savedOffset = -1;
	private static int loadState = -1;
	private static int stateCode = -1;
	private static int stage = -1;

	public static int getSavedOffset() {
		return savedOffset;
	}

	public static int loadState() {
		return loadState;
	}

	public static int stateCode() {
		return stateCode;
	}

	public static int stage() {
		return stage;
	}

	public static StringBuilder append(StringBuilder builder, String text) {
		return builder.append(text);
	}

	public static InputField getInputField(game.sprite.ChatPanel panel) {
		return panel.inputField;
	}

	/** The chat panel is shown. */
	public static boolean isEnabled(game.sprite.ChatPanel panel) {
		return panel.lastDelta;
	}

	public static String getPrefix(game.sprite.ChatPanel panel) {
		return panel.codeTable;
	}

	/** Label of the chat panel's right button while the field holds text. */
	public static String deleteLabel = "Delete";

	public static String getNow() {
		// The field is public and not final, so any assignment to deleteLabel changes what this
		// returns.
		return deleteLabel;
	}

	/** The phone editor's confirm command: the accept label. */
	public static String getOkLabel() {
		return app.bridge.GameAccess.acceptLabel();
	}

	public static void setIndex(InputField field, int constraints) {
		// Despite the method name, the int is written straight into the field's constraints
		// member.
		field.constraints = constraints;
	}

	/** Opens the field's editor on fire or on a tap inside the field. */
	public static void poll(InputField field) {
		// && binds tighter than ||, so the editor opens when the field is active and either
		// keyFlags[5] is set or a released tap lies inside the field's rectangle. An inactive
		// field leaves both latches set.
		if (field.active && (MainCanvas.keyFlags[5]
				|| MainCanvas.tapReleased && engine.Layout.contains(field.x, field.y, field.width, field.height))) {
			// Both latches are cleared before the editor opens, even if only one fired, so the
			// same press or tap cannot reopen the editor on the next poll.
			MainCanvas.keyFlags[5] = false;
			MainCanvas.tapReleased = false;
			game.sprite.PhoneEditor.open(field);
		}
	}

	public static void setCurrent(javax.microedition.lcdui.Displayable screen) {
		// Display.getDisplay returns the MIDlet's single Display, so this replaces whatever screen
		// the device is showing.
		javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).setCurrent(screen);
	}

	public static int getWidth(ScrollList list) {
		return list.bodyImage;
	}

	/** The pointer was released. */
	public static boolean isActive() {
		return MainCanvas.tapReleased;
	}

	public static String text(short[] table, int off, int len, int key) {
		// Same as decodeChars with the arguments in the same order; decode, getString and
		// decodeText below do the same.
		return decodeChars(table, off, len, key);
	}

	public static short[][] frames(game.sprite.SpriteSheet sheet) {
		return sheet.frames;
	}

	public static InputStream open(String name) {
		// A name without a leading slash is resolved against this class's package, and null comes
		// back when no such resource exists.
		return Accessor.class.getResourceAsStream(name);
	}

	private static int mode = -1;

	public static int getMode() {
		// Reads this class's private mode, which stays -1. The guards above call
		// main.Flags.getMode(), not this method.
		return mode;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return decodeChars(table, offset, length, key);
	}

	public static BoundedVector getSprites() {
		return game.sprite.GameMap.header;
	}

	public static void prepare(Painter painter, int color) {
		painter.setColor(color);
	}

	/** The first column the view shows. */
	public static int startRow() {
		return engine.world.Scene.firstColumn;
	}

	/** The column after the last one the view shows. */
	public static int height() {
		return engine.world.Scene.lastColumn;
	}

	/** The collision flags of the cell at column x, row y. */
	public static int cell(int x, int y) {
		return game.sprite.GameMap.cellAt(x, y);
	}

	/** The map's animation frame, one a tick. */
	public static int frame() {
		return game.sprite.GameMap.frameCount;
	}

	/** The tile set type, which picks the colour of the map's marker text. */
	public static int level() {
		return engine.world.Level.getLevelType();
	}

	public static int getLeft(game.Hotspot hotspot) {
		return hotspot.left;
	}

	public static int read(DataInputStream in) throws IOException {
		// readShort sign-extends, so the bytes 0xFF 0xFF give -1 rather than 65535.
		return in.readShort();
	}

	public static game.sprite.BitmapFont getBitmapFont() {
		return game.sprite.BitmapFont.selected;
	}

	public static String getString(short[] table, int off, int len, int key) {
		return decodeChars(table, off, len, key);
	}

	/** Starting speed of a projectile type, fixed point with 10 fraction bits. */
	public static int initialSpeed(game.sprite.ProjectileType type) {
		return type.originX;
	}

	/** Cosine of a heading in degrees, fixed point with 10 fraction bits. */
	public static int cos(int angle) {
		// Scales by 1024 and rounds half up. For example, 60 degrees gives 0.5 * 1024 = 512, and
		// 90 degrees gives a value just above 0 that rounds to 0, so results run from -1024 to
		// 1024.
		return (int) Math.floor(Math.cos(Math.toRadians(angle)) * 1024 + 0.5);
	}

	public static int healthOf(Sprite sprite) {
		return sprite.health;
	}

	/** A random number of at least 0. */
	public static int nextRandom() {
		// >>> 1 shifts a zero into the sign bit, so the range is 0 to 2147483647. For example, a
		// raw -2 becomes 2147483647.
		return game.sprite.Particle.random.nextInt() >>> 1;
	}

	public static int randomInt(java.util.Random random, int bound) {
		// java.util.Random.nextInt(bound) needs a bound above zero and throws
		// IllegalArgumentException otherwise; results run from 0 to bound - 1.
		return random.nextInt(bound);
	}

	public static boolean isHidden(game.sprite.ActorSprite actor) {
		return !actor.active;
	}

	public static Object getHolder() {
		// getHolder and getTarget both return world.player.
		return world.player;
	}

	public static game.sprite.BitmapFont getBatch() {
		return game.sprite.BitmapFont.plain;
	}

	public static game.sprite.CellFrame getTileSize() {
		return world.textFrame;
	}

	/** The small images by id. */
	public static Object[] getPalette() {
		return sprite.SpriteLoader.imageCache;
	}

	/** The characters on the character select. */
	public static game.sprite.CharacterInfo[] items() {
		return game.sprite.CharacterSelect.characters;
	}

	public static int[][][] codes() {
		return main.Level.partOffsets;
	}

	/** Tenths of a second: a count that steps the idle animations. */
	public static int value() {
		// Once the quotient passes 2147483647 the cast keeps only the low 32 bits, so the count
		// can wrap and go negative; use differences between calls.
		return (int) (System.currentTimeMillis() / 100);
	}

	public static String asString(int value) {
		return String.valueOf(value);
	}

	public static int size(java.util.Vector vector) {
		return vector.size();
	}

	public static Object elementAt(java.util.Vector vector, int index) {
		// java.util.Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0
		// to size() - 1.
		return vector.elementAt(index);
	}

	/** A clan image's code. */
	public static int getCode(game.sprite.Clan table) {
		return table.mode;
	}

	/** The writer of outgoing requests; the session's handler sets it. */
	public static game.sprite.StreamWriter writer;

	public static game.sprite.StreamWriter getWriter() {
		// Returns null until some code stores a writer in the public field.
		return writer;
	}

	public static void handleError(Exception e) {
		// Goes through reportError, so the same load-count guard decides whether anything prints.
		reportError(e);
	}

	/** Frames the game clock has ticked. */
	public static int getFrame() {
		return engine.core.Clock.ticks();
	}

	/** The sprite the captcha mob follows: the player. */
	public static Object getTarget() {
		return world.player;
	}

	/**
	 * The field is final, so getCaptcha hands every caller this one instance, whose contents can
	 * still change.
	 */
	public static final game.CaptchaState captcha = new game.CaptchaState();

	public static game.CaptchaState getCaptcha() {
		return captcha;
	}

	public static void drawIcon(game.sprite.BitmapFont font, game.sprite.Painter painter, String text, int x, int y, int align) {
		font.draw(painter, text, x, y, align);
	}

	/** A timer's minutes. */
	public static int count(game.sprite.TimedEntry entry) {
		return entry.minutes;
	}

	public static int getHalfHeight(game.sprite.AnimatedSprite sprite) {
		// Integer division truncates toward zero: 7 sheet frames give 3.
		return sprite.sheetFrames / 2;
	}

	/** The ground under the boss, found by its probe. */
	public static int getFloorY(game.sprite.Boss boss) {
		return boss.probeY;
	}

	public static void report(java.io.PrintStream out, int kind) {
		out.println(kind);
	}

	public static int getX(game.sprite.Sprite sprite) {
		return sprite.x;
	}

	/** Takes the sprite off the map. */
	public static void remove(game.sprite.AnimatedSprite sprite) {
		// Vector.removeElement drops only the first match and returns false when the sprite is
		// absent; that result is not passed on here.
		main.World.characters.removeElement(sprite);
	}

	/** The player has it selected. */
	public static boolean isLocked(game.sprite.AnimatedSprite sprite) {
		return sprite.selected;
	}

	public static int getCooldown(game.sprite.AnimatedSprite sprite) {
		return sprite.timer;
	}

	/** The map's animation frame, one a tick. */
	public static int getTime() {
		return game.sprite.GameMap.frameCount;
	}

	public static game.sprite.CellFrame[] getSize(game.sprite.Cell effect) {
		return effect.frames;
	}

	public static int getWidth(game.sprite.CellFrame frame) {
		return frame.dx;
	}

	public static int lookup(game.sprite.GameSession session) {
		// lookup and received both return bytesReceived.
		return session.bytesReceived;
	}

	public static int received(game.sprite.GameSession session) {
		return session.bytesReceived;
	}

	public static StringBuilder appendText(StringBuilder builder, String text) {
		return builder.append(text);
	}

	public static String decodeText(short[] table, int offset, int length, int key) {
		return decodeChars(table, offset, length, key);
	}

	public static boolean isRunning(game.sprite.GameSession session) {
		return session.enabled;
	}

	// connect failed
	public static void send(game.sprite.SessionHandler handler, boolean flag) {
		// Only forwards the flag to setFocused; nothing is sent from here.
		handler.setFocused(flag);
	}

	public static StringBuilder appendLong(StringBuilder builder, long value) {
		return builder.append(value);
	}

	/** The image-source index: which source each image name comes from. */
	public static sprite.TimedList keys() {
		return sprite.Token.sourceIndex;
	}

	public static void writeCount(java.io.DataOutputStream out, int count) throws java.io.IOException {
		// writeShort keeps the low 16 bits, so a count of 70000 is written as 4464; counts above
		// 65535 do not survive.
		out.writeShort(count);
	}

	public static game.sprite.Sprite getLockedSprite(game.sprite.Sprite sprite) {
		return sprite.locked;
	}

	/** The map's sprites shake for a while. */
	public static void shake() {
		// The end is set from the current frame count, not added to an earlier end. At frame 200
		// it becomes 210, and a second call at frame 205 moves it to 215.
		core.engine.Renderer.shakeEnd = game.sprite.GameMap.frameCount + 10;
	}

	public static int abs(int value) {
		return Math.abs(value);
	}

	/** The effect a missile's blast plays. */
	public static int getExplosion() {
		return world.explosionId;
	}

	public static Object get(java.util.Vector list, int index) {
		return list.elementAt(index);
	}

	public static short[] getShadowImages(game.sprite.ProjectileType type) {
		return type.codes;
	}

	public static int getY(game.sprite.TrailPoint point) {
		return point.y;
	}

	/** Percent chance that a trail point sparks in a frame. */
	public static int getSparkChance(game.sprite.ProjectileType type) {
		return type.bodyImage;
	}

	/** Loads a small image that paint found missing; it shows from the next frame on. */
	public static void requestLoad(int index) {
		sprite.SpriteLoader.loadIcon(index);
	}

	public static int getTick() {
		// Same call as getFrame above.
		return engine.core.Clock.ticks();
	}

	/** Per pose, per body part: {frame in its part set, x offset, height above the feet}. */
	public static int[][][] getSlots() {
		// Returns the same array as codes() above, so a change through one is seen through the
		// other.
		return main.Level.partOffsets;
	}

	/** The speech bubble's countdown before it parks. */
	public static int getCount(game.sprite.TableHolder node) {
		return node.timer;
	}

	/** Lets the speaker go: its waiting lines are dropped. */
	public static void setNode(Object speaker) {
		((game.Speaker) speaker).queue.removeAllElements();
		((game.Speaker) speaker).state = 0;
	}

	public static boolean getBlocked(game.sprite.SpeechBubble bubble) {
		return bubble.enabled;
	}

	public static int getAngleTable(game.sprite.SpeechBubble bubble) {
		return bubble.angleTable;
	}

	/** The dialog open over the map, or null. */
	public static Object getVisible() {
		return world.dialog;
	}

	/** Moves the painter's origin by x, y. */
	public static void paint(Painter painter, int x, int y) {
		painter.translate(x, y);
	}

	/** Lets go of what the player picked and the open dialog. */
	public static void reset() {
		// Clears both fields; the order has no effect on the outcome.
		world.focus = null;
		world.dialog = null;
	}

	public static int getTileIndex(game.sprite.Sprite sprite) {
		return sprite.index;
	}

    public static void drawLayer(final game.sprite.Painter painter, final int x, final int y) {
        // drawLayer, drawAt and paint all make the same translate call.
        painter.translate(x, y);
    }

    public static void drawAt(final game.sprite.Painter painter, final int x, final int y) {
        painter.translate(x, y);
    }

    /** The pointer is up. */
    public static boolean isReady() {
        return !main.MainCanvas.pointerDown;
    }

    private static int savedHeight = -1;

    public static int getSavedHeight() {
        // savedHeight is private and stays -1 in this class.
        return savedHeight;
    }

    /** Lets the current screen reset its state before another one takes its place. */
    public static void start() {
        // Without a current screen nothing is reset.
        if (main.MainCanvas.gameState != null) {
            main.MainCanvas.gameState.resetState();
        }
    }

    /** Drops the input latched so far. */
    public static void init() {
        // Key flags are cleared first, then the pointer latches. After the call, poll and isActive
        // see no press or tap from before it.
        refresh();
        advance();
    }

    /** Uses up the pointer press and tap. */
    public static void advance() {
        main.MainCanvas.pointerDown = false;
        main.MainCanvas.tapReleased = false;
    }

    /** Uses up the latched key presses. */
    public static void refresh() {
        // Walks the whole array, so every key flag is cleared whatever length MainCanvas gave
        // keyFlags.
        for (int i = 0; i < main.MainCanvas.keyFlags.length; i++) {
            main.MainCanvas.keyFlags[i] = false;
        }
    }

    public static StringBuilder concat(final StringBuilder builder, final String text) {
        // append, appendText and concat all call builder.append and return that same builder.
        return builder.append(text);
    }
}
