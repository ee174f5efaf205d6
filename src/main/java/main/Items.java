/*
 * Reads the kind field of an actor's data as its type.
 */
package main;

import game.sprite.ActorData;

public final class Items {

	public static int getType(ActorData data) {
		return data.kind;
	}
}
