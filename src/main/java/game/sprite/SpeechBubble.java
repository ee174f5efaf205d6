/*
 * Moves and draws a text box that follows the player on screen, and runs the timing of the
 * messages it shows. update is the per-call step: it counts down an idle timer and eases the box's
 * position (buttons, offsetY) toward targets (targetY, targetX) in sixteenth-unit steps. It also
 * flips the cursor blink, recomputes the targets every third tick from the player's position, and
 * advances or retires the current Message by the entity state. paint renders the node at the eased
 * position and, when the message has no reply, a bobbing cursor taken from a per-facing offset
 * table. process and enqueue pass new text to Dialogs.say and clear enabled, which update sets
 * again once a message finishes. The private static helpers return a field or 0 depending on an
 * outside global value, and update and paint read the stored state through them, so whether
 * carries, targets and the cursor count persist depends on those values.
 */
package game.sprite;

import game.Message;

public final class SpeechBubble
{
    /**
     * Dropped to null when a state-1 message runs out of time in update.
     */
    public PushButton bodyImage;
    /**
     * Screen x that offsetY eases toward; set from the player's x minus scrollX, moved inward near
     * screen edges, or anchored right when the message has a reply.
     */
    private int targetX;
    /**
     * Blink column for cursorOffsets, kept at 0 or 1.
     */
    private int cursorPhase;
    /**
     * Vertical target that buttons eases toward; -40 places it above the top edge when a message
     * ends.
     */
    private int targetY;
    /**
     * Vertical position of the box passed to render and used for the cursor; -40 parks it off the
     * top, and process sets it to 0 for state 1.
     */
    public int buttons;
    /**
     * Counts update calls from 0 up to 5 for the blink.
     */
    private int cursorTicks;
    /**
     * Set true when a state-1 message finishes, and false whenever new text is said through
     * process or enqueue.
     */
    public boolean enabled;
    private int speed;
    public boolean dirty;
    /**
     * Gap to targetX times four, in sixteenths, so one call covers a quarter of the gap.
     */
    private int easeX;
    /**
     * Horizontal screen position of the box: eased toward targetX and compared with the player's x
     * minus scrollX.
     */
    public int offsetY;
    /**
     * Rows are indexed by the player's facing, columns by cursorPhase.
     */
    public int[][] cursorOffsets;
    /**
     * Sixteenths of the x easing left over after the whole move; after the mask it is always 0 to
     * 15.
     */
    private int carryX;
    public TableHolder table;
    // Encoded string data, handed out through tileCodes()
    private static final short[] label = {1703, 6152, 1775, 1723, 1703,
            6174, 1697, 1704, 1775, 1724, 6258, 1775, 1709, 6252, 1696, 1775, 1723, 1725, 1571, 1464, 1444, 1443, 1325,
            1464, 1516, 1451, 1453, 1441, 1449, 1516, 1442, 1451, 1453, 1461};
    /**
     * Countdown run by update while positive; the call that brings it to 0 closes the overlay and
     * releases the focus.
     */
    public int angleTable;
    /**
     * Tile index of the sprite last passed to enqueue.
     */
    public int codeTable;
    /**
     * Leftover sixteenths of the vertical easing of buttons, kept like carryX.
     */
    private int carryY;
    /**
     * Gap to targetY times four.
     */
    private int easeY;
    
