/*
 * Builds and drives a settings form for the game and loads stored settings at startup. getInstance
 * lazily creates a shared screen holding a multiple-choice group of five options, a text item and
 * seven text fields. The fields' initial text comes from number getters and stored strings.
 * restoreSettings refreshes the five checkboxes from stored flags and shows the form;
 * commandAction then either goes back to the home screen or writes every field and flag through
 * SettingsStore first. initialize, a static path that does not need the form, parses stored values
 * into GameSettings and, if a read or parse throws, writes defaults when GameState.check() is
 * positive. Most form and display calls go through small static helpers that act only when some
 * check() result meets the helper's condition.
 */
package game.sprite;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import app.TextUtils;
import game.engine.GameState;
import game.engine.GameUtils;
import game.engine.Navigator;
import game.engine.Numbers;
import game.engine.SettingsStore;
import main.GameMidlet;
import main.Labels;
import main.Storage;
import main.TextConverter;

/**
 * Implements CommandListener so the OK and cancel commands arrive in commandAction, but only once
 * the constructor has registered this object on the form.
 */
public final class SettingsScreen implements CommandListener {

    // Encoded text; every label and settings key is read from here through the decode helpers.
    private static final short[] codeTable = {2474, 2476, 5960, 2484, 2317, 2361, 2360, 2339, 595, 623, 626, 551, 791, 7338, 626, 2393, 2408, 2415, 2337, 2065, 6060, 2420, 1375, 1396, 1395, 1340, 1036, 7089, 1385, 529, 548, 552, 569, 617, 522, 545, 7400, 560, 617, 523, 7312, 1297, 1286, 1301, 1301, 1395, 1090, 7166, 1318, 1395, 1336, 1339, 1338, 1395, 1090, 7060, 1395, 1336, 1465, 1318, 2234, 2221, 2238, 2238, 2264, 2536, 5717, 2189, 2264, 2235, 2192, 5681, 2264, 2219, 5673, 2264, 2261, 2264, 2536, 5710, 2220, 2264, 2228, 2104, 2264, 2248, 2264, 2188, 2192, 2068, 2264, 2187, 5701, 2264, 2204, 5651, 2198, 2207, 2264, 2234, 2221, 2238, 2238, 769, 793, 873, 794, 761, 873, 793, 801, 7596, 883, 873, 393, 395, 482, 401, 114, 482, 402, 426, 7975, 504, 482, 481, 505, 393, 185, 8046, 393, 509, 8004, 403, 393, 284, 286, 375, 71, 8081, 375, 259, 8123, 365, 375, 2408, 6143, 2383, 2310, 2402, 2387, 2376, 2369, 2310, 2405, 2382, 2375, 2386, 2332, 2310, 2835, 2823, 2822, 2845, 2833, 2842, 2835, 2822, 2628, 2680, 2687, 2801, 2660, 2608, 2651, 2680, 2681, 2608, 2816, 5335, 2608, 2816, 5367, 2608, 2627, 5368, 2643, 2608, 2653, 5296, 2654, 2648, 2602, 2608, 1327, 1338, 1323, 1295, 1296, 1288, 1306, 1293, 1328, 1322, 1323, 2809, 5212, 2798, 2733, 2972, 5204, 2733, 2972, 2668, 2787, 2789, 2733, 2725, 2733, 2748, 2749, 2749, 2733, 2736, 2733, 2748, 2733, 2794, 2788, 2671, 2804, 2733, 2724, 2743, 2733, 488, 504, 477, 471, 1251, 1311, 1242, 2654, 5361, 2671, 510, 486, 501, 478, 471, 452, 1886, 1859, 1872, 1915, 1906, 1889, 2968, 2944, 2944, 2997, 2980, 1851, 1830, 1830, 1811, 1794, 940, 958, 946, 1193, 2775, 2763, 2774, 2759, 2754, 2774, 449, 2816, 2833, 2838, 2844, 2841, 2829, 3320, 3177, 3170, 3173, 3182, 3179, 3199, 1104, 764, 745, 741, 756, 731, 750, 747, 739, 739, 749, 746, 739, 1305, 709, 720, 705, 705, 724, 729, 734, 3143, 1444, 1457, 1440, 1412, 1435, 1411, 1425, 1414, 1467, 1441, 1440, 3069, 3053, 3016, 3010, 1048, 1036, 1037, 1046, 1050, 1041, 1048, 1037, 2862, 2866, 2863, 2878, 2875, 2863, 2618, 1928, 1945, 1950, 1940, 1937, 1925, 2097, 3020, 3015, 3008, 3019, 3022, 3034, 2604, 2939, 2926, 2914, 2931, 2908, 2921, 2924, 2916, 2916, 2922, 2925, 2916, 2174, 1152, 1173, 1156, 1156, 1169, 1180, 1179, 2656, 651, 670, 655, 683, 692, 684, 702, 681, 660, 654, 655, 357, 937, 953, 924, 918, 3159, 3158, 3158, 1964, 1982, 1970, 602, 1200, 1192, 1211, 1168, 1177, 1162, 1239, 2307, 2334, 2317, 2342, 2351, 2364, 1242, 2525, 2501, 2501, 2544, 2529, 612, 2457, 2436, 2436, 2481, 2464, 1527, 514, 538, 521, 546, 555, 568, 1065, 1076, 1063, 1036, 1029, 1046, 897, 921, 921, 940, 957, 1810, 1807, 1807, 1850, 1835, 2625, 2645, 2644, 2639, 2627, 2632, 2625, 2644, 3003, 2990, 3007, 2971, 2948, 2972, 2958, 2969, 2980, 3006, 3007, 2908, 2892, 2921, 2915, 1716, 1704, 1717, 1700, 1697, 1717, 719, 2114, 2131, 2132, 2142, 2139, 2127, 491, 1474, 1481, 1486, 1477, 1472, 1492, 3090, 2303, 2282, 2278, 2295, 2264, 2285, 2280, 2272, 2272, 2286, 2281, 2272, 1560, 2921, 2940, 2925, 2925, 2936, 2933, 2930, 665, 90, 425, 362, 294, 250, 319, 363, 777, 7570, 812, 869, 801, 7594, 869, 809, 812, 7554, 816, 873, 869, 787, 816, 812, 869, 809, 951, 811, 802, 869, 814, 812, 7558, 808, 869, 817, 823, 804, 869, 809, 7652, 812, 868, 1975, 1137, 2765, 3133, 853};

