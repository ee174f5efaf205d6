package main;

/**
 * A sprite's entry in the Registry.
 */
public final class Registration {
	public Object handle;
}
