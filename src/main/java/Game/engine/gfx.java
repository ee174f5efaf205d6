package Game.engine;

import java.util.Random;

import javax.microedition.lcdui.Image;

import game.sprite.ActorSprite;
import game.sprite.Painter;

public final class gfx {

	private static final Random random = game.sprite.Particle.random;

	public static Image groundImage() {
		return Game.world.groundImage;
	}

	/** Draws small image imageId. */
	public static void drawTile(Painter painter, int imageId, int x, int y, int transform, int anchor) {
		sprite.SpriteLoader.paint(painter, imageId, x, y, transform, anchor);
	}

	public static boolean isTarget(Object target, ActorSprite actor) {
		return target == actor;
	}

	public static Object activeDialog() {
		return Game.world.dialog;
	}

	public static int bounce(Object actor) {
		return ((ActorSprite) actor).bounce;
	}

	/** A whole number from min to max, both included. */
	public static int random(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	/** Plays effect id once at x, y. */
	public static void spawnEffect(int id, int x, int y) {
		actors.addParticle(new sprite.ActionEffect(id, x, y, 1, 1, -1));
	}
}
