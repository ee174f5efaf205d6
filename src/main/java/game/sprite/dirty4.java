package game.sprite;

public final class dirty4 {
}
