/*
 * Holds the Random that Particle.random refers to when this class initialises.
 */
package game;

import java.util.Random;

public final class RandomSource {
	public static final Random random = game.sprite.Particle.random;
}
