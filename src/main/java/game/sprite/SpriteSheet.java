/*
 * Loads a sprite description from a byte stream and draws it part by part from one image. The
 * stream holds a module table, then layers whose parts each give an x, a y and a module id, then a
 * sequence of shorts. read, loadFallback and load(byte[], byte) each parse that layout into
 * bodyImage, labels and deltas. read also cuts the sequence into runs stored in the 16 slots of
 * frames. Layer 0 sets dirty and pivot to the width and height of its bounding box. paint then
 * picks one layer by index and draws each of its parts through drawImage, so a load has to fill
 * labels and bodyImage first.
 */
package game.sprite;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

import app.TextUtils;
import engine.core.ByteReader;
import engine.core.Format;
import engine.core.Guard;
import engine.core.ShortReader;
import engine.core.Values;
import main.Accessor;
import main.SpriteAccess;

public final class SpriteSheet {
   public Image image;
   /**
    * Sixteen slots of runs that read cuts from the sequence. Slots that read leaves empty end up
    * sharing the array in slot 2.
    */
   public short[][] frames = new short[16][];
   /**
    * Width of layer 0's bounding box, set while parsing. The box always includes the origin
    * because its minimum and maximum both start at 0.
    */
   public int dirty;
   /**
    * Height of the same bounding box of layer 0.
    */
   public int pivot;
   /**
    * Module table, filled in stream order. paint finds a module by matching its image field
    * against a part's id, while the bounds code indexes this array directly by that id.
    */
   private Frame[] bodyImage;
   /**
    * Layers, each holding three per-part arrays sized by its part count.
    */
   private Layer[] labels;
   public int count = 0;
   /**
    * The sequence exactly as read from the stream. read writes every entry here even when it also
    * splits the entries into frames.
    */
   public short[] deltas;
   public int offsetX;
   /** The effect this data belongs to. */
   public int id;
   /**
    * read takes two slices of these codes through Accessor.text: eleven codes from index 0, and
    * one code at index 11.
    */
   private static final short[] codeTable = new short[]{877, 883, 895, 882, 882, 830, 880, 875, 883, 803, 830, 1937};

   /**
    * Returns codeTable only while Values.check() is positive, otherwise null.
    */
   private static short[] getCodeTable() {
      return Values.check() > 0 ? codeTable : null;
   }

   /**
    * Returns the module table while Values.check() is positive, otherwise null.
    */
   private static Frame[] getFrames(SpriteSheet sheet) {
      return Values.check() > 0 ? sheet.bodyImage : null;
   }

   /**
    * Returns the layers while Guard.check() is non-negative, otherwise null.
    */
   private static Layer[] getLabels(SpriteSheet sheet) {
      return Guard.check() >= 0 ? sheet.labels : null;
   }

   /**
    * Forwards to the painter only while ShortReader.check() is positive; otherwise the call does
    * nothing.
    */
   private static void drawImage(Painter painter, Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
      if (ShortReader.check() > 0) {
         painter.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
      }
   }

