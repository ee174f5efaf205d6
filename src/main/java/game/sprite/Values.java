/*
 * One public static short shared by every caller, zero until assigned.
 */
package game.sprite;

public final class Values {

	public static short shortValue;
}
