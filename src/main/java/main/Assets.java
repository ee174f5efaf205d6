package main;

import javax.microedition.lcdui.Image;

public final class Assets {

	private static int cellIndex = 1;
	private static int count = 1;
	private static int flag = 1;
	private static int level = 1;
	private static int loadState = 1;
	private static int state = 1;
	private static int status = 1;
	private static int version = 1;
	private static int readAssetCount = 1;
	private static int value = 1;
	private static int visible = 1;

	public static int getCellIndex() {
		return cellIndex;
	}

	public static int getCount() {
		return count;
	}

	public static int getFlag() {
		return flag;
	}

	public static int getLevel() {
		return level;
	}

	public static int getLoadState() {
		return loadState;
	}

	public static int getState() {
		return state;
	}

	public static int getStatus() {
		return status;
	}

	public static int getVersion() {
		return version;
	}

	public static int readAssetCount() {
		return readAssetCount;
	}

	public static int value() {
		return value;
	}

	public static int visible() {
		return visible;
	}

	private static int countValue = 1;

	public static int count() {
		return countValue;
	}

	public static java.io.PrintStream getSource() {
		return System.out;
	}

	public static String caption;
	public static String[][] table;
	public static String title;
	public static String labelText;
	public static String ownerName;
	public static String statusLine;
	public static String hintText;

	public static Image loadingIcon;
	public static boolean active;

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	/** Puts the edited text into the field. */
	public static void saveRecord(game.sprite.InputField field, String text) {
		field.text = text;
	}

	/** The projectile types, by the index a spawn names. */
	public static game.sprite.ProjectileType[] projectileTypes;

	/** What moves and paints on the map besides its sprites: effects and projectiles. */
	public static final java.util.Vector effects = new java.util.Vector();

	public static game.sprite.ProjectileType[] getTiles() {
		return projectileTypes;
	}

	public static int getX(game.sprite.Sprite sprite) {
		return sprite.x;
	}

	public static int getViewWidth() {
		return engine.world.Level.viewWidth;
	}

	public static java.util.Vector getFrame() {
		return effects;
	}

	public static int getStatus(game.sprite.Sprite sprite) {
		return sprite.type;
	}

	/** Takes a hit's amount off the sprite's health. */
	public static void applyHit(game.sprite.Sprite sprite, int amount, int kind, boolean critical, boolean piercing) {
		sprite.health -= amount;
	}

	/** Image variant of each of the 16 drawn directions. */
	public static byte[] getBuffer() {
		return game.sprite.Particle.buttons;
	}

	public static java.util.Random getRandom() {
		return game.sprite.Particle.random;
	}

