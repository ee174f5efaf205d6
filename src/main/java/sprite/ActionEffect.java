/*
 * Animated effects that draw frames from sprite sheets, which are loaded once per effect id and
 * kept in a static cache. Each constructor stores a position or owning sprite, a mode, a repeat
 * count and a frame delay. If no sheet for the id is loaded yet, it builds a resource path, loads
 * the sheet data and its image, and adds the sheet to the cache, which is trimmed as it grows.
 * Each update() call advances the frame index according to the mode and decides when to hide the
 * effect or remove it from EffectData's active list. paint() then draws the frame chosen by
 * update(). Ids 42 to 46 skip the sheet's frame lists and use fixed ten-step tables.
 */
package sprite;

import java.io.InputStream;

import javax.microedition.lcdui.Image;

import engine.Loader;
import engine.core.Bridge;
import engine.core.EffectData;
import engine.core.Registry;
import engine.core.Store;
import engine.core.World;
import game.sprite.BoundedVector;
import game.sprite.SpriteSheet;
import game.sprite.ImageLoader;
import game.sprite.Painter;
import main.Resources;
import main.Settings;
import main.Util;

public final class ActionEffect
{
	// Encoded string data, read through getStringData()
	private final static short stringData[] = {898, 945, 914, 914, 944, 917, 896, 917, 2173, 2119, 2154, 2168, 2175, 2126, 2157, 2157, 2950, 3006, 2965, 2951, 2997, 2966, 2966, 466, 389, 1337, 1395, 1392, 1392, 1395, 1397, 1378, 1394, 1399, 1378, 1399, 1337, 2240, 2187, 2190, 2203, 2190, 1310, 1364, 1367, 1367, 1364, 1362, 1349, 1365, 1360, 1349, 1360, 1310, 2795, 2733, 2729, 2723, 2794, 2740, 2730, 2723, 402, 453, 2730, 2784, 2787, 2787, 2784, 2790, 2801, 2785, 2788, 2801, 2788, 2730, 891, 816, 821, 800, 821, 525, 583, 580, 580, 583, 577, 598, 582, 579, 598, 579, 525, 2457, 2527, 2523, 2513, 2456, 2502, 2520, 2513, 2217, 2238, 2238, 2284, 2284, 2185, 2218, 2218, 2217, 2223, 2232, 2274, 2233, 2236, 2216, 2221, 2232, 2217, 2294, 2284, 2814, 2814, 1513, 1482, 1482, 1481, 1487, 1496, 1420, 2654, 2587, 2572, 2572, 2654, 2591, 2570, 2654, 2584, 2572, 2591, 2579, 2587, 2654, 927, 969, 982, 971, 973, 982, 927, 1269, 2144, 2144, 2144};
	
	// Loaded effect resources
	private static BoundedVector loadedEffects = new BoundedVector(Resources.decode(getStringData(), 0, 8, 1012));
	// Ids of the loaded effect resources, oldest first
	private static BoundedVector loadOrder = new BoundedVector(Resources.decode(getStringData(), 8, 8, 2059));
	/**
	 * Public vector built from the encoded data in the same way as the two caches above.
	 */
	public static BoundedVector ICON_SLOT_OPEN = new BoundedVector(Settings.decode(getStringData(), 16, 7, 3056));
	
