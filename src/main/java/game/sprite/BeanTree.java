package game.sprite;

import app.Game;
import app.core.Registry;
import app.core.Resources;
import app.core.Scene;
import app.core.Stage;
import app.core.World;
import javax.microedition.lcdui.Image;
import main.Accessor;
import main.Assets;
import main.Clock;

/**
 * The bean tree: draws itself with a marker at each of its places and shows its state above itself.
 */

public final class BeanTree extends ActorSprite implements ButtonListener {
  public static boolean loaded; //!< Set once the static initializer has run.
  private static Image cellShades; //!< Marker drawn at each point of the path.
  /**
   * Read only through encodeTable(), and then only in slices passed to a decode call with a start
   * index, a length and a key.
   */
  private static final short[] attackTimer = { 2795, 2729, 2725, 2733, 2730, 2701, 2729, 2725, 2723, 2721, 2795, 2729,
      2749, 2704, 2721, 2748, 2736, 2737, 2742, 2721, 2806, 2720, 2732, 2725, 2736, 2720, 2725, 2737, 2794, 2740, 2730,
      2723, 2219, 1509 }; //!< Encoded text data.

  public int codeTable;
  public int bodyImage;
  public int label;
  public int speed;
  public String text;

  public boolean flagged;
  public int[] pathX;
  public int[] pathY;
  /**
   * One-shot request for the message block in update(); set when the path end is reached and
   * cleared the next time that block runs.
   */
  public boolean hidden;
  public boolean alive;
  /**
   * Counters and timers.
   */
  public int hp; //!< Health points.
  public long lastHit; // time hp was last decreased
  /**
   * Overwritten with Resources.getTime() on every update.
   */
  public long lastTick;
  /**
   * Holds the lines shown above the tree.
   */
  private Label cooldown = new Label(Resources.getFont(), 0, 0);

  /**
   * Set when hp reaches zero under the conditions in update(), and cleared when the facing counter
   * reaches 20.
   */
  private boolean attacking;
  private int facing = 0; //!< Counts updates while attacking; reset at 20.

  public BeanTree(int codeTable, int bodyImage, int label, int hp, int facing, int speed)
  {
    // The facing argument goes to ActorSprite; this class's own facing field is separate and
    // always starts at 0.
    super(codeTable, bodyImage, label, hp, facing, speed);
    // Ties the label to this tree and adds it to the stage, so it is drawn with the scene.
    state(this).bodyImage = new PushButton(null, this, 1, null);
    Stage.add(state(this));
  }

  /**
   * Loads the path marker image.
   */
  static
  {
    // Decodes the marker image name from the first 32 table entries; encodeTable() passes null
    // instead of the table unless World.getMode() is negative.
    String imageName = Resources.decode(encodeTable(), 0, 32, 2756);
    Image image;
    // When Clock.getCounter() is positive no image is loaded and cellShades stays null for the
    // life of the class.
    if (Clock.getCounter() <= 0) {
      image = ImageLoader.loadImage(imageName);
    } else {
      image = null;
    }
    cellShades = image;
    loaded = true;
  }

  /**
   * Each of these three helpers returns the field only while a global check holds, and null or 0
   * otherwise.
   */
  private static short[] encodeTable() { return World.getMode() < 0 ? attackTimer : null; }
  private static Label state(BeanTree attacking) { return Scene.getPhase() < 0 ? attacking.cooldown : null; }
  private static int facing(BeanTree attacking) { return World.getMode() <= 0 ? attacking.facing : 0; }

  @Override
  public final void onMessage(int buttonAction, Object buttonData)
  {
    // Any action value other than 1 is ignored.
    if (buttonAction == 1) {
      World.notify(Scene.getCache(), (byte) 1);
    }
  }

