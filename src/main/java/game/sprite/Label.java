/*
 * Builds, places, updates and draws popup text labels kept in the list that LabelManager.getLabels
 * returns. The constructor or setLabels sizes a label around an anchor point, and add hands it to
 * Scene.addElement with that list. Each loadLabels call recomputes the flagA and visible flags
 * from the player's target or position, and counts down counterB, running the label's action when
 * it reaches zero. drawLabels then paints each shown label as an image background or a plain
 * filled box, with its lines centered. loadImages must run first so the shared images exist, and
 * drawBox paints standalone frames from the same images.
 */
package game.sprite;

import javax.microedition.lcdui.Image;

import engine.Bounds;
import engine.core.Hud;
import engine.core.LabelManager;
import engine.core.Renderer;
import engine.core.Scene;
import engine.core.World;
import main.Display;
import main.LabelData;
import main.StringTable;

public final class Label
{

	// Fields
	public static BoundedVector				ICON_SLOT_OPEN;
	/**
	 * Shared images filled by loadImages: layoutGrid supplies the cut corners of the flat box,
	 * ShapeList and dirty2 the 10 pixel tiles of the framed box, and defaultFrame the background
	 * drawn behind labels in mode 1.
	 */
	private static Image layoutGrid, defaultFrame, ShapeList, dirty2;
	/**
	 * Encoded data read only through getTable and the decode helpers, each call taking a start
	 * index, a length and a key; the slices used are 0 to 6, 7 to 35, 36 to 69, 70 to 104 and 105
	 * to 125, back to back.
	 */
	private static final short table[] = new short[] { 1178, 1212, 1155, 1180, 1177, 1180, 1183, 2165, 2103, 2107,
			2099, 2100, 2067, 2103, 2107, 2109, 2111, 2165, 2103, 2083, 2062, 2111, 2082, 2094, 2095, 2088, 2111,
			2152, 2110, 2104, 2110, 2153, 2164, 2090, 2100, 2109, 2212, 2278, 2282, 2274, 2277, 2242, 2278, 2282,
			2284, 2286, 2212, 2278, 2290, 2271, 2286, 2291, 2303, 2302, 2297, 2286, 2233, 2287, 2274, 2278, 2284,
			2267, 2276, 2299, 2302, 2299, 2213, 2299, 2277, 2284, 966, 900, 904, 896, 903, 928, 900, 904, 910, 908,
			966, 900, 912, 957, 908, 913, 925, 924, 923, 908, 987, 909, 896, 900, 910, 953, 902, 921, 924, 921, 987,
			967, 921, 903, 910, 918, 980, 984, 976, 983, 1008, 980, 984, 990, 988, 918, 969, 982, 971, 973, 984, 981,
			919, 969, 983, 990 };
	/**
	 * Text width budget in pixels that wrapping and box width start from; the constructor may
	 * change it to 60 or 128, and setLabels recomputes it.
	 */
	public int textWidth = 100;
	public String buttons[];
	/**
	 * Receive the values the constructor and setLabels compute from the anchor x, the anchor y,
	 * the text width and the line count, in that order.
	 */
	public int offsetY,  enabled,  dirty,  angleTable;
	public boolean bodyFlag = false;
	public PushButton bodyImage;
	public boolean visible;
	public boolean flagA;
	public int stepCount;
	public String text;
	public game.Style style;
	/**
	 * counterC is the fixed 7 pixel term in the vertical placement, counterA counts hidden updates
	 * up to 50 in loadLabels, and counterB is the countdown that setDirty starts, which also
	 * switches drawLabels to highlight colours while nonzero.
	 */
	private int counterC, counterA = 0, counterB;

	static {
		// Runs after the table above has been filled
		ICON_SLOT_OPEN = new BoundedVector(Scene.decode(getTable(), 0, 7, 1260));
	}