	/**
	 * Effect id given to the constructor; loading and drawing use the id read back through
	 * Bridge.getEffectId.
	 */
	public int effectId;
	public int buttons;
	public int anchorX;
	public int anchorY;
	/**
	 * Position in the current frame list; update() steps it, loops it within a range or resets it
	 * to 0, depending on the mode.
	 */
	public int frameIndex;
	public int x;
	public int y;
	public int mode;
	public int label;
	/**
	 * Set by the owner-based constructor to -1, to Registry.random(0, 2) in mode 2 and in endless
	 * repeats, and to 0 or 1 from the owner's direction in mode 5.
	 */
	public int speed;
	public long LayoutGrid;
	/**
	 * Set in mode 0 when the player comes near, so the idle loop is left and the rest of the
	 * frames play; cleared when a sequence ends outside modes 4 and 5.
	 */
	private boolean triggered;
	private Sprite owner;
	private int currentFrame;
	/**
	 * A value of -1 means repeat without end; otherwise it counts down once every frameDelay
	 * sequence ends.
	 */
	private int repeatCount;
	/**
	 * Number of sequence ends between repeats; a value of -1 removes the effect from the active
	 * list as soon as the last frame is reached.
	 */
	private int frameDelay;
	private int tick;
	private boolean visible = true;
	/**
	 * Ten steps per table, with each of its two frames held for five steps.
	 */
	private int[] frames42;
	private int[] frames43;
	private int[] frames44;
	private int[] frames45;
	private int[] frames46;
	private boolean started;
	/**
	 * Frame list for the current step, taken from the cached sheet or from the owner's action row
	 * in mode 5.
	 */
	private short[] frames;
	
