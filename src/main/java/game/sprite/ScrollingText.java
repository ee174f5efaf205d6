/*
 * Shows a prompt box with one line of text and a countdown in whole seconds. setText must run
 * first: it stores the text, the two buttons and their images, the start time and the starting
 * count. update positions the box from Clock.getTime() and puts the icon slot beside it. It also
 * lowers the count once each 1000 ms and clears Screen.getInstance().text when the count reaches
 * 0. draw paints the box and wrapped text, then either a text line with the count (no touch) or
 * the icon slot with the number under it (touch).
 */
package game.sprite;

import engine.Ui;
import engine.core.Device;
import engine.core.Images;
import engine.core.Progress;
import engine.core.Renderer;
import engine.core.Screen;
import javax.microedition.lcdui.Image;
import main.Accessor;
import main.Assets;
import main.Clock;
import main.Session;

/**
 * 带倒计时的文本提示框。
 */
public final class ScrollingText implements ButtonListener {

    /** 提示框宽度 */
    private int angleTable = 120;

    /**
     * Assigned in setText; update moves the slot returned by Clock.getIconSlot(this) to the left
     * of the box.
     */
    public PushButton ICON_SLOT_OPEN;

    /**
     * Assigned in setText, which gives it the same normal and selected images and the same size as
     * the icon slot.
     */
    private PushButton fontStyle;

    /** 要显示的文本 */
    private String[] texts;

    /** 文本X坐标 */
    private int enabled;

    /** 文本Y坐标 */
    private int dirty;

    /** 提示框高度 */
    private int codeTable;

    /** 上次倒计时的时间，单位：毫秒 */
    private long label;

    /** 剩余秒数 */
    private int bodyImage;

    /** 当前时间，单位：毫秒 */
    private long speed;

    /**
     * Each accessor below returns its field only while its global check holds, and otherwise
     * returns 0, 0L or null.
     */
    private static PushButton getFontStyle(ScrollingText self) {
        PushButton style;
        if (Device.getMode() > 0) {
            style = self.fontStyle;
        } else {
            style = null;
        }
        return style;
    }

    private static int getDirty(ScrollingText self) {
        int value;
        if (Session.getValue() >= 0) {
            value = self.dirty;
        } else {
            value = 0;
        }
        return value;
    }

    private static int getEnabled(ScrollingText self) {
        int value;
        if (Clock.tick() <= 0) {
            value = self.enabled;
        } else {
            value = 0;
        }
        return value;
    }

    private static long getSpeed(ScrollingText self) {
        long value;
        if (Accessor.getElapsed() <= 0) {
            value = self.speed;
        } else {
            value = 0L;
        }
        return value;
    }

    private static long getLabel(ScrollingText self) {
        long value;
        if (Clock.tick() <= 0) {
            value = self.label;
        } else {
            value = 0L;
        }
        return value;
    }