   /**
    * Parses modules, layers and the sequence from stream into sheet, reading nothing when
    * Accessor.readFlag() is positive. Each section sits in its own try block. Any exception ends
    * parsing, including the one thrown when a negative count becomes a negative array size.
    * Whatever was filled before the exception is kept.
    */
   private static void read(SpriteSheet sheet, DataInputStream stream) {
      if (Accessor.readFlag() > 0) {
         return;
      }

      byte moduleCount;
      try {
         moduleCount = ByteReader.readByte(stream);
         Values.append(new StringBuilder(Accessor.text(getCodeTable(), 0, 11, 798)), moduleCount);
         ByteReader.flush();
         sheet.bodyImage = new Frame[moduleCount];
      } catch (Exception e) {
         return;
      }

      for (int i = 0; i < moduleCount; i++) {
         Frame[] modules;
         Frame module;
         try {
            modules = getFrames(sheet);
            module = new Frame();
         } catch (Exception e) {
            return;
         }
         // Each module is stored before its fields are read, so a failure partway through a record
         // leaves a module with only some fields set.
         modules[i] = module;
         try {
            // Five values per module: an id byte, then four ints narrowed to short. An int outside
            // -32768..32767 therefore wraps.
            getFrames(sheet)[i].image = ByteReader.readByte(stream);
            getFrames(sheet)[i].count = (short) Values.readInt(stream);
            getFrames(sheet)[i].dirty = (short) Values.readInt(stream);
            getFrames(sheet)[i].pivot = (short) Values.readInt(stream);
            getFrames(sheet)[i].offsetX = (short) Values.readInt(stream);
         } catch (Exception e) {
            return;
         }
      }

      short layerCount;
      try {
         // A short count of layers. A negative count makes the allocation throw, which stops the
         // parse.
         layerCount = ShortReader.readShort(stream);
         sheet.labels = new Layer[layerCount];
      } catch (Exception e) {
         return;
      }

      short minX = 0;
      short minY = 0;
      int maxX = 0;
      int maxY = 0;
      for (int i = 0; i < layerCount; i++) {
         Layer[] layers;
         Layer layer;
         try {
            layers = getLabels(sheet);
            layer = new Layer();
         } catch (Exception e) {
            return;
         }
         layers[i] = layer;
         try {
            // Each layer starts with a byte part count. Each part then holds a short, another
            // short and a byte module id, in that order.
            byte partCount = ByteReader.readByte(stream);
            getLabels(sheet)[i].image = new short[partCount];
            getLabels(sheet)[i].deltas = new short[partCount];
            getLabels(sheet)[i].frames = new byte[partCount];
            for (int j = 0; j < partCount; j++) {
               SpriteAccess.getXs(getLabels(sheet)[i])[j] = ShortReader.readShort(stream);
               ByteReader.getYs(getLabels(sheet)[i])[j] = ShortReader.readShort(stream);
               TextUtils.getModuleIds(getLabels(sheet)[i])[j] = ByteReader.readByte(stream);
               // the first layer defines the sprite's bounds
               if (i == 0) {
                  // Worked example: one part at x -4 with module width 10 and another at x 3 with
                  // width 5 give minX -4 and maxX max(6, 8) = 8, so dirty becomes 12. Module ids
                  // are used as indices into bodyImage here, so an id at or beyond the module
                  // count throws and ends the load.
                  if (minX > SpriteAccess.getXs(getLabels(sheet)[i])[j]) {
                     minX = SpriteAccess.getXs(getLabels(sheet)[i])[j];
                  }
                  if (minY > ByteReader.getYs(getLabels(sheet)[i])[j]) {
                     minY = ByteReader.getYs(getLabels(sheet)[i])[j];
                  }
                  if (maxX < SpriteAccess.getXs(getLabels(sheet)[i])[j]
                        + SpriteAccess.getWidth(getFrames(sheet)[TextUtils.getModuleIds(getLabels(sheet)[i])[j]])) {
                     maxX = SpriteAccess.getXs(getLabels(sheet)[i])[j]
                           + SpriteAccess.getWidth(getFrames(sheet)[TextUtils.getModuleIds(getLabels(sheet)[i])[j]]);
                  }
                  if (maxY < ByteReader.getYs(getLabels(sheet)[i])[j]
                        + TextUtils.getHeight(getFrames(sheet)[TextUtils.getModuleIds(getLabels(sheet)[i])[j]])) {
                     maxY = ByteReader.getYs(getLabels(sheet)[i])[j]
                           + TextUtils.getHeight(getFrames(sheet)[TextUtils.getModuleIds(getLabels(sheet)[i])[j]]);
                  }
                  // Width and height are rewritten after every part of layer 0. A load that fails
                  // partway therefore leaves the box of the parts read so far.
                  sheet.dirty = maxX - minX;
                  sheet.pivot = maxY - minY;
               }
            }
         } catch (Exception e) {
            return;
         }
      }

      short sequenceLength;
      short[] buffer;
      try {
         // Entry count of the sequence; deltas is sized to it.
         sequenceLength = ShortReader.readShort(stream);
         sheet.deltas = new short[sequenceLength];
         // Below version 201 the sequence is kept only as raw deltas, and frames is left
         // untouched.
         if (Format.version(sheet) < 201) {
            for (int i = 0; i < sequenceLength; i++) {
               ShortReader.getDeltas(sheet)[i] = ShortReader.readShort(stream);
            }
            return;
         }
         // Scratch space for the current run. A run never holds more entries than the whole
         // sequence, so this size is enough.
         buffer = new short[sequenceLength];
      } catch (Exception e) {
         return;
      }

      // trace starts from Values.getText() and grows by each value plus the codeTable fragment at
      // index 11.
      String trace = Values.getText();
      int length = 0;
      boolean hasValues = false;
      for (int i = 0; i < sequenceLength; i++) {
         short value;
         try {
            value = ShortReader.readShort(stream);
            trace = TextUtils.asString(Accessor.append(Values.append(Accessor.append(new StringBuilder(), trace), value),
                  Accessor.text(getCodeTable(), 11, 1, 1981)));
            ShortReader.getDeltas(sheet)[i] = value;
            // a negative entry closes the run read so far and stores it in a slot
            if (value + 500 < 500) {
               short slot = (short) ByteReader.toSlot(value + 500);
               Accessor.frames(sheet)[slot] = new short[length];
               ShortReader.copy(buffer, 0, Accessor.frames(sheet)[slot], 0, length);
               length = 0;
               continue;
            }
         } catch (Exception e) {
            return;
         }
         // Non-negative entries extend the current run. Entries after the last negative marker
         // stay in the buffer and reach no slot.
         buffer[length++] = value;
         hasValues = true;
      }

      // hasValues is false only when no non-negative entry was read. In that case length is 0
      // here, slot 0 gets an empty array, and the fill below is skipped.
      if (!hasValues) {
         try {
            Accessor.frames(sheet)[0] = new short[length];
            ShortReader.copy(buffer, 0, Accessor.frames(sheet)[0], 0, length);
         } catch (Exception e) {
            return;
         }
         return;
      }

      // Each of the 16 slots still null receives the very array in slot 2, not a copy, so a change
      // to that run shows in all of them. If slot 2 is itself null, those slots stay null.
      for (int i = 0; i < 16; i++) {
         short[][] sequences;
         try {
            if (Accessor.frames(sheet)[i] != null) {
               continue;
            }
            sequences = Accessor.frames(sheet);
         } catch (Exception e) {
            return;
         }
         // empty slots fall back to the third one
         sequences[i] = sequences[2];
      }
   }

