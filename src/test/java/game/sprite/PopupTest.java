package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class PopupTest {

	@Before
	public void clearList() {
		Node.list.removeAllElements();
	}

	private static Node row(int sender) {
		Node node = new Node();
		node.label = sender;
		return node;
	}

	@Test
	public void messageListKeepsOneRowPerSender() {
		Node a = row(1), b = row(2);
		Node.drawRecursive(a, -1, false);
		Node.drawRecursive(b, -1, false);
		Node a2 = row(1);
		Node.drawRecursive(a2, -1, false);
		assertEquals(2, Node.list.size());
		assertSame(a2, Node.list.elementAt(0));
		Node b2 = row(2);
		Node.drawRecursive(b2, -1, true);
		assertSame(b2, Node.list.elementAt(0));
		assertSame(a2, Node.list.elementAt(1));
	}

	@Test
	public void finishedRowsGoAndTheNextRowIsStillMatched() {
		Node full = row(7);
		full.offsetY = 5;
		full.buttons = 5;
		Node.drawRecursive(row(3), -1, false);
		Node.drawRecursive(full, 0, false);
		Node.drawRecursive(row(3), -1, false);
		assertEquals(1, Node.list.size());
		assertEquals(3, ((Node) Node.list.elementAt(0)).label);
	}

	@Test
	public void messageListHoldsTwentyRows() {
		for (int i = 0; i < 21; i++) {
			Node.drawRecursive(row(i), 0, false);
		}
		assertEquals(20, Node.list.size());
		assertEquals(20, ((Node) Node.list.elementAt(0)).label);
		assertEquals(1, ((Node) Node.list.elementAt(19)).label);
	}

	@Test
	public void noticeCountdownClosesTheBoxOnTheTickThatReachesZero() {
		backgroundTile.setup("n", null, 2);
		backgroundTile.tick();
		assertTrue(backgroundTile.active);
		backgroundTile.tick();
		assertFalse(backgroundTile.active);
		backgroundTile.setup(null, null, 2);
		assertFalse(backgroundTile.active);
	}
}
