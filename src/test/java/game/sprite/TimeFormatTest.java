package game.sprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class TimeFormatTest {

	/** The numbers a formatted text shows, in order. */
	private static long[] numbers(String text) {
		Matcher m = Pattern.compile("\\d+").matcher(text);
		long[] found = new long[text.length()];
		int n = 0;
		while (m.find()) {
			found[n++] = Long.parseLong(m.group());
		}
		long[] result = new long[n];
		System.arraycopy(found, 0, result, 0, n);
		return result;
	}

	@Test
	public void dateIsTheSameInEveryDeviceZoneAndCountsMonthsFromOne() {
		TimeZone device = TimeZone.getDefault();
		try {
			TimeZone.setDefault(TimeZone.getTimeZone("GMT-10:00"));
			String a = TimeFormat.formatDate(1577880000);
			TimeZone.setDefault(TimeZone.getTimeZone("GMT+09:00"));
			assertEquals(a, TimeFormat.formatDate(1577880000));
		} finally {
			TimeZone.setDefault(device);
		}
		// The zone's hour at 1970-01-01 00:00 UTC gives its offset; 2020-01-01 12:00 UTC is then
		// read in that offset: day, month, year, hour.
		long[] epoch = numbers(TimeFormat.formatDate(0));
		long offset = epoch[0] == 1 ? epoch[3] : epoch[3] - 24;
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		c.setTimeInMillis(1577880000000L + offset * 3600000L);
		assertArrayEquals(new long[] {c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR), c.get(Calendar.HOUR_OF_DAY)},
				numbers(TimeFormat.formatDate(1577880000)));
	}

	@Test
	public void largeNumbersAreGroupedInThousands() {
		assertArrayEquals(new long[] {1, 234, 567}, numbers(TimeFormat.formatDuration(1234567L)));
		String zeros = TimeFormat.formatDuration(1000005L);
		assertArrayEquals(new long[] {1, 0, 5}, numbers(zeros));
		assertEquals("999", TimeFormat.formatDuration(999L));
	}

	@Test
	public void durationsShowTheTwoLargestUnits() {
		assertArrayEquals(new long[] {1, 1}, numbers(TimeFormat.formatTime(3661)));
		assertArrayEquals(new long[] {1, 1}, numbers(TimeFormat.formatTime(25 * 3600 + 61)));
		assertArrayEquals(new long[] {2, 5}, numbers(TimeFormat.formatTime(125)));
		// The limits are strict: exactly 60 seconds stays 0 minutes and 60 seconds.
		assertArrayEquals(new long[] {0, 60}, numbers(TimeFormat.formatTime(60)));
		assertArrayEquals(new long[] {1}, numbers(TimeFormat.formatTimeShort(90)));
		assertArrayEquals(new long[] {1}, numbers(TimeFormat.formatTimeShort(20)));
	}
}
