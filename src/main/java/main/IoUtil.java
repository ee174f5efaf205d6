package main;

public final class IoUtil {

	/** A request that failed to build is still null here. */
	public static void closeQuietly(game.sprite.Channel channel) {
		if (channel != null) {
			channel.close();
		}
	}
}
