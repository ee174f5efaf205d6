/*
 * Static helpers that draw a block and pass sprite arrays and int values on to engine objects.
 * Each private helper first reads a global engine value and acts only on its sign; no state is
 * kept here, and callers supply every target object.
 */
package game.sprite;

import engine.core.BlockRenderer;
import engine.core.BlockState;
import engine.core.TitleScreen;
import engine.core.WorldSystem;
import main.Clock;

public final class BlockCipherKt {
   public static void encodeBlock(Painter painter, int x, int y, int block) {
      // The block is rendered before the frame is drawn, so the frame is painted after the block.
      BlockRenderer.renderBlock(painter, block);
      main.DeviceFill.drawFrame(painter, x, y, 1, 2);
   }

   // The helpers below only forward while the given engine state check passes.
   private static void encodeInts(Actor actor, Sprite[] sprites, Object values, byte flag) {
      // The values argument is cast to int[] only inside this branch, so a wrong type throws
      // ClassCastException only when the check is negative.
      if (BlockState.isBlocked() < 0) {
         ((Actor)actor).encodeInts((Sprite[])sprites, (int[])values, flag);
      }
   }

   private static void encodeLongs(TextWidth textWidth, Object sprites, Object values, byte flag) {
      if (BlockState.isBlocked() < 0) {
         ((TextWidth)textWidth).encodeInts((Sprite[])sprites, (int[])values, flag);
      }
   }

   private static short[] getShortTable() {
      short[] table;
      // A non-negative result returns null, so callers must handle a null table.
      if (BlockState.isBlocked() >= 0) {
         table = null;
      } else {
         table = game.BlockCipherKt.backgroundImage;
      }

      return table;
   }

   private static void encodeFlagged(FrameAnimator animator, Sprite[] sprites, Object values, byte flag, byte extra) {
      // This gate reads Clock.tick() rather than the block state.
      if (Clock.tick() < 0) {
         ((FrameAnimator)animator).encodeFlagged((Sprite[])sprites, (int[])values, flag, extra);
      }
   }

   private static void encodeSlice(GameCanvas canvas, byte flag, short start, short end, Sprite[] sprites, Object values) {
      if (TitleScreen.remaining() < 0) {
         ((GameCanvas)canvas).encodeSlice(flag, start, end, (Sprite[])sprites, (int[])values);
      }
   }

   private static void decodeInts(AnimatedSprite animatedSprite, Sprite[] sprites, Object values, byte flag) {
      // Unlike the other helpers, this forwards on a non-negative result: a phase of 0 calls
      // start, while -1 skips it.
      if (WorldSystem.phase() >= 0) {
         ((AnimatedSprite)animatedSprite).start((Sprite[])sprites, (int[])values, flag);
      }
   }
}
