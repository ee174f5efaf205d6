/*
 * Holds one shared image in a static field named frame.
 */
package game;

import javax.microedition.lcdui.Image;

public final class AnimatedTicker {
	public static Image frame;
}
