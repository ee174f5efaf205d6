/*
 * Wraps one MIDP Graphics context in a mutable public field.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class Surface {

	public Graphics graphics;
}
