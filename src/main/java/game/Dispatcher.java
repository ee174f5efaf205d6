/*
 * Runs a command at once by calling its execute method.
 */
package game;

public final class Dispatcher {

	public static void dispatch(Command command) {
		command.execute();
	}
}