	public ActionEffect()
	{
		label = 0;
		speed = 0;
		LayoutGrid = 0;
		
		frames42 = new int[] {0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
		frames43 = new int[] {2, 2, 2, 2, 2, 3, 3, 3, 3, 3};
		frames44 = new int[] {4, 4, 4, 4, 4, 5, 5, 5, 5, 5};
		frames45 = new int[] {6, 6, 6, 6, 6, 7, 7, 7, 7, 7};
		frames46 = new int[] {8, 8, 8, 8, 8, 9, 9, 9, 9, 9};
		
		started = false;
	}
	
	/**
	 * Positioned effect: i is the id, j and k the position, l the mode, i1 the repeat count and j1
	 * the frame delay. Besides loading a missing sheet, it records the id in a load-order list,
	 * evicting the oldest sheet once that list grows past 20 entries. It also adds the id to
	 * Registry's loaded-id list if it is not already there.
	 */
	public ActionEffect(int i, int j, int k, int l, int i1, int j1)
	{
		label = 0;
		speed = 0;
		LayoutGrid = 0;
		
		frames42 = new int[] {0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
		frames43 = new int[] {2, 2, 2, 2, 2, 3, 3, 3, 3, 3};
		frames44 = new int[] {4, 4, 4, 4, 4, 5, 5, 5, 5, 5};
		frames45 = new int[] {6, 6, 6, 6, 6, 7, 7, 7, 7, 7};
		frames46 = new int[] {8, 8, 8, 8, 8, 9, 9, 9, 9, 9};
		
		started = false;
		x = j;
		y = k;
		effectId = i;
		mode = l;
		repeatCount = i1;
		frameDelay = j1;
		
		if(EffectData.findLoaded(i) == null)
		{
			SpriteSheet effectData;
			effectData = new SpriteSheet();
			effectData.id = i;
			
			int id = i;
			// Effects 42 to 46 share one resource
			if(i >= 42 && i <= 46) {
				id = 106;
			}
			
			// Resource path joins encoded pieces, EffectData's base path and the resource id.
			String s = Loader.buildString(Resources.append(Bridge.append(Resources.append(Bridge.append(new StringBuilder(Store.decode(getStringData(), 23, 2, 509)), EffectData.getBasePath()), World.decode(getStringData(), 25, 12, 1302)), id), World.decode(getStringData(), 37, 5, 2287)));
			InputStream stream = null;
			// A failed open is swallowed and leaves stream null. That case is only reported as
			// missing, and the empty sheet is still cached below.
			try {
				stream = Resources.openResource(s);
			} catch (Exception e) {}
			if(stream == null) {
				Loader.reportMissing(World.getMissingLog(), (short)id);
			}
			else
			{
				// Ids 101 to 199 go through Registry.loadEffect, all others through Loader.load.
				// Both receive the path rather than the stream, which is closed right after.
				if(id > 100 && id < 200) {
					Registry.loadEffect(effectData, s);
				}
				else {
					Loader.load(effectData, s);
				}
				try {
					stream.close();
				} catch (Exception e) {}
				
				effectData.image = loadImage(Loader.buildString(Resources.append(Bridge.append(new StringBuilder(World.decode(getStringData(), 42, 12, 1329)), id), World.decode(getStringData(), 54, 8, 2756))));
			}
			
			// addEffect caches the sheet only while Registry.getPhase() is negative.
			addEffect(effectData);
			// Too many loaded resources: drop the oldest one
			if(World.size(getLoadOrder()) > 20)
			{
				// The load order stores ids as text, so the first entry is parsed back to a
				// number. The first cached sheet with that id is removed. Example: with 21
				// entries, one is removed to leave 20, and the add below brings it back to 21.
				int oldestId = World.toNumber((String)World.elementAt(getLoadOrder(), 0));
				for(int i4 = 0; i4 < World.size(getLoadedEffects()); i4++)
				{
					effectData = (SpriteSheet)World.elementAt(getLoadedEffects(), i4);
					if(Registry.getId(effectData) != oldestId) {
						continue;
					}
					
					Store.remove(getLoadedEffects(), effectData);
					break;
				}
				
				Registry.removeAt(getLoadOrder(), 0);
			}
			
			Store.add(getLoadOrder(), Util.toText(Bridge.getEffectId(this)));
		}
		
		anchorX = -1;
		anchorY = -1;
		buttons = 1;
		
		// Remember the id once
		int id = Bridge.getEffectId(this);
		// Linear text comparison, so the same id is never added twice.
		boolean processed = false;
		for(int _idx = 0; _idx < World.size(Registry.getLoadedIds()); _idx++) {
			if(!EffectData.sameText((String)World.elementAt(Registry.getLoadedIds(), _idx), Util.toText(id))) {
				continue;
			}
			
			processed = true;
			break;
		}
		if(processed == false) {
			Store.add(Registry.getLoadedIds(), Util.toText(Bridge.getEffectId(this)));
		}
	}
	
	/**
	 * Owner-bound effect: i is the id, sprite the owner, j the mode, k the repeat count, l the
	 * frame delay and i1 the label. It loads a missing sheet like the other constructor, but keeps
	 * no load order and no loaded-id entry.
	 */
	public ActionEffect(int i, Sprite sprite, int j, int k, int l, byte i1)
	{
		label = 0;
		speed = 0;
		LayoutGrid = 0;
		
		frames42 = new int[] {0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
		frames43 = new int[] {2, 2, 2, 2, 2, 3, 3, 3, 3, 3};
		frames44 = new int[] {4, 4, 4, 4, 4, 5, 5, 5, 5, 5};
		frames45 = new int[] {6, 6, 6, 6, 6, 7, 7, 7, 7, 7};
		frames46 = new int[] {8, 8, 8, 8, 8, 9, 9, 9, 9, 9};
		
		started = false;
		owner = sprite;
		effectId = i;
		mode = j;
		repeatCount = k;
		frameDelay = l;
		label = i1;
		
		if(EffectData.findLoaded(i) == null)
		{
			SpriteSheet effectData;
			effectData = new SpriteSheet();
			effectData.id = i;
			
			int id = i;
			// Effects 42 to 46 share one resource
			if(i >= 42 && i <= 46) {
				id = 106;
			}
			
			String s = Loader.buildString(Resources.append(Bridge.append(Resources.append(Bridge.append(new StringBuilder(Loader.decode(getStringData(), 62, 2, 445)), EffectData.getBasePath()), Store.decode(getStringData(), 64, 12, 2693)), id), Loader.decode(getStringData(), 76, 5, 852)));
			InputStream stream = null;
			try {
				stream = Resources.openResource(s);
			} catch (Exception e) {}
			if(stream == null) {
				Loader.reportMissing(World.getMissingLog(), (short)id);
			}
			else
			{
				if(id > 100 && id < 200) {
					Registry.loadEffect(effectData, s);
				}
				else {
					Loader.load(effectData, s);
				}
				try {
					stream.close();
				} catch (Exception e) {}
				
				effectData.image = loadImage(Loader.buildString(Resources.append(Bridge.append(new StringBuilder(Util.decode(getStringData(), 81, 12, 546)), id), Settings.decode(getStringData(), 93, 8, 2486))));
			}
			
			addEffect(effectData);
		}
		
		anchorX = -1;
		anchorY = -1;
		speed = -1;
		buttons = 4;
	}
	
	/**
	 * Linear search that returns the first cached sheet whose Registry.getId equals i, or null if
	 * none does.
	 */
	public static SpriteSheet findEffect(int i)
	{
		for(int i4 = 0; i4 < World.size(getLoadedEffects()); i4++)
		{
			SpriteSheet effectData = (SpriteSheet)World.elementAt(getLoadedEffects(), i4);
			
			if(Registry.getId(effectData) != i)
				continue;
			return effectData;
		}
		
		return null;
	}
	
	/**
	 * After adding, the cache is cut back when it holds more than 10 sheets, unless
	 * Store.getStage() returns 130. Example: an 11th sheet drops indexes 0 to 4, leaving 6.
	 */
	private static void registerEffect(SpriteSheet effectData)
	{
		Store.add(getLoadedEffects(), effectData);
		if(Store.getStage() == 130 || World.size(getLoadedEffects()) <= 10) {
			return;
		}
		
		// Drop the five oldest entries
		for(int i8 = 0; i8 < 5; i8++) {
			Registry.removeAt(getLoadedEffects(), 0);
		}
	}
	
	public static int getCurrentFrame(ActionEffect actionEffect)
	{
		return (Store.getLevel() >= 0) ? actionEffect.currentFrame : 0;
	}
	
	/**
	 * The encoded table is handed out only while World.getState() is at most 0; otherwise the
	 * decode calls receive null.
	 */
	private static short[] getStringData()
	{
		return (World.getState() <= 0) ? stringData : null;
	}
	
	private static int getTick(ActionEffect actionEffect)
	{
		return (Store.getLevel() > 0) ? actionEffect.tick : 0;
	}
	
	private static short[] getFrames(ActionEffect actionEffect)
	{
		return (EffectData.getStatus() >= 0) ? actionEffect.frames : null;
	}
	
	/**
	 * The cache is returned only while Resources.getCounter() is negative, otherwise null.
	 */
	private static BoundedVector getLoadedEffects()
	{
		return (Resources.getCounter() < 0) ? loadedEffects : null;
	}
	
	public static boolean isVisible(ActionEffect actionEffect)
	{
		return (Resources.getCounter() <= 0) ? actionEffect.visible : false;
	}
	
	private static Image loadImage(String s)
	{
		return (Store.getLevel() >= 0) ? ImageLoader.load(s) : null;
	}
	
	private static int[] getFrames42(ActionEffect actionEffect)
	{
		return (Util.getCount() < 0) ? actionEffect.frames42 : null;
	}
	
	/**
	 * Registers the sheet only when Registry.getPhase() is negative; otherwise the sheet is
	 * dropped.
	 */
	private static void addEffect(SpriteSheet effectData)
	{
		if(Registry.getPhase() < 0) {
			registerEffect(effectData);
			return;
		}
	}
	
	private static int getRepeatCount(ActionEffect actionEffect)
	{
		return (Settings.getValue() > 0) ? actionEffect.repeatCount : 0;
	}
	
	private static Sprite getOwner(ActionEffect actionEffect)
	{
		return (Resources.getCounter() < 0) ? actionEffect.owner : null;
	}
	
	private static int getFrameDelay(ActionEffect actionEffect)
	{
		return (Settings.getValue() >= 0) ? actionEffect.frameDelay : 0;
	}
	
	private static BoundedVector getLoadOrder()
	{
		return (Util.getCount() <= 0) ? loadOrder : null;
	}
	
	// Advances the animation by one step
	public final void update()
	{
		// All failures inside update() fall through to the catch below, which removes the effect
		// from the active list.
		try {
			// Ids 42 to 46 map the frame index through their fixed table, so index values 0 to 4
			// show the first frame and 5 to 9 the second. After the increment, the index read back
			// through Registry.getFrameIndex is wrapped to 0 once it passes 9.
			if(Bridge.getEffectId(this) >= 42 && Bridge.getEffectId(this) <= 46)
			{
				// Each of these effects cycles through its own frame table
				if(Bridge.getEffectId(this) == 42) {
					currentFrame = getFrames42(this)[Registry.getFrameIndex(this)]; }
				
				if(Bridge.getEffectId(this) == 43) {
					int[] table = (Resources.getCounter() < 0) ? frames43 : null;
					currentFrame = table[Registry.getFrameIndex(this)]; }
				
				if(Bridge.getEffectId(this) == 44) {
					int[] table = (Registry.getPhase() <= 0) ? frames44 : null;
					currentFrame = table[Registry.getFrameIndex(this)]; }
				
				if(Bridge.getEffectId(this) == 45) {
					int[] table = (EffectData.getStatus() >= 0) ? frames45 : null;
					currentFrame = table[Registry.getFrameIndex(this)]; }
				
				if(Bridge.getEffectId(this) == 46) {
					int[] table = (Registry.getPhase() <= 0) ? frames46 : null;
					currentFrame = table[Registry.getFrameIndex(this)]; }
				
				frameIndex = Registry.getFrameIndex(this) + 1;
				if(Registry.getFrameIndex(this) > getFrames42(this).length - 1) {
					frameIndex = 0; }
				return;
			}
			
			// Nothing to animate without a loaded resource
			if(EffectData.findLoaded(Bridge.getEffectId(this)) == null || Bridge.getImage(EffectData.findLoaded(Bridge.getEffectId(this))) == null) {
				return; }
			
			// Mode 5 picks the sheet's frame row by the owner's action, using row 0 when the
			// action is past the table's end. A null row becomes a one-element array, so frame 0
			// is shown.
			if(EffectData.getMode(this) == 5) {
				// Frames follow the owner's current action
				SpriteSheet list = EffectData.findLoaded(Bridge.getEffectId(this));
				int i = Util.getAction(getOwner(this));
				if(i >= Resources.getFrameTable(list).length) {
					i = 0; }
				
				short array[];
				if(Resources.getFrameTable(list)[i] == null) {
					array = new short[1];
				} else {
					array = Resources.getFrameTable(list)[i];
				}
				
				frames = array;
				
			} else {
				frames = EffectData.getFrames(EffectData.findLoaded(Bridge.getEffectId(this)));
			}
			
			if(getFrames(this) != null)
			{
				boolean isStarted = (World.getState() <= 0) ? started : false;
				if(!isStarted)
				{
					// First step: start at a random frame
					started = true;
					
					int j = getFrames(this).length - 1;
					// On the first step, any mode except 1 starts at a random index when there is
					// more than one frame. Mode 0 then overrides this with a random index inside
					// its loop range.
					if(j > 0 && EffectData.getMode(this) != 1) {
						frameIndex = Registry.random(0, j); }
					if(EffectData.getMode(this) == 0) {
						frameIndex = Registry.random(EffectData.getLoopStart(this), Registry.getLoopEnd(this)); }
				}
				
				switch(EffectData.getMode(this))
				{
				// Test against a 100-by-100 square centred on the effect, and only while the index
				// lies strictly inside the loop range.
				case 0:
				{
					// Player close by: leave the idle loop
					if(World.inRect(Util.getEffectX(this) - 50, EffectData.getEffectY(this) - 50, 100, 100, Util.getObjectX(World.getPlayer()), Store.getObjectY(World.getPlayer())) && Registry.getFrameIndex(this) > EffectData.getLoopStart(this) && Registry.getFrameIndex(this) < Registry.getLoopEnd(this))
					{
						if(Registry.getFrameIndex(this) < Registry.getLoopEnd(this)) {
							frameIndex = Registry.getLoopEnd(this); }
						
						triggered = true;
					}
					
					boolean isTriggered = (Resources.getCounter() < 0) ? triggered : false;
					if(!isTriggered)
					{
						frameIndex = Registry.getFrameIndex(this) + 1;
						
						// Loop back to the start of the idle range
						if(Registry.getFrameIndex(this) == Registry.getLoopEnd(this)) {
							frameIndex = EffectData.getLoopStart(this); }
						break;
					}
					if(Registry.getFrameIndex(this) < getFrames(this).length) {
						frameIndex = Registry.getFrameIndex(this) + 1; }
					break;
				}
				
				case 1:
				case 3:
					// The index may reach frames.length, one past the last frame. The read below
					// is then skipped, so currentFrame stays on the last frame.
					if(Registry.getFrameIndex(this) < getFrames(this).length) {
						frameIndex = Registry.getFrameIndex(this) + 1; }
					break;
				
				case 2:
					if(Registry.getFrameIndex(this) < getFrames(this).length) {
						frameIndex = Registry.getFrameIndex(this) + 1; }
					
					// Counts steps; every frameDelay steps the tick resets and a new random speed
					// is picked.
					tick = getTick(this) + 1;
					if(getTick(this) == getFrameDelay(this))
					{
						tick = 0;
						speed = Registry.random(0, 2);
					}
					break;
				
				case 4:
					// Follow the owner
					x = Util.getObjectX(getOwner(this));
					y = Store.getObjectY(getOwner(this));
					
					if(Registry.getFrameIndex(this) < getFrames(this).length) {
						frameIndex = Registry.getFrameIndex(this) + 1; }
					break;
				
				case 5:
				{
					// Owner direction 1 gives speed 0 and an x 15 left of the owner; any other
					// direction gives speed 1 and an x 15 right. Pose 0 puts the effect 25 above
					// the owner, other poses 35 above.
					speed = (EffectData.getDirection(getOwner(this)) == 1 ? 0 : 1);
					
					// Offset from the owner depends on its direction and pose
					x = (EffectData.getDirection(getOwner(this)) == 1 ? (Util.getObjectX(getOwner(this)) - 15) : (Util.getObjectX(getOwner(this)) + 15));
					y = (World.getPose(getOwner(this)) == 0 ? (Store.getObjectY(getOwner(this)) - 25) : (Store.getObjectY(getOwner(this)) - 35));
					if(Registry.getFrameIndex(this) < getFrames(this).length) {
						frameIndex = Registry.getFrameIndex(this) + 1; }
					break;
				}
				
				default:
					break;
				}
				
				if(Registry.getFrameIndex(this) <= getFrames(this).length - 1) {
					currentFrame = getFrames(this)[Registry.getFrameIndex(this)]; }
			}
			
			// Not at the last frame yet
			if(Registry.getFrameIndex(this) < getFrames(this).length - 1) {
				visible = true;
				return;
			}
			
			// From here the sequence has reached its last frame; modes 0 and 3 hide the effect.
			if(EffectData.getMode(this) == 0 || EffectData.getMode(this) == 3) {
				visible = false; }
			
			if(getFrameDelay(this) == -1) {
				Store.remove(EffectData.getActiveEffects(), this); }
			
			// Mode 2 restarts at once without counting repeats.
			if(EffectData.getMode(this) == 2) {
				frameIndex = 0;
				return;
			}
			if(EffectData.getMode(this) == 1 && getRepeatCount(this) == 1) {
				visible = false; }
			
			// Modes 4 and 5 restart every frameDelay ends and decrement the repeat count. Example:
			// with a repeat count of 2 and a delay of 3, the owner is notified at the sixth end.
			if(EffectData.getMode(this) == 4 || EffectData.getMode(this) == 5)
			{
				// Repeats forever
				if(getRepeatCount(this) == -1) {
					frameIndex = 0;
					return;
				}
				
				tick = getTick(this) + 1;
				if(getTick(this) == getFrameDelay(this))
				{
					tick = 0;
					repeatCount = getRepeatCount(this) - 1;
					frameIndex = 0;
					if(getRepeatCount(this) == 0) {
						// The owner is told, with 0 and this effect's id, that the repeats are
						// done; the effect stays in the list.
						Bridge.notifyOwner(getOwner(this), 0, Bridge.getEffectId(this));
						return;
					}
				}
				
				return;
			}
			
			// Other modes with endless repeats restart on every end. When the delay is above 1, a
			// new random speed is picked every frameDelay ends.
			triggered = false;
			if(getRepeatCount(this) == -1)
			{
				tick = getTick(this) + 1;
				frameIndex = 0;
				if(getTick(this) == getFrameDelay(this))
				{
					tick = 0;
					if(getFrameDelay(this) > 1) {
						speed = Registry.random(0, 2);
						return;
					}
				}
				return;
			}
			
			// Counted repeats also restart on every end, but the count drops only once every
			// frameDelay ends. When it reaches 0 the effect is removed.
			tick = getTick(this) + 1;
			frameIndex = 0;
			if(getTick(this) != getFrameDelay(this)) {
				return;
			}
			
			tick = 0;
			repeatCount = getRepeatCount(this) - 1;
			if(getRepeatCount(this) != 0) {
				return;
			}
			
			// All repeats done
			Store.remove(EffectData.getActiveEffects(), this);
			return;
			
		} catch (Exception ex)
		{
			// Logs the id and mode with encoded text, reports the exception, and drops the effect
			// so it is not updated again.
			Loader.log(Store.getErrorLog(), Loader.buildString(Bridge.append(Resources.append(Bridge.append(new StringBuilder(Registry.decode(getStringData(), 101, 20, 2252)), Bridge.getEffectId(this)), Settings.decode(getStringData(), 121, 2, 2782)), EffectData.getMode(this))));
			World.report(ex);
			Store.remove(EffectData.getActiveEffects(), this);
			return;
		}
	}
	
	/**
	 * Draws only when the effect is visible and its cached sheet has an image. It passes the frame
	 * chosen by update(), the position, the speed and the label.
	 */
	public final void paint(Painter target)
	{
		if(isVisible(this) && EffectData.findLoaded(Bridge.getEffectId(this)) != null && Bridge.getImage(EffectData.findLoaded(Bridge.getEffectId(this))) != null)
		{
			try {
				World.draw(EffectData.findLoaded(Bridge.getEffectId(this)), target, getCurrentFrame(this), Util.getEffectX(this), EffectData.getEffectY(this), Util.getSpeed(this), Store.getLabel(this));
			} catch (Exception e) {
				// Assembles the id, frame, position and label into a builder, then calls
				// World.recover and reports the exception.
				Bridge.append(Resources.append(Bridge.append(Resources.append(Bridge.append(Resources.append(Bridge.append(Resources.append(Bridge.append(new StringBuilder(Loader.decode(getStringData(), 123, 7, 1452)), Bridge.getEffectId(this)), Resources.decode(getStringData(), 130, 14, 2686)), getCurrentFrame(this)), Bridge.decode(getStringData(), 144, 7, 959)), Util.getEffectX(this)), Util.decode(getStringData(), 151, 1, 1194)), EffectData.getEffectY(this)), Registry.decode(getStringData(), 152, 3, 2112)), Store.getLabel(this));
				World.recover();
				World.report(e);
				return;
			}
		}
	}
	
}
