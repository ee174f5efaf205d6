/*
 * Hands out the shared canvas that MainCanvas.instance holds at the time of the call.
 */
package app.core;

import main.MainCanvas;

public final class Screens {

	public static MainCanvas getCanvas() {
		return MainCanvas.instance;
	}
}
