package game.sprite;

public final class TableHolder {
	public int enabled;
}
