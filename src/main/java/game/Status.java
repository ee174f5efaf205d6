/*
 * One static String, ready, shared program-wide and null until assigned.
 */
package game;

public final class Status {

	public static String ready;
}
