/*
 * Declares an empty final class with no fields or methods.
 */
package game.sprite;

public final class BodyStyle {
}
