/*
 * Keeps records that are identified by a numeric code in a shared table list held by Assets. The
 * static helpers scan that list by code, and writeRecord sends a record's code through a channel
 * before appending the record. Static setup builds the codes vector from the ten-entry code table
 * and creates a shared GameState.
 */
package game.sprite;

import main.Accessor;
import main.Assets;
import game.sprite.ClientStrings;
import main.Flags;
import main.IoUtil;

public final class Clan
{
    public static BoundedVector codes;

    public static GameState state;

    private static final short[] CODE_TABLE = new short[] {2274, 2263, 2296, 2293, 2298, 2269, 2297, 2293, 2291, 2289};

    public int mode;

    public String name;

    public short[] values;

    public int size;

    public int offset;

    static
    {
        // The whole ten-entry table, from index 0, is passed to the decoder.
        codes = new BoundedVector(ClientStrings.decode(getCodeTable(), 0, 10, 2196));
        state = new GameState();
    }

    /**
     * Linear scan in list order that returns the first record whose code matches, or null when
     * none does or the list is empty.
     */
    public static Clan findByCode(short code)
    {
        int i = 0;
        for (;;)
        {
            if (i >= Accessor.size(Assets.getTables()))
                return null;
            Clan table = (Clan)Accessor.elementAt(Assets.getTables(), i);
            if (Accessor.getCode(table) == code)
                return table;
            i++;
        }
    }

    // Writes the table's code through a new channel, then registers the table
    public static void writeRecord(Clan table)
    {
        StreamWriter writer = Accessor.getWriter();
        // The cast keeps only the low 8 bits, so a code of 300 is written as 44.
        byte code = (byte)Accessor.getCode(table);
        Channel channel = null;
        try
        {
            channel = new Channel((byte)-62);
            ClientStrings.writeByte(Assets.getOutput(channel), code);
            StoreHandle handle;
            // A negative flag value binds the channel with a null handle.
            if (Flags.getValue() >= 0)
            {
                handle = writer.handle;
            }
            else
            {
                handle = null;
            }
            Assets.bind(handle, channel);
        }
        catch (Exception exception)
        {
            Accessor.handleError(exception);
        }
        finally
        {
            // The channel is closed whether or not the write failed.
            IoUtil.closeQuietly(channel);
        }
        // The record is appended even when the write threw, because the catch above swallows the
        // error.
        Assets.addTable(Assets.getTables(), table);
    }

    /**
     * Same scan as findByCode, but it compares against an int and stops at the first match.
     */
    public static boolean contains(int i)
    {
        for (int j = 0; j < Accessor.size(Assets.getTables()); j++)
            if (Accessor.getCode((Clan)Accessor.elementAt(Assets.getTables(), j)) == i)
                return true;

        return false;
    }

    private static short[] getCodeTable()
    {
        short[] table;
        // A negative level makes this return null instead of the table.
        if (Assets.getLevel() >= 0)
        {
            table = CODE_TABLE;
        }
        else
        {
            table = null;
        }
        return table;
    }
}
