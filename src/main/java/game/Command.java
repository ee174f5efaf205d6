package game;

public abstract class Command {

	public abstract void execute();
}