    /**
     * Static although the constructor creates it, so each newly built SettingsScreen replaces it
     * and getChoiceGroup hands out whichever group was built last.
     */
    private static ChoiceGroup choiceGroup;
    /**
     * Built during field initialisation, before the constructor body runs, so the constructor can
     * append items straight away; its title is the first slice of codeTable.
     */
    private Form form = new Form(TextUtils.decode(getCodeTable(), 0, 4, 2532));
    private TextField firstNumberField;
    private TextField secondNumberField;
    private Command cancelCommand;
    private Command okCommand;
    /**
     * Holds the screen built by getInstance; reads go through peekInstance rather than this field
     * directly.
     */
    private static SettingsScreen instance;
    private TextField thirdNumberField;
    private TextField fourthNumberField;
    private TextField firstTextField;
    private TextField secondTextField;
    private TextField numericTextField;

    /**
     * Appends items in display order: the choice group, a text item, the seven text fields, then
     * the two commands. The order of the appendItem calls is the order the user sees.
     */
    private SettingsScreen() {
        // The second and third decode arguments step through codeTable without gaps: 0 and 4, then
        // 4 and 4, then 8 and 7, then 15 and 7. Each call starts where the previous count ended,
        // and the run continues through initialize and commandAction.
        String string = TextUtils.decode(getCodeTable(), 4, 4, 2380);
        String string2 = Labels.decode(getCodeTable(), 8, 7, 519);
        String string3 = SettingsStore.decode(getCodeTable(), 15, 7, 2305);
        String string4 = SettingsStore.decode(getCodeTable(), 22, 7, 1308);
        String string5 = Navigator.decode(getCodeTable(), 29, 12, 585);
        String string6 = TextConverter.decode(getCodeTable(), 41, 19, 1363);
        // All five entries are null, so the choices show text only; the array must be as long as
        // the five strings or the ChoiceGroup constructor throws IllegalArgumentException.
        Image[] imageArray = new Image[5];
        // Type 2 is Choice.MULTIPLE, so each option is an independent checkbox; indices 0 to 4
        // here are the same indices restoreSettings and commandAction use.
        choiceGroup = new ChoiceGroup(string, 2, new String[]{string2, string3, string4, string5, string6}, imageArray);
        appendItem(getForm(this), getChoiceGroup());
        appendItem(getForm(this), new StringItem(null, Navigator.decode(getCodeTable(), 60, 43, 2296)));
        // Constraint 0 is TextField.ANY with a 9999-character limit. The start text is set only
        // here, from the converted number, because restoreSettings never touches the text fields.
        firstNumberField = new TextField(TextUtils.decode(getCodeTable(), 103, 11, 841),
                TextConverter.toText(TextUtils.getFirstNumber()), 9999, 0);
        appendItem(getForm(this), getFirstNumberField(this));
        secondNumberField = new TextField(Labels.decode(getCodeTable(), 114, 11, 450),
                TextConverter.toText(GameUtils.getSecondNumber()), 9999, 0);
        appendItem(getForm(this), getSecondNumberField(this));
        thirdNumberField = new TextField(Storage.decode(getCodeTable(), 125, 10, 425),
                TextConverter.toText(GameState.getThirdNumber()), 9999, 0);
        appendItem(getForm(this), getThirdNumberField(this));
        fourthNumberField = new TextField(TextUtils.decode(getCodeTable(), 135, 10, 343),
                TextConverter.toText(Storage.getFourthNumber()), 9999, 0);
        appendItem(getForm(this), getFourthNumberField(this));
        // The two free-text fields take their start text straight from Storage.read under their
        // own keys rather than from a numeric getter.
        firstTextField = new TextField(Navigator.decode(getCodeTable(), 145, 15, 2342),
                Storage.read(SettingsStore.decode(getCodeTable(), 160, 8, 2930)), 9999, 0);
        appendItem(getForm(this), getFirstTextField(this));
        secondTextField = new TextField(TextUtils.decode(getCodeTable(), 168, 26, 2576),
                Storage.read(Numbers.decode(getCodeTable(), 194, 11, 1375)), 9999, 0);
        appendItem(getForm(this), getSecondTextField(this));
        // Constraint 2 is TextField.NUMERIC, making this the only digits-only field. The stored
        // start text must satisfy that constraint or the constructor throws
        // IllegalArgumentException. An empty string is still allowed and can reach commandAction.
        numericTextField = new TextField(Labels.decode(getCodeTable(), 205, 30, 2701),
                Storage.read(SettingsStore.decode(getCodeTable(), 235, 4, 412)), 9999, 2);
        appendItem(getForm(this), getNumericTextField(this));
        // Type 4 is Command.OK and the next command's type 3 is Command.CANCEL, both with priority
        // 1; commandAction tells them apart by reference against these fields, not by type.
        okCommand = new Command(Storage.decode(getCodeTable(), 239, 3, 1199), 4, 1);
        addCommand(getForm(this), getOkCommand(this));
        cancelCommand = new Command(GameState.decode(getCodeTable(), 242, 3, 2582), 3, 1);
        addCommand(getForm(this), getCancelCommand(this));
        Form commandForm = getForm(this);
        // The listener is registered only when Numbers.check() is negative; otherwise the commands
        // still appear but this form never calls commandAction.
        if (Numbers.check() < 0) {
            commandForm.setCommandListener(this);
        }
    }

