/*
 * Keeps a limit of -1, reads lengths and appends booleans.
 */
package engine.proxy;

public final class Values {

	private static int limit = -1;

	public static int getLimit() {
		return limit;
	}

	/**
	 * readUnsignedShort gives 0 to 65535 from two big-endian bytes.
	 */
	public static int readLength(java.io.DataInputStream in) throws java.io.IOException {
		return in.readUnsignedShort();
	}

	public static StringBuilder appendBoolean(StringBuilder builder, boolean value) {
		return builder.append(value);
	}
}