   /**
    * Draws every part of the layer at index, offset from (x, y). Nothing is drawn when labels is
    * null or empty. index is not range-checked, so an out-of-range value throws to the caller.
    * Modes -1 and 0 add each part's x offset, while modes 1 and 2 subtract it and pass transforms
    * 2 and 7. Any other mode draws nothing, and phase matters only in modes 0 to 2.
    */
   public final void paint(Painter painter, int index, int x, int y, int mode, int phase) {
      if (getLabels(this) != null && getLabels(this).length != 0) {
         Layer layer = getLabels(this)[index];

         for (int i = 0; i < SpriteAccess.getXs(layer).length; i++) {
            byte id = TextUtils.getModuleIds(layer)[i];
            int j = 0;
            Frame module;
            // Linear search for the first module whose image field equals the part's id. While
            // ByteReader.check() is positive, every candidate compares as 0. No match leaves
            // module null for the draw below.
            while (true) {
               if (j >= getFrames(this).length) {
                  module = null;
                  break;
               }

               Frame candidate = getFrames(this)[j];
               int candidateId;
               if (ByteReader.check() <= 0) {
                  candidateId = candidate.image;
               } else {
                  candidateId = 0;
               }

               if (candidateId == id) {
                  module = getFrames(this)[j];
                  break;
               }
               j++;
            }

            // Mode -1 ignores phase and draws each part at its raw offset.
            if (mode == -1) {
               try {
                  drawImage(painter, Values.getImage(this), TextUtils.getX(module), TextUtils.getY(module),
                        SpriteAccess.getWidth(module), TextUtils.getHeight(module), 0,
                        x + SpriteAccess.getXs(layer)[i], y + ByteReader.getYs(layer)[i], 0);
               } catch (Exception e) {
                  // parts that cannot be drawn are skipped
               }
            } else if (mode == 0) {
               try {
                  Image sheet = Values.getImage(this);
                  int srcX = TextUtils.getX(module);
                  int srcY = TextUtils.getY(module);
                  int width = SpriteAccess.getWidth(module);
                  int height = TextUtils.getHeight(module);
                  short partX = SpriteAccess.getXs(layer)[i];
                  short partY = ByteReader.getYs(layer)[i];
                  int shift;
                  // For phase 1, 2 or 3 the part is raised by ByteReader.getYShift(). Phase 0,
                  // phase 4 and above, and negative phases draw unshifted.
                  if (phase < 4 && phase > 0) {
                     shift = ByteReader.getYShift();
                  } else {
                     shift = 0;
                  }
                  drawImage(painter, sheet, srcX, srcY, width, height, 0, partX + x, partY + y - shift, 0);
               } catch (Exception e) {
                  // parts that cannot be drawn are skipped
               }
            } else if (mode == 1) {
               try {
                  Image sheet = Values.getImage(this);
                  int srcX = TextUtils.getX(module);
                  int srcY = TextUtils.getY(module);
                  int width = SpriteAccess.getWidth(module);
                  int height = TextUtils.getHeight(module);
                  short partX = SpriteAccess.getXs(layer)[i];
                  short partY = ByteReader.getYs(layer)[i];
                  int shift;
                  if (phase < 4 && phase > 0) {
                     shift = ByteReader.getYShift();
                  } else {
                     shift = 0;
                  }
                  // Mirrored placement: x - partX puts a part that sits 5 to the right of the
                  // origin 5 to its left. The anchor comes from SpriteAccess.
                  drawImage(painter, sheet, srcX, srcY, width, height, 2, x - partX, partY + y - shift,
                        SpriteAccess.getAnchor());
               } catch (Exception e) {
                  // parts that cannot be drawn are skipped
               }
            } else if (mode == 2) {
               try {
                  Image sheet = Values.getImage(this);
                  int srcX = TextUtils.getX(module);
                  int srcY = TextUtils.getY(module);
                  int width = SpriteAccess.getWidth(module);
                  int height = TextUtils.getHeight(module);
                  short partX = SpriteAccess.getXs(layer)[i];
                  short partY = ByteReader.getYs(layer)[i];
                  int shift;
                  if (phase < 4 && phase > 0) {
                     shift = ByteReader.getYShift();
                  } else {
                     shift = 0;
                  }
                  // Same mirrored placement as mode 1, but with transform 7 and the anchor from
                  // TextUtils.
                  drawImage(painter, sheet, srcX, srcY, width, height, 7, x - partX, partY + y - shift,
                        TextUtils.getAnchor());
               } catch (Exception e) {
                  // parts that cannot be drawn are skipped
               }
            }
         }
      }
   }

