/*
 * Turns counts of seconds or milliseconds into display strings, replaces substrings, and reads
 * whole streams into byte arrays. Each literal piece of text is taken from the shared TABLE
 * through table(), and each decode call passes a start index, a length and a number. Across the
 * class these slices cover all 32 entries once, without overlap. The formatters build their output
 * with nested append calls on a fresh StringBuilder, and most start from BufferCalls.label(). Both
 * readBytes overloads size their buffer from available() and report any exception before returning
 * null.
 */
package game.sprite;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import main.BuilderCalls;
import main.CalendarCalls;
import main.Checks;
import runtime.Invoke;
import runtime.bridge.BufferCalls;
import runtime.bridge.ConvertCalls;
import runtime.bridge.StreamCalls;
import runtime.bridge.TextCalls;

public final class TimeFormat {

    // encoded text used by the formatters below
    private static final short[] TABLE = new short[]{3061, 3071, 3046, 2969, 2949, 2384, 2392, 3166, 1012, 1781, 1771, 1771, 1771, 2720, 2750, 2750, 990, 960, 1412, 545, 2843, 1898, 806, 1041, 2054, 654, 597, 1028, 1298, 1232, 1485, 1493};

    public static String formatDate(int seconds) {

        Calendar calendar = null;
        if (TextCalls.state() > 0) {
            calendar = Calendar.getInstance();
        }

        // The zone id comes from entries 0 to 4. It is looked up only when BufferCalls.state() is
        // positive; otherwise zone stays null.
        String zoneId = Invoke.decode(table(), 0, 5, 2994);
        TimeZone zone = null;
        if (BufferCalls.state() > 0) {
            zone = TimeZone.getTimeZone(zoneId);
        }
        if (CalendarCalls.state() < 0) calendar.setTimeZone(zone);
        // The 1000L literal makes the product a long. For example, 3,000,000 seconds gives
        // 3,000,000,000 ms, which would overflow an int.
        long l = 1000L * seconds;
        Date date = new Date(l);
        if (Checks.state() >= 0) calendar.setTime(date);
        // Fields 11, 12, 5, 2 and 1 are read in turn. The value for field 12 is fetched but
        // discarded.
        int hour = CalendarCalls.get(calendar, 11);
        CalendarCalls.get(calendar, 12);
        int day = CalendarCalls.get(calendar, 5);
        int month = CalendarCalls.get(calendar, 2);
        int year = CalendarCalls.get(calendar, 1);
        // Prints day, month + 1, year and hour, separated by the single-entry slices 5, 6 and 7
        // and closed by slice 8. A month value of 0 prints as 1.
        return Invoke.toString(BuilderCalls.append(BufferCalls.appendInt(BuilderCalls.append(BufferCalls.appendInt(BuilderCalls.append(BufferCalls.appendInt(BuilderCalls.append(BufferCalls.appendInt(new StringBuilder(), day), BuilderCalls.decode(table(), 5, 1, 2431)), month + 1), TextCalls.decode(table(), 6, 1, 2423)), year), TextCalls.decode(table(), 7, 1, 3198)), hour), ConvertCalls.decode(table(), 8, 1, 924)));
    }

    public static String formatDuration(long value) {
        // limit caps the loop. Each pass divides value by 1000, so value/1000 + 1 passes exceed
        // the number of divisions a non-negative value can need.
        long limit = value / 1000L + 1L;
        String result = BufferCalls.label();
        int i = 0;
        while ((long) i < limit) {
            // Ends once the remaining high part is below 1000 and puts it in front with no prefix.
            // A negative value returns here on the first pass.
            if (value < 1000L) {
                return Invoke.toString(BuilderCalls.append(BuilderCalls.appendLong(new StringBuilder(), value), result));
            }
            long group = value % 1000L;
            String next;
            // Each lower group is put in front with a prefix chosen by its size: 0 uses slice 9 to
            // 12 with no number, 1 to 9 uses slice 13 to 15, 10 to 99 uses slice 16 to 17, and 100
            // or more uses slice 18. For 1,234,567 the groups are 567 and then 234, and finally 1
            // goes in front bare.
            if (group == 0L) {
                next = Invoke.toString(BuilderCalls.append(new StringBuilder(ConvertCalls.decode(table(), 9, 4, 1755)), result));
            } else if (group < 10L)
                next = Invoke.toString(BuilderCalls.append(BuilderCalls.appendLong(new StringBuilder(Invoke.decode(table(), 13, 3, 2702)), group), result));
            else if (group < 100L)
                next = Invoke.toString(BuilderCalls.append(BuilderCalls.appendLong(new StringBuilder(Invoke.decode(table(), 16, 2, 1008)), group), result));
            else
                next = Invoke.toString(BuilderCalls.append(BuilderCalls.appendLong(new StringBuilder(TextCalls.decode(table(), 18, 1, 1450)), group), result));
            value /= 1000L;
            result = next;
            i++;
        }
        return result;
    }

