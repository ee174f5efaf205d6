package game;

public final class Overlay {

	public static int color;

	/** Fills the surface's clip area with the overlay colour. */
	public static void paint(Surface surface) {
		surface.graphics.setColor(color);
		surface.graphics.fillRect(surface.graphics.getClipX(), surface.graphics.getClipY(),
				surface.graphics.getClipWidth(), surface.graphics.getClipHeight());
	}
}
