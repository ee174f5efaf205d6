package game;

/**
 * The captcha the mob shows over itself until the player answers it.
 */
public final class CaptchaState {

	/** The text the mob's box shows, or null once the answer was taken. */
	public String pending;
}
