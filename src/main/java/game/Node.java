/*
 * Holds one int weight for each node.
 */
package game;

public final class Node {

	public int weight;
}