    /**
     * Each pass cuts text just past the match, so a replacement is never scanned again. For
     * example, replace("a-b-c", "-", "+") adds "a+" and "b+" and then the leftover "c".
     */
    public static String replace(String text, String target, String replacement) {
        StringBuffer buffer = new StringBuffer();
        int i;
        while ((i = TextCalls.indexOf(text, target)) != -1) {
            StreamCalls.append(buffer, Invoke.toString(BuilderCalls.append(BuilderCalls.append(new StringBuilder(), Invoke.substring(text, 0, i)), replacement)));
            text = CalendarCalls.substring(text, i + BufferCalls.length(target));
        }
        StreamCalls.append(buffer, text);
        return ConvertCalls.toString(buffer);
    }

    /**
     * Returns the bytes only when more than one byte is available. A count of 0 or 1, or any
     * exception, yields null.
     */
    public static byte[] readBytes(Channel handle) {
        try {
            int size = StreamCalls.available(Invoke.stream(handle));
            if (size > 1) {
                byte[] bytes = new byte[size];
                BufferCalls.readFully(Invoke.stream(handle), bytes);
                return bytes;
            }
        } catch (Exception exception) {
            StreamCalls.report(exception);
        }
        return null;
    }

    /**
     * Unlike the Channel overload, an available count of 0 gives an empty array rather than null;
     * only an exception yields null.
     */
    public static byte[] readBytes(DataInputStream stream) {
        byte[] bytes = null;
        try {
            bytes = new byte[StreamCalls.available(stream)];
            BufferCalls.readFully(stream, bytes);
        } catch (Exception exception) {
            StreamCalls.report(exception);
            bytes = null;
        }
        return bytes;
    }

    public static String formatTime(int totalSeconds) {
        int seconds = totalSeconds;
        int minutes = 0;
        int hours = 0;
        // The thresholds are strictly greater-than, so exactly 60 stays in the lower unit. For
        // example, 60 gives 0 minutes and 60 seconds, while 3,725 gives 1 hour, 2 minutes and 5
        // seconds.
        if (seconds > 60) {
            minutes = seconds / 60;
            seconds %= 60;
        }
        if (minutes > 60) {
            hours = minutes / 60;
            minutes %= 60;
        }
        int days = 0;
        if (hours > 24) {
            days = hours / 24;
            hours %= 24;
        }
        String result;
        // With days, only days and hours are shown. With hours, only hours and minutes are shown.
        // Seconds appear only below one hour.
        if (days > 0) {
            result = Invoke.toString(BufferCalls.appendInt(BuilderCalls.append(new StringBuilder(), BufferCalls.label()), days));
            result = Invoke.toString(BuilderCalls.append(BuilderCalls.append(new StringBuilder(), result), StreamCalls.decode(table(), 19, 1, 581)));
            result = Invoke.toString(BuilderCalls.append(BufferCalls.appendInt(BuilderCalls.append(new StringBuilder(), result), hours), Invoke.decode(table(), 20, 1, 2931)));
        } else if (hours > 0) {
            result = Invoke.toString(BufferCalls.appendInt(BuilderCalls.append(new StringBuilder(), BufferCalls.label()), hours));
            result = Invoke.toString(BuilderCalls.append(BuilderCalls.append(new StringBuilder(), result), TextCalls.decode(table(), 21, 1, 1794)));
            result = Invoke.toString(BuilderCalls.append(BufferCalls.appendInt(BuilderCalls.append(new StringBuilder(), result), minutes), Checks.decode(table(), 22, 1, 769)));
        } else {
            String prefix;
            // When a value is 9 or less, slice 24 goes before the minutes and slice 25 before the
            // seconds. Slice 23 always sits between the two values.
            if (minutes > 9)
                prefix = Invoke.toString(BufferCalls.appendInt(BuilderCalls.append(new StringBuilder(), BufferCalls.label()), minutes));
            else
                prefix = Invoke.toString(BufferCalls.appendInt(BuilderCalls.append(BuilderCalls.append(new StringBuilder(), BufferCalls.label()), StreamCalls.decode(table(), 24, 1, 2102)), minutes));
            prefix = Invoke.toString(BuilderCalls.append(BuilderCalls.append(new StringBuilder(), prefix), CalendarCalls.decode(table(), 23, 1, 1067)));
            if (seconds > 9)
                result = Invoke.toString(BufferCalls.appendInt(BuilderCalls.append(new StringBuilder(), prefix), seconds));
            else
                result = Invoke.toString(BufferCalls.appendInt(BuilderCalls.append(BuilderCalls.append(new StringBuilder(), prefix), TextCalls.decode(table(), 25, 1, 702)), seconds));
        }
        return result;
    }