   /**
    * Parses a named resource with the same module and layer layout as read, but without the
    * readFlag gate or the trace. It copies the whole sequence into deltas without splitting it
    * into frames. It returns quietly if the resource cannot be opened, keeping whatever was parsed
    * before a failure.
    */
   public final void loadFallback(String name) {
      DataInputStream stream;
      try {
         InputStream in = Accessor.open(name);
         stream = new DataInputStream(in);
      } catch (Exception e) {
         return;
      }

      byte moduleCount;
      try {
         moduleCount = ByteReader.readByte(stream);
         this.bodyImage = new Frame[moduleCount];
      } catch (Exception e) {
         return;
      }

      for (int i = 0; i < moduleCount; i++) {
         Frame[] modules;
         Frame module;
         try {
            modules = getFrames(this);
            module = new Frame();
         } catch (Exception e) {
            return;
         }
         modules[i] = module;
         try {
            getFrames(this)[i].image = ByteReader.readByte(stream);
            getFrames(this)[i].count = (short) Values.readInt(stream);
            getFrames(this)[i].dirty = (short) Values.readInt(stream);
            getFrames(this)[i].pivot = (short) Values.readInt(stream);
            getFrames(this)[i].offsetX = (short) Values.readInt(stream);
         } catch (Exception e) {
            return;
         }
      }

      try {
         // The layer loop below is bounded by this array's length rather than by a local count.
         this.labels = new Layer[ShortReader.readShort(stream)];
      } catch (Exception e) {
         return;
      }

      short minX = 0;
      short minY = 0;
      int maxX = 0;
      int maxY = 0;
      int i = 0;
      while (true) {
         Layer[] layers;
         Layer layer;
         try {
            if (i >= getLabels(this).length) {
               break;
            }
            layers = getLabels(this);
            layer = new Layer();
         } catch (Exception e) {
            return;
         }
         layers[i] = layer;
         try {
            byte partCount = ByteReader.readByte(stream);
            getLabels(this)[i].image = new short[partCount];
            getLabels(this)[i].deltas = new short[partCount];
            getLabels(this)[i].frames = new byte[partCount];
            for (int j = 0; j < partCount; j++) {
               SpriteAccess.getXs(getLabels(this)[i])[j] = ShortReader.readShort(stream);
               ByteReader.getYs(getLabels(this)[i])[j] = ShortReader.readShort(stream);
               TextUtils.getModuleIds(getLabels(this)[i])[j] = ByteReader.readByte(stream);
               // the first layer defines the sprite's bounds
               if (i == 0) {
                  if (minX > SpriteAccess.getXs(getLabels(this)[i])[j]) {
                     minX = SpriteAccess.getXs(getLabels(this)[i])[j];
                  }
                  if (minY > ByteReader.getYs(getLabels(this)[i])[j]) {
                     minY = ByteReader.getYs(getLabels(this)[i])[j];
                  }
                  if (maxX < SpriteAccess.getXs(getLabels(this)[i])[j]
                        + SpriteAccess.getWidth(getFrames(this)[TextUtils.getModuleIds(getLabels(this)[i])[j]])) {
                     maxX = SpriteAccess.getXs(getLabels(this)[i])[j]
                           + SpriteAccess.getWidth(getFrames(this)[TextUtils.getModuleIds(getLabels(this)[i])[j]]);
                  }
                  if (maxY < ByteReader.getYs(getLabels(this)[i])[j]
                        + TextUtils.getHeight(getFrames(this)[TextUtils.getModuleIds(getLabels(this)[i])[j]])) {
                     maxY = ByteReader.getYs(getLabels(this)[i])[j]
                           + TextUtils.getHeight(getFrames(this)[TextUtils.getModuleIds(getLabels(this)[i])[j]]);
                  }
                  this.dirty = maxX - minX;
                  this.pivot = maxY - minY;
               }
            }
            // i advances only after a layer parses fully; any exception returns from the method
            // instead.
            i++;
         } catch (Exception e) {
            return;
         }
      }

      try {
         this.deltas = new short[ShortReader.readShort(stream)];
         // The sequence here is a short count followed by that many shorts, stored as they are.
         for (int j = 0; j < ShortReader.getDeltas(this).length; j++) {
            ShortReader.getDeltas(this)[j] = ShortReader.readShort(stream);
         }
      } catch (Exception e) {
         return;
      }
   }

