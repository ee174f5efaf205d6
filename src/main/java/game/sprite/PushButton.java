/*
 * Represents a menu button that draws itself either from a frame image or as a horizontal bar
 * built from cap and body tiles, and that forwards an action to a listener when triggered. A
 * static initializer loads six images once, from strings decoded out of slices of a shared short
 * table. draw chooses among those images by selection state and by the decodable value that reset
 * sets. isReady hit-tests the button and records input in dirtyFlag. update sends the action and
 * value to the button's own listener if it has one, otherwise to a shared one. Most helpers return
 * their value only when a state check on another class passes, and null or zero otherwise.
 */
package game.sprite;

import engine.ItemBounds;
import engine.menu.MenuFrames;
import engine.menu.MenuLayout;
import engine.menu.MenuSelection;
import engine.menu.MenuText;
import engine.menu.MenuTitles;
import javax.microedition.lcdui.Image;

public final class PushButton {

	/**
	 * Holds six contiguous segments that the static initializer reads as start/length pairs 0/23,
	 * 23/22, 45/24, 69/23, 92/22 and 114/24, each with its own numeric argument, so their order
	 * and lengths must stay in step.
	 */
	private static final short[] codeWords = {1893, 1831, 1835, 1827, 1828,
			1795, 1831, 1835, 1837, 1839, 1893, 1832, 1854, 1828, 1914, 1830, 1839, 1836, 1854, 1892, 1850, 1828, 1837,
			567, 629, 633, 625, 630, 593, 629, 633, 639, 637, 567, 634, 620, 630, 552, 629, 625, 636, 566, 616, 630,
			639, 1769, 1707, 1703, 1711, 1704, 1679, 1707, 1703, 1697, 1699, 1769, 1700, 1714, 1704, 1782, 1716, 1711,
			1697, 1710, 1714, 1768, 1718, 1704, 1697, 2883, 2817, 2829, 2821, 2818, 2853, 2817, 2829, 2827, 2825, 2883,
			2830, 2840, 2818, 2909, 2816, 2825, 2826, 2840, 2882, 2844, 2818, 2827, 1846, 1908, 1912, 1904, 1911, 1872,
			1908, 1912, 1918, 1916, 1846, 1915, 1901, 1911, 1832, 1908, 1904, 1917, 1847, 1897, 1911, 1918, 2375, 2309,
			2313, 2305, 2310, 2337, 2309, 2313, 2319, 2317, 2375, 2314, 2332, 2310, 2393, 2330, 2305, 2319, 2304, 2332,
			2374, 2328, 2310, 2319};
	private static Image imageBuffer;
	private static Image backgroundImage;
	private static Image menuScreen;
	private static Image frameImages;
	private static Image drawable;
	private static Image backImage;
	
	public boolean ICON_SLOT_OPEN = false;
	public String name;
	/** A label given after the button is made (the chat panel's right one), shown instead of name. */
	public String tick;
	public String[] lines;
	private ButtonListener backdrop;
	public int offsetY;
	public boolean enabled = true;
	/**
	 * Text offset used in the wide layout; reset sets it to 80, so text sits 80 pixels into the
	 * 160-wide bar.
	 */
	private int enabled2;
	public Image image;
	public Image altImage;
	public int codeTable = 0;
	public int bodyImage = 0;
	public int width = MenuLayout.buttonWidth();
	public int height = MenuFrames.buttonHeight();
	/**
	 * Selects the bar layout in draw. The value 1, set by reset, gives a 160-wide bar with text at
	 * enabled2. Any other value gives a 76-wide bar with text at 38.
	 */
	private int decodable;
	public boolean dirtyFlag = false;
	public Object payload;
	public String tag = MenuLayout.defaultTag();
	public boolean dirty2;

	static {
		// Each image comes from a different decode helper on its own slice of codeWords; loadImage
		// yields null when its state check fails, so these fields can be null.
		imageBuffer = loadImage(MenuLayout.decode(codeWordsIfHidden(), 0, 23, 1866));
		backgroundImage = loadImage(main.Clock.decode(codeWordsIfHidden(), 23, 22, 536));
		menuScreen = loadImage(MenuFrames.decode(codeWordsIfHidden(), 45, 24, 1734));
		frameImages = loadImage(main.Assets.decode(codeWordsIfHidden(), 69, 23, 2924));
		drawable = loadImage(MenuSelection.decode(codeWordsIfHidden(), 92, 22, 1817));
		backImage = loadImage(main.Clock.decode(codeWordsIfHidden(), 114, 24, 2408));
	}
	
