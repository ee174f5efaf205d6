package main;

public final class CalendarCalls {

	private static int state = -1;

	public static int state() {
		return state;
	}
}
