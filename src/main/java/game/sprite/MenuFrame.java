/*
 * Empty final class whose instances carry no state and no behavior.
 */
package game.sprite;

public final class MenuFrame {
}