	public PushButton (String s, int offsetY_) {
		name = s;
		offsetY = offsetY_;
	}
	public PushButton (String s, ButtonListener backdrop_, int offsetY_, int codeTable_, int bodyImage_) {
		name = s;
		offsetY = offsetY_;
		backdrop = backdrop_;		
		payload = null;
		codeTable = codeTable_;
		bodyImage = bodyImage_;
	}
	public PushButton (String s, ButtonListener backdrop_, int offsetY_, Object payload_) {
		name = s;
		offsetY = offsetY_;
		backdrop = backdrop_;		
		payload = payload_;
	}
	public PushButton (String s, int offsetY_, Object payload_) {
		name = s;
		offsetY = offsetY_;
		payload = payload_;
	}
	/**
	 * Unlike the other constructors, this one stores its int arguments as codeTable and bodyImage
	 * and forces offsetY to 0.
	 */
	public PushButton (String s, int offsetY_, int toggleX) {		
		name = s;
		offsetY = 0;
		codeTable = offsetY_;
		bodyImage = toggleX;
	}
	
	/**
	 * Returns enabled2 when Clock's state is at most zero, else 0, which puts wide-layout text at
	 * the button's left edge.
	 */
	private static int widthOf(PushButton tt) {
		int a = 0;
		if(main.Clock.state() <= 0)
			a = tt.enabled2;
		return a;	
	}	
	
		
	/**
	 * Marks the selection dirty when the button is enabled and has a frame image or text other
	 * than the default and reserved tags; && binds tighter than ||, so a frame alone suffices. On
	 * a positive action, the early return keeps a button with its own listener from ever reaching
	 * the shared one.
	 */
	public final void update() {
		MenuText.reset();
		boolean active = MenuTitles.state() >= 0 ? this.enabled : false;
		if(active && (MenuText.textOf(this) != null
				&& !MenuTitles.matches(MenuText.textOf(this), MenuLayout.defaultTag())
				&& !MenuTitles.matches(MenuText.textOf(this), MenuTitles.reservedTag())
				|| MenuFrames.frameFor(this) != null)) {			
			MenuSelection.markDirty();
		}
			
		if(main.Clock.actionOf(this) > 0) {
			if(drawableOf(this) != null) {
				ButtonListener target = drawableOf(this);
				int action = main.Clock.actionOf(this);
				Object value = MenuLayout.valueOf(this);
				if(MenuFrames.state() >= 0) {
					target.onMessage(action, value);
				}
				return;
			}
			ButtonListener listener = MenuText.listener();
			int action = main.Clock.actionOf(this);
			Object value = MenuLayout.valueOf(this);
			if(main.Assets.visible() >= 0) {
				listener.onMessage(action, value);
			}
		}
	}
	
	/**
	 * With a frame image, draws the frame, then, if selected, the title image or a cursor (offset
	 * 8,8 for toggles, 10 pixels left on the highlight frame), then text at the frame's centre
	 * raised 5 pixels. Without one, draws a bar whose pieces swap on selection, then text at y+7.
	 */
	public final void draw(Painter g) {	
		if(MenuFrames.frameFor(this) != null) {
			drawImage(g, MenuFrames.frameFor(this), ItemBounds.xOf(this), MenuLayout.yOf(this), 0);
			if(MenuSelection.isSelected(this)){

				if(MenuTitles.titleFor(this) == null){
					if(MenuFrames.isToggle(this)){
						drawImage(g, main.Clock.cursorImage(), ItemBounds.xOf(this) + 8, MenuLayout.yOf(this) + 8, 3);
					}else {
						drawImage(g, main.Clock.cursorImage(), ItemBounds.xOf(this) - (MenuSelection.isSet(MenuFrames.frameFor(this), main.Clock.highlightFrame()) ? 10 : 0), MenuLayout.yOf(this), 0);
					}
				}
				else {
					drawImage(g, MenuTitles.titleFor(this), ItemBounds.xOf(this), MenuLayout.yOf(this), 0);
				}
			}
			// The text is centred on the frame image
			if(MenuText.textOf(this) != MenuLayout.defaultTag() && MenuText.textOf(this) != null) {
				if(MenuSelection.isSelected(this)){
					MenuText.drawString(MenuSelection.selectedFont(), g, MenuText.textOf(this), ItemBounds.xOf(this) + imageWidth(MenuFrames.frameFor(this)) / 2, MenuLayout.yOf(this) + imageHeight(MenuFrames.frameFor(this)) / 2 - 5, 2);
				}
				else {
					MenuText.drawString(MenuLayout.font(), g, MenuText.textOf(this), ItemBounds.xOf(this) + imageWidth(MenuFrames.frameFor(this)) / 2, MenuLayout.yOf(this) + imageHeight(MenuFrames.frameFor(this)) / 2 - 5, 2);
				}
			}			
		}
		else {
			if(MenuText.textOf(this) != MenuLayout.defaultTag()) {
				if(flagOf(this) == 1) { 
					if(!MenuSelection.isSelected(this)){
						paintBar(rightCap(), middlePiece(), frameOf(), ItemBounds.xOf(this), MenuLayout.yOf(this), 160, g);
					}else {
						paintBar(framePiece(), leftCap(), smallCap(), ItemBounds.xOf(this), MenuLayout.yOf(this), 160, g);
					}
				} else {
					if(!MenuSelection.isSelected(this)){
						paintBar(rightCap(), middlePiece(), frameOf(), ItemBounds.xOf(this), MenuLayout.yOf(this), 76, g);
					}else {
						paintBar(framePiece(), leftCap(), smallCap(), ItemBounds.xOf(this), MenuLayout.yOf(this), 76, g);
					}				
				}
			}
		
			// Example: at x 20, the wide layout puts text at 20+80=100, the narrow one at
			// 20+38=58.
			int xPosition = flagOf(this) == 1 ? ItemBounds.xOf(this) + widthOf(this) : ItemBounds.xOf(this) + 38;

			if(!MenuSelection.isSelected(this)) {
				MenuText.drawString(MenuLayout.font(), g, MenuText.textOf(this), xPosition, MenuLayout.yOf(this) + 7, 2);
			} else {				
				MenuText.drawString(MenuSelection.selectedFont(), g, MenuText.textOf(this), xPosition, MenuLayout.yOf(this) + 7, 2);				
			}
		}
	}