  /**
   * Handles the drawing of the tree.
   */
  @Override
  public final void render(Painter painter)
  {
    // A type of 0 draws nothing; the type also selects a row of Resources.getCells(), where column
    // 3 is halved to centre positions horizontally and column 4 is subtracted to lift them.
    if (Scene.getType(this) != 0) {
      World.draw(painter, Scene.getType(this), Clock.getX((Object) this), Stage.getY((Object) this), 0,
        Game.getLayer());
      // With a visible registered target, a 9 by 6 region is drawn anchored at its horizontal
      // centre and bottom, and the overlay sits 20 above the cell top instead of the 17 used
      // otherwise.
      if (Registry.get(Scene.getTargetId()) != null && World.isVisible(Registry.get(Scene.getTargetId()), this)) {
        Image expectedFacing = Resources.getBody();
        int treeX = Clock.getX((Object) this);
        // Example: a tree at y 100 with a cell height of 30 gives aboveY 69.
        int aboveY = Stage.getY((Object) this) - Resources.getCells()[Scene.getType(this)][4] - 1;

        if (Accessor.getLevel() >= 0)
          painter.drawRegion(expectedFacing, 0, 0, 9, 6, 0, treeX, aboveY, 33);
        if (Clock.getOverlay(this) != null)
          Stage.paint(Scene.getSheet(), painter, Clock.getOverlay(this), Clock.getX((Object) this),
            Stage.getY((Object) this) - Resources.getCells()[Scene.getType(this)][4] - 20, 2,
            Clock.getTint());
      } else if (Clock.getOverlay(this) != null) {
        Stage.paint(Scene.getSheet(), painter, Clock.getOverlay(this), Clock.getX((Object) this),
          Stage.getY((Object) this) - Resources.getCells()[Scene.getType(this)][4] - 17, 2,
          Clock.getTint());
      }
      // one marker per path point
      for (int i = 0;; ++i) {
        Image lastResult;
        try {
          // The loop has no condition of its own; it ends when i reaches the path count or when
          // any step throws, such as a path array shorter than the count.
          if (i >= World.getCount(this)) break;
          if (Clock.getCounter() < 0) {
            lastResult = cellShades;
          } else {
            lastResult = null;
          }
          // Example: tree x 50, path x 10 and cell width 16 give a marker x of 50 + 10 - 8 = 52.
          int tileType = Clock.getX((Object) this) + World.getPathX(this)[i]
            - Resources.getCells()[Scene.getType(this)][3] / 2;
          int previousState = Stage.getY((Object) this) + Clock.getPathY(this)[i]
            - Resources.getCells()[Scene.getType(this)][4];

          if (Resources.getAlpha() >= 0)
            painter.drawImage(lastResult, tileType, previousState, 0);
        } catch (Exception e) {
          break;
        }
      }

      // Returning here also skips the frame advance below.
      if (Clock.getFrame(this) < 0 || Resources.getAnimation(this) == null || Stage.getOwner(this) != 0)
        return;
      World.draw(painter,
        Clock.getImageId(Assets.frames(Resources.getAnimation(this))[Clock.getFrame(this)]),
        Clock.getX((Object) this)
          + Assets.offsetX(Assets.frames(Resources.getAnimation(this))[Clock.getFrame(this)])
          + Resources.getCells()[Scene.getType(this)][3] / 2 + 5,
        Stage.getY((Object) this) - 15
          + Scene.offsetY(Assets.frames(Resources.getAnimation(this))[Clock.getFrame(this)]),
        0,
        3);

      // advance the animation every other tick
      if ((Assets.getTicks() % 2) == 0) {
        // The wrap test reads the current frame: with 4 frames, frame 3 yields 4, and 0 follows
        // only once the current frame reads 4 or more.
        frameIndex = Clock.getFrame(this) + 1;
        if (Clock.getFrame(this) >= Assets.frames(Resources.getAnimation(this)).length)
          frameIndex = 0;
      }
    }
  }

