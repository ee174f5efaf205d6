package engine.proxy;

public final class Values {

	private static int limit = -1;

	public static int getLimit() {
		return limit;
	}
}