    /**
     * Syncs the five checkboxes with the stored flags each time it is called; the text fields keep
     * whatever they held from construction or the last edit.
     */
    public final void restoreSettings() {
        setSelected(getChoiceGroup(), 0, GameUtils.isFirstOptionOn());
        setSelected(getChoiceGroup(), 1, TextUtils.isSecondOptionOn());
        setSelected(getChoiceGroup(), 2, Storage.isThirdOptionOn());
        setSelected(getChoiceGroup(), 3, GameState.isFourthOptionOn());
        setSelected(getChoiceGroup(), 4, GameState.isFifthOptionOn());
        // Done last so the form appears already carrying the refreshed selections.
        setCurrent(getDisplay(GameState.getMidlet()), getForm(this));
    }

    /**
     * A new screen is built whenever peekInstance yields null, and the value returned comes from a
     * second peekInstance call rather than from the new object itself.
     */
    public static SettingsScreen getInstance() {
        if (peekInstance() == null) {
            instance = new SettingsScreen();
        }
        return peekInstance();
    }

    /**
     * The displayable argument and any other command are ignored; only the two commands created in
     * the constructor change the screen.
     */
    public final void commandAction(Command command, Displayable displayable) {
        if (command == getCancelCommand(this)) {
            setCurrent(getDisplay(GameState.getMidlet()), Navigator.getHomeScreen());
        } else if (command == getOkCommand(this)) {
            // Each write runs immediately in field order. If one throws, the values written before
            // it stay stored and the later ones are skipped.
            try {
                // Each text value passes through TextConverter.clean before storage; readText
                // yields null instead of the field's text when GameUtils.check() is negative.
                SettingsStore.write(Storage.decode(getCodeTable(), 427, 6, 586),
                        TextConverter.clean(readText(getFirstNumberField(this))));
                SettingsStore.write(Navigator.decode(getCodeTable(), 433, 6, 1124),
                        TextConverter.clean(readText(getSecondNumberField(this))));
                SettingsStore.write(SettingsStore.decode(getCodeTable(), 439, 5, 969),
                        TextConverter.clean(readText(getThirdNumberField(this))));
                SettingsStore.write(Labels.decode(getCodeTable(), 444, 5, 1887),
                        TextConverter.clean(readText(getFourthNumberField(this))));
                SettingsStore.write(Navigator.decode(getCodeTable(), 449, 8, 2592),
                        TextConverter.clean(readText(getFirstTextField(this))));
                SettingsStore.write(SettingsStore.decode(getCodeTable(), 457, 11, 3019),
                        TextConverter.clean(readText(getSecondTextField(this))));
                SettingsStore.write(Storage.decode(getCodeTable(), 468, 4, 2856),
                        TextConverter.clean(readText(getNumericTextField(this))));
                // Each checkbox is stored under its own key as one of two single-character
                // strings, chosen by whether its index, 0 to 4, is selected. Index 0 here is the
                // same checkbox restoreSettings sets from isFirstOptionOn.
                String string = Storage.decode(getCodeTable(), 472, 6, 1728);
                String string2 = isSelected(getChoiceGroup(), 0) ? TextConverter.decode(getCodeTable(), 478, 1, 766) : Labels.decode(getCodeTable(), 556, 1, 1927);
                SettingsStore.write(string, string2);
                String string3 = Labels.decode(getCodeTable(), 479, 6, 2106);
                String string4 = isSelected(getChoiceGroup(), 1) ? Navigator.decode(getCodeTable(), 485, 1, 474) : GameState.decode(getCodeTable(), 557, 1, 1089);
                SettingsStore.write(string3, string4);
                String string5 = GameState.decode(getCodeTable(), 486, 6, 1441);
                String string6 = isSelected(getChoiceGroup(), 2) ? GameState.decode(getCodeTable(), 492, 1, 3107) : Numbers.decode(getCodeTable(), 558, 1, 2813);
                SettingsStore.write(string5, string6);
                String string7 = Navigator.decode(getCodeTable(), 493, 12, 2183);
                String string8 = isSelected(getChoiceGroup(), 3) ? Navigator.decode(getCodeTable(), 505, 1, 1577) : Labels.decode(getCodeTable(), 559, 1, 3085);
                SettingsStore.write(string7, string8);
                String string9 = Navigator.decode(getCodeTable(), 506, 7, 2841);
                String string10 = isSelected(getChoiceGroup(), 4) ? TextConverter.decode(getCodeTable(), 513, 1, 680) : GameState.decode(getCodeTable(), 560, 1, 869);
                SettingsStore.write(string9, string10);
                // The home screen is made current on both the success and failure paths, so the
                // user leaves the form whether or not saving worked.
                setCurrent(getDisplay(GameState.getMidlet()), Navigator.getHomeScreen());
                GameUtils.showMessage(SettingsStore.decode(getCodeTable(), 514, 7, 330));
                return;
            } catch (Exception e) {
                setCurrent(getDisplay(GameState.getMidlet()), Navigator.getHomeScreen());
                GameUtils.showMessage(SettingsStore.decode(getCodeTable(), 521, 35, 837));
                return;
            }
        }
    }

