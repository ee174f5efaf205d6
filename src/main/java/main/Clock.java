package main;

import Game.world;

public final class Clock {

	private static int clockMode = -1;
	private static int count = 1;
	private static int counter = -1;
	private static int elapsed = -1;
	private static int frameCount = 1;
	private static int height = -1;
	private static int savedIndices = -1;
	private static int stage = -1;
	private static int state = -1;
	private static int on = 1;
	private static int visible = -1;
	private static int label = -1;
	private static int remaining = 1;
	private static int stateValue = -1;
	private static int tickValue = -1;
	private static int tickCount = -1;

	public static int clockMode() {
		return clockMode;
	}

	public static int getCount() {
		return count;
	}

	public static int getCounter() {
		return counter;
	}

	public static int getElapsed() {
		return elapsed;
	}

	public static int getFrameCount() {
		return frameCount;
	}

	public static int getHeight() {
		return height;
	}

	public static int getSavedIndices() {
		return savedIndices;
	}

	public static int getStage() {
		return stage;
	}

	public static int getState() {
		return state;
	}

	public static int isOn() {
		return on;
	}

	public static int isVisible() {
		return visible;
	}

	public static int label() {
		return label;
	}

	public static int remaining() {
		return remaining;
	}

	public static int state() {
		return stateValue;
	}

	public static int tick() {
		return tickValue;
	}

	public static int tickCount() {
		return tickCount;
	}

	public static long now() {
		return System.currentTimeMillis();
	}

	private static int ticks = -1;

	public static int getTicks() {
		return ticks;
	}

	public static int getScreenWidth() {
		return MainCanvas.instance.getWidth();
	}

	public static void setPosition(game.sprite.InputField field, int y) {
		field.y = y;
	}

	/** Fills the panel in the colour and, when framed, outlines it in black. */
	public static void paintBar(game.sprite.Painter painter, int x, int y, int w, int h, int color, boolean framed) {
		painter.fillRect(x, y, w, h, color);
		if (framed) {
			painter.setColor(0x000000);
			painter.drawFrame(x, y, w, h);
		}
	}

	/** Label of the chat panel's right button while the field is empty: the cancel label. */
	public static String getTick() {
		return app.bridge.GameAccess.cancelLabel();
	}

	private static int level = 0;

	public static int level() {
		return level;
	}

