/*
 * Declares an empty abstract type with no fields or methods.
 */
package game;

public abstract class Style {
}