   /**
    * Parses an in-memory byte array through read, so its gate, trace and run splitting all apply.
    */
   public final void load(byte[] data) {
      read(this, new DataInputStream(new ByteArrayInputStream(data)));
   }

   /**
    * Parses data with the same layout as loadFallback. Format 1 reads the second and third module
    * values as ints narrowed to short, and any other format reads them as shorts. No runs are
    * built into frames.
    */
   public final void load(byte[] data, byte format) {
      DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));

      byte moduleCount;
      try {
         moduleCount = ByteReader.readByte(stream);
         this.bodyImage = new Frame[moduleCount];
      } catch (Exception e) {
         return;
      }

      for (int i = 0; i < moduleCount; i++) {
         Frame[] modules;
         Frame module;
         try {
            modules = getFrames(this);
            module = new Frame();
         } catch (Exception e) {
            return;
         }
         modules[i] = module;
         try {
            getFrames(this)[i].image = ByteReader.readByte(stream);
            if (format == 1) {
               getFrames(this)[i].count = (short) Values.readInt(stream);
               getFrames(this)[i].dirty = (short) Values.readInt(stream);
            } else {
               getFrames(this)[i].count = ShortReader.readShort(stream);
               getFrames(this)[i].dirty = ShortReader.readShort(stream);
            }
            getFrames(this)[i].pivot = (short) Values.readInt(stream);
            getFrames(this)[i].offsetX = (short) Values.readInt(stream);
         } catch (Exception e) {
            return;
         }
      }

      try {
         this.labels = new Layer[ShortReader.readShort(stream)];
      } catch (Exception e) {
         return;
      }

      short minX = 0;
      short minY = 0;
      int maxX = 0;
      int maxY = 0;
      int i = 0;
      while (true) {
         Layer[] layers;
         Layer layer;
         try {
            if (i >= getLabels(this).length) {
               break;
            }
            layers = getLabels(this);
            layer = new Layer();
         } catch (Exception e) {
            return;
         }
         layers[i] = layer;
         try {
            byte partCount = ByteReader.readByte(stream);
            getLabels(this)[i].image = new short[partCount];
            getLabels(this)[i].deltas = new short[partCount];
            getLabels(this)[i].frames = new byte[partCount];
            for (int j = 0; j < partCount; j++) {
               SpriteAccess.getXs(getLabels(this)[i])[j] = ShortReader.readShort(stream);
               ByteReader.getYs(getLabels(this)[i])[j] = ShortReader.readShort(stream);
               TextUtils.getModuleIds(getLabels(this)[i])[j] = ByteReader.readByte(stream);
               // the first layer defines the sprite's bounds
               if (i == 0) {
                  if (minX > SpriteAccess.getXs(getLabels(this)[i])[j]) {
                     minX = SpriteAccess.getXs(getLabels(this)[i])[j];
                  }
                  if (minY > ByteReader.getYs(getLabels(this)[i])[j]) {
                     minY = ByteReader.getYs(getLabels(this)[i])[j];
                  }
                  if (maxX < SpriteAccess.getXs(getLabels(this)[i])[j]
                        + SpriteAccess.getWidth(getFrames(this)[TextUtils.getModuleIds(getLabels(this)[i])[j]])) {
                     maxX = SpriteAccess.getXs(getLabels(this)[i])[j]
                           + SpriteAccess.getWidth(getFrames(this)[TextUtils.getModuleIds(getLabels(this)[i])[j]]);
                  }
                  if (maxY < ByteReader.getYs(getLabels(this)[i])[j]
                        + TextUtils.getHeight(getFrames(this)[TextUtils.getModuleIds(getLabels(this)[i])[j]])) {
                     maxY = ByteReader.getYs(getLabels(this)[i])[j]
                           + TextUtils.getHeight(getFrames(this)[TextUtils.getModuleIds(getLabels(this)[i])[j]]);
                  }
                  this.dirty = maxX - minX;
                  this.pivot = maxY - minY;
               }
            }
            i++;
         } catch (Exception e) {
            return;
         }
      }

      try {
         this.deltas = new short[ShortReader.readShort(stream)];
         for (int j = 0; j < ShortReader.getDeltas(this).length; j++) {
            ShortReader.getDeltas(this)[j] = ShortReader.readShort(stream);
         }
      } catch (Exception e) {
         return;
      }
   }

   /**
    * Opens the named resource, parses it through read, then closes the stream, ignoring any close
    * failure. If opening fails, the sheet keeps its previous contents.
    */
   public final void load(String name) {
      DataInputStream stream;
      try {
         InputStream in = Accessor.open(name);
         stream = new DataInputStream(in);
      } catch (Exception e) {
         return;
      }
      read(this, stream);
      try {
         stream.close();
      } catch (Exception e) {
      }
   }
}
