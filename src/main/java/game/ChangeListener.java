/*
 * Empty abstract base class with no members of its own.
 */
package game;

public abstract class ChangeListener {
}
