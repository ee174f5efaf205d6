package app.core;

import main.CommandRouter;

public final class Screens {

	public static CommandRouter getCanvas() {
		return CommandRouter.instance;
	}
}
