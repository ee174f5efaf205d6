/*
 * Reads the kind field of an actor's data as its code.
 */
package main;

import game.sprite.ActorData;

public final class TypeInfo {

	public static int code(ActorData data) {
		return data.kind;
	}
}
