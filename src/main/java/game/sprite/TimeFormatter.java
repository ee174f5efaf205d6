/*
 * Carries a set of public display fields and formats a millisecond count from Calls.millis as
 * text: whole seconds, then a decoded separator and a one- or two-digit fraction.
 */
package game.sprite;

import game.NameList;
import main.Accessor;
import main.Calls;
import support.TextCalls;
import support.calls.CoreCalls;
import support.calls.StringCalls;

public final class TimeFormatter
{
    

    /**
     * One-entry table that StringCalls.decode turns into the text placed between seconds and
     * fraction.
     */
    private static final short[] offsets=new short[]{1263};
    
    public boolean label=false;
    
    public String LayoutGrid;
    
    public short speed,defaultFrame;
    
    public int enabled;
    
    public int bodyImage,codeTable,angleTable;
    
    public NameList names;
    
    public short unit; 
    
    public int divisor;
    
    public long dirty,offsetY;
        
    /**
     * Calls.millis is read up to four times, so the count should not change during one call.
     */
    public final String format()
    {
        String clockStr;
        // Whole thousands are printed without a fractional part
        if (Calls.millis(this) % 1000 == 0)
            clockStr = Calls.valueOf(Calls.millis(this) / 1000);
        else
        { 
            // The remainder runs from 0 to 999 for a non-negative count and is never 0 in this
            // branch.
            int clock = Calls.millis(this) % 1000;
            StringBuilder builder = CoreCalls.append(new StringBuilder(), Calls.millis(this) / 1000);
            builder = Accessor.append(builder, StringCalls.decode(offsets, 0, 1, 1217));
            // One fraction digit for whole tenths, else two, with the rest truncated: 1500 gives
            // seconds 1 and fraction 5; 1257 gives 1 and 25; 1050 gives 1 and 05.
            if (clock < 100)
                builder = CoreCalls.append(builder, 0);
            clock = (clock % 100 == 0) ? (clock / 100) : (clock / 10);
            // A two-digit fraction of 10 to 99 is never padded, because only remainders under 100
            // get the leading zero.
            clockStr = TextCalls.text(CoreCalls.append(builder, clock));
        }
        return clockStr;
    }

}
