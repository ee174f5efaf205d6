package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static test.StandIn.waitFor;

import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;

import org.junit.ClassRule;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

import main.MainCanvas;
import main.GameMidlet;
import test.StandIn;

// The game screen's UI parts in the running program: what the stand-in sends after the map and on
// its clock, and what the player opens from the game screen.
public class HudTest {

	@ClassRule
	public static final StandIn.OnTheMap map = new StandIn.OnTheMap(0);

	@Test
	public void theNoticeBoxCountsDownAndCloses() throws Exception {
		waitFor(() -> NoticeBox.active && NoticeBox.started);
		waitFor(() -> !NoticeBox.active);
	}

	@Test
	public void aHudTimerRunsOutAndLeavesTheList() throws Exception {
		Vector timers = GameEngine.services.timer.list();
		waitFor(() -> TimedEntry.containsKey(3));
		TimedEntry timer = (TimedEntry) timers.elementAt(0);
		waitFor(() -> timer.seconds == 1);
		waitFor(() -> !timers.contains(timer));
	}

	@Test
	public void thePromptBoxSitsAtTheRightWithItsIconSlotLeftOfIt() throws Exception {
		waitFor(() -> engine.core.Screen.getInstance().text != null);
		PushButton slot = engine.core.Screen.getInstance().text.ICON_SLOT_OPEN;
		waitFor(() -> slot.bodyImage != 0);
		int width = main.Clock.width();
		assertEquals(width > 325 ? 5 : 45, slot.bodyImage);
		assertEquals(width - (width > 325 ? 55 : 5) - 120 - 35, slot.codeTable);
	}

	@Test
	public void theHintPointerShowsBelowTheMiddleOfThePickedPlace() throws Exception {
		waitFor(() -> HintPointer.showing);
		// the stand-in picks the second of its two places
		Slot place = (Slot) GameEngine.instance.HintSlots.getSlots().elementAt(1);
		assertEquals(place.x + place.width / 2, HintPointer.pointX);
		assertEquals(place.y + 30, HintPointer.pointY);
	}

	@Test
	public void chatTextSentFromThePanelComesBackAsTheNewestRowAndTheListScrolls() throws Exception {
		waitFor(() -> Node.list.size() >= 12);
		int rows = Node.list.size();
		press(10, () -> Hud.chat != null);
		// fire opens the phone's editor on the field; its OK command hands the text to the panel
		press(5, () -> display().getCurrent() instanceof TextBox);
		TextBox box = (TextBox) display().getCurrent();
		box.setString("12");
		display().commandAction(command(box, Command.OK), box);
		waitFor(() -> Node.list.size() == rows + 1);
		assertEquals("12", ((Node) Node.list.elementAt(0)).enabled);
		assertEquals("", Hud.chat.inputField.text);

		// 13 rows of 22 in a view shorter than them: a drag up scrolls the list down
		int x = MainCanvas.instance.getWidth() / 2;
		int unit = Painter.scale;
		display().pointerPressed(x, 50 * unit);
		waitFor(() -> Hud.list.moved);
		for (int y = 35; y > 0; y -= 15) {
			display().pointerDragged(x, y * unit);
			Thread.sleep(50L);
		}
		display().pointerReleased(x, 5 * unit);
		waitFor(() -> !Hud.list.moved && Hud.list.offsetY > 0);
		assertTrue(Hud.list.lastDelta <= Hud.list.gridWidth);
		// the panel over the list, the prompt box and the hint pointer paint
		Hud.paint(MainCanvas.instance.painter);

		// the right softkey closes the empty panel
		press(13, () -> Hud.chat == null);
	}

	@Test
	public void theSettingsFormCancelsAndSaves() throws Exception {
		boolean before = GameSettings.firstOption;
		press(11, () -> display().getCurrent() instanceof Form);
		Form form = (Form) display().getCurrent();
		assertEquals(before, ((ChoiceGroup) form.get(0)).isSelected(0));
		display().commandAction(command(form, Command.CANCEL), form);
		waitFor(() -> display().getCurrent() == MainCanvas.instance);

		press(11, () -> display().getCurrent() == form);
		((ChoiceGroup) form.get(0)).setSelectedIndex(0, !before);
		display().commandAction(command(form, Command.OK), form);
		waitFor(() -> display().getCurrent() != form);
		SettingsScreen.initialize();
		assertEquals(!before, GameSettings.firstOption);
	}

	@Test
	public void messageListKeepsOneRowPerSender() {
		keepingTheList(() -> {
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
		});
	}

	@Test
	public void finishedRowsGoAndTheNextRowIsStillMatched() {
		keepingTheList(() -> {
			Node full = row(7);
			full.offsetY = 5;
			full.buttons = 5;
			Node.drawRecursive(row(3), -1, false);
			Node.drawRecursive(full, 0, false);
			Node.drawRecursive(row(3), -1, false);
			assertEquals(1, Node.list.size());
			assertEquals(3, ((Node) Node.list.elementAt(0)).label);
		});
	}

	@Test
	public void messageListHoldsTwentyRows() {
		keepingTheList(() -> {
			for (int i = 0; i < 21; i++) {
				Node.drawRecursive(row(i), 0, false);
			}
			assertEquals(20, Node.list.size());
			assertEquals(20, ((Node) Node.list.elementAt(0)).label);
			assertEquals(1, ((Node) Node.list.elementAt(19)).label);
		});
	}

	private static Node row(int sender) {
		Node node = new Node();
		node.label = sender;
		return node;
	}

	// runs the rules on an empty list, then puts back the rows the stand-in sent
	private static void keepingTheList(Runnable rules) {
		synchronized (Node.list) {
			Object[] rows = Node.list.toArray();
			Node.list.removeAllElements();
			try {
				rules.run();
			} finally {
				Node.list.removeAllElements();
				for (int i = 0; i < rows.length; i++) {
					Node.list.addElement(rows[i]);
				}
			}
		}
	}

	private static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(GameMidlet.instance).getDisplayAccess();
	}

	private static Command command(Displayable screen, int type) throws Exception {
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		Vector list = (Vector) commands.invoke(screen);
		for (int i = 0; i < list.size(); i++) {
			if (((Command) list.elementAt(i)).getCommandType() == type) {
				return (Command) list.elementAt(i);
			}
		}
		assertNotNull(null);
		return null;
	}

	// presses again until the condition holds: the game screen's own softkeys may take a press
	// first, and the map's sprites drop the input of the frame they update in
	private static void press(int key, Callable<Boolean> condition) throws Exception {
		waitFor(() -> {
			if (condition.call()) {
				return true;
			}
			MainCanvas.keyFlags[key] = true;
			return false;
		});
		MainCanvas.keyFlags[key] = false;
	}


}
