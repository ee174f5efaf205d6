/*
 * Keeps one node type that is shown as a two-line row in a list of at most 20 entries, and draws
 * that row. drawRecursive adds or moves a node in the shared menu list, matching entries by label
 * and pruning entries whose timer value has been reached along the way. updateElapsed refreshes
 * the private elapsed count, which getElapsed then feeds into the time text that render prints.
 * Every text fragment comes from getString calls that are given the offsets table, a start index,
 * a count and a key.
 */
package game.sprite;

public final class Node implements ButtonListener
{

    public int offsetY;
    public byte bodyImage;
    public byte codeTable;
    public String angleTable[];
    public String layout[];
    public String enabled;
    public int buttons;
    public int label;
    public int speed;
    public int lastDelta;
    public long timestamp;
    /**
     * Written only by updateElapsed and read only through getElapsed.
     */
    private int elapsed;
    /**
     * Each getString call reads a slice of this table by start index and count; for example, index
     * 9 with count 3 covers the entries at 9, 10 and 11.
     */
    private static final short[] offsets = new short[] {
        2764, 2714, 2807, 2783, 2761, 2761, 2779, 2781, 2783, 2103, 
        2103, 2103, 1835, 2363, 2355, 2833, 1513, 559, 2421, 1933, 
        1933, 1933
    };
    public static NodeList list;

    static 
    {
        // Built when the class loads, from the first nine table entries, so it depends on what
        // getOffsets returns at that moment.
        list = new NodeList(Game.MenuUtil.nodes.getString(getOffsets(), 0, 9, 2746));
    }

    public Node()
    {
    }

    /**
     * Scans the list by index; with no label match it adds the node at the end when i is -1,
     * otherwise at the front. With a match it replaces that entry, either at the front when flag
     * is set or at the same index.
     */
    public static void drawRecursive(Node node, int i, boolean flag)
    {
        int j = 0;
        Node listed;
        do
        {
            if(j >= Game.MenuUtil.painter.size(Game.MenuUtil.menu.getList()))
            {
                if(i == -1)
                {
                    Game.MenuUtil.nodes.add(Game.MenuUtil.menu.getList(), node);
                } else
                {
                    Game.MenuUtil.nodes.insert(Game.MenuUtil.menu.getList(), node, 0);
                }
                // the list holds at most 20 entries; drop the last one
                if(Game.MenuUtil.painter.size(Game.MenuUtil.menu.getList()) > 20)
                {
                    // Example: 20 entries, no match and i of -1 means the add makes 21, so the
                    // entry at index 20 is removed.
                    NodeList nodelist;
                    Game.MenuUtil.menu.removeAt(nodelist = Game.MenuUtil.menu.getList(), Game.MenuUtil.painter.size(nodelist) - 1);
                    return;
                }
                return;
            }
            listed = (Node)Game.MenuUtil.painter.get(Game.MenuUtil.menu.getList(), j);
            if(Game.MenuUtil.labels.getLabel(listed) == Game.MenuUtil.labels.getLabel(node))
            {
                break;
            }
            // An entry whose nonzero timer value equals its offsetY is dropped; j is not advanced
            // because the removal shifts the next entry into slot j.
            if(Game.MenuUtil.timer.getValue(listed) != 0 && Game.MenuUtil.nodes.getOffsetY(listed) == Game.MenuUtil.timer.getValue(listed))
            {
                Game.MenuUtil.nodes.remove(Game.MenuUtil.menu.getList(), listed);
                continue;
            }
            j++;
        } while(true);
        // Reached only on a label match; listed is the matched entry and j its index.
        Game.MenuUtil.nodes.remove(Game.MenuUtil.menu.getList(), listed);
        if(flag)
        {
            Game.MenuUtil.nodes.insert(Game.MenuUtil.menu.getList(), node, 0);
            return;
        } else
        {
            Game.MenuUtil.nodes.insert(Game.MenuUtil.menu.getList(), node, j);
            return;
        }
    }

    /**
     * Reports the stored elapsed value only when Text.getMode() is zero or more, and otherwise 0.
     */
    private static int getElapsed(Node node)
    {
        int j;
        if(main.Text.getMode() >= 0)
        {
            j = node.elapsed;
        } else
        {
            j = 0;
        }
        return j;
    }

    /**
     * Hands out the shared table only while the menu count is zero or less; otherwise it returns
     * null.
     */
    private static short[] getOffsets()
    {
        short result[];
        if(Game.MenuUtil.menu.getCount() > 0)
        {
            result = null;
        } else
        {
            result = offsets;
        }
        return result;
    }

    /**
     * A stored time of 0 leaves elapsed unchanged. Otherwise, with now() at 125000 and a stored
     * time of 100, elapsed becomes 125 - 100 = 25, and the int cast truncates it.
     */
    public final void updateElapsed()
    {
        if(Game.timestamp.getTime(this) != 0L)
        {
            elapsed = (int)(Game.MenuUtil.timer.now() / 1000L - Game.timestamp.getTime(this));
        }
    }

    @Override
    public final void onMessage(int j, Object obj)
    {
    }