	/**
	 * A null result makes update fall back to the shared listener.
	 */
	private static ButtonListener drawableOf(PushButton tt) {
		return main.Assets.visible() >= 0 ? tt.backdrop : null;
	}
	
	public final void reset() {
		decodable = 1;
		width = 160;
		enabled2 = 80;
	}
	
	/**
	 * Clears dirtyFlag first. When MenuLayout.contains accepts the button's rectangle, sets
	 * dirtyFlag from input readiness and returns whether Clock and MenuFrames both allow
	 * selection. Outside the rectangle, returns false with dirtyFlag left false.
	 */
	public final boolean isReady() {
		dirtyFlag = false;
		boolean flag = false;

		if(MenuLayout.contains(ItemBounds.xOf(this), MenuLayout.yOf(this), ItemBounds.widthOf(this), MenuText.heightOf(this))) {			
			if(main.Input.ready()){
				dirtyFlag = true;
			}
			flag = main.Clock.canSelect() && MenuFrames.ready();
		}
		return  flag;
	}
	
	// Draws a bar of the given width: repeated body tiles, a clipped last tile, then both caps
	private static void paintBar(Image cap1, Image body, Image cap2, int x, int y, int width, Painter g) {	
		if(MenuLayout.state() >= 0) {
			// Tiles are 10 pixels wide. For width 76, the body goes at 10 through 50,
			// extraRemaining is 6, so a 6-pixel, 24-high slice goes at 60, and the right cap
			// covers 66 to 76.
			for(int i = 10; i <= width - 20; i += 10) {
				drawImage(g, body, x + i, y, 0);
			}
			int extraRemaining = width % 10;
			if (extraRemaining > 0){
				if(MenuFrames.state() > 0) {
					g.drawRegion(body, 0, 0, extraRemaining, 24, 0, x + width - 10 - extraRemaining, y, 0);
				}
			}
			drawImage(g, cap1, x, y, 0);
			drawImage(g, cap2, x + width - 10, y, 0);
		}	
	}

	/**
	 * Hands the table to the decoders only while MenuText's state is at most zero, else null.
	 */
	private static short[] codeWordsIfHidden() {
		return MenuText.state() <= 0 ? codeWords : null;
	}

	private static Image loadImage(String key){
		return MenuTitles.state() > 0 ? ImageLoader.loadImage(key) : null;
	}

	/**
	 * Every image draw in this class passes through here except the clipped tile in paintBar, and
	 * nothing is drawn unless Input's state is negative.
	 */
	private static void drawImage(Painter g, Image image, int x, int y, int anchor) {
		if(main.Input.state() < 0) {
			g.drawImage(image, x, y, anchor);
		}
	}

	/**
	 * In draw, the unselected bar uses imageBuffer, backgroundImage and menuScreen, and the
	 * selected bar uses frameImages, drawable and backImage.
	 */
	private static Image smallCap() {
		return MenuSelection.state() < 0 ? backImage : null;
	}

	private static Image frameOf() {
		return main.Assets.visible() > 0 ? menuScreen : null;
	}

	private static Image middlePiece() {
		return MenuFrames.state() > 0 ? backgroundImage : null;
	}

	private static Image framePiece() {
		return main.Assets.visible() > 0 ? frameImages : null;
	}

	/**
	 * A zero result here places frame text at the frame's left edge instead of its centre.
	 */
	private static int imageWidth(Image img) {
		return main.Clock.state() < 0 ? Painter.scaledWidth(img) : 0;
	}

	private static int imageHeight(Image img) {
		return MenuTitles.state() > 0 ? Painter.scaledHeight(img) : 0;
	}

	private static Image leftCap() {
		return MenuText.state() <= 0 ? drawable : null;
	}

	private static Image rightCap() {
		return main.Assets.visible() > 0 ? imageBuffer : null;
	}

	/**
	 * Returns decodable only while Clock's state is negative; otherwise 0 selects the narrow
	 * 76-pixel bar.
	 */
	private static int flagOf(PushButton tt) {
		return main.Clock.state() < 0 ? tt.decodable : 0;
	}
}
