package main;

import game.sprite.Account;
import game.sprite.Actor;
import game.sprite.Counter;
import game.sprite.Dialog;
import game.sprite.Grid;
import game.sprite.Group;
import game.sprite.Hud;
import game.sprite.Icon;
import game.sprite.Item;
import game.sprite.KeyMap;
import app.bridge.Labels;
import game.sprite.Option;
import game.sprite.Reward;
import game.sprite.Storage;
import game.sprite.Store;
import game.sprite.Surface;
import game.sprite.Texts;
import game.sprite.Tile;
import game.sprite.Toggle;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.microedition.lcdui.Image;

/**
 * Static accessors: each one reads a field or forwards a call only while
 * the matching state check passes, and otherwise returns a default value.
 */
public final class Accessor
{

	public static void update(Actor actor)
	{
		// Once the check passes, a null actor throws NullPointerException. When the check fails,
		// the call is skipped with no signal.
		if (main.Engine.status() >= 0) {
			((Actor) actor).update();
		}
	}


	public static String getTitle()
	{
		if (Settings.flags() >= 0) return Texts.title;
		else return null;
	}


	public static void close(Dialog dialog)
	{
		if (main.Engine.status() >= 0) {
			((Dialog) dialog).close();
		}
	}


	public static boolean isSelected(Option option)
	{
		// A stage() of zero still reads the field here, while getRank and getGridSize need stage()
		// to be negative.
		if (stage() <= 0) return ((Option) option).selected;
		else return false;
	}


	public static String getGoldLabel()
	{
		// Gives the text only while Loader.phase() is negative, and null from zero up.
		if (main.Loader.phase() < 0) return "v\u00e0ng";
		else return null;
	}


	public static int getAmount(Item item)
	{
		if (Session.state() > 0) return ((Item) item).amount;
		else return 0;
	}


	public static void paintOverlay(Surface surface)
	{
		if (Timer.ticks() <= 0) {
			main.Overlay.paint((Surface) surface);
		}
	}


	public static int getRank(Account account)
	{
		if (stage() < 0) return ((Account) account).rank;
		else return 0;
	}


	public static int getQuantity(Reward reward)
	{
		if (Session.state() > 0) return ((Reward) reward).quantity;
		else return 0;
	}


	public static Group getGroup(Actor actor)
	{
		if (main.Loader.phase() < 0) return ((Actor) actor).group;
		else return null;
	}


	public static String getInviteSuffix()
	{
		// Needs Settings.flags() strictly above zero. At zero this gives null, while getTitle and
		// translateKey still answer.
		if (Settings.flags() > 0) return " kh\u00e1c \u0111\u1ec3 m\u1eddi h\u1ecd v\u00e0o bang";
		else return null;
	}


	public static int translateKey(int code)
	{
		if (Settings.flags() >= 0) return KeyMap.translate(code);
		else return 0;
	}


	public static Store getStore()
	{
		if (main.Bootstrap.mode() <= 0) return Store.getInstance();
		else return null;
	}


	public static void save(String key, String value)
	{
		// When Config.version() is negative, nothing is stored and the caller is not told.
		if (Config.version() >= 0) {
			Storage.save((String) key, (String) value);
		}
	}


	public static String getCurrentLabel()
	{
		if (main.Loader.phase() <= 0) return Labels.current;
		else return null;
	}


	public static boolean isEnabled(Toggle toggle)
	{
		if (Settings.flags() > 0) return ((Toggle) toggle).enabled;
		else return false;
	}


	public static boolean isLoggedIn()
	{
		// Accepts a Session.state() of zero, unlike getAmount, getQuantity and getImage, which
		// need it positive.
		if (Session.state() >= 0) return Account.loggedIn;
		else return false;
	}


	public static int getTotal(Counter counter)
	{
		if (main.Loader.phase() <= 0) return ((Counter) counter).total;
		else return 0;
	}


	public static int getEntryId(main.Entry entry)
	{
		if (main.Engine.status() >= 0) return ((main.Entry) entry).id;
		else return 0;
	}


	public static Image getImage(Icon icon)
	{
		if (Session.state() > 0) return ((Icon) icon).image;
		else return null;
	}


	public static int getIndex(Tile tile)
	{
		if (Settings.flags() > 0) return ((Tile) tile).index;
		else return 0;
	}


	public static void drawFrame(game.sprite.Frame frame, Surface surface, int i, int i1, int i2, int i3, int i4)
	{
		if (main.Loader.phase() < 0) {
			((game.sprite.Frame) frame).draw((Surface) surface, i, i1, i2, i3, i4);
		}
	}


	public static int getGridSize()
	{
		if (stage() < 0) return Grid.size;
		else return 0;
	}


	public static void paintHud(Surface surface)
	{
		if (main.Engine.status() > 0) {
			Hud.paint((Surface) surface);
		}
	}


	public static int getPoints(Actor actor)
	{
		if (main.Loader.phase() < 0) return ((Actor) actor).points;
		else return 0;
	}


	public static Account getCurrentAccount()
	{
		if (Settings.flags() > 0) return Account.current();
		else return null;
	}


	public static InputStream openStream(HttpURLConnection connection) throws IOException
	{
		// Only a negative Bootstrap.mode() opens the stream. At zero or above, null comes back
		// without touching the connection, so callers must check for null before reading.
		if (main.Bootstrap.mode() < 0) return ((HttpURLConnection) connection).getInputStream();
		else return null;
	}

}