	/**
	 * Sizes the box from s, centers it horizontally on i and places it above j, then keeps it
	 * clear of the map edges, where the map width is Renderer.getColumns() times 24 pixels.
	 */
	public Label(String s, int i, int j) {
		visible = true;
		flagA = false;
		// Set dimensions
		if (Hud.textWidth(s) < 10) {
			textWidth = 60;
		}
		if (Display.getScreenWidth() == 128) {
			textWidth = 128;
		}
		this.buttons = LabelManager.wrap(Hud.getFont(), s, Display.getTextWidth(this) - 10);
		this.counterC = 7;
		this.offsetY = i - Display.getTextWidth(this) / 2 - 1;
		// With getX yielding 7 and two lines, j = 200 gives 200 - 15 + 7 - 24 - 10 = 158, so the
		// top sits above the anchor by the text height plus margin.
		this.enabled = j - 15 + getX(this) - LabelData.getLines(this).length * 12 - 10;
		this.dirty = Display.getTextWidth(this) + 2;
		// One extra 12 pixel row plus 1 pixel, so two lines give 37 before rounding.
		this.angleTable = (LabelData.getLines(this).length + 1) * 12 + 1;
		// Round the size up to whole 10 pixel tiles
		while (Bounds.getWidth(this) % 10 != 0) {
			dirty = Bounds.getWidth(this) + 1;
		}
		// Each pass writes one more than the reported value until it divides by 10, so a reported
		// 37 steps to 40.
		while (LabelData.getHeight(this) % 10 != 0) {
			angleTable = LabelData.getHeight(this) + 1;
		}
		// Keep the box away from the left and right map edges
		if (i >= 0 && i <= 24) {
			// Anchors in the first 24 pixel column push the box right by half its width plus 30,
			// and anchors in the last column pull it left by half its width plus 6.
			offsetY = LabelManager.getX(this) + (Bounds.getWidth(this) / 2 + 30);
		}
		if (i <= Renderer.getColumns() * 24 && i >= Renderer.getColumns() * 24 - 24) {
			offsetY = LabelManager.getX(this) - (Bounds.getWidth(this) / 2 + 6);
		}
		// Steps the box 2 pixels at a time until its left edge is past 30 and its right edge is
		// more than 30 pixels inside the map; a loop that starts ends only once the position
		// LabelManager.getX reports moves with offsetY.
		while (LabelManager.getX(this) <= 30) {
			offsetY = LabelManager.getX(this) + 2;
		}
		while (LabelManager.getX(this) + Bounds.getWidth(this) >= Renderer.getColumns() * 24 - 30) {
			offsetY = LabelManager.getX(this) - 2;
		}
	}

	/**
	 * Loads each image only while its getter returns null, so repeated calls skip loaded images;
	 * the mode 1 background loads only when Hud.getMode() is 1.
	 */
	public static void loadImages() {
		if (getDefaultImage() == null) {
			layoutGrid = loadImage(StringTable.decode(getTable(), 7, 29, 2138));
		}
		if (getFrameImage() == null) {
			ShapeList = loadImage(LabelData.decode(getTable(), 36, 34, 2187));
		}
		if (getCodeImage() == null) {
			dirty2 = loadImage(LabelManager.decode(getTable(), 70, 35, 1001));
		}
		if (getLayoutImage() == null && Hud.getMode() == 1) {
			defaultFrame = loadImage(LabelData.decode(getTable(), 105, 21, 953));
		}
	}

	public static void add(Label popup) {
		Scene.addElement(LabelManager.getLabels(), popup);
	}

