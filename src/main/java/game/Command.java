package game;

/**
 * An action that hands its event to its handler when it runs.
 */
public class Command {

	public EventHandler handler;
	public int event;
	public Object data;

	public Command(String label, EventHandler handler, int event, Object data) {
		this.handler = handler;
		this.event = event;
		this.data = data;
	}

	public void execute() {
		handler.onEvent(event, data);
	}
}
