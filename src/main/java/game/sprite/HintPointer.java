/*
 * Holds one shared hint pointer as static state and moves it to a target on request. init,
 * advance, place and pick each aim it at a different source: a label, a selected sprite, a hint
 * slot, or a matching entity. Each one that finds a target writes pointX and pointY, marks the
 * pointer showing and sets buttons, and init and place also restart bobTicks. isFree only reads
 * state, checking the player's slot. None of these methods sets showing back to false.
 */
package game.sprite;

import main.Clock;
import main.World;

public final class HintPointer {
   public static int pointX;
   public static int pointY;
   /**
    * Set to 1 by advance and pick and to 0 by place; init sets it to 1 only when codeTable is
    * empty.
    */
   public static int buttons;
   public static boolean enabled;
   public static boolean dirty;
   public static boolean angleTable;
   public static boolean codeTable;
   /**
    * Only place sets this true, for an unused slot the validator accepts while codeTable is empty;
    * init, advance and pick clear it when the current code is a hint slot.
    */
   public static boolean bodyImage;
   public static boolean showing;
   /**
    * Reset to 0 whenever init or place moves the pointer.
    */
   public static int bobTicks;
   public static boolean layoutGrid;
   public static boolean defaultFrame;

   public static void init() {
      if(GameEngine.instance.HintSlots.contains(GameEngine.instance.codes.currentCode())) {
         bodyImage = false;
      }

      // Without a label, init leaves the position fields and showing untouched.
      if(GameEngine.instance.buttons.getLabel() != null) {
         pointX = Clock.enabled(GameEngine.instance.buttons.getLabel());
         pointY = GameEngine.instance.codes.topOf(GameEngine.instance.buttons.getLabel());
         bobTicks = 0;
         showing = true;
         boolean empty;
         if(GameEngine.instance.codeTable.isEmpty()) {
            empty = true;
         } else {
            empty = false;
         }

         buttons = empty?1:0;
      }

   }

   public static boolean isFree(int index) {
      boolean free;
      // True only when the player has an offsetY value, that value maps to this slot index, and
      // codeTable counts none of it. A null offsetY short-circuits before slotOf or countOf run.
      if(Clock.offsetY(GameEngine.instance.listUtil.player()) != null && GameEngine.instance.buttons.slotOf(Clock.offsetY(GameEngine.instance.listUtil.player())) == index && GameEngine.instance.codeTable.countOf(Clock.offsetY(GameEngine.instance.listUtil.player())) == 0) {
         free = true;
      } else {
         free = false;
      }

      return free;
   }

   public static void advance() {
      buttons = 1;
      if(GameEngine.instance.HintSlots.contains(GameEngine.instance.codes.currentCode())) {
         bodyImage = false;
      }

      boolean anySelected = false;
      int index = 0;

      // The while(true) serves as the first scan: continue steps index until a selected sprite is
      // found or the list ends. The second scan then runs once and the method returns.
      while(true) {
         // First find out whether any sprite is selected at all
         if(index < GameEngine.instance.listUtil.size(World.getFirst())) {
            if(!GameEngine.instance.buttons.isSelected((AnimatedSprite)GameEngine.instance.listUtil.get(World.getFirst(), index))) {
               ++index;
               continue;
            }

            anySelected = true;
         }

         index = 0;

         // With a selection, the pointer moves to the first selected sprite and the other sprites
         // are untouched. With none, sprites are walked in order: each with state 0 gets
         // facingLeft false until the first nonzero-state sprite gets true and ends the call. For
         // example, states 0,0,2,5 give false, false, true and leave the fourth alone. In that
         // case the pointer does not move.
         while(index < GameEngine.instance.listUtil.size(World.getFirst())) {
            AnimatedSprite sprite = (AnimatedSprite)GameEngine.instance.listUtil.get(World.getFirst(), index);
            if(GameEngine.instance.buttons.isSelected(sprite)) {
               pointX = GameEngine.instance.codes.destXOf(sprite);
               pointY = GameEngine.instance.buttons.destYOf(sprite) + 5;
               showing = true;
               if(World.getState(sprite) != 0) {
                  break;
               }

               sprite.facingLeft = false;
               break;
            }

            if(anySelected) {
               ++index;
               continue;
            }

            if(World.getState(sprite) != 0) {
               sprite.facingLeft = true;
               return;
            } else {
               sprite.facingLeft = false;
            }

            ++index;
         }

         return;
      }
   }

   public static void place(int index) {
      // An out-of-range index, for example 3 with three slots, leaves all state as it was.
      if(!GameEngine.instance.HintSlots.contains(GameEngine.instance.codes.currentCode()) && GameEngine.instance.listUtil.size(GameEngine.instance.HintSlots.getSlots()) - 1 >= index) {
         Slot slot = (Slot)GameEngine.instance.listUtil.get(GameEngine.instance.HintSlots.getSlots(), index);
         // Offsets by half the slot's phase: x 100 with phase 40 gives pointX 120.
         pointX = GameEngine.instance.HintSlots.getX(slot) + Clock.getPhase(slot) / 2;
         pointY = GameEngine.instance.HintSlots.getY(slot) + 30;
         if(!GameEngine.instance.listUtil.isUsed(slot) && GameEngine.validator.accepts(slot)) {
            bodyImage = true;
         } else {
            bodyImage = false;
         }

         buttons = 0;
         showing = true;
         bobTicks = 0;
         // This check runs after the slot check, so a non-empty codeTable overrides an accepted
         // slot.
         if(!GameEngine.instance.codeTable.isEmpty()) {
            bodyImage = false;
         }

      }
   }

   public static boolean pick() {
      boolean found;
      if(GameEngine.instance.HintSlots.contains(GameEngine.instance.codes.currentCode())) {
         found = false;
         bodyImage = false;
      } else {
         found = false;
      }

      // Only the first matching entity is used. With none, the pointer keeps its old position and
      // buttons, and false is returned.
      for(int index = 0; index < GameEngine.instance.listUtil.size(GameEngine.instance.buttons.getEntities()); ++index) {
         Entity entity = (Entity)GameEngine.instance.listUtil.get(GameEngine.instance.buttons.getEntities(), index);
         if(GameEngine.instance.codes.ownerOf(entity) == World.getOwner(GameEngine.instance.listUtil.player()) && GameEngine.instance.codeTable.typeOf(GameEngine.instance.codes.codeOf(entity)) == 73) {
            buttons = 1;
            pointX = GameEngine.instance.buttons.xOf(entity);
            pointY = World.getPhase(entity) + 5;
            showing = true;
            found = true;
            break;
         }
      }

      return found;
   }
}