	/**
	 * A label is drawn only if Bounds.isVisible accepts it, it has lines, World.isHidden does not
	 * hide it, and LabelManager.getDialog() is null.
	 */
	public static void drawLabels(Painter gr) {
		// Loop through all labels and draw them one by one
		for (int i = 0; i < World.size(LabelManager.getLabels()); i++) {
			Label popup;
			if (Bounds.isVisible(popup = (Label) World.elementAt(LabelManager.getLabels(), i))
					&& LabelData.getLines(popup) != null && LabelManager.getDialog() == null
					&& !World.isHidden(popup)) {
				// Mode 1 draws the background image up to four times at offsets of 70 and 30
				// pixels so boxes wider than 70 or taller than 30 are covered, clipping the copies
				// to the box.
				if (Hud.getMode() == 1) {
					int x = LabelManager.getX(popup);
					int y = LabelManager.getY(popup) - World.scrollY();
					// Clips to the box
					Renderer.setClip(gr, x, y, Bounds.getWidth(popup), LabelData.getHeight(popup));
					drawIcon(gr, getLayoutImage(), x, y, 0);
					// Check if is right column
					if (Bounds.getWidth(popup) > 70) {
						drawIcon(gr, getLayoutImage(), x + 70, y, 0);
					}
					// Check if is bottom row
					if (LabelData.getHeight(popup) > 30) {
						drawIcon(gr, getLayoutImage(), x, y + 30, 0);
						// Check if is bottom right
						if (Bounds.getWidth(popup) > 70) {
							drawIcon(gr, getLayoutImage(), x + 70, y + 30, 0);
						}
					}
					// Restore the view clip
					Renderer.setClip(gr, Scene.viewX(), Hud.viewY(), Display.getScreenWidth(), Scene.viewHeight());
				}
				else {
					// Plain box
					int y = LabelManager.getY(popup) - World.scrollY();
					// A running countdown paints the box white instead of black, matching the
					// highlight font chosen below.
					boolean useBoolean = getValue(popup) != 0;
					int height = LabelData.getHeight(popup);
					int width = Bounds.getWidth(popup);
					int x = LabelManager.getX(popup);
					if (useBoolean) {
						LabelManager.fillBox(gr, x, y, width, height, 0xFFFFFF);
					}
					else {
						LabelManager.fillBox(gr, x, y, width, height, 0x000000);
					}
				}
				for (int a = 0; a < LabelData.getLines(popup).length; a++) {
					BitmapFont font;
					if (getValue(popup) == 0) {
						font = Renderer.getFont();
					}
					else {
						font = LabelManager.getHighlightFont();
					}
					String textB = LabelData.getLines(popup)[a];
					int x = LabelManager.getX(popup);
					int xpos = Bounds.getWidth(popup) / 2 + x;
					// Centers the text block vertically: a 40 pixel box with two lines gives 20 -
					// 12 = 8, so lines start 8 and 20 pixels below the top; xpos is the box's
					// horizontal center.
					int ypos = LabelData.getHeight(popup) / 2 - LabelData.getLines(popup).length * 12 / 2;
					int y = LabelManager.getY(popup) + ypos + a * 12 - World.scrollY();
					World.drawString(font, gr, textB, xpos, y, 2);
				}
			}
		}
	}

