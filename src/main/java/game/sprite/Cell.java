package game.sprite;

public final class Cell {

	public int index;
}
