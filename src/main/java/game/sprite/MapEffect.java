package game.sprite;

/** Something on the map that steps and paints itself each frame (effects, projectiles). */
public abstract class MapEffect {

	public abstract void run();

	public abstract void paint(Painter painter);
}