	/**
	 * Draws a box at i, j of size k by l. Without flag it is filled with colour i1 inside a black
	 * 1 pixel outline with 7 by 6 corner pieces; with flag it is built from 10 by 10 tiles, using
	 * dirty2 when i1 is 1 and ShapeList otherwise.
	 */
	public static void drawBox(Painter gr, int i, int j, int k, int l, int i1, boolean flag) {
		// Flat box with cut corners
		if (!flag) {
			// Set black color
			Renderer.setColor(gr, 0x000000);
			// Outline
			Display.fillRect(gr, i + 6, j, k - 14 + 1, l);
			// The two overlapping black rectangles form a cross that leaves the corners open for
			// the corner images drawn afterwards.
			Display.fillRect(gr, i, j + 6, k, l - 12 + 1);
			// Set color
			Renderer.setColor(gr, i1);
			// Fill the inside
			Display.fillRect(gr, i + 6, j + 1, k - 12, l - 2);
			Display.fillRect(gr, i + 1, j + 6, k - 2, l - 12);
			// Top left
			drawFrame(gr, getDefaultImage(), 0, 0, 7, 6, 0, i, j, 0);
			// Top right
			drawFrame(gr, getDefaultImage(), 0, 0, 7, 6, 2, (i + k - 0) - 7, j, 0);
			// Bottom left
			drawFrame(gr, getDefaultImage(), 0, 0, 7, 6, 6, i, (j + l - 0) - 7, 0);
			// Bottom right
			drawFrame(gr, getDefaultImage(), 0, 0, 7, 6, 3, (i + k - 0) - 7, (j + l - 0) - 6, 0);
			return;
		}
		// Box made of 10 pixel tiles
		Image image = null;
		if (i1 == 1) {
			image = getCodeImage();
		}
		else {
			image = getFrameImage();
		}
		// Draw corners
		drawFrame(gr, image, 0, 0, 10, 10, 0, i, j, 0);
		drawFrame(gr, image, 0, 20, 10, 10, 0, (i + k - 10), j, 0);
		drawFrame(gr, image, 0, 50, 10, 10, 0, i, (j + l - 10), 0);
		drawFrame(gr, image, 0, 70, 10, 10, 0, (i + k - 10), (j + l - 10), 0);
		// Horizontal
		int rows = 0;
		// Edge tile counts round up: k = 80 gives 60 / 10 = 6 top tiles, while k = 83 gives 63 /
		// 10 + 1 = 7, the last overlapping the right corner.
		int deltaX = k - 20;
		if (deltaX % 10 == 0) {
			rows = deltaX / 10;
		}
		else {
			rows = (deltaX / 10) + 1;
		}
		// Vertical
		int columns = 0;
		int deltaY = l - 20;
		if (deltaY % 10 == 0) {
			columns = deltaY / 10;
		}
		else {
			columns = (deltaY / 10) + 1;
		}
		// Edges
		for (int a = 0; a < rows; a++) {
			drawFrame(gr, image, 0, 10, 10, 10, 0, ((i + 10) + (a * 10)), j, 0); // Top
		}
		for (int a = 0; a < columns; a++) {
			drawFrame(gr, image, 0, 30, 10, 10, 0, i, ((j + 10) + (a * 10)), 0); // Left
		}
		for (int a = 0; a < rows; a++) {
			drawFrame(gr, image, 0, 60, 10, 10, 0, ((i + 10) + (a * 10)), (j + l) - 10, 0); // Bottom
		}
		for (int a = 0; a < columns; a++) {
			drawFrame(gr, image, 0, 40, 10, 10, 0, (i + k) - 10, ((j + 10) + (a * 10)), 0); // Right
		}
		// Inner fill colour, chosen by the same i1 test as the tile set, inset 10 pixels so it
		// stays inside the border tiles.
		int image2 = 0;
		if (i1 == 1) {
			image2 = 0xB7E8B0;
		}
		else {
			image2 = 0xFFE5C7;
		}
		// Fill shape (except stroke)
		Renderer.setColor(gr, image2);
		Display.fillRect(gr, i + 10, j + 10, k - 20, l - 20);
	}

	/**
	 * Yields counterA only when LabelData.status() is negative and 0 otherwise, so the 50 update
	 * timer in loadLabels advances only in that state.
	 */
	private static int getFlag(Label popup) {
		int i = 0;
		if (LabelData.status() < 0) {
			i = popup.counterA;
		}
		return i;
	}

	/**
	 * Loads through ImageLoader only when World.status() is negative; otherwise the field stays
	 * null and a later loadImages call tries again.
	 */
	private static Image loadImage(String s) {
		if (World.status() < 0) {
			return ImageLoader.loadImage(s);
		}
		return null;
	}

	private static Image getFrameImage() {
		if (World.status() <= 0) {
			return ShapeList;
		}
		return null;
	}

	/**
	 * Draws the whole image with its top left at i, j, only while Hud.status() is positive.
	 */
	private static void drawIcon(Painter gr, Image image, int i, int j, int k) {
		if (Hud.status() > 0) {
			gr.drawImage(image, i, j, 0);
		}
	}

