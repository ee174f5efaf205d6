package game;

public final class TextList {

	public String[] items;

	public int count;

	public int highlight;

	public void setItems(String[] items, int count, int highlight) {
		this.items = items;
		this.count = count;
		this.highlight = highlight;
	}
}