    /**
     * Values are assigned one at a time. On a failure, the GameSettings fields set before the
     * throwing call keep their new values and the rest keep their old ones.
     */
    public static void initialize() {
        try {
            // Whatever Storage.read or Numbers.parse throws for any of these four numeric settings
            // sends control to the catch block.
            GameSettings.firstNumber = Numbers.parse(Storage.read(TextUtils.decode(getCodeTable(), 245, 6, 438)));
            GameSettings.secondNumber = Numbers.parse(Storage.read(Storage.decode(getCodeTable(), 251, 6, 1811)));
            GameSettings.thirdNumber = Numbers.parse(Storage.read(TextConverter.decode(getCodeTable(), 257, 5, 3024)));
            GameSettings.fourthNumber = Numbers.parse(Storage.read(SettingsStore.decode(getCodeTable(), 262, 5, 1910)));
            // Each boolean option is true when GameUtils.matches finds the stored string equal to
            // a one-character value from codeTable; six options are read this way, extraOption
            // first.
            GameSettings.extraOption = GameUtils.matches(Storage.read(Navigator.decode(getCodeTable(), 267, 3, 986)),
                    SettingsStore.decode(getCodeTable(), 270, 1, 1176));
            GameSettings.firstOption = GameUtils.matches(Storage.read(TextUtils.decode(getCodeTable(), 271, 6, 2723)),
                    GameState.decode(getCodeTable(), 277, 1, 496));
            GameSettings.secondOption = GameUtils.matches(Storage.read(TextUtils.decode(getCodeTable(), 278, 6, 2936)),
                    TextConverter.decode(getCodeTable(), 284, 1, 3273));
            GameSettings.thirdOption = GameUtils.matches(Storage.read(TextUtils.decode(getCodeTable(), 285, 6, 3082)),
                    GameState.decode(getCodeTable(), 291, 1, 1121));
            GameSettings.fourthOption = GameUtils.matches(Storage.read(TextUtils.decode(getCodeTable(), 292, 12, 644)),
                    Numbers.decode(getCodeTable(), 304, 1, 1320));
            GameSettings.fifthOption = GameUtils.matches(Storage.read(Storage.decode(getCodeTable(), 305, 7, 693)),
                    SettingsStore.decode(getCodeTable(), 312, 1, 3190));
            // These two calls keep no result; their effect here is that an exception from
            // Storage.read or Numbers.parse still sends control to the defaults path.
            Storage.read(TextUtils.decode(getCodeTable(), 313, 11, 1492));
            Numbers.parse(Storage.read(TextUtils.decode(getCodeTable(), 324, 4, 2953)));
            return;
        } catch (Exception e) {
            // Missing or unreadable values: write the defaults back.
            if (GameState.check() > 0) {
                // Thirteen key and value pairs are written, the first using
                // GameState.getDefaultValue and the rest strings from codeTable; the whole block
                // is skipped unless GameState.check() is positive.
                SettingsStore.write(Navigator.decode(getCodeTable(), 328, 8, 1145), GameState.getDefaultValue());
                SettingsStore.write(Numbers.decode(getCodeTable(), 336, 6, 2906), Navigator.decode(getCodeTable(), 342, 1, 2570));
                SettingsStore.write(GameState.decode(getCodeTable(), 343, 6, 2032), TextConverter.decode(getCodeTable(), 349, 1, 2049));
                SettingsStore.write(TextUtils.decode(getCodeTable(), 350, 6, 2991), Labels.decode(getCodeTable(), 356, 1, 2588));
                SettingsStore.write(TextUtils.decode(getCodeTable(), 357, 12, 2819), Labels.decode(getCodeTable(), 369, 1, 2126));
                SettingsStore.write(Storage.decode(getCodeTable(), 370, 7, 1264), Numbers.decode(getCodeTable(), 377, 1, 2640));
                SettingsStore.write(Labels.decode(getCodeTable(), 378, 11, 763), SettingsStore.decode(getCodeTable(), 389, 1, 341));
                SettingsStore.write(SettingsStore.decode(getCodeTable(), 390, 4, 989), Storage.decode(getCodeTable(), 394, 3, 3174));
                SettingsStore.write(GameState.decode(getCodeTable(), 397, 3, 2010), Navigator.decode(getCodeTable(), 400, 1, 619));
                SettingsStore.write(Storage.decode(getCodeTable(), 401, 6, 1272), Navigator.decode(getCodeTable(), 407, 1, 1255));
                SettingsStore.write(Numbers.decode(getCodeTable(), 408, 6, 2382), Labels.decode(getCodeTable(), 414, 1, 1258));
                SettingsStore.write(GameState.decode(getCodeTable(), 415, 5, 2453), TextUtils.decode(getCodeTable(), 420, 1, 596));
                SettingsStore.write(TextConverter.decode(getCodeTable(), 421, 5, 2516), Navigator.decode(getCodeTable(), 426, 1, 1479));
            }
            // Runs whether or not the defaults were written; GameSettings is not reloaded from
            // them within this call.
            Navigator.reset();
            return;
        }
    }

