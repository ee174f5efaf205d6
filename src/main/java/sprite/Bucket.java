package sprite;

public class Bucket
    extends Sprite {
    /**
     * Read through getCount; during a speed recalculation, speed becomes counter - 1 (counter 5
     * gives 4, counter -3 is clamped to 0, counter 0 gives -1).
     */
    private int counter;
    private int phase;
    private int speed;
    /**
     * Time of the last speed recalculation; the once-per-1000 check compares baseTime against it.
     */
    private long lastSpeedUpdate;
    /**
     * Refreshed from Registry.now() on each update of a type-51 bucket and read back through
     * timestamp.
     */
    private long baseTime;

    public Bucket(int aniIndex, int columnId, int x, int y, int type, int aniId) {
        super(aniIndex, columnId, x, y, type, aniId);
    }

    private static long timestamp(Bucket bucket) {
        return bucket.baseTime;
    }

    private static int getCount(Bucket bucket) {
        return bucket.counter;
    }

    @Override
    public void update() {
        if (main.TypeInfo.code(main.Entities.typeOf(this)) == 51) {
          baseTime = Game.GameEngine.Registry.now();
          // While the registry is empty, elapsed time is measured from zero, so the update fires
          // once timestamp reaches 1000; otherwise it fires at most once per 1000 since
          // lastSpeedUpdate.
          if ( (timestamp(this) -
                ( (Game.GameEngine.Registry.count() > 0) ? lastSpeedUpdate : 0L)) >=
              1000L) {
            speed = getCount(this) - 1;
            lastSpeedUpdate = timestamp(this);
            if (getCount(this) < 0) {
              speed = 0;
            }
          }
        }

        // Dead sprites are registered with Entities on every update, before any frame is chosen.
        if (Game.TextUtils.isDead(this)) {
          main.Entities.register(this);
        }

        // The labeled block lets each branch exit as soon as a frame is settled; frame selection
        // runs only while the registry reports no holder for this bucket.
        pickFrame: {
          if (Game.GameEngine.Registry.holderOf(this) == null) {
            // The slot table is consulted only when the target is at level 9 or 10 and has a
            // nonzero slot.
            if (Game.GameEngine.Rules.level(Game.GameEngine.Player.target()) >= 9 &&
                Game.GameEngine.Rules.level(Game.GameEngine.Player.target()) <= 10 &&
                Game.TextUtils.unsigned(Game.GameEngine.Player.slotOf(Game.GameEngine.Player.target())) > 0) {
              // The slot is at least 1 here; a slot above 6 would throw
              // ArrayIndexOutOfBoundsException on the table below.
              int slot = Game.TextUtils.unsigned(Game.GameEngine.Player.slotOf(Game.GameEngine.Player.target()));
              // type code expected for each slot
              if ( (new byte[] {
                  -1, 9, 9, 10, 10, 11, 11}
                  )[slot] ==
                  main.TypeInfo.code(main.Entities.typeOf(this))) {

                // With no entity for the target, frame 57 is shown from its first index, and the
                // cursor reset below is skipped.
                if (main.Entities.lookup(Game.GameEngine.Player.target()) == null) {
                  currentFrame = Game.GameEngine.Registry.frames()[57];
                  frameIndex = 0;
                  break pickFrame;
                }
                // Frame 62 is used only when the entity sits at the last position of its items;
                // otherwise the frame is left as is.
                if (main.Entities.lookup(Game.GameEngine.Player.target()) != null &&
                    Game.GameEngine.Registry.indexOf(main.Entities.lookup(Game.GameEngine.Player.target())) + 1 ==
                    Game.GameEngine.Rules.items(main.Entities.lookup(Game.GameEngine.Player.target())).length) {
                  currentFrame = Game.GameEngine.Registry.frames()[62];
                  frameIndex = 0;
                }
                break pickFrame;
              }
            }

            // The cursor is reset before the next input code is read.
            Game.GameEngine.Player.resetCursor();
            byte b = Game.GameEngine.Input.nextCode();

            // A matching code with no target entity only rewinds frameIndex, a matching code with
            // an entity selects frame 98, and a mismatched code leaves the frame unchanged.
            if (main.Entities.lookup(Game.GameEngine.Player.target()) != null ||
                b != main.TypeInfo.code(main.Entities.typeOf(this))) {
              if (main.Entities.lookup(Game.GameEngine.Player.target()) != null &&
                  b == main.TypeInfo.code(main.Entities.typeOf(this))) {
                Game.GameEngine.Registry.indexOf(main.Entities.lookup(Game.GameEngine.Player.target()));

                int itemCount = Game.GameEngine.Rules.items(main.Entities.lookup(Game.GameEngine.Player.target())).length;
                currentFrame = Game.GameEngine.Registry.frames()[98];
                frameIndex = 0;
              }
            }
            else {
              frameIndex = 0;
            }
          }
        }

        super.update();

        // On map 51, vertical speed steers toward the target's height. Even type codes also stop
        // horizontally on side 1 and move at 1 elsewhere.
        if (Game.GameEngine.Stage.mapId() == 51) {
          if (main.Entities.heightOf(this) >
              main.Entities.heightOf(Game.GameEngine.Player.target())) {
            verticalSpeed = -1;
          }
          else {
            verticalSpeed = 1;
          }

          if (main.TypeInfo.code(main.Entities.typeOf(this)) % 2 == 0) {
            if (Game.GameEngine.Stage.sideOf(this) == 1) {
              horizontalSpeed = 0;
            }
            else {
              horizontalSpeed = 1;
            }
          }

        }
    }

    @Override
    public final void reset() {
        // Clearing the shared static Sprite.current detaches whichever sprite it held.
        delay = 15;
        Sprite.current = null;
    }
}
