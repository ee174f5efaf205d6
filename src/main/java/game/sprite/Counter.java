package game.sprite;

public final class Counter {
	public int count;
	public int total;

	public final void setCount(int count) {
		this.count = count;
	}
}
