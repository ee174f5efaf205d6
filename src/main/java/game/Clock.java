/*
 * Final class declared with no fields or methods.
 */
package game;

public final class Clock {
}