    private static int getBodyImage(ScrollingText self) {
        int value;
        if (Device.getMode() >= 0) {
            value = self.bodyImage;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns 0 unless Screen.getPhase() is negative, so buttons sized through it can get zero
     * width; imageHeight works the same way.
     */
    private static int imageWidth(Image image) {
        int width;
        if (Screen.getPhase() < 0) {
            width = Painter.imageWidthOf(image);
        } else {
            width = 0;
        }
        return width;
    }

    private static short[] getLastDelta() {
        short[] data;
        if (Renderer.getLevel() > 0) {
            data = lastDelta;
        } else {
            data = null;
        }
        return data;
    }

    private static int getCodeTable(ScrollingText self) {
        int value;
        if (Renderer.getLevel() >= 0) {
            value = self.codeTable;
        } else {
            value = 0;
        }
        return value;
    }

    private static int imageHeight(Image image) {
        int height;
        if (Screen.getPhase() < 0) {
            height = Painter.imageHeightOf(image);
        } else {
            height = 0;
        }
        return height;
    }

    private static String[] getTexts(ScrollingText self) {
        String[] lines;
        if (Screen.getPhase() < 0) {
            lines = self.texts;
        } else {
            lines = null;
        }
        return lines;
    }

    private static int getAngleTable(ScrollingText self) {
        int value;
        if (Accessor.getElapsed() <= 0) {
            value = self.angleTable;
        } else {
            value = 0;
        }
        return value;
    }

    public final void draw(Painter painter) {
        // Without touch the box is drawn 10 pixels taller than codeTable, which leaves room for
        // the countdown line at its bottom edge, e.g. 29 + 10 = 39.
        Label.drawBox(painter, getEnabled(this), getDirty(this), getAngleTable(this), getCodeTable(this) + (Device.hasTouch() ? 0 : 10), 16777215, false);
        if (getTexts(this) != null) {
            String message = getTexts(this)[0];
            int left = getEnabled(this);
            int top = getDirty(this);
            int halfHeight = getCodeTable(this) / 2;
            int offset;
            if (Device.hasTouch()) {
                offset = 4;
            } else {
                offset = 6;
            }
            // Text starts 5 pixels inside the box and wraps to width minus 10; y is top plus half
            // the height less the offset, e.g. 45 + 29/2 - 6 = 53.
            Screen.drawWrapped(painter, message, left + 5, top + halfHeight - offset, getAngleTable(this) - 10, getCodeTable(this), Screen.getColor());

            if (!Device.hasTouch()) {
                if (Ui.isActive()) {
                    BitmapFont font = Renderer.getFont();
                    StringBuilder builder = new StringBuilder();
                    String prefix;
                    if (Progress.getStage() > 0) {
                        prefix = Strings2.text01;
                    } else {
                        prefix = null;
                    }
                    // The line is the prefix (null if the stage check fails), then the remaining
                    // seconds, then decoded text, wrapped by Ui.wrap.
                    String line = Ui.wrap(Accessor.append(Device.appendInt(Accessor.append(builder, prefix), getBodyImage(this)), Device.decode(getLastDelta(), 13, 1, 2148)));
                    int textLeft = getEnabled(this);
                    // x is the box's horizontal midpoint and y its bottom edge, e.g. 115 + 120/2 =
                    // 175 and 45 + 29 = 74.
                    Screen.drawText(font, painter, line, getAngleTable(this) / 2 + textLeft, getDirty(this) + getCodeTable(this), 2);
                } else {
                    BitmapFont font = Renderer.getFont();
                    StringBuilder builder = new StringBuilder();
                    String prefix;
                    if (Screen.getPhase() < 0) {
                        prefix = Strings2.text45;
                    } else {
                        prefix = null;
                    }
                    String line = Ui.wrap(Accessor.append(Device.appendInt(Accessor.append(builder, prefix), getBodyImage(this)), Screen.decodeText(getLastDelta(), 14, 1, 442)));
                    int textLeft = getEnabled(this);
                    Screen.drawText(font, painter, line, getAngleTable(this) / 2 + textLeft, getDirty(this) + getCodeTable(this), 2);
                }
            } else {
                // With touch the icon slot is drawn and the seconds number goes 5 pixels below it,
                // at the slot's horizontal midpoint.
                Ui.draw(Clock.getIconSlot(this), painter);
                BitmapFont font = Screen.getDigitFont();
                int seconds = getBodyImage(this);
                int buttonLeft = Ui.getX(Clock.getIconSlot(this));
                Renderer.drawLabel(font, painter, Clock.numberText(seconds), buttonLeft + Ui.getWidth(Clock.getIconSlot(this)) / 2, Device.getY(Clock.getIconSlot(this)) + Screen.getHeight(Clock.getIconSlot(this)) + 5, 2, Clock.getDrawMode());
            }
        }
    }

    public final void update() {
        if (getTexts(this) != null) {
            // The box sits 5 pixels left of Clock.getTime() at y 45; with time 240 and width 120,
            // x = 240 - 5 - 120 = 115.
            enabled = Clock.getTime() - 5 - getAngleTable(this);
            dirty = 45;
            // Once the time exceeds 325 the box moves to y 5 and 55 pixels left, e.g. time 400
            // gives x = 400 - 55 - 120 = 225.
            if (Clock.getTime() - 50 > getAngleTable(this) + 155) {
                enabled = Clock.getTime() - 55 - getAngleTable(this);
                dirty = 5;
            }
            // The icon slot is placed 35 pixels left of the box at the same y, e.g. x 115 gives
            // 80.
            Clock.getIconSlot(this).codeTable = getEnabled(this) - 35;
            Clock.getIconSlot(this).bodyImage = getDirty(this);
            speed = Device.now();
            Accessor.appendLong(new StringBuilder(Device.decode(getLastDelta(), 0, 13, 2344)), getSpeed(this) - getLabel(this));
            Screen.invalidate();
            // 每过一秒倒计时减一
            if (getSpeed(this) - getLabel(this) >= 1000L) {
                // The reference time resets to now, so the next second is counted from this update
                // call.
                label = Device.now();
                bodyImage = getBodyImage(this) - 1;
            }
            // Ends the prompt by clearing the screen's text when the count is exactly 0.
            if (getBodyImage(this) == 0) {
                Screen.getInstance().text = null;
            }
        }
    }

    @Override
    public final void onMessage(int value, Object data) {
    }

    /**
     * Passed to Device.decode and Screen.decodeText, with different start arguments in update and
     * draw.
     */
    private static final short[] lastDelta = {
            2379, 2397, 2394, 2394, 2312, 2309, 2312, 2372, 2377, 2395, 2396, 2325, 2312, 2125, 403,
    };

    public final void setText(String text, PushButton iconSlotOpen, PushButton style) {
        texts = new String[]{text};
        // A fixed box height of 29; the width stays at its initial 120.
        codeTable = 29;
        ICON_SLOT_OPEN = iconSlotOpen;
        fontStyle = style;
        // The chained assignment gives the icon slot and the style button the same normal image,
        // and the next line does the same for the selected image.
        Clock.getIconSlot(this).image = getFontStyle(this).image = Images.getNormalImage();
        Clock.getIconSlot(this).altImage = getFontStyle(this).altImage = Device.getSelectedImage();
        // Both buttons are sized from iconSlotOpen's image, including the style button.
        Clock.getIconSlot(this).width = imageWidth(Renderer.imageOf(iconSlotOpen));
        getFontStyle(this).width = imageWidth(Renderer.imageOf(iconSlotOpen));
        Clock.getIconSlot(this).height = imageHeight(Renderer.imageOf(iconSlotOpen));
        getFontStyle(this).height = imageHeight(Renderer.imageOf(iconSlotOpen));
        label = Device.now();
        // The countdown is a third of the text width with a floor of 15 seconds, e.g. width 60
        // gives 20 and width 30 gives 10, raised to 15.
        bodyImage = Device.textWidth(getTexts(this)[0]) / 3;
        if (getBodyImage(this) < 15) {
            bodyImage = 15;
        }
        if (Renderer.getLevel() >= 0) {
            Assets.getPlaceholder();
        }
    }
}
