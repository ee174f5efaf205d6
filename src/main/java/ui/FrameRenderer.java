/*
 * Draws framed UI pieces on a Painter: a decorated frame with six edge images, a panel with
 * notched corners, a two-tone highlight box, and three labeled slots along the bottom of the
 * screen. The static block loads the frame images once into a shared six-entry array, building
 * each name from slices of a short table. drawFrame then reads that array. Each image draw goes
 * through private wrappers that draw only when an engine status or state value is negative. Shapes
 * are layered: outer rects first, inner boxes over them, then images on top.
 */
package ui;

import game.sprite.BitmapFont;
import game.sprite.ImageLoader;
import game.sprite.Painter;
import game.sprite.PushButton;
import javax.microedition.lcdui.Image;
import main.Accessor;
import main.Assets;
import main.Clock;

/**
 * Holds only static members, and Java runs the static block on first use of the class, so the
 * frame images are loaded before any draw method reads them.
 */
public final class FrameRenderer {
   /**
    * Six frame images, placed by drawFrame as 0 top-left, 1 bottom-left, 2 top-right, 3
    * bottom-right, 4 top centre and 5 bottom centre; an entry is null when loadImage returned
    * null.
    */
   private static Image[] buttons;
   public static int slotHeight;
   private static int fillColor;
   /**
    * Sixty entries read as three consecutive slices, 0 to 25, 25 to 29 and 29 to 60, each passed
    * its own extra argument by the static block.
    */
   private static final short[] offsetY = new short[]{
      635, 569, 565, 573, 570, 541, 569, 565, 563, 561, 635, 569, 557, 512, 561, 556, 544, 545, 550, 561, 614, 560,
      563, 571, 567, 1980, 2018, 2044, 2037, 3174, 3108, 3112, 3104, 3111, 3072, 3108, 3112, 3118, 3116, 3174, 3108,
      3120, 3101, 3116, 3121, 3133, 3132, 3131, 3116, 3195, 3117, 3114, 3105, 3116, 3114, 3106, 3175, 3129, 3111, 3118
   };

   public static void drawFrame(int x, int y, int width, int height, Painter g) {
      Game.GameEngine.Palette.setColor(g, 9340251);
      // The top edge is split into two rects that leave a 64 pixel gap at the centre for images 4
      // and 5; with width 136, (136-36)/2 is 50, so the rects end at x+36 and start at x+100,
      // around the centre x+68.
      Game.GameEngine.Sprites.drawRect(g, x + 18, y, (width - 36) / 2 - 32, height);
      Game.GameEngine.Sprites.drawRect(g, x + 18 + (width - 36) / 2 + 32, y, (width - 36) / 2 - 22, height);
      Game.GameEngine.Sprites.drawRect(g, x, y + 8, width, height - 17);
      int color;
      // The inner fill uses fillColor only while the image state is negative; otherwise it is
      // black.
      if (Game.GameEngine.Images.getState() < 0) {
         color = fillColor;
      } else {
         color = 0;
      }

      // These inner boxes sit one pixel inside the outer rects, so the outer colour remains as a
      // thin outline.
      Game.GameEngine.Palette.setColor(g, color);
      Clock.drawBox(g, x + 18, y + 3, (width - 36) / 2 - 32, height - 4);
      Clock.drawBox(g, x + 18 + (width - 36) / 2 + 31, y + 3, (width - 38) / 2 - 22, height - 4);
      Clock.drawBox(g, x + 1, y + 6, width - 1, height - 11);
      Game.GameEngine.Palette.setColor(g, 14667919);
      Clock.drawBox(g, x + 18, y + 1, (width - 36) / 2 - 32, 2);
      Clock.drawBox(g, x + 18 + (width - 36) / 2 + 32, y + 1, (width - 36) / 2 - 12, 2);
      Clock.drawBox(g, x + 18, y + height - 2, (width - 36) / 2 - 31, 2);
      Clock.drawBox(g, x + 18 + (width - 36) / 2 + 32, y + height - 2, (width - 36) / 2 - 31, 2);
      Clock.drawBox(g, x + 1, y + 11, 2, height - 18);
      Clock.drawBox(g, x + width - 2, y + 11, 2, height - 18);
      // Anchor 20 is TOP|LEFT in MIDP Graphics, and the offsets of -3 and -2 push this corner
      // image just outside the frame so it overlaps both edges.
      drawImage(g, getButtons()[0], x - 3, y - 2, 20);
      drawImage(g, getButtons()[2], x + width + 3, y - 2, Clock.getWidthOffset());
      drawImage(g, getButtons()[1], x - 3, y + height + 3, Game.GameEngine.Layout.bottomLeftAnchor());
      drawImage(g, getButtons()[3], x + width + 4, y + height + 2, Game.GameEngine.Layout.bottomRightAnchor());
      drawImage(g, getButtons()[4], width / 2 + x, y, Game.GameEngine.Layout.centerAnchor());
      drawImage(g, getButtons()[5], width / 2 + x, y + height + 1, Game.buttons.centerAnchor());
   }