    /**
     * Draws the row at (j, k): the first line at k+1 and the second at k+11, both indented by 3.
     */
    public final void render(Painter rowPainter, int j, int k)
    {
        // Font index 0, 1 or 2 selects a specific font; any other index keeps the base font.
        BitmapFont bitmapfont = Game.MenuUtil.timer.getBaseFont();
        if(Game.MenuUtil.timer.getFontIndex(this) == 0)
        {
            bitmapfont = main.Clock.getDefaultFont();
        } else
        if(Game.MenuUtil.timer.getFontIndex(this) == 1)
        {
            bitmapfont = main.Accessor.getBitmapFont();
        } else
        if(Game.MenuUtil.timer.getFontIndex(this) == 2)
        {
            bitmapfont = Game.MenuUtil.menu.getFont();
        }
        // The type checks are separate tests, so a type other than 0, 1 or 2 draws nothing.
        if(Game.MenuUtil.nodes.getType(this) == 0)
        {
            Game.MenuUtil.painter.paint(bitmapfont, rowPainter, Game.MenuUtil.painter.getText(this), j + 3, k + 1, 0);
            if(Game.MenuUtil.menu.getState(this) == 0)
            {
                BitmapFont painter = main.Clock.getPainter();
                StringBuilder stringbuilder = main.Accessor.append(new StringBuilder(), main.Clock.getLayout(this)[0]);
                String suffix;
                // A separator suffix is added only when the layout has more than one entry, so a
                // single-entry layout shows just its first string.
                if(main.Clock.getLayout(this).length > 1)
                {
                    suffix = main.Clock.getString(getOffsets(), 9, 3, 2073);
                } else
                {
                    suffix = Game.MenuUtil.timer.getEmptyString();
                }
                Game.MenuUtil.painter.paint(painter, rowPainter, Game.timestamp.format(main.Accessor.append(stringbuilder, suffix)), j + 3, k + 11, 0);
            } else
            {
                BitmapFont painter1 = Game.MenuUtil.timer.getAltFont();
                StringBuilder stringbuilder1 = main.Accessor.append(new StringBuilder(), main.Clock.getLayout(this)[0]);
                String suffix1;
                if(main.Clock.getLayout(this).length > 1)
                {
                    suffix1 = main.Accessor.getString(getOffsets(), 19, 3, 1955);
                } else
                {
                    suffix1 = Game.MenuUtil.timer.getEmptyString();
                }
                Game.MenuUtil.painter.paint(painter1, rowPainter, Game.timestamp.format(main.Accessor.append(stringbuilder1, suffix1)), j + 3, k + 11, 0);
            }
            // The elapsed-time text is drawn with mode 1 at the time template width plus j minus
            // 3, not at the left indent.
            Game.MenuUtil.painter.paint(main.Clock.getPainter(), rowPainter, Game.timestamp.format(main.Accessor.append(main.Accessor.append(main.Accessor.append(new StringBuilder(), Game.MenuUtil.nodes.formatTime(getElapsed(this))), Game.MenuUtil.nodes.getString(getOffsets(), 12, 1, 1803)), Game.MenuUtil.timer.getSuffix())), (Game.MenuUtil.timer.getWidth(Game.MenuUtil.nodes.getTimeTemplate()) + j) - 3, k + 1, 1);
        }
        if(Game.MenuUtil.nodes.getType(this) == 1)
        {
            // The first line joins the node's text with its offsetY and its timer value, with
            // fixed fragments placed between them.
            Game.MenuUtil.painter.paint(bitmapfont, rowPainter, Game.timestamp.format(main.Accessor.append(Game.MenuUtil.timer.append(main.Accessor.append(Game.MenuUtil.timer.append(main.Accessor.append(main.Accessor.append(new StringBuilder(), Game.MenuUtil.painter.getText(this)), Game.MenuUtil.timer.getString(getOffsets(), 13, 2, 2331)), Game.MenuUtil.nodes.getOffsetY(this)), Game.MenuUtil.nodes.getString(getOffsets(), 15, 1, 2878)), Game.MenuUtil.timer.getValue(this)), main.Text.getString(getOffsets(), 16, 1, 1472))), j + 3, k + 1, 0);
            Game.MenuUtil.painter.paint(Game.MenuUtil.labels.getTitleFont(), rowPainter, Game.timestamp.format(main.Accessor.append(main.Accessor.append(main.Accessor.append(main.Accessor.append(main.Accessor.append(new StringBuilder(), Game.MenuUtil.menu.getHeader()), Game.MenuUtil.menu.getString(getOffsets(), 17, 1, 527)), Game.MenuUtil.nodes.formatTime(getElapsed(this))), Game.MenuUtil.menu.getString(getOffsets(), 18, 1, 2389)), Game.MenuUtil.timer.getSuffix())), j + 3, k + 11, 0);
        }
        if(Game.MenuUtil.nodes.getType(this) == 2)
        {
            // Here the second line shows an icon string in the title font instead of the elapsed
            // time.
            Game.MenuUtil.painter.paint(bitmapfont, rowPainter, Game.MenuUtil.painter.getText(this), j + 3, k + 1, 0);
            Game.MenuUtil.painter.paint(Game.MenuUtil.labels.getTitleFont(), rowPainter, main.Clock.getIcon(), j + 3, k + 11, 0);
        }
    }

}
