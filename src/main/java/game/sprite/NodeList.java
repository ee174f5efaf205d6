package game.sprite;

import java.util.Vector;

/**
 * The clan and chat message list (Node rows, newest first), with the text whose width sets the
 * right edge of a row's time.
 */
public final class NodeList extends Vector {

	public final String timeTemplate;

	public NodeList(String timeTemplate) {
		this.timeTemplate = timeTemplate;
	}
}