   /**
    * A button is skipped when it is null or its label measures zero in the default font. Otherwise
    * it is drawn by drawSlot when its position checks pass, or with an icon and its label at a
    * fixed bottom position.
    */
   public static void drawSlots(Painter g, PushButton left, PushButton middle, PushButton right) {
      BitmapFont font = Game.GameEngine.Strings.getDefault();
      if (left != null && Game.GameEngine.Strings.sizeOf(font, Game.GameEngine.Sprites.textOf(left)) > 0) {
         if (Game.buttons.xOf(left) >= 0
            && Game.GameEngine.Strings.yOf(left) > 0) {
            Game.buttons.drawSlot(left, g);
         } else {
            Image icon;
            // The slot whose index (0 left, 1 middle, 2 right) equals Accessor.getMode() gets the
            // open icon, and the other two get the closed one.
            if (Accessor.getMode() == 0) {
               icon = Game.GameEngine.Palette.getOpenIcon();
            } else {
               icon = Game.buttons.getClosedIcon();
            }

            // Anchor 0 is treated as TOP|LEFT in MIDP. The icon top sits at height-size-1, and the
            // label below it is drawn at height-size+6, seven pixels lower.
            drawImage(
               g,
               icon,
               1,
               Game.GameEngine.Layout.getHeight() - Game.GameEngine.Layout.getSize() - 1,
               0
            );
            Game.GameEngine
               .Sprites
               .drawText(
                  font,
                  g,
                  Game.GameEngine.Sprites.textOf(left),
                  35,
                  Game.GameEngine.Layout.getHeight() - Game.GameEngine.Layout.getSize() + 3 + 3,
                  2
               );
         }
      }

      if (middle != null && Game.GameEngine.Strings.sizeOf(font, Game.GameEngine.Sprites.textOf(middle)) > 0) {
         if (Game.buttons.xOf(middle) > 0
            && Game.GameEngine.Strings.yOf(middle) > 0) {
            Game.buttons.drawSlot(middle, g);
         } else {
            Image icon;
            if (Accessor.getMode() == 1) {
               icon = Game.GameEngine.Palette.getOpenIcon();
            } else {
               icon = Game.buttons.getClosedIcon();
            }

            // The middle icon starts 35 pixels left of centreX, and the label is drawn at centreX
            // itself.
            drawImage(
               g,
               icon,
               Game.buttons.centerX() - 35,
               Game.GameEngine.Layout.getHeight() - Game.GameEngine.Layout.getSize() - 1,
               0
            );
            Game.GameEngine.Sprites.drawText(font, g, Game.GameEngine.Sprites.textOf(middle), Game.buttons.centerX(), Game.GameEngine.Layout.getHeight() - Game.GameEngine.Layout.getSize() + 3 + 3, 2);
         }
      }

      if (right != null && Game.GameEngine.Strings.sizeOf(font, Game.GameEngine.Sprites.textOf(right)) > 0) {
         if (Game.buttons.xOf(right) > 0
            && Game.GameEngine.Strings.yOf(right) > 0) {
            Game.buttons.drawSlot(right, g);
         } else {
            Image icon;
            if (Accessor.getMode() == 2) {
               icon = Game.GameEngine.Palette.getOpenIcon();
            } else {
               icon = Game.buttons.getClosedIcon();
            }

            // The right icon starts at Clock.getTop()-71, and its label is drawn 36 pixels further
            // right at getTop()-35.
            drawImage(
               g,
               icon,
               Clock.getTop() - 71,
               Game.GameEngine.Layout.getHeight() - Game.GameEngine.Layout.getSize() - 1,
               0
            );
            Game.GameEngine
               .Sprites
               .drawText(
                  font,
                  g,
                  Game.GameEngine.Sprites.textOf(right),
                  Clock.getTop() - 35,
                  Game.GameEngine.Layout.getHeight()
                     - Game.GameEngine.Layout.getSize()
                     + 3
                     + 3,
                  2
               );
         }
      }
   }