	public static game.sprite.BoundedVector getItems() {
		return game.sprite.GameMap.actions;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	/** The pointer's column in map pixels. */
	public static int getPointerX(MainCanvas canvas) {
		return MainCanvas.pointerX + engine.world.Level.scrollX;
	}

	public static int getTop(game.Hotspot hotspot) {
		return hotspot.top;
	}

	/** What is left of the stream, in bytes. */
	public static int readCount(java.io.DataInputStream in) throws java.io.IOException {
		return in.readShort();
	}

	public static int computeToken(game.sprite.GridCell cell) {
		return cell.hashCode();
	}

	public static game.sprite.TextHolder readKey(game.sprite.GridCell cell) {
		return cell.holder;
	}

	/** Second line of a type 2 message row; no text ships. */
	public static String icon = "";

	public static game.sprite.BitmapFont getDefaultFont() {
		return game.sprite.BitmapFont.plain;
	}

	public static game.sprite.BitmapFont getPainter() {
		return game.sprite.BitmapFont.plain;
	}

	public static String[] getLayout(game.sprite.Node node) {
		return node.layout;
	}

	public static String getString(short[] table, int off, int len, int key) {
		return Accessor.decodeChars(table, off, len, key);
	}

	public static String getIcon() {
		return icon;
	}

	public static game.sprite.BitmapFont getFont() {
		return game.sprite.BitmapFont.selected;
	}

	/** The notice box's countdown has ended: the box closes. */
	public static void expire() {
		game.sprite.NoticeBox.reset();
	}

	public static boolean matches(Object target, game.sprite.ActorSprite actor) {
		return target == actor;
	}

	public static int getOffset(Object actor) {
		return ((game.sprite.ActorSprite) actor).bounce;
	}

	/** The box's left: the pointer shows there. */
	public static int enabled(game.sprite.Label label) {
		return label.offsetY;
	}

	/** What the sprite holds, or null. */
	public static game.sprite.Item offsetY(game.sprite.AnimatedSprite sprite) {
		return sprite.item;
	}

	public static int getPhase(game.sprite.Slot slot) {
		return slot.width;
	}

	/** The length before an image's bytes. */
	public static int readLength(java.io.DataInputStream in) throws java.io.IOException {
		return in.readInt();
	}

	private static int value = -1;

	public static int value() {
		return value;
	}

	/** Screen width in logical units. */
	public static int width() {
		return MainCanvas.instance.getWidth() / game.sprite.Painter.scale;
	}

	public static short sizeOf(game.sprite.CellFrame frame) {
		return frame.imageId;
	}

	public static boolean isClicked(game.sprite.PushButton button) {
		return button.isReady();
	}

	public static boolean isMouseDown() {
		return MainCanvas.pointerDown;
	}

	/** Marks the pointer's tap as used. */
	public static void flushAll() {
		MainCanvas.tapReleased = false;
	}

	public static void release(game.sprite.Channel packet) {
		packet.close();
	}

	/** The way the sprite faces: 1 right, -1 left. */
	public static int check(Object sprite) {
		return ((game.sprite.Sprite) sprite).direction;
	}

	public static String search(game.CaptchaState captcha) {
		return captcha.pending;
	}

	public static void play(sprite.ActionEffect effect) {
		Assets.effects.addElement(effect);
	}

	/** A timer's seconds. */
	public static int count(game.sprite.TimedEntry entry) {
		return entry.seconds;
	}

	public static void draw(game.sprite.Painter painter, int x, int y, int w, int h) {
		painter.fillScaled(x, y, w, h);
	}

	/** What moves and paints on the map besides its sprites. */
	public static java.util.Vector getTarget() {
		return Assets.effects;
	}

	public static int getText(Object sprite) {
		return ((game.sprite.Sprite) sprite).x;
	}

	public static int getValue(game.sprite.CellFrame frame) {
		return frame.imageId;
	}

	public static boolean read(game.sprite.GameSession session) {
		return session.enabled;
	}

	public static void close(java.io.DataInputStream in) throws java.io.IOException {
		in.close();
	}

	/** Screen width in logical units. */
	public static int getTime() {
		return width();
	}

	public static int getWidth() {
		return width();
	}

	public static game.sprite.PushButton getIconSlot(game.sprite.ScrollingText box) {
		return box.ICON_SLOT_OPEN;
	}

	public static String numberText(int value) {
		return String.valueOf(value);
	}

	public static int getDrawMode() {
		return 0;
	}

	/** The server names of the list the server select shows. */
	public static String[] getLabels() {
		return GameEngine.instance.ServerList.labels;
	}

	public static void setStatus(String text) {
		Assets.statusLine = text;
	}

	/** The screen width. */
	public static int getFrames() {
		return getScreenWidth();
	}

	/** The button is hit by the pointer. */
	public static boolean isVisible(game.sprite.PushButton button) {
		return button.isReady();
	}

	public static String load(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	public static int getX(Object sprite) {
		return ((game.sprite.Sprite) sprite).x;
	}

	/** The name over the tree. */
	public static String getOverlay(game.sprite.BeanTree tree) {
		return tree.text;
	}

	public static int getTint() {
		return world.textColor;
	}

	public static int[] getPathY(game.sprite.BeanTree tree) {
		return tree.pathY;
	}

	public static int getFrame(game.sprite.BeanTree tree) {
		return tree.frameIndex;
	}

	public static short getImageId(game.sprite.CellFrame frame) {
		return frame.imageId;
	}

	/** The harvest is running: the beans come off the tree. */
	public static boolean isFinished(game.sprite.BeanTree tree) {
		return tree.alive;
	}

	public static void close(game.sprite.Channel packet) {
		if (packet != null) {
			packet.close();
		}
	}

	public static int getEntityX(Object sprite) {
		return ((game.sprite.Sprite) sprite).x;
	}

	/** The speech bubble's pointer offsets: per facing row, two bob columns. */
	public static int[][] getFrontier(game.sprite.SpeechBubble bubble) {
		return bubble.cursorOffsets;
	}

	/** The speaker's next line, or null. */
	public static Object lookup(Object speaker) {
		java.util.Vector queue = ((game.Speaker) speaker).queue;
		return queue.isEmpty() ? null : queue.firstElement();
	}

	/** Draws the speech bubble with x its middle and y its bottom edge. */
	public static void render(game.sprite.TableHolder node, game.sprite.Painter painter, int x, int y, int side) {
		if (node.lines == null) {
			return;
		}
		int left = x - node.width / 2;
		int top = y - node.height;
		game.sprite.Label.drawBox(painter, left, top, node.width, node.height, 0xFFFFFF, false);
		for (int i = 0; i < node.lines.length; i++) {
			game.sprite.BitmapFont.plain.draw(painter, node.lines[i], x, top + 6 + i * 12, 2);
		}
	}

	public static int getTop() {
		return getWidth();
	}

	/** The middle softkey of the screen. */
	public static game.sprite.PushButton getTarget(game.sprite.ScreenBase base) {
		return base.current;
	}

	public static boolean isEvent(game.sprite.PushButton style) {
		return style.isReady();
	}

	public static int actionOf(game.sprite.PushButton style) {
		return style.offsetY;
	}

	private static javax.microedition.lcdui.Image cursorImage;
	private static javax.microedition.lcdui.Image highlightFrame;

	/** No cursor art ships, so the cursor is a blank placeholder. */
	public static javax.microedition.lcdui.Image cursorImage() {
		if (cursorImage == null) {
			cursorImage = game.sprite.ImageLoader.placeholder();
		}
		return cursorImage;
	}

	public static javax.microedition.lcdui.Image highlightFrame() {
		if (highlightFrame == null) {
			highlightFrame = game.sprite.ImageLoader.placeholder();
		}
		return highlightFrame;
	}

	/** A tap has been released and not used yet. */
	public static boolean canSelect() {
		return MainCanvas.tapReleased;
	}

	public static int getWidthOffset() {
		return javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.RIGHT;
	}

	public static void drawBox(game.sprite.Painter painter, int x, int y, int width, int height) {
		painter.fillScaled(x, y, width, height);
	}
}
