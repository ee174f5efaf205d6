package game.sprite;

/** A creature on the map that moves, animates and fights (the bosses and the characters). */
public abstract class AnimatedSprite {

	public boolean lost;
	public int frameIndex;
	// place on the map, state, id, what it holds, and how the hint pointer marks it
	public int destX;
	public int destY;
	public int state;
	public int id;
	public Item item;
	public boolean selected;
	public boolean facingLeft;

	public void resetFrames() {
		frameIndex = 0;
	}

	// kind, health and reach; the size of its sheet
	public int variant;
	public int health;
	public int maxHealth;
	public int range;
	public int sheetWidth;
	public int sheetFrames;
	// motion: speed, facing (1 right, -1 left), move mode, ticks in a state, blink ticks
	public int velocityX;
	public int velocityY;
	public int facing;
	public int mode;
	public int timer;
	public int blink;
	// a still image (small image id) shown in place of the sheet
	public boolean showingText;
	public short textId;
	public Sprite target;
	/** Drawn in screen coordinates, outside the map's view. */
	public boolean distant;
	/** The fill of the health bar; no art ships, so it is blank. */
	public javax.microedition.lcdui.Image healthImage = ImageLoader.placeholder();

	public abstract void stop();

	public abstract void attachToLevel(AnimatedSprite player);

	public abstract void paint(Painter painter);

	public abstract void setTarget(Sprite sprite);

	public abstract void setDelay(short imageId);

	/** Attacks the targets, each with its own hit value; type picks the attack. */
	public abstract void start(Sprite[] targets, int[] hitValues, byte type);

	public abstract void pause();

	public abstract void tick();

	public abstract void resume();

	abstract boolean isVisibleCode();

	public abstract void updateFrames();

	public abstract void updateAnimation();

	public abstract boolean isMoving();

	public abstract boolean isFalling();

	public abstract boolean isBusy();

	public abstract void reset();

	public abstract int getX();

	public abstract int getWidth();

	public abstract int getSpan();

	public abstract int getOffset();

	public abstract void stopAll();

	public abstract boolean canInteract();

	public abstract void resetFrame();

	public abstract void onEnter();

	public abstract void onLeave();
}