  /**
   * Updates the tree's timers, messages and state.
   */
  @Override
  public final void update()
  {
    Label treeLabel = state(this);
    boolean reset;
    if (Registry.getDepth() > 0) {
      reset = loaded;
    } else {
      reset = false;
    }
    // The label shows only when Registry.getDepth() is positive and the static initializer has
    // run.
    treeLabel.visible = reset;
    lastTick = Resources.getTime();
    // lose one hp at most once per 1000 time units
    if (Game.getTick(this) - ((Accessor.getLevel() >= 0) ? lastHit : 0L) >= 1000L) {
      this.hp = World.getHp(this) - 1;
      lastHit = Game.getTick(this);

      // The clamp reads World.getHp(this) after the decrement and sets hp to 0 if that is
      // negative.
      if (World.getHp(this) < 0)
        hp = 0;
    }
    // At zero hp the tree starts attacking if it is unblocked with the count below the limit, or
    // if it is blocked, which also clears flagged.
    if (!Scene.isBlocked(this)) {
      if (World.getCount(this) < Resources.getLimit(this) && World.getHp(this) == 0)
        attacking = true;
    } else if (World.getHp(this) == 0) {
      flagged = false;
      attacking = true;
    }
    if ((Accessor.getLevel() > 0 ? attacking : false)) {
      facing = facing(this) + 1;
      // After 20 counted updates the session is fetched before Scene.clear(), then a channel is
      // opened, written with 2 and saved with that session only when Stage.getCycle() is positive.
      if (facing(this) == 20) {
        facing = 0;
        attacking = false;
        GameSession key = Scene.getCache();
        Scene.clear();
        Channel attacker = null;
        try {
          attacker = new Channel((byte) -34);
          Resources.write(Stage.open(attacker), 2);
          Stage.save(
            (Stage.getCycle() > 0) ? key : null, attacker);
        } catch (Exception ex) {
          Scene.report(ex);
        } finally {
          // Runs even when the Channel constructor throws, in which case attacker is still null.
          Clock.close(attacker);
        }
      }
    }
    if ((Clock.getCounter() <= 0 ? hidden : false)) {
      hidden = false;
      // The first branch shows count-of-limit text, or a fixed text when blocked, above the hp
      // description; the second branch covers an unblocked tree whose count equals the limit.
      if (World.getHp(this) >= 0 && World.getCount(this) < Resources.getLimit(this)
        || World.getHp(this) >= 0 && Scene.isBlocked(this)
        || Clock.isFinished(this)) {
        Label target = state(this);
        String first;
        if (!Scene.isBlocked(this)) {
          first = Game.getText(
            Resources.toText(Assets.append(Resources.append(new StringBuilder(), World.getCount(this)),
              Resources.decode(encodeTable(), 33, 1, 1482))),
            Resources.getLimit(this));
        } else {
          first = (Stage.getCycle() >= 0) ? Texts.frameText : null;
        }
        String second = Stage.describe(World.getHp(this));
        int x = Clock.getX((Object) this);
        int y = Stage.getY((Object) this);
        int height = Resources.getCells()[Scene.getType(this)][4];
        // Lines are placed 20 above the top of the tree's cell.
        Scene.say(target, new String[] { first, second }, x, y - 20 - height);
      } else if (World.getCount(this) == Resources.getLimit(this) && !Scene.isBlocked(this)) {
        Label target = state(this);
        String first = (Scene.getPhase() <= 0) ? Texts.frameTextAlt : null;
        String second = Game.getText(
          Resources.toText(Assets.append(Resources.append(new StringBuilder(), World.getCount(this)),
            Accessor.decode(encodeTable(), 32, 1, 2180))),
          Resources.getLimit(this));
        int x = Clock.getX((Object) this);
        int y = Stage.getY((Object) this);
        int height = Resources.getCells()[Scene.getType(this)][4];
        Scene.say(target, new String[] { first, second }, x, y - 20 - height);
      }
    }
    if ((World.getHp(this) >= 0 && World.getCount(this) < Resources.getLimit(this))
      || (World.getHp(this) >= 0 && Scene.isBlocked(this))) {
      // Keeps the label's last line in step with hp on every update while the message conditions
      // hold.
      Assets.lines(state(this))[Assets.lines(state(this)).length - 1] = Stage.describe(World.getHp(this));
    }
    // end of the path reached
    if (Clock.isFinished(this)) {
      state(this).visible = false;
      // Spawns effect 98 at the last path point, with the same offsets render uses for markers.
      Assets.spawn(98, Clock.getX((Object) this)
        + World.getPathX(this)[World.getCount(this) - 1]
        - Resources.getCells()[Scene.getType(this)][3] / 2,
        Stage.getY((Object) this) + Clock.getPathY(this)[World.getCount(this) - 1]
          - Resources.getCells()[Scene.getType(this)][4],
        1);
      bodyImage = World.getCount(this) - 1;
      if ((Assets.getTicks() % 2) == 0)
        World.refresh();
      // The count is compared with label when World.getMode() is negative and with 0 otherwise; on
      // a match the label is shown again, a message is queued and the tree stops being alive.
      if (World.getCount(this) == ((World.getMode() < 0) ? label : 0)) {
        state(this).visible = true;
        hidden = true;
        alive = false;
      }
    }
    // The base update runs after this tree's own state changes.
    super.update();
  }
}