   /**
    * Two overlapping rects form a shape with 6 pixel square notches at the corners. With width 40
    * and height 30 they are (x+6,y,28,30) and (x,y+6,40,18). A one-pixel inset pair and lighter
    * boxes follow.
    */
   public static void drawPanel(int x, int y, int width, int height, Painter g) {
      Game.GameEngine.Palette.setColor(g, 13524492);
      Game.GameEngine.Sprites.drawRect(g, x + 6, y, width - 12, height);
      Game.GameEngine.Sprites.drawRect(g, x, y + 6, width, height - 12);
      Game.GameEngine.Sprites.drawRect(g, x + 7, y + 1, width - 14, height - 2);
      Game.GameEngine.Sprites.drawRect(g, x + 1, y + 7, width - 2, height - 14);
      Game.GameEngine.Palette.setColor(g, 14338484);
      Clock.drawBox(g, x + 8, y + 2, width - 16, height - 3);
      Clock.drawBox(g, x + 2, y + 8, width - 3, height - 14);
      // The same corner tile, index 2, is placed at all four corners, passed transform codes 2, 1
      // and 3 for the top-right, bottom-left and bottom-right.
      drawImage(g, Game.GameEngine.Images.getCorner()[2], x, y, 20);
      drawImageRegion(g, Game.GameEngine.Images.getCorner()[2], 0, 0, 16, 16, 2, x + width + 1, y, Clock.getWidthOffset());
      drawImageRegion(g, Game.GameEngine.Images.getCorner()[2], 0, 0, 16, 16, 1, x, y + height + 1, Game.GameEngine.Layout.bottomLeftAnchor());
      drawImageRegion(g, Game.GameEngine.Images.getCorner()[2], 0, 0, 16, 16, 3, x + width + 1, y + height + 1, Game.GameEngine.Layout.bottomRightAnchor());
   }

   /**
    * Draws nothing, without error, unless the sprite status is negative.
    */
   private static void drawImage(Painter g, Image image, int x, int y, int anchor) {
      if (Game.GameEngine.Sprites.getStatus() < 0) {
         g.drawImage(image, x, y, anchor);
      }
   }

   // Always draws the 16x16 region at the origin; the source region arguments are not used.
   private static void drawImageRegion(Painter g, Image image, int srcX, int srcY, int srcWidth, int srcHeight, int transform, int x, int y, int anchor) {
      if (Accessor.getState() < 0) {
         g.drawRegion(image, 0, 0, 16, 16, transform, x, y, anchor);
      }
   }

   /**
    * The inner box is inset one pixel on every side, leaving a one-pixel border; a 20 by 10 box
    * gets an 18 by 8 fill at (x+1,y+1).
    */
   public static void drawHighlight(int x, int y, int width, int height, Painter g) {
      Game.GameEngine.Palette.setColor(g, 6702080);
      Clock.drawBox(g, x, y, width, height);
      Game.GameEngine.Palette.setColor(g, 14338484);
      Clock.drawBox(g, x + 1, y + 1, width - 2, height - 2);
   }

   /**
    * Returns null instead of loading while the palette's ready value is not positive.
    */
   private static Image loadImage(String name) {
      return Game.GameEngine.Palette.getReady() > 0 ? ImageLoader.load(name) : null;
   }

   /**
    * Returns the shared array itself when the status is at most zero, so the static block's writes
    * through it land in buttons. Callers index the result directly.
    */
   private static Image[] getButtons() {
      return Game.GameEngine.Sprites.getStatus() <= 0 ? buttons : null;
   }

   /**
    * The table is handed out only while Assets.getFlag() is positive; the static block reads all
    * its slices through here.
    */
   private static short[] getOffsetY() {
      return Assets.getFlag() > 0 ? offsetY : null;
   }

   static {
      fillColor = 15787715;
      buttons = new Image[6];

      // Frame images are named by a decoded prefix, a number from 1 and a decoded suffix.
      for (int i = 0; i < getButtons().length; i++) {
         // Each image is stored back through getButtons() into the same shared array that
         // drawFrame reads.
         getButtons()[i] = loadImage(
            Game.buttons.asString(Accessor.concat(Game.GameEngine.Strings.append(new StringBuilder(Game.GameEngine.Strings.part(getOffsetY(), 0, 25, 596)), i + 1), Assets.readString(getOffsetY(), 25, 4, 1938)))
         );
      }

      slotHeight = 24;
      loadImage(Assets.readString(getOffsetY(), 29, 31, 3145));
   }
}
