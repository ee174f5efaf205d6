/*
 * Plain mutable record holding four byte attributes, a count, a label and an Arith item.
 */
package game.sprite;

public final class ObjectEntry {
	public byte kind;
	public byte level;
	public byte flags;
	public byte mode;
	public int count;
	public String label;
	public Arith item;
}
