package engine.core;

public final class EffectData {

	private static int status = 1;

	public static int getStatus() {
		return status;
	}
}
