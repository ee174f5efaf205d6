package game.sprite;

public abstract class StreamWriter {

	public abstract void dispatchDefault();

	public abstract void write5(String text);

	/** The session the writer's requests go out on. */
	public StoreHandle handle;
}
