package support.calls;

public final class CoreCalls {

	public static StringBuilder append(StringBuilder builder, int value) {
		return builder.append(value);
	}
}
