package main;

public final class ItemTable {

	private static int savedIndex = 1;

	public static int getSavedIndex() {
		return savedIndex;
	}

	/** The left softkey button of the screen on the canvas. */
	public static game.sprite.PushButton getLabelFor(MainCanvas canvas) {
		return MainCanvas.gameState != null ? MainCanvas.gameState.style : null;
	}

	/** The right softkey button of the screen on the canvas. */
	public static game.sprite.PushButton getSlotOf(MainCanvas canvas) {
		return MainCanvas.gameState != null ? MainCanvas.gameState.offsetY2 : null;
	}
}