    // The accessors below only hand out their value while the matching guard check passes.
    private static String readText(TextField textField) {
        // Returns the field's current text, which may be empty, and callers hand it straight to
        // TextConverter.clean.
        if (GameUtils.check() >= 0) {
            return textField.getString();
        }
        return null;
    }

    /**
     * Every decode call in this class takes its table from here, so a non-positive
     * GameUtils.check() gives all of them null instead of the table.
     */
    private static short[] getCodeTable() {
        if (GameUtils.check() > 0) {
            return codeTable;
        }
        return null;
    }

    /**
     * Returns null whenever Storage.check() is non-negative, even if a screen was built, and
     * getInstance then builds another.
     */
    private static SettingsScreen peekInstance() {
        if (Storage.check() < 0) {
            return instance;
        }
        return null;
    }

    /**
     * Wraps Display.getDisplay, which returns the single Display belonging to the given MIDlet.
     */
    private static Display getDisplay(GameMidlet midlet) {
        if (SettingsStore.check() > 0) {
            return Display.getDisplay(midlet);
        }
        return null;
    }

    private static Form getForm(SettingsScreen settingsScreen) {
        if (GameUtils.check() >= 0) {
            return settingsScreen.form;
        }
        return null;
    }

    /**
     * The accessors use different conditions: some need a negative check, some a non-negative one,
     * some a positive one. Changing a condition changes when that field is handed out instead of
     * null.
     */
    private static TextField getFirstNumberField(SettingsScreen settingsScreen) {
        if (Numbers.check() < 0) {
            return settingsScreen.firstNumberField;
        }
        return null;
    }

