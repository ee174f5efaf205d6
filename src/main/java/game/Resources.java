/*
 * Holds one shared MIDP Image in a static field, null until assigned.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Resources {

	public static Image image;
}
