/*
 * Handles commands on a text box. A confirm command passes the box's text and its owning input
 * field to Assets.saveRecord. Every command then returns to the main displayable, may turn
 * full-screen mode on, and marks the owner dirty.
 */
package game.sprite;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import main.Accessor;
import main.Assets;
import game.sprite.ClientStrings;
import app.core.Screens;
import app.core.TextUtil;
import main.Flags;
import main.MainCanvas;
import main.Options;

final class SaveCommandListener implements CommandListener
{
    private InputField inputField;

    private final TextBox box;

    SaveCommandListener(InputField inputField, TextBox box)
    {
        this.inputField = inputField;
        this.box = box;
    }

    private static InputField getOwner(SaveCommandListener listener)
    {
        InputField inputField;
        // The stored field is returned only while the string count is positive; otherwise the
        // result is null.
        if (ClientStrings.getCount() > 0)
        {
            inputField = listener.inputField;
        }
        else
        {
            inputField = null;
        }
        return inputField;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        String label;
        // When the flag is not positive, the label stays null and is compared as null.
        if (Flags.getValue() > 0)
        {
            label = command.getLabel();
        }
        else
        {
            label = null;
        }
        // The confirm command hands the entered text to the owner
        if (TextUtil.sameText(label, Accessor.getOkLabel()))
        {
            InputField inputField = getOwner(this);
            TextBox box;
            // When the level is not positive, both the box and the text stay null, so null text is
            // saved.
            if (Assets.getLevel() > 0)
            {
                box = this.box;
            }
            else
            {
                box = null;
            }
            String text;
            if (Assets.getLevel() > 0)
            {
                text = box.getString();
            }
            else
            {
                text = null;
            }
            Assets.saveRecord(inputField, text);
        }
        // This runs for every command, not only the confirm one.
        Accessor.setCurrent(ClientStrings.getMainDisplayable());
        MainCanvas canvas = Screens.getCanvas();
        // Full-screen mode is turned on only when the mode is zero or below.
        if (Options.getMode() <= 0)
        {
            canvas.setFullScreenMode(true);
        }
        getOwner(this).dirty = true;
    }
}
