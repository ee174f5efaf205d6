package main;

import game.Entity;

public final class MessageDispatcher {

	/** Writes the message with its sender and receiver to the program's output. */
	public static void dispatchMessage(String message, Entity from, Entity to) {
		System.out.println(from.name + " > " + to.name + ": " + message);
	}
}
