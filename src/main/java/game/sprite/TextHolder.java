package game.sprite;

/** What a kind of item or option is: its id, its type and its name. */
public final class TextHolder {

	public int id;
	public int type;
	public String name;
}
