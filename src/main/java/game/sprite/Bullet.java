package game.sprite;

/** What a shooter fired a missile with; the missile keeps it until it lands. */
public final class Bullet {
}