    /**
     * Runs its sections in order: idle countdown, easing, cursor blink, target recompute, then
     * message timing. The message section can return early after loading or clearing a message.
     */
    public final void update() {
        // Side offset used when a state-1 message ends: -20 while the player faces direction 1,
        // else 20, matching the placement done every third tick.
        int offset = -20;
        // Idle countdown, run only while the entity's state is 0 and the box is not already parked
        // at -40. Each call sets the node's timer to one below getCount. Once the count is 0 or
        // less, the box parks off the top, the node's step and current are cleared, setNode is
        // handed the entity and the timer restarts at 200. The -40 test stops the parked box from
        // being reset on every later call.
        if (Game.GameEngine.Layout.getNode(this) != null && Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this)) != null && Game.GameEngine.World.getState(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this))) == 0 && Game.GameEngine.Layout.getButtons(this) != -40) {
            final TableHolder holder = Game.GameEngine.Layout.getNode(this);
            holder.timer = main.Accessor.getCount(holder) - 1;
            if (main.Accessor.getCount(Game.GameEngine.Layout.getNode(this)) <= 0) {
                this.buttons = -40;
                Game.GameEngine.Layout.getNode(this).step = 0;
                main.Accessor.setNode(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this)));
                Game.GameEngine.Layout.getNode(this).current = null;
                Game.GameEngine.Layout.getNode(this).timer = 200;
            }
        }
        // Everything below runs only while this overlay is visible and either the dialog is not
        // showing in the current mode or the active window has no entry.
        if ((!Game.GameEngine.Dialogs.isShowing(this, Game.GameEngine.Layout.getMode()) || Game.GameEngine.Layout.getEntry(Game.GameEngine.World.getActiveWindow()) == null) && Game.Overlay.isVisible(this)) {
            if (Game.GameEngine.Layout.getButtons(this) != targetYIfNonNegative(this)) {
                // Eases buttons toward targetY by a quarter of the gap per call in 1/16 units: gap 40
                // gives 160, so buttons moves 10 and 0 carries; gap 30 gives 120, a move of 7 with
                // 8 carried in carryY.
                this.easeY = (targetYIfNonNegative(this) - Game.GameEngine.Layout.getButtons(this)) << 2;
                final int base = carryYIfNegative(this);
                int delta;
                // With getSeed() at 0 or below the new gap is ignored and only the stored carry is
                // applied.
                if (Game.GameEngine.Util.getSeed() > 0) {
                    delta = this.easeY;
                }
                else {
                    delta = 0;
                }
                this.carryY = base + delta;
                // The shift takes whole units and the mask keeps the remainder, which also works
                // for negative gaps: gap -30 gives -120, -120 >> 4 is -8 and -120 & 0xF is 8,
                // since -8*16+8 = -120. Both lines read carryY back through carryYIfNegative, so
                // buttons moves and the carry is kept only while main.Accessor.getIdle() is
                // negative; otherwise buttons stays put and carryY becomes 0.
                this.buttons = Game.GameEngine.Layout.getButtons(this) + (carryYIfNegative(this) >> 4);
                this.carryY = carryYIfNegative(this) & 0xF;
            }
            if (Game.GameEngine.Screen.getOffsetY(this) != targetXIfIdle(this)) {
                // Same quarter-step easing for offsetY toward targetX, with carryX holding the
                // sixteenths; it applies only while getPhase() is not negative.
                this.easeX = (targetXIfIdle(this) - Game.GameEngine.Screen.getOffsetY(this)) << 2;
                final int base = carryXIfNegative(this);
                int delta;
                if (Game.GameEngine.Layout.getPhase() >= 0) {
                    delta = this.easeX;
                }
                else {
                    delta = 0;
                }
                this.carryX = base + delta;
                // As with buttons, offsetY moves and carryX keeps its remainder only while
                // World.getLevel() is negative, because both lines read carryX through
                // carryXIfNegative.
                this.offsetY = Game.GameEngine.Screen.getOffsetY(this) + (carryXIfNegative(this) >> 4);
                this.carryX = carryXIfNegative(this) & 0xF;
            }
            // cursorPhase flips between 0 and 1 every fifth call; paint uses it as a column index into a
            // three-entry cursorOffsets row, so it must stay 0 or 1.
            this.cursorTicks = cursorTicksIfNegative(this) + 1;
            // cursorTicks is read back through cursorTicksIfNegative, so the count builds toward 5
            // only while World.getLevel() is negative; otherwise it is rewritten as 1 on each call
            // and the phase never flips.
            if (cursorTicksIfNegative(this) == 5) {
                this.cursorTicks = 0;
                if (cursorPhaseIfIdle(this) == 0) {
                    this.cursorPhase = 1;
                }
                else {
                    this.cursorPhase = 0;
                }
            }
            // Passes exactly when the node exists and has a message; the second null test cannot
            // hold once the first has passed.
            if (Game.GameEngine.Layout.getNode(this) != null && (Game.GameEngine.Layout.getNode(this) == null || Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this)) != null)) {
                // Placement work is skipped while getBlocked is true; the message timing below
                // still runs.
                if (!main.Accessor.getBlocked(this)) {
                    if (main.Accessor.getAngleTable(this) > 0) {
                        this.angleTable = main.Accessor.getAngleTable(this) - 1;
                        if (main.Accessor.getAngleTable(this) == 0) {
                            Game.Overlay.close(Game.GameEngine.Layout.getFocus());
                            Game.GameEngine.World.release(Game.GameEngine.Layout.getFocus());
                        }
                    }
                    // Targets are recomputed only on every third tick, so the box chases a target
                    // that moves in steps rather than on every call.
                    if (main.Accessor.getTick() % 3 == 0) {
                        if (Game.GameEngine.Util.getDirection((Object) Game.GameEngine.World.getPlayer()) == 1) {
                            // Target is the player's screen x (after subtracting scrollX) minus 20
                            // when the direction is 1 and plus 20 when it is -1; any other
                            // direction keeps the old targetX.
                            this.targetX = main.Clock.getEntityX((Object) Game.GameEngine.World.getPlayer()) - 20 - Game.GameEngine.Layout.getScrollX();
                        }
                        if (Game.GameEngine.Util.getDirection((Object) Game.GameEngine.World.getPlayer()) == -1) {
                            this.targetX = main.Clock.getEntityX((Object) Game.GameEngine.World.getPlayer()) + 20 - Game.GameEngine.Layout.getScrollX();
                        }
                        // Within 24 of either screen edge the target moves inward by half the
                        // node's width: node width 100 and targetX 10 give 60. The second test
                        // sees the already shifted value, so a wide node pushed past width - 24 is
                        // pulled back.
                        if (targetXIfIdle(this) <= 24) {
                            this.targetX = targetXIfIdle(this) + Game.GameEngine.Screen.getWidth(Game.GameEngine.Layout.getNode(this)) / 2;
                        }
                        if (targetXIfIdle(this) >= main.Clock.getWidth() - 24) {
                            this.targetX = targetXIfIdle(this) - Game.GameEngine.Screen.getWidth(Game.GameEngine.Layout.getNode(this)) / 2;
                        }
                        // Target sits 40 above the player, relative to the view top.
                        this.targetY = Game.GameEngine.Layout.getEntityY((Object) Game.GameEngine.World.getPlayer()) - 40 - Game.GameEngine.Screen.viewTop();
                        // The target may not rise above the room the text needs: with 3 lines the
                        // floor is (3+1)*12+10 = 58. A null lines array skips the check.
                        if (Game.GameEngine.World.getLines(Game.GameEngine.Layout.getNode(this)) != null && targetYIfNonNegative(this) < (Game.GameEngine.World.getLines(Game.GameEngine.Layout.getNode(this)).length + 1) * 12 + 10) {
                            this.targetY = (Game.GameEngine.World.getLines(Game.GameEngine.Layout.getNode(this)).length + 1) * 12 + 10;
                        }
                        // A message with a reply is anchored to the right of the screen instead of
                        // the player. With width 400 and node width 150, 350 > 305, so targetX =
                        // 400 - 60 - 75 = 265 and targetY = node height + 10. Without that room
                        // the box sits 20 from the right edge at height + 45, or at height + 10
                        // when the screen is wider than Layout.getHeight() or narrower than 220.
                        if (Game.GameEngine.Dialogs.getReply(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this))) != null) {
                            if (main.Clock.getWidth() - 50 > Game.GameEngine.World.getWidth(Game.GameEngine.Layout.getNode(this)) + 155) {
                                this.targetX = main.Clock.getWidth() - 60 - Game.GameEngine.World.getWidth(Game.GameEngine.Layout.getNode(this)) / 2;
                                this.targetY = Game.GameEngine.World.getHeight(Game.GameEngine.Layout.getNode(this)) + 10;
                            }
                            else {
                                this.targetX = main.Clock.getWidth() - 20 - Game.GameEngine.World.getWidth(Game.GameEngine.Layout.getNode(this)) / 2;
                                this.targetY = Game.GameEngine.World.getHeight(Game.GameEngine.Layout.getNode(this)) + 45;
                                if (main.Clock.getWidth() > Game.GameEngine.Layout.getHeight() || main.Clock.getWidth() < 220) {
                                    this.targetX = main.Clock.getWidth() - 20 - Game.GameEngine.World.getWidth(Game.GameEngine.Layout.getNode(this)) / 2;
                                    this.targetY = Game.GameEngine.World.getHeight(Game.GameEngine.Layout.getNode(this)) + 10;
                                }
                            }
                        }
                    }
                    // speed records which side of the player the box is on; paint draws cursor 0
                    // for 1 and cursor 2 otherwise.
                    if (Game.GameEngine.Screen.getOffsetY(this) > main.Clock.getEntityX((Object) Game.GameEngine.World.getPlayer()) - Game.GameEngine.Layout.getScrollX()) {
                        this.speed = -1;
                    }
                    else {
                        this.speed = 1;
                    }
                }
                // Message timing. In state above 1, a finished message is followed by the next one
                // from main.Clock.lookup; in state 1 the box is sent away and cleared. remaining
                // counts down in whole seconds of Screen.currentTime().
                if (Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this)) != null) {
                    if (Game.GameEngine.World.getState(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this))) > 1) {
                        // Once remaining is 0, the node's step grows by one per call. When it
                        // reaches the message's limit, step resets, the entity gets push(…, 0),
                        // and the looked-up Message is installed and shown.
                        if (Game.GameEngine.Dialogs.getRemaining(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this))) == 0) {
                            final TableHolder holder = Game.GameEngine.Layout.getNode(this);
                            holder.step = Game.GameEngine.World.getStep(holder) + 1;
                            if (Game.GameEngine.World.getStep(Game.GameEngine.Layout.getNode(this)) >= Game.Overlay.getLimit(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this)))) {
                                Game.GameEngine.Layout.getNode(this).step = 0;
                                Game.GameEngine.Dialogs.push(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this)), 0);
                                final Message message = (Message) main.Clock.lookup(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this)));
                                Game.GameEngine.Layout.getNode(this).message = message;
                                Game.GameEngine.Dialogs.show(Game.GameEngine.Layout.getNode(this));
                            }
                        }
                        else {
                            // currentTime is stamped on every call, but remaining drops only once
                            // at least 1000 ms have passed since lastTime, which restarts then;
                            // remaining 3 needs three such gaps to reach 0.
                            Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this)).currentTime = Game.GameEngine.Screen.currentTime();
                            if (Game.Overlay.getCurrentTime(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this))) - Game.Overlay.getLastTime(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this))) >= 1000L) {
                                Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this)).lastTime = Game.GameEngine.Screen.currentTime();
                                final Message message = Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this));
                                message.remaining = Game.GameEngine.Dialogs.getRemaining(message) - 1;
                            }
                            // When remaining hits 0 here, the entity is pushed at once; if its
                            // state is still nonzero, the next message is loaded and shown and
                            // update returns.
                            if (Game.GameEngine.Dialogs.getRemaining(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this))) == 0) {
                                Game.GameEngine.Dialogs.push(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this)), 0);
                                if (Game.GameEngine.World.getState(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this))) != 0) {
                                    final Message message = (Message) main.Clock.lookup(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this)));
                                    Game.GameEngine.Layout.getNode(this).message = message;
                                    Game.GameEngine.Dialogs.show(Game.GameEngine.Layout.getNode(this));
                                    return;
                                }
                            }
                        }
                    }
                    else if (Game.GameEngine.World.getState(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this))) == 1) {
                        if (Game.GameEngine.Dialogs.getRemaining(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this))) == 0) {
                            final TableHolder holder = Game.GameEngine.Layout.getNode(this);
                            holder.step = Game.GameEngine.World.getStep(holder) + 1;
                            if (Game.GameEngine.World.getStep(Game.GameEngine.Layout.getNode(this)) >= Game.Overlay.getLimit(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this)))) {
                                this.enabled = true;
                            }
                            // Equality, not >=, so the target is set once and later calls keep
                            // easing toward it.
                            if (Game.GameEngine.World.getStep(Game.GameEngine.Layout.getNode(this)) == Game.Overlay.getLimit(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this)))) {
                                this.targetY = -40;
                                final int playerX = main.Clock.getEntityX((Object) Game.GameEngine.World.getPlayer());
                                final int scrollX = Game.GameEngine.Layout.getScrollX();
                                if (Game.GameEngine.Util.getDirection((Object) Game.GameEngine.World.getPlayer()) != 1) {
                                    offset = 20;
                                }
                                this.targetX = offset + (playerX - scrollX);
                            }
                            if (Game.GameEngine.World.getStep(Game.GameEngine.Layout.getNode(this)) >= Game.Overlay.getLimit(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this))) + 20) {
                                Game.GameEngine.Layout.getNode(this).step = 0;
                                main.Accessor.setNode(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this)));
                                Game.GameEngine.Layout.getNode(this).current = null;
                                return;
                            }
                        }
                        else {
                            Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this)).currentTime = Game.GameEngine.Screen.currentTime();
                            if (Game.Overlay.getCurrentTime(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this))) - Game.Overlay.getLastTime(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this))) >= 1000L) {
                                Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this)).lastTime = Game.GameEngine.Screen.currentTime();
                                final Message message = Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this));
                                message.remaining = Game.GameEngine.Dialogs.getRemaining(message) - 1;
                            }
                            // When the countdown itself reaches 0, the box is sent off and the
                            // node cleared in the same call, without the 20-call linger of the
                            // branch above, and bodyImage is dropped.
                            if (Game.GameEngine.Dialogs.getRemaining(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this))) == 0) {
                                this.enabled = true;
                                this.targetY = -40;
                                final int playerX = main.Clock.getEntityX((Object) Game.GameEngine.World.getPlayer());
                                final int scrollX = Game.GameEngine.Layout.getScrollX();
                                if (Game.GameEngine.Util.getDirection((Object) Game.GameEngine.World.getPlayer()) != 1) {
                                    offset = 20;
                                }
                                this.targetX = offset + (playerX - scrollX);
                                Game.GameEngine.Layout.getNode(this).step = 0;
                                main.Accessor.setNode(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this)));
                                Game.GameEngine.Layout.getNode(this).current = null;
                                this.bodyImage = null;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
    
    public SpeechBubble() {
        // Three rows of three entries; paint indexes rows by the player's facing and columns by
        // cursorPhase.
        this.cursorOffsets = new int[3][];
        this.dirty = true;
        this.table = new TableHolder();
        // Each row of the array returned by getFrontier(this) gets a new zero-filled int[3], so
        // paint's [facing][cursorPhase] lookup finds an entry.
        for (int i = 0; i < main.Clock.getFrontier(this).length; ++i) {
            main.Clock.getFrontier(this)[i] = new int[3];
        }
    }
    
    public final void paint(final Painter graphics) {
        // Draws nothing unless the game is running and not paused, no visible item is open through
        // main.Accessor, this bubble's overlay is visible, and the open window is the active or
        // the main window.
        if (!((!Game.GameEngine.Dialogs.isShowing(this, Game.GameEngine.Layout.getMode()) || !Game.Overlay.isOpen(Game.GameEngine.World.getActiveWindow())) && (!Game.GameEngine.Dialogs.isShowing(this, Game.GameEngine.Layout.getMode()) || Game.GameEngine.Layout.getEntry(Game.GameEngine.World.getActiveWindow()) == null) && Game.GameEngine.World.isRunning() && (Game.GameEngine.World.getOpenWindow() == Game.GameEngine.World.getActiveWindow() || Game.GameEngine.World.getOpenWindow() == Game.GameEngine.Screen.getMainWindow()) && main.Accessor.getVisible() == null && Game.Overlay.isVisible(this) && !Game.GameEngine.World.isPaused() && (!Game.GameEngine.Dialogs.isBusy(Game.GameEngine.Layout.getFocus()) || !Game.GameEngine.Dialogs.isShowing(this, Game.GameEngine.Layout.getMode())))) {
            return;
        }
        // The same paint call runs before drawing and again at the end, each time with the negated
        // current translation of graphics.
        main.Accessor.paint(graphics, -Game.GameEngine.World.getTranslateX(graphics), -Game.GameEngine.Dialogs.getTranslateY(graphics));
        // Drawing is clipped from the origin to main.Clock.getWidth() by Layout.getHeight().
        Game.GameEngine.Util.clip(graphics, 0, 0, main.Clock.getWidth(), Game.GameEngine.Layout.getHeight());
        // The side argument comes through speedIfNegative, so render receives 0 instead of ±1
        // unless Dialogs.getDepth() is negative.
        if (Game.GameEngine.Layout.getNode(this) != null) {
            main.Clock.render(Game.GameEngine.Layout.getNode(this), graphics, Game.GameEngine.Screen.getOffsetY(this), Game.GameEngine.Layout.getButtons(this), speedIfNegative(this));
        }
        // The cursor is drawn only while the message has no reply, that is, never in the
        // right-anchored layout update uses for replies.
        if (Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this)) != null && Game.GameEngine.Dialogs.getReply(Game.GameEngine.Dialogs.getMessage(Game.GameEngine.Layout.getNode(this))) == null && main.Clock.getFrontier(this) != null) {
            // getFacing must return 0, 1 or 2 to index one of the three rows; the column is the
            // blink phase.
            final int cursorX = main.Clock.getFrontier(this)[Game.GameEngine.Dialogs.getFacing(Game.GameEngine.World.getPlayer())][cursorPhaseIfIdle(this)];
            final int y = Game.GameEngine.Screen.getOffsetY(this);
            final int pos = Game.GameEngine.Layout.getButtons(this);
            int centerX;
            // Bob: tick % 10 of 6 to 9 gives 1 and 0 to 5 gives 0, so the cursor drops one step
            // for four ticks of every ten.
            if (main.Accessor.getTick() % 10 > 5) {
                centerX = 1;
            }
            else {
                centerX = 0;
            }
            int cursorIndex;
            // speedIfNegative reads 0 unless getDepth() is negative, and 0 picks cursor 2.
            if (speedIfNegative(this) == 1) {
                cursorIndex = 0;
            }
            else {
                cursorIndex = 2;
            }
            // The cursor sits 3 below the box's buttons position, plus the bob.
            Game.GameEngine.Dialogs.draw(graphics, cursorX, y, pos + 3 + centerX, cursorIndex, Game.Overlay.getCursor());
        }
        main.Accessor.paint(graphics, -Game.GameEngine.World.getTranslateX(graphics), -Game.GameEngine.Dialogs.getTranslateY(graphics));
    }
    
    /**
     * Takes typed text s: a matching answer while the entity's state is above 0 is not said.
     * Anything else is said on the node with n, and for state 1 the box jumps straight to the
     * player.
     */
    public final void process(final String s, final int n) {
        // Resets main.Accessor and refreshes the layout when input is pressed and the key of s has
        // both prefixes produced from the two runs of the tileCodes data; this check does not stop
        // the rest of the method.
        if (Game.GameEngine.Screen.isPressed(Game.GameEngine.Dialogs.getInput()) && Game.GameEngine.Dialogs.hasPrefix(Game.GameEngine.Util.toKey(s), main.Clock.decode(tileCodes(), 0, 19, 1743)) && Game.GameEngine.Dialogs.hasPrefix(Game.GameEngine.Util.toKey(s), Game.GameEngine.World.unpack(tileCodes(), 19, 15, 1484))) {
            main.Accessor.reset();
            Game.GameEngine.Layout.refresh();
        }
        final String text = Game.GameEngine.Screen.prepare(s);
        // The say branch runs when the state is 0 or below, or when the prepared text does not
        // match the answer of the entity's message.
        if (Game.GameEngine.World.getState(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this))) <= 0 || !Game.GameEngine.Util.matches(text, Game.GameEngine.World.getAnswer((Message) Game.Overlay.getMessageFor(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this)))))) {
            // Above state 10 the entity gets five push(…, 0) calls before the text is said.
            if (Game.GameEngine.World.getState(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this))) > 10) {
                for (int i = 0; i < 5; ++i) {
                    Game.GameEngine.Dialogs.push(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this)), 0);
                }
            }
            Game.GameEngine.Dialogs.say(Game.GameEngine.Layout.getNode(this), text, n, null, false);
            // For state 1 the box is placed, not eased: buttons becomes 0 and offsetY sits 20 to
            // the side of the player's screen x, using the same facing rule as update.
            if (Game.GameEngine.World.getState(Game.GameEngine.Layout.getEntity(Game.GameEngine.Layout.getNode(this))) == 1) {
                this.buttons = 0;
                final int playerX = main.Clock.getEntityX((Object) Game.GameEngine.World.getPlayer());
                final int scrollX = Game.GameEngine.Layout.getScrollX();
                int offset;
                if (Game.GameEngine.Util.getDirection((Object) Game.GameEngine.World.getPlayer()) == 1) {
                    offset = -20;
                }
                else {
                    offset = 20;
                }
                this.offsetY = offset + (playerX - scrollX);
            }
            this.enabled = false;
        }
    }
    
    /**
     * Returns the static array itself, not a copy, while Screen.getVersion() is 0 or more, and
     * null otherwise.
     */
    private static short[] tileCodes() {
        short[] label;
        if (Game.GameEngine.Screen.getVersion() >= 0) {
            label = SpeechBubble.label;
        }
        else {
            label = null;
        }
        return label;
    }
    
    /**
     * Reads carryX only while World.getLevel() is negative and 0 otherwise, so update's x easing
     * moves offsetY only under that condition.
     */
    private static int carryXIfNegative(final SpeechBubble bubble) {
        int n;
        if (Game.GameEngine.World.getLevel() < 0) {
            n = bubble.carryX;
        }
        else {
            n = 0;
        }
        return n;
    }
    
    /**
     * Stores the sprite's tile index, says offsetX on the node with a fixed 3 where process passes
     * n, and clears enabled.
     */
    public final void enqueue(final String offsetX, final Sprite frameX, final boolean backgroundImage) {
        this.codeTable = main.Accessor.getTileIndex(frameX);
        Game.GameEngine.Dialogs.say(Game.GameEngine.Layout.getNode(this), offsetX, 3, frameX, backgroundImage);
        this.enabled = false;
    }
    
    /**
     * targetY while Util.getSeed() is 0 or more, else 0, which makes the box ease toward 0.
     */
    private static int targetYIfNonNegative(final SpeechBubble bubble) {
        int n;
        if (Game.GameEngine.Util.getSeed() >= 0) {
            n = bubble.targetY;
        }
        else {
            n = 0;
        }
        return n;
    }
    
    /**
     * cursorTicks only while World.getLevel() is negative, else 0.
     */
    private static int cursorTicksIfNegative(final SpeechBubble bubble) {
        int n;
        if (Game.GameEngine.World.getLevel() < 0) {
            n = bubble.cursorTicks;
        }
        else {
            n = 0;
        }
        return n;
    }
    
    /**
     * speed only while Dialogs.getDepth() is negative; otherwise paint passes 0 to render and
     * draws cursor 2.
     */
    private static int speedIfNegative(final SpeechBubble bubble) {
        int n;
        if (Game.GameEngine.Dialogs.getDepth() < 0) {
            n = bubble.speed;
        }
        else {
            n = 0;
        }
        return n;
    }
    
    /**
     * targetX while getIdle() is 0 or below, otherwise 0; a 0 also trips update's left-edge test,
     * so targetX is then set to half the node width.
     */
    private static int targetXIfIdle(final SpeechBubble bubble) {
        int n;
        if (main.Accessor.getIdle() <= 0) {
            n = bubble.targetX;
        }
        else {
            n = 0;
        }
        return n;
    }
    
    /**
     * carryY only while getIdle() is strictly negative, so a getIdle() of 0 lets targetX through
     * but drops the vertical carry.
     */
    private static int carryYIfNegative(final SpeechBubble bubble) {
        int n;
        if (main.Accessor.getIdle() < 0) {
            n = bubble.carryY;
        }
        else {
            n = 0;
        }
        return n;
    }
    
    /**
     * cursorPhase while World.getLevel() is 0 or below, else 0, which pins paint to column 0.
     */
    private static int cursorPhaseIfIdle(final SpeechBubble bubble) {
        int n;
        if (Game.GameEngine.World.getLevel() <= 0) {
            n = bubble.cursorPhase;
        }
        else {
            n = 0;
        }
        return n;
    }
}
