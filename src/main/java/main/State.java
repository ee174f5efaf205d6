package main;

import game.ChangeListener;

public final class State {

	/** A key code waiting for the canvas; updateSlotLabels hands it on once and clears it. */
	public static int levelMap;
	public static int count;
	public static ChangeListener changeListener;
}
