package engine.access;

public final class Selection {

	public static int getMoveStep(game.sprite.Cell2 list) {
		return list.moveStep;
	}
}
