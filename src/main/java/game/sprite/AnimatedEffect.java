/*
 * Static schedule methods build an effect, take its frame column from the stage's codes by a
 * one-based index, set what it follows or where it sits plus a repeat count, and add it to the
 * scene under the clock's target. Each run call advances the frame index and, once it reaches the
 * column's frame count, spends one repeat or removes the effect. Paint offsets the base position
 * by the current frame and blits that frame when the camera reports it in bounds. The private
 * getters return a field only while a global state check passes, and null or zero otherwise.
 */
package game.sprite;

import main.Accessor;
import main.Clock;
import main.Flags;

/**
 * Short-lived animated effect. It either follows a sprite, follows an
 * animated sprite or sits at a fixed position, plays the frames of its
 * column a set number of times and then removes itself.
 *
 * An effect that follows a sprite is also removed once that sprite is no
 * longer in the stage's entries.
 *
 * {@link #scheduleBlock} places a single-run effect at a fixed position
 * and passes an extra value to the blit call.
 */
public final class AnimatedEffect
extends MapEffect {

   /**
    * Cell whose frame array, read through Accessor.getSize, is played in order.
    */
   private Cell columnIndex;
   /**
    * Index of the current frame in that array, set back to 0 whenever a repeat remains.
    */
   private int lastDelta;
   /**
    * Base x and y; for a following effect paint overwrites both every frame from the followed
    * sprite.
    */
   private int buttons;
   private int offsetY;
   private Sprite enabled;
   private AnimatedSprite dirty;
   /**
    * Remaining passes through the frames; one pass is spent each time the frame index reaches the
    * array length.
    */
   private short angleTable = 0;
   private long codeTable = 0L;
   /**
    * Extra value handed to blitTiles as its fifth argument; only scheduleBlock sets it, so it is 0
    * for the other effects.
    */
   private int bodyImage;


   /**
    * The index must be at least 1, since getCodes() is read at index - 1; speed is narrowed to a
    * short and used as the pass count.
    */
   public static void schedule(int index, int buttons, int offsetY, int speed) {
      AnimatedEffect slot;
      (slot = new AnimatedEffect()).columnIndex = GameEngine.MenuUtil.stage.getCodes()[index - 1];
      slot.buttons = buttons;
      slot.offsetY = offsetY;
      slot.angleTable = (short)speed;
      GameEngine.MenuUtil.scene.addTo(Clock.getTarget(), slot);
   }

   /**
    * Follows an animated sprite for exactly one pass.
    */
   public static void schedule(int index, AnimatedSprite sprite) {
      AnimatedEffect slot;
      (slot = new AnimatedEffect()).columnIndex = GameEngine.MenuUtil.stage.getCodes()[index - 1];
      slot.dirty = sprite;
      slot.angleTable = 1;
      GameEngine.MenuUtil.scene.addTo(Clock.getTarget(), slot);
   }

   /**
    * Follows a plain sprite for speed passes.
    */
   public static void schedule(int index, Sprite sprite, int speed) {
      AnimatedEffect slot;
      (slot = new AnimatedEffect()).columnIndex = GameEngine.MenuUtil.stage.getCodes()[index - 1];
      slot.enabled = sprite;
      slot.angleTable = (short)speed;
      GameEngine.MenuUtil.scene.addTo(Clock.getTarget(), slot);
   }

   public static void scheduleBlock(int index, int buttons, int offsetY, int speed) {
      AnimatedEffect slot;
      (slot = new AnimatedEffect()).columnIndex = GameEngine.MenuUtil.stage.getCodes()[index - 1];
      slot.buttons = buttons;
      slot.offsetY = offsetY;
      slot.angleTable = 1;
      slot.bodyImage = speed;
      GameEngine.MenuUtil.scene.addTo(Clock.getTarget(), slot);
   }

   private static Sprite getSprite(AnimatedEffect slot) {
      Sprite sprite;
      if(GameEngine.MenuUtil.renderer.getCount() < 0) {
         sprite = slot.enabled;
      } else {
         sprite = null;
      }

      return sprite;
   }

   private static int getLastDelta(AnimatedEffect slot) {
      int delta;
      if(GameEngine.MenuUtil.camera.getDepth() >= 0) {
         delta = slot.lastDelta;
      } else {
         delta = 0;
      }

      return delta;
   }

   private static AnimatedSprite getAnimated(AnimatedEffect slot) {
      AnimatedSprite animated;
      if(Flags.getLevel() > 0) {
         animated = slot.dirty;
      } else {
         animated = null;
      }

      return animated;
   }

   private static Cell getColumn(AnimatedEffect slot) {
      Cell column;
      if(Clock.tick() < 0) {
         column = slot.columnIndex;
      } else {
         column = null;
      }

      return column;
   }

   private static short getAngle(AnimatedEffect slot) {
      short result;
      if(GameEngine.MenuUtil.map.getMode() <= 0) {
         short angle;
         result = angle = slot.angleTable;
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public final void run() {
      // Example with 4 frames and 2 passes: the index goes 1, 2, 3, then at 4 the count drops to 1
      // and the index resets to 0; at the next 4 the count reaches 0 and the effect is removed.
      this.lastDelta = getLastDelta(this) + 1;
      if(getLastDelta(this) >= Accessor.getSize(getColumn(this)).length) {
         this.angleTable = (short)(getAngle(this) - 1);
         if(getAngle(this) <= 0) {
            GameEngine.MenuUtil.scene.removeFrom(Clock.getTarget(), this);
         } else {
            this.lastDelta = 0;
         }
      }

      // Every 11th tick, drop the effect once the followed sprite is gone.
      if(Accessor.getTime() % 11 == 0 && getSprite(this) != null && getSprite(this) != GameEngine.MenuUtil.map.getDefault()) {
         BoundedVector entries = GameEngine.MenuUtil.stage.getEntries();
         Sprite sprite = getSprite(this);
         boolean contains;
         if(GameEngine.MenuUtil.stage.getSize() >= 0) {
            contains = entries.contains(sprite);
         } else {
            contains = false;
         }

         if(!contains) {
            GameEngine.MenuUtil.scene.removeFrom(Clock.getTarget(), this);
         }
      }

   }

   @Override
   public final void paint(Painter painter) {
      // In phase 1 the paint total is recorded one above the camera's total.
      if(GameEngine.MenuUtil.camera.getPhase() == 1) {
         PaintStats.total = GameEngine.MenuUtil.camera.getTotal() + 1;
      }

      if(GameEngine.MenuUtil.camera.getTotal() < 11) {
         if(getSprite(this) != null) {
            this.buttons = Clock.getText((Object) getSprite(this));
            this.offsetY = GameEngine.MenuUtil.scene.yOf((Object) getSprite(this)) + GameEngine.MenuUtil.map.getOffset();
         }

         // When both targets are set, the animated sprite's position wins because it is assigned
         // last.
         if(getAnimated(this) != null) {
            this.buttons = GameEngine.MenuUtil.scene.destXOf(getAnimated(this));
            this.offsetY = GameEngine.MenuUtil.camera.destYOf(getAnimated(this)) + GameEngine.MenuUtil.map.getOffset();
         }

         int baseX;
         if(GameEngine.MenuUtil.stage.getSize() > 0) {
            baseX = this.buttons;
         } else {
            baseX = 0;
         }

         // The current frame's width and map offsetY are added to the base position to give the
         // draw point.
         int x = baseX + Accessor.getWidth(Accessor.getSize(getColumn(this))[getLastDelta(this)]);
         int baseY;
         if(Flags.getLevel() > 0) {
            baseY = this.offsetY;
         } else {
            baseY = 0;
         }

         int y = baseY + GameEngine.MenuUtil.map.offsetY(Accessor.getSize(getColumn(this))[getLastDelta(this)]);
         if(GameEngine.MenuUtil.camera.isInBounds(x, y)) {
            int image = Clock.getValue(Accessor.getSize(getColumn(this))[getLastDelta(this)]);
            int tint;
            if(GameEngine.MenuUtil.scene.getLevel() >= 0) {
               tint = this.bodyImage;
            } else {
               tint = 0;
            }

            GameEngine.MenuUtil.renderer.blitTiles(painter, image, x, y, tint, 3);
         }
      }

   }

}
