/*
 * Forwards StringBuilder appends, decoding and effect fields, and passes an effect's completion to
 * a listening owner.
 */
package engine.core;

import game.sprite.SpriteSheet;
import game.sprite.Sprite;
import sprite.ActionEffect;

public final class Bridge {

	/**
	 * Returns the same builder, so calls can chain.
	 */
	public static StringBuilder append(StringBuilder builder, String text) {
		return builder.append(text);
	}

	public static StringBuilder append(StringBuilder builder, int value) {
		return builder.append(value);
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static int getEffectId(ActionEffect effect) {
		return effect.effectId;
	}

	public static javax.microedition.lcdui.Image getImage(SpriteSheet effect) {
		return effect.image;
	}

	/** Tells an owner that listens that its effect has run all its repeats. */
	public static void notifyOwner(Sprite owner, int event, int effectId) {
		// An owner that is not a ButtonListener gets nothing; a listener's onMessage receives the
		// event code and the effect id boxed in an Integer.
		if (owner instanceof game.sprite.ButtonListener) {
			((game.sprite.ButtonListener) owner).onMessage(event, new Integer(effectId));
		}
	}
}