	/**
	 * Returns counterC while StringTable.status() is non-negative, else 0, which moves the
	 * vertical placement by 7 pixels.
	 */
	private static int getX(Label popup) {
		int i = 0;
		if (StringTable.status() >= 0) {
			i = popup.counterC;
		}
		return i;
	}

	private static Image getLayoutImage() {
		if (LabelManager.status() < 0) {
			return defaultFrame;
		}
		return null;
	}

	/**
	 * Copies a region starting at source y j, i1 wide and j1 high, with transform k1, to l1, i2;
	 * nothing is drawn unless Scene.status() is positive.
	 */
	private static void drawFrame(Painter gr, Image image, int i, int j, int i1, int j1, int k1, int l1, int i2, int j2) {
		if (Scene.status() > 0) {
			gr.drawRegion(image, 0, j, i1, j1, k1, l1, i2, 0);
		}
	}

	/**
	 * Update pass over every label: recomputes flagA, runs the countdown, and for labels with
	 * bodyFlag set updates visible.
	 */
	public static void loadLabels() {
		for (int i = 0; i < World.size(LabelManager.getLabels()); i++) {
			Label popup = (Label) World.elementAt(LabelManager.getLabels(), i);
			// Hide labels that lie inside the view
			if (Display.getTarget(World.getPlayer()) != null
					&& Renderer.getDirection(Display.getTarget(World.getPlayer())) == 0) {
				if (LabelManager.getX(popup) + Bounds.getWidth(popup) >= Scene.viewX()
						&& LabelManager.getX(popup) <= Display.getScreenWidth() + Scene.viewX()
						&& LabelManager.getY(popup) + LabelData.getHeight(popup) >= Hud.viewY()
						&& LabelManager.getY(popup) <= Scene.viewHeight() + Hud.viewY()) {
					popup.flagA = false;
				}
				else {
					popup.flagA = true;
				}
			}
			// Hide labels that are near the player horizontally and inside the view vertically
			if (Display.getTarget(World.getPlayer()) == null
					|| Display.getTarget(World.getPlayer()) != null
					&& Renderer.getDirection(Display.getTarget(World.getPlayer())) != 0) {
				// Otherwise the test needs the label's horizontal center within 100 pixels either
				// side of the player's x, plus vertical overlap with the view.
				if (LabelManager.getX(popup) + Bounds.getWidth(popup) / 2 >= Display.getPositionX(World.getPlayer()) - 100
						&& LabelManager.getX(popup) + Bounds.getWidth(popup) / 2 <= Display.getPositionX(World.getPlayer()) + 100
						&& LabelManager.getY(popup) + LabelData.getHeight(popup) >= Hud.viewY()
						&& LabelManager.getY(popup) <= Scene.viewHeight() + Hud.viewY()) {
					popup.flagA = false;
				}
				else {
					popup.flagA = true;
				}
			}
			// Count down and run the label's action when it reaches zero
			if (getValue(popup) > 0) {
				// While getValue reads counterB, a value of 1 becomes 0 and the action runs once;
				// a label left at 0 skips this block, so setDirty's 10 fires the action after ten
				// calls.
				popup.counterB = getValue(popup) - 1;
				if (getValue(popup) == 0 && World.getAction(popup) != null) {
					World.runAction(World.getAction(popup));
				}
			}
			boolean moving = false;
			// bodyFlag counts only while Hud.status() is positive.
			if (Hud.status() > 0) {
				moving = popup.bodyFlag;
			}
			if (moving) {
				if (Display.getTarget(World.getPlayer()) != null) {
					if (Renderer.getDirection(Display.getTarget(World.getPlayer())) == 0) {
						// Target phase 0 hides the label, phase 1 shows it, phases 2 to 5 hide it,
						// and other phases leave visible unchanged.
						if (Hud.getPhase(Display.getTarget(World.getPlayer())) == 0) {
							popup.visible = false;
						}
						if (Hud.getPhase(Display.getTarget(World.getPlayer())) == 1) {
							popup.visible = true;
						}
						if (Hud.getPhase(Display.getTarget(World.getPlayer())) > 1
								&& Hud.getPhase(Display.getTarget(World.getPlayer())) < 6) {
							popup.visible = false;
						}
					}
					else if (!Bounds.isVisible(popup)) {
						// Show again after 50 updates
						popup.counterA = getFlag(popup) + 1;
						if (getFlag(popup) == 50) {
							popup.visible = true;
							popup.counterA = 0;
						}
					}
				}
				else if (!Bounds.isVisible(popup)) {
					// Without a target, GameState.ready is held false during the count and set
					// back to true when the label reappears.
					GameState.ready = false;
					popup.counterA = getFlag(popup) + 1;
					if (getFlag(popup) == 50) {
						popup.visible = true;
						GameState.ready = true;
						popup.counterA = 0;
					}
				}
			}
		}
	}

