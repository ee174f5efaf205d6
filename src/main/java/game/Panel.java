package game;

public final class Panel {

	public Cell[] cells;

	/** Asks the game canvas to paint again. */
	public void draw() {
		main.MainCanvas.instance.repaint();
	}
}
