package game.sprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class TimeFormatTest {

	/** The digit runs a formatted text shows, in order, leading zeros kept. */
	private static String[] digits(String text) {
		Matcher m = Pattern.compile("\\d+").matcher(text);
		List<String> found = new ArrayList<String>();
		while (m.find()) {
			found.add(m.group());
		}
		return found.toArray(new String[0]);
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
		// noon UTC on 15 January 2020 is that day in every zone within 11 hours of UTC: day,
		// month, year, hour
		String[] noon = digits(TimeFormat.formatDate(1579089600));
		assertArrayEquals(new String[] {"15", "1", "2020"}, new String[] {noon[0], noon[1], noon[2]});
		// an hour later the hour is one on
		int hour = Integer.parseInt(noon[3]);
		assertEquals(String.valueOf((hour + 1) % 24), digits(TimeFormat.formatDate(1579089600 + 3600))[3]);
	}

	@Test
	public void largeNumbersAreGroupedInThousandsWithTheirLeadingZeros() {
		assertArrayEquals(new String[] {"1", "234", "567"}, digits(TimeFormat.formatDuration(1234567L)));
		assertArrayEquals(new String[] {"1", "000", "005"}, digits(TimeFormat.formatDuration(1000005L)));
		assertArrayEquals(new String[] {"1", "000", "050"}, digits(TimeFormat.formatDuration(1000050L)));
		assertEquals("999", TimeFormat.formatDuration(999L));
	}

	@Test
	public void durationsShowTheTwoLargestUnits() {
		assertArrayEquals(new String[] {"1", "1"}, digits(TimeFormat.formatTime(3661)));
		assertArrayEquals(new String[] {"1", "1"}, digits(TimeFormat.formatTime(25 * 3600 + 61)));
		// under an hour, minutes and seconds below 10 keep two digits
		assertArrayEquals(new String[] {"02", "05"}, digits(TimeFormat.formatTime(125)));
		assertArrayEquals(new String[] {"10", "10"}, digits(TimeFormat.formatTime(610)));
		// The limits are strict: exactly 60 seconds stays 0 minutes and 60 seconds.
		assertArrayEquals(new String[] {"00", "60"}, digits(TimeFormat.formatTime(60)));
		assertArrayEquals(new String[] {"1"}, digits(TimeFormat.formatTimeShort(90)));
		assertArrayEquals(new String[] {"1"}, digits(TimeFormat.formatTimeShort(20)));
	}

	@Test
	public void millisecondsShowTheirFractionWithItsLeadingZero() {
		TimeFormatter time = new TimeFormatter();
		time.divisor = 1050;
		assertArrayEquals(new String[] {"1", "05"}, digits(time.format()));
		time.divisor = 1500;
		assertArrayEquals(new String[] {"1", "5"}, digits(time.format()));
	}
}