	/**
	 * Hands out the encoded table only while Hud.status() is non-negative, else null to the decode
	 * calls.
	 */
	private static short[] getTable() {
		if (Hud.status() >= 0) {
			return table;
		}
		return null;
	}

	/**
	 * Reads counterB when World.status() is at most 0, else reports 0, which drawing and update
	 * code treat as no countdown.
	 */
	private static int getValue(Label popup) {
		int i = 0;
		if (World.status() <= 0) {
			i = popup.counterB;
		}
		return i;
	}

	private static Image getCodeImage() {
		if (Scene.status() > 0) {
			return dirty2;
		}
		return null;
	}

	private static Image getDefaultImage() {
		if (Scene.status() > 0) {
			return layoutGrid;
		}
		return null;
	}

	/**
	 * Rebuilds the label from ready-made lines: textWidth becomes the widest measured line plus
	 * 20, then sizing, rounding and edge clamping repeat the constructor's steps with i and j as
	 * the anchor.
	 */
	public final void setLabels(String as[], int i, int j) {
		int l = 0;
		textWidth = 0;
		// Widest line
		for (; l < as.length; l++) {
			// Compares against the current width so only a wider line raises it.
			if (Display.getTextWidth(this) < Hud.measure(Hud.getFont(), as[l])) {
				textWidth = Hud.measure(Hud.getFont(), as[l]);
			}
		}
		textWidth = Display.getTextWidth(this) + 20;
		buttons = as;
		counterC = 7;
		offsetY = i - Display.getTextWidth(this) / 2 - 1;
		enabled = j - 15 + getX(this) - LabelData.getLines(this).length * 12 - 10;
		dirty = Display.getTextWidth(this) + 2;
		angleTable = (LabelData.getLines(this).length + 1) * 12 + 1;
		while (Bounds.getWidth(this) % 10 != 0) {
			dirty = Bounds.getWidth(this) + 1;
		}
		while (LabelData.getHeight(this) % 10 != 0) {
			angleTable = LabelData.getHeight(this) + 1;
		}
		if (i >= 0 && i <= 24) {
			offsetY = LabelManager.getX(this) + (Bounds.getWidth(this) / 2 + 30);
		}
		if (i <= Renderer.getColumns() * 24 && i >= Renderer.getColumns() * 24 - 24) {
			offsetY = LabelManager.getX(this) - (Bounds.getWidth(this) / 2 + 6);
		}
		while (LabelManager.getX(this) <= 30) {
			offsetY = LabelManager.getX(this) + 2;
		}
		while (LabelManager.getX(this) + Bounds.getWidth(this) >= Renderer.getColumns() * 24 - 30) {
			offsetY = LabelManager.getX(this) - 2;
		}
	}

	/**
	 * Starts the countdown at 10, after which loadLabels runs the label's action; drawLabels shows
	 * highlight colours while it is nonzero.
	 */
	public final void setDirty() {
		counterB = 10;
	}
}
