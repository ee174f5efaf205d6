/*
 * Builds a centred text-entry panel with send and delete buttons and a caption drawn above the
 * field. The constructor sizes and places the input field, and layout then creates the two push
 * buttons and derives the panel's bounds from the field. Those bounds stay zero until layout runs,
 * so layout must come before paint. Each frame, update polls the field and submits its text when
 * input is confirmed, and paint draws the bar, the caption, the buttons and the field. Button 8000
 * submits the same way as update, and button 8001 deletes the last character.
 */
package game.sprite;

import main.Accessor;
import main.Clock;

/**
 * Modal text-entry panel over its input field; button ids 8000 and 8001 are
 * handled in onMessage.
 */
public final class ChatPanel implements ButtonListener {
    /**
     * Shared instance returned by getInstance; it is read back only through currentInstance.
     */
    private static ChatPanel bodyImage;
    /**
     * Passed to TextUtils.decode for the caption suffix only when the graphics level is above
     * zero; otherwise null is passed.
     */
    private static final short[] label = {3237};
    public PushButton buttons;
    public Screen listener;
    public InputField inputField;
    public String codeTable;
    public PushButton extraButton;
    public String angleTable;
    public boolean lastDelta;
    public PushButton secondButton;
    /**
     * Clock time of the last submit that case 8000 accepted; it starts at 0 and is the base for
     * the one-second gap.
     */
    private long speed;
    private int left;
    private int width;
    private int top;
    private int height;

    public ChatPanel() {
        speed = 0L;
        lastDelta = false;
        extraButton = null;
        StringBuilder builder = Accessor.append(new StringBuilder(), Game.engine.menu.getTitle());
        // The caption is the menu title followed by the decoded suffix.
        codeTable = Game.TextUtils.toText(Accessor.append(builder, Game.TextUtils.decode(Game.engine.graphics.getLevel() > 0 ? label : null, 0, 1, 3205)));
        inputField = new InputField();
        Accessor.getInputField(this).caption = Game.engine.menu.getTitle();
        // The field is the screen width minus 32 and is capped at 250, so a 240-wide screen gives
        // 208.
        Accessor.getInputField(this).width = Clock.getScreenWidth() - 32;
        if (Game.engine.widgets.getWidth(Accessor.getInputField(this)) > 250)
            Accessor.getInputField(this).width = 250;
        Accessor.getInputField(this).height = Accessor.getCount() + 2;
        // Centres the field using its capped width; with a 240-wide screen, x = 120 - 104 = 16.
        Accessor.getInputField(this).x = Clock.getScreenWidth() / 2 - Game.engine.widgets.getWidth(Accessor.getInputField(this)) / 2;
        Accessor.getInputField(this).active = true;
        Clock.setPosition(Accessor.getInputField(this), 80);
    }

    /**
     * The stored instance is reused only while menu.getPoint() > 0. Otherwise every call builds a
     * new ChatPanel and replaces the stored one.
     */
    public static ChatPanel getInstance() {
        ChatPanel i;
        if (currentInstance() == null) {
            bodyImage = i = new ChatPanel();
        } else {
            i = currentInstance();
        }
        return i;
    }

    /**
     * Each of these four getters returns the stored bound, or 0 while its own engine check fails.
     * paint and layout read the bounds only through them.
     */
    private static int getWidth(ChatPanel i) {
        return Game.engine.clock.getFlag() < 0 ? 0 : i.width;
    }

    private static int getTop(ChatPanel i) {
        return Accessor.getPhase() >= 0 ? 0 : i.top;
    }

    /**
     * A stored instance counts as absent whenever menu.getPoint() is 0 or below.
     */
    private static ChatPanel currentInstance() {
        return Game.engine.menu.getPoint() > 0 ? bodyImage : null;
    }

    private static int getLeft(ChatPanel i) {
        return Game.engine.menu.getPoint() < 0 ? 0 : i.left;
    }

    private static int getHeight(ChatPanel i) {
        return Clock.getStage() > 0 ? 0 : i.height;
    }

    public final void layout() {
        // The ids passed here must match the cases in onMessage.
        buttons = new PushButton(Game.engine.widgets.sendLabel(), this, 8000, 1, Game.engine.menu.screenHeight() - Game.engine.menu.buttonHeight() + 1);
        secondButton = new PushButton(Accessor.getNow(), this, 8001, Clock.getScreenWidth() - 70, Game.engine.menu.screenHeight() - Game.engine.menu.buttonHeight() + 1);
        extraButton = null;
        // The panel is 28 wider and 26 taller than the field, and its top sits 18 above the field.
        width = Game.engine.widgets.getWidth(Accessor.getInputField(this)) + 28;
        height = Game.engine.clock.getHeight(Accessor.getInputField(this)) + 26;
        // left is computed before the 320 cap below is applied to width.
        left = Clock.getScreenWidth() / 2 - getWidth(this) / 2;
        top = Game.engine.widgets.getY(Accessor.getInputField(this)) - 18;
        if (getWidth(this) > 320)
            width = 320;
        Game.engine.menu.getLeftButton(this).codeTable = getLeft(this);
        // Right-aligns the right button's 68-wide slot; left 20 and width 200 give 152.
        Game.engine.menu.getRightButton(this).codeTable = (getLeft(this) + getWidth(this)) - 68;
        // On touch screens the field moves up 5 and the panel grows 20 upward and 30 in height.
        // The two 68-wide buttons are then centred with a 10-pixel gap, which on a 240-wide screen
        // gives 47 and 125, and both sit 30 above the bottom.
        if (Game.engine.clock.hasTouch()) {
            InputField input;
            (input = Accessor.getInputField(this)).y = Game.engine.widgets.getY(input) - 5;
            top = getTop(this) - 20;
            height = getHeight(this) + 30;
            Game.engine.menu.getLeftButton(this).codeTable = Clock.getScreenWidth() / 2 - 68 - 5;
            Game.engine.menu.getRightButton(this).codeTable = Clock.getScreenWidth() / 2 + 5;
            Game.engine.menu.getLeftButton(this).bodyImage = Game.engine.menu.screenHeight() - 30;
            Game.engine.menu.getRightButton(this).bodyImage = Game.engine.menu.screenHeight() - 30;
        }
    }

