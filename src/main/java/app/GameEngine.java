package app;

import java.io.InputStream;

import game.sprite.AppHolder;
import game.sprite.BoundedVector;
import game.sprite.Painter;

/**
 * The program's holder of the resource helpers its loaders call through nested classes.
 */
public final class GameEngine {

	public static final class GameView {

		private static int mode = -1;

		public static int mode() {
			return mode;
		}

		/** The painter the game canvas paints with. */
		public static Painter view() {
			return main.MainCanvas.instance.painter;
		}
	}

	public static final class Limits {

		private static int count = 1;

		public static int count() {
			return count;
		}

		/** The game's tick count. */
		public static int initialize() {
			return engine.core.Clock.ticks();
		}

		public static int score;

		public static int score() {
			return score;
		}

		/** Draws the points (xs[i], ys[i]) joined by lines in the given colour. */
		public static void draw(Painter view, BoundedVector xs, BoundedVector ys, int color) {
			view.setColor(color);
			for (int i = 1; i < xs.size() && i < ys.size(); i++) {
				view.drawLine(((Integer) xs.elementAt(i - 1)).intValue(), ((Integer) ys.elementAt(i - 1)).intValue(),
						((Integer) xs.elementAt(i)).intValue(), ((Integer) ys.elementAt(i)).intValue());
			}
		}
	}

	public static final class MenuUtil {

		private static int probe = -1;

		public static int probe() {
			return probe;
		}

		public static AppHolder resources() {
			return AppHolder.instance;
		}

		public static InputStream open(Class owner, String path) {
			return owner.getResourceAsStream(path);
		}
	}

	public static final class Storage {

		private static final Object root = new GameEngine();

		/** The object whose class reads the jar's resources. */
		public static Object root() {
			return root;
		}

		public static StringBuilder concat(StringBuilder builder, String text) {
			return builder.append(text);
		}
	}

	public static final class PathConfig {

		public static Class resolve(Object owner) {
			return owner.getClass();
		}

		public static String separator() {
			return "/";
		}
	}
}
