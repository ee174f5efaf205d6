package game.sprite;

/** A point a projectile passed, and how many frames ago. */
public final class TrailPoint {
	public int x;
	public int y;
	public int age;

	public TrailPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