	public static String label(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	/** The clan images known so far. */
	public static java.util.Vector getTables() {
		return game.sprite.Clan.codes;
	}

	public static void addTable(java.util.Vector tables, game.sprite.Clan table) {
		tables.addElement(table);
	}

	public static java.io.DataOutputStream getOutput(game.sprite.Channel channel) {
		return channel.getOutput();
	}

	public static void bind(game.sprite.StoreHandle handle, game.sprite.Channel channel) {
		handle.send(channel);
	}

	public static String loadLabel(short[] table, int off, int len, int key) {
		return Accessor.decodeChars(table, off, len, key);
	}

	/** Left edge of the map view, in map pixels. */
	public static int getWidth() {
		return engine.world.Level.scrollX;
	}

	/** The sprite's feet, in map pixels. */
	public static int lookup(Object sprite) {
		return ((game.sprite.Sprite) sprite).y;
	}

	private static int mode = -1;

	public static int getMode() {
		return mode;
	}

	/** Height of the sheet's first frame. */
	public static int getFrameCount(game.sprite.SpriteSheet sheet) {
		return sheet.pivot;
	}

	public static StringBuilder append(StringBuilder builder, String text) {
		return builder.append(text);
	}

	public static int getState(game.sprite.AnimatedSprite sprite) {
		return sprite.state;
	}

	public static void translate(game.sprite.Painter painter, int x, int y) {
		painter.translate(x, y);
	}

	public static javax.microedition.lcdui.Image getHealthImage(game.sprite.AnimatedSprite sprite) {
		return sprite.healthImage;
	}

	/** True when the map cell at pixel x, y has every bit of flags. */
	public static boolean isSolid(int x, int y, int flags) {
		return game.sprite.GameMap.hasFlag(x, y, flags);
	}

	/** The collision flags of the cell at column x, row y. */
	public static int getTile(int x, int y) {
		return game.sprite.GameMap.cellAt(x, y);
	}

	/** The map's animation frame, one a tick. */
	public static int getFrameTick() {
		return game.sprite.GameMap.frameCount;
	}

	/** Plays effect id at a point of the map, runs times. */
	public static void play(int id, int x, int y, int runs) {
		game.sprite.AnimatedEffect.schedule(id, x, y, runs);
	}

	public static Image getPlaceholder() {
		return game.sprite.ImageLoader.placeholder();
	}

	/** Read by the server select's constructor; nothing in the program sets it. */
	public static int phase;

	public static int getPhase() {
		return phase;
	}

	/** Takes every button off the list. */
	public static void show(java.util.Vector list) {
		list.removeAllElements();
	}

	/** The group of each server of the list. */
	public static int[] getTimes() {
		return GameEngine.instance.ServerList.groups;
	}

	public static int nextRandom() {
		return getRandom().nextInt();
	}

	/** The button's action. */
	public static int getIndex(game.sprite.PushButton button) {
		return button.offsetY;
	}

	/** A tap no button used is dropped at the end of the frame. */
	public static void refresh() {
		MainCanvas.tapReleased = false;
	}

	/** What the sprite shoots at, or null. */
	public static game.sprite.Sprite getTarget(game.sprite.Sprite sprite) {
		return sprite.target;
	}

	/** Left edge of the map view, in map pixels. */
	public static int getCameraX() {
		return engine.world.Level.scrollX;
	}

	/** The shooter lets go of what it aimed at. */
	public static void detach(game.sprite.Sprite sprite) {
		sprite.target = null;
		sprite.locked = null;
	}

	public static int sin(int angle) {
		return engine.util.WorldUtil.sin(angle);
	}

	public static void add(java.util.Vector list, Object item) {
		list.addElement(item);
	}

	/** How many frames ago the missile passed the point. */
	public static int getFrame(game.sprite.TrailPoint point) {
		return point.age;
	}

	/** Sprite transform of each of the 16 drawn directions. */
	public static int[] getTransforms() {
		return game.sprite.Particle.lastDelta;
	}

	/** Draws frame number frame of a strip of size-wide frames, h high. */
	public static void drawCached(sprite.CachedImage icon, game.sprite.Painter painter, int transform, int frame, int x, int y, int size, int h, int anchor) {
		icon.start = icon.lastTick;
		painter.drawRegion(icon.image, 0, frame * size, size, h, transform, x, y, anchor);
	}

	public static int indexOf(sprite.CachedImage icon) {
		return icon.index;
	}

	public static int secondCellIndex(sprite.Sprite sprite) {
		return Actor.data(sprite).midPart;
	}

	public static int imageIndex(game.sprite.CellFrame frame) {
		return frame.imageId;
	}

	public static game.sprite.CellFrame[] frames(game.sprite.Cell effect) {
		return effect.frames;
	}

	public static int offsetX(game.sprite.CellFrame frame) {
		return frame.dx;
	}

	/** The map's animation frame, one a tick. */
	public static int getTicks() {
		return game.sprite.GameMap.frameCount;
	}

	/** The popup's lines. */
	public static String[] lines(game.sprite.Label label) {
		return label.buttons;
	}

	/** Plays effect id at a point of the map, runs times. */
	public static void spawn(int id, int x, int y, int runs) {
		game.sprite.AnimatedEffect.schedule(id, x, y, runs);
	}

	public static String readString(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}
}
