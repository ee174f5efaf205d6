package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static test.StandIn.press;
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
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

import main.CommandRouter;
import main.GameMidlet;
import test.StandIn;

// The game screen's UI parts in the running program: what the stand-in sends after the map, and
// what the player opens from the game screen.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HudTest {

	@ClassRule
	public static final StandIn.OnTheMap map = new StandIn.OnTheMap();

	@Test
	public void a_theNoticeBoxCountsDownAndCloses() throws Exception {
		waitFor(() -> backgroundTile.active && backgroundTile.started);
		waitFor(() -> !backgroundTile.active);
	}

	@Test
	public void b_aHudTimerRunsOutAndLeavesTheList() throws Exception {
		waitFor(() -> TimedEntry.containsKey(3));
		TimedEntry timer = (TimedEntry) GameEngine.services.timer.list().elementAt(0);
		waitFor(() -> timer.seconds == 1);
		waitFor(() -> !TimedEntry.containsKey(3));
	}

	@Test
	public void c_thePromptBoxSitsAtTheRightWithItsIconSlotLeftOfIt() throws Exception {
		waitFor(() -> engine.core.Screen.getInstance().text != null);
		TextStyle slot = engine.core.Screen.getInstance().text.ICON_SLOT_OPEN;
		waitFor(() -> slot.bodyImage != 0);
		int width = main.Clock.width();
		assertEquals(width > 325 ? 5 : 45, slot.bodyImage);
		assertEquals(width - (width > 325 ? 55 : 5) - 120 - 35, slot.codeTable);
	}

	@Test
	public void d_theHintPointerShowsBelowTheMiddleOfThePickedPlace() throws Exception {
		waitFor(() -> Scheduler.label);
		assertEquals(144 + 12, Scheduler.timeout);
		assertEquals(72 + 30, Scheduler.lastDelta);
	}

	@Test
	public void e_chatTextSentFromThePanelComesBackAsTheNewestRowAndTheListScrolls() throws Exception {
		waitFor(() -> Node.list.size() == 12);
		assertEquals(1, ((Node) Node.list.elementAt(11)).label);
		StandIn.press(10);
		waitFor(() -> Hud.chat != null);
		// fire opens the phone's editor on the field; its OK command hands the text to the panel
		press(5, () -> display().getCurrent() instanceof TextBox);
		TextBox box = (TextBox) display().getCurrent();
		box.setString("12");
		display().commandAction(command(box, Command.OK), box);
		waitFor(() -> Node.list.size() == 13);
		assertEquals("12", ((Node) Node.list.elementAt(0)).enabled);
		assertEquals("", Hud.chat.recorder.text);

		// 13 rows of 22 in a view shorter than them: a drag up scrolls the list down
		int x = CommandRouter.instance.getWidth() / 2;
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
		Hud.paint(CommandRouter.instance.painter);

		// the right softkey closes the empty panel
		press(13, () -> Hud.chat == null);
	}

	@Test
	public void f_theSettingsFormCancelsAndSaves() throws Exception {
		boolean before = GameSettings.firstOption;
		StandIn.press(11);
		waitFor(() -> display().getCurrent() instanceof Form);
		Form form = (Form) display().getCurrent();
		assertEquals(before, ((ChoiceGroup) form.get(0)).isSelected(0));
		display().commandAction(command(form, Command.CANCEL), form);
		waitFor(() -> display().getCurrent() == CommandRouter.instance);

		StandIn.press(11);
		waitFor(() -> display().getCurrent() == form);
		((ChoiceGroup) form.get(0)).setSelectedIndex(0, !before);
		display().commandAction(command(form, Command.OK), form);
		waitFor(() -> display().getCurrent() != form);
		SettingsScreen.initialize();
		assertEquals(!before, GameSettings.firstOption);
	}

	@Test
	public void g_aSmallImageTheJarLacksIsCachedAsThePlaceholderAndMarkedMissing() throws Exception {
		sprite.SpriteLoader.paint(CommandRouter.instance.painter, 999, 0, 0, 0, 0);
		sprite.blockFinal cached = engine.core.Support.imageCache()[999];
		assertNotNull(cached);
		assertEquals(1, cached.image.getWidth());
		assertEquals(1, engine.core.Support.getFailed()[999]);
		// the next draw takes it from the cache
		sprite.SpriteLoader.paint(CommandRouter.instance.painter, 999, 0, 0, 0, 0);
		assertTrue(cached == engine.core.Support.imageCache()[999]);
		// the region table as the jar holds it: one row per small image id
		sprite.SpriteLoader.init();
		assertEquals(1000, sprite.SpriteLoader.ICON_SLOT_OPEN.length);
		assertNotNull(sprite.SpriteLoader.ICON_SLOT_OPEN[999]);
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

	// presses again until the condition holds: the game screen's own softkeys may take a press first
	private static void press(int key, Callable<Boolean> condition) throws Exception {
		waitFor(() -> {
			if (condition.call()) {
				return true;
			}
			CommandRouter.keyFlags[key] = true;
			return false;
		});
		CommandRouter.keyFlags[key] = false;
	}


}