    public final void setState(int i) {
        if (Accessor.isEnabled(this))
            Accessor.setIndex(Accessor.getInputField(this), i);
        // The right button's tick is set to Clock.getTick() while the field is empty, and to
        // Accessor.getNow() once it holds text.
        if (Game.engine.graphics.matches(Game.engine.menu.getText(Accessor.getInputField(this)), Game.engine.clock.emptyText()))
            Game.engine.menu.getRightButton(this).tick = Clock.getTick();
        else
            Game.engine.menu.getRightButton(this).tick = Accessor.getNow();
    }

    public final void setState(int i, Screen screen, String s) {
        Game.engine.menu.getRightButton(this).tick = Clock.getTick();
        angleTable = s;
        Accessor.setIndex(Accessor.getInputField(this), i);
        // listener and lastDelta are recorded only when the field holds text and
        // TextUtils.getNext() is null. angleTable and the index are set in every case.
        if (!Game.engine.graphics.matches(Game.engine.menu.getText(Accessor.getInputField(this)), Game.engine.clock.emptyText()) && Game.TextUtils.getNext() == null) {
            listener = screen;
            lastDelta = true;
        }
    }

    @Override
    public final void onMessage(int i, Object obj) {
        switch(i) {
        case 8000: 
            Game.engine.widgets.onClick();
            long l;
            // presses closer together than one second are ignored
            if (Game.engine.widgets.getScreen(this) != null && ((l = Game.engine.clock.getTime()) - (Accessor.getPhase() > 0 ? 0L : speed) >= 1000L)) {
                speed = l;
                Game.TextUtils.submit(Game.engine.widgets.getScreen(this), Game.engine.menu.getText(Accessor.getInputField(this)), Game.engine.menu.getName(this));
                Game.engine.menu.setText(Accessor.getInputField(this), Game.engine.clock.emptyText());
                Game.engine.menu.getRightButton(this).tick = Clock.getTick();
            }
            break;

        case 8001: 
            Game.engine.widgets.onClick();
            // Clears lastDelta and updates the screen only when the field is already empty. The
            // delete below runs in either case.
            if (Game.engine.graphics.matches(Game.engine.menu.getText(Accessor.getInputField(this)), Game.engine.clock.emptyText())) {
                lastDelta = false;
                Screen screen = Game.engine.widgets.getScreen(this);
                if (screen != null && Game.engine.graphics.getLevel() >= 0)
                    screen.update();
            }
            Game.engine.keyboard.deleteLast(Accessor.getInputField(this));
            break;
        }
    }

    public final void paint(Painter painter) {
        // Nothing is drawn while the panel is disabled or the clock mode is 3 or 5.
        if (Accessor.isEnabled(this) && Game.engine.clock.getMode() != 5 && Game.engine.clock.getMode() != 3) {
            Clock.paintBar(painter, getLeft(this), getTop(this), getWidth(this), getHeight(this), -1, true);
            BitmapFont font = Game.engine.keyboard.getFont();
            String s = Game.TextUtils.toText(Accessor.append(Accessor.append(new StringBuilder(), Accessor.getPrefix(this)), Game.engine.menu.getName(this)));
            int i1 = Game.engine.clock.getX(Accessor.getInputField(this));
            int i2 = Game.engine.widgets.getY(Accessor.getInputField(this));
            // Vertical gap between the caption baseline offset and the field: 17 on touch screens,
            // 12 otherwise.
            int i3;
            if (Game.engine.clock.hasTouch())
                i3 = 17;
            else
                i3 = 12;
            Game.engine.widgets.drawText(font, painter, s, i1, i2 - i3, 0);
            Game.engine.graphics.drawButtons(painter, Game.engine.menu.getLeftButton(this), Game.TextUtils.getLabel(this), Game.engine.menu.getRightButton(this));
            Accessor.renderTo(Accessor.getInputField(this), painter);
        }
    }

    public final void setText(String s) {
        Game.engine.menu.getRightButton(this).tick = Clock.getTick();
        angleTable = s;
        // lastDelta is set, and the field gets focus on touch screens, only when
        // TextUtils.getNext() is null.
        if (Game.TextUtils.getNext() == null) {
            lastDelta = true;
            if (Game.engine.clock.hasTouch())
                Game.engine.widgets.focus(Accessor.getInputField(this));
        }
    }

    public final void update() {
        if (Accessor.isEnabled(this)) {
            // In clock modes 3 and 5 polling is skipped, but the confirm check below still runs.
            if (Game.engine.clock.getMode() != 5 && Game.engine.clock.getMode() != 3)
                Accessor.poll(Accessor.getInputField(this));
            // Runs the same submit-and-clear steps as case 8000, with no time gap and no screen
            // null check, and clears the field's dirty flag first.
            if (Game.engine.keyboard.isConfirmed(Accessor.getInputField(this))) {
                Accessor.getInputField(this).dirty = false;
                Game.TextUtils.submit(Game.engine.widgets.getScreen(this), Game.engine.menu.getText(Accessor.getInputField(this)), Game.engine.menu.getName(this));
                Game.engine.menu.setText(Accessor.getInputField(this), Game.engine.clock.emptyText());
                Game.engine.menu.getRightButton(this).tick = Clock.getTick();
            }
        }
    }
}
