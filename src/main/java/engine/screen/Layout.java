package engine.screen;

import game.sprite.SpriteBase;
import game.sprite.TextStyle;
import main.CommandRouter;

public final class Layout {

	public static boolean[] bodyImage() {
		return CommandRouter.keyFlags;
	}

	public static boolean isBlocked(TextStyle style) {
		return SpriteBase.isMovable(style);
	}
}
