/*
 * Holds one public Image reference, which stays null until assigned.
 */
package game.sprite;

import javax.microedition.lcdui.Image;

public final class Icon {
	public Image image;
}
