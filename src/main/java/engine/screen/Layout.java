package engine.screen;

import game.sprite.ScreenBase;
import game.sprite.PushButton;
import main.CommandRouter;

public final class Layout {

	public static boolean[] bodyImage() {
		return CommandRouter.keyFlags;
	}

	public static boolean isBlocked(PushButton style) {
		return ScreenBase.isMovable(style);
	}
}
