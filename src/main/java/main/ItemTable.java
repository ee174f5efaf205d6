package main;

public final class ItemTable {

	private static int savedIndex = 1;

	public static int getSavedIndex() {
		return savedIndex;
	}

	/** The left softkey button of the screen on the canvas. */
	public static game.sprite.PushButton getLabelFor(CommandRouter canvas) {
		return CommandRouter.gameState != null ? CommandRouter.gameState.style : null;
	}

	/** The right softkey button of the screen on the canvas. */
	public static game.sprite.PushButton getSlotOf(CommandRouter canvas) {
		return CommandRouter.gameState != null ? CommandRouter.gameState.offsetY2 : null;
	}
}