    /**
     * Returns TABLE only while CalendarCalls.state() is negative, and null otherwise. Every decode
     * call in the class receives this result.
     */
    private static short[] table() {
        short[] table = null;
        if (CalendarCalls.state() < 0) table = TABLE;
        return table;
    }

    /**
     * Works like formatTime, but seconds are dropped and minutes are not reduced modulo 60 until
     * hours split off. For example, 3,600 gives 60 minutes, since 60 is not above 60, while 3,661
     * gives 1 hour and 1 minute.
     */
    public static String formatTimeShort(int totalSeconds) {
        int hours = 0;
        int minutes = 0;
        if (totalSeconds > 60) {
            minutes = totalSeconds / 60;
        }
        if (minutes > 60) {
            hours = minutes / 60;
            minutes %= 60;
        }
        int days = 0;
        if (hours > 24) {
            days = hours / 24;
            hours %= 24;
        }
        String result;
        if (days > 0) {
            result = Invoke.toString(BufferCalls.appendInt(BuilderCalls.append(new StringBuilder(), BufferCalls.label()), days));
            result = Invoke.toString(BuilderCalls.append(BuilderCalls.append(new StringBuilder(), result), StreamCalls.decode(table(), 26, 1, 561)));
            result = Invoke.toString(BuilderCalls.append(BufferCalls.appendInt(BuilderCalls.append(new StringBuilder(), result), hours), BuilderCalls.decode(table(), 27, 1, 1132)));
        } else if (hours > 0) {
            result = Invoke.toString(BufferCalls.appendInt(BuilderCalls.append(new StringBuilder(), BufferCalls.label()), hours));
            result = Invoke.toString(BuilderCalls.append(BuilderCalls.append(new StringBuilder(), result), CalendarCalls.decode(table(), 28, 1, 1402)));
            result = Invoke.toString(BuilderCalls.append(BufferCalls.appendInt(BuilderCalls.append(new StringBuilder(), result), minutes), Checks.decode(table(), 29, 1, 1271)));
        } else {
            // shows at least one minute
            int shown = minutes;
            // Totals of 60 seconds or less leave minutes at 0 and are shown as 1, the same as
            // totals of 61 to 119.
            if (minutes == 0)
                shown = 1;
            result = Invoke.toString(BufferCalls.appendInt(BuilderCalls.append(new StringBuilder(), BufferCalls.label()), shown));
            // The minute count is closed by the two-entry slice 30 to 31, the last entries of
            // TABLE.
            result = Invoke.toString(BuilderCalls.append(BuilderCalls.append(new StringBuilder(), result), Invoke.decode(table(), 30, 2, 1469)));
        }
        return result;
    }

}