    private static TextField getSecondNumberField(SettingsScreen settingsScreen) {
        if (TextConverter.check() < 0) {
            return settingsScreen.secondNumberField;
        }
        return null;
    }

    /**
     * commandAction compares the incoming command to this result by reference, so a null here
     * means cancel never matches.
     */
    private static Command getCancelCommand(SettingsScreen settingsScreen) {
        if (Labels.check() >= 0) {
            return settingsScreen.cancelCommand;
        }
        return null;
    }

    /**
     * Returns the static group, so it reflects the most recently constructed screen, not
     * necessarily the one passed around as this.
     */
    private static ChoiceGroup getChoiceGroup() {
        if (Labels.check() >= 0) {
            return choiceGroup;
        }
        return null;
    }

    private static Command getOkCommand(SettingsScreen settingsScreen) {
        if (SettingsStore.check() > 0) {
            return settingsScreen.okCommand;
        }
        return null;
    }

    private static TextField getFirstTextField(SettingsScreen settingsScreen) {
        if (GameUtils.check() > 0) {
            return settingsScreen.firstTextField;
        }
        return null;
    }

    private static TextField getSecondTextField(SettingsScreen settingsScreen) {
        if (Numbers.check() < 0) {
            return settingsScreen.secondTextField;
        }
        return null;
    }

    private static TextField getThirdNumberField(SettingsScreen settingsScreen) {
        if (GameState.check() > 0) {
            return settingsScreen.thirdNumberField;
        }
        return null;
    }

    private static TextField getFourthNumberField(SettingsScreen settingsScreen) {
        if (SettingsStore.check() >= 0) {
            return settingsScreen.fourthNumberField;
        }
        return null;
    }

    /**
     * Does nothing when the condition fails, so the form can lack a command without any error
     * being raised.
     */
    private static void addCommand(Form form, Command command) {
        if (GameState.check() >= 0) {
            form.addCommand(command);
        }
    }

    /**
     * Every screen change in this class passes through here; when the condition fails, whatever
     * screen is current stays up.
     */
    private static void setCurrent(Display display, Displayable d) {
        if (TextConverter.check() <= 0) {
            display.setCurrent(d);
        }
    }

    /**
     * On a MULTIPLE group setSelectedIndex changes only the given index, which is why
     * restoreSettings can set the five checkboxes one call at a time.
     */
    private static void setSelected(ChoiceGroup choiceGroup, int i, boolean selected) {
        if (SettingsStore.check() > 0) {
            choiceGroup.setSelectedIndex(i, selected);
        }
    }

    private static TextField getNumericTextField(SettingsScreen settingsScreen) {
        if (GameState.check() > 0) {
            return settingsScreen.numericTextField;
        }
        return null;
    }

    /**
     * Returns false when the condition fails, and commandAction then stores the unselected value
     * for that checkbox.
     */
    private static boolean isSelected(ChoiceGroup choiceGroup, int i) {
        if (GameState.check() > 0) {
            return choiceGroup.isSelected(i);
        }
        return false;
    }

    /**
     * Returns the index Form.append assigns, or 0 when the condition fails; the constructor
     * ignores the result either way.
     */
    private static int appendItem(Form form, Item item) {
        if (GameState.check() > 0) {
            return form.append(item);
        }
        return 0;
    }
}
