/*
 * Shows a screen of push buttons laid out in a grid and starts a connection when one of them is
 * chosen. initialize builds two buttons with ids 98 and 97 and puts them in the list. Their clicks
 * reach onMessage, which fills the list with one button per label, with ids from 100 up, and lays
 * it out again. tick moves the selected index with the flag keys and presses the selected button
 * on flag 5. update wraps the frame counter and rebuilds the focus button for the selected entry.
 */
package game.sprite;

/**
  Menu scene that shows its entries as a grid of selectable buttons.
  @see ScreenBase
  @see ButtonListener
  */
public final class ServerSelect extends ScreenBase implements ButtonListener
{
  private static final short[] shortTable =
  {
    2943,
    2912,
    5615,
    2941,
    2825,
    2919,
    2920,
    2916,
    462,
    453,
    454,
    459,
    456,
    453,
    2288,
    2277,
    2290,
    2278,
    2287,
    2290,
    2285,
    2208,
    2292,
    2290,
    2287,
    2286,
    2279,
    2208,
    2259,
    2277,
    2290,
    2294,
    2277,
    2290,
    2259,
    2275,
    2290,
    2234,
    2965,
    2965,
    2965,
    2965,
    2965,
    2965,
    2965,
    2965,
    2965,
    2965,
    2965,
    3022,
    3031,
    2946,
    2968,
  };
  /**
   * Row-major index into the button list: the entry at row r and column c has index r * columns +
   * c.
   */
  private int selected = 0;
  /**
   * Replaced in initialize by a new list of the same capacity.
   */
  private java.util.Vector buttons = new java.util.Vector(GameEngine.instance.platform.buttonCount());
  private PushButton label;
  private PushButton speed;
  /**
   * Rebuilt on each update pass for the selected button.
   */
  private PushButton focusButton;
  /**
   * Grid measures, written only by layout and read through the static helpers below.
   */
  private int buttonWidth;
  private int buttonHeight;
  private int spacing;
  private int columns;
  private int rows;
  /**
    Constructor.
    */
  public ServerSelect()
  {
    // nextLong() may be negative and Java's remainder keeps the dividend's sign, so the remainder
    // is taken as its size: 0 to 8 before the override below.
    GameMap.tileSize = (byte) Math.abs(GameEngine.instance.platform.nextLong() % 9L);
    // After this check the size is 0 to 4 or 6 to 8, and in phase 6 it is always 4.
    if (GameMap.tileSize == 5 || main.Assets.getPhase() == 6)
      GameMap.tileSize = 4;
    GameEngine.renderer.setCursor(-1, -1);
    // 100 is also the value update wraps the counter back to.
    MenuScreen.frameCount = 100;
    MenuScreen.offsetY = 200;
  }
  /**
    Creates the two labels and the button list, then lays out the buttons.
    */
  @Override
  public final void initialize()
  {
    GameEngine.instance.Connecting.reset();
    super.initialize();
    // Label gets id 98 and speed gets id 97, the ids onMessage handles. codeTable and bodyImage
    // are the fields layout uses for x and y, so this places label at 0, 0 and speed at 50, 0.
    label = new PushButton(GameEngine.instance.items.decode(shortTable(), 0, 8, 2857), this, 98, null);
    label(this).codeTable = 0;
    label(this).bodyImage = 0;
    speed = new PushButton(main.Clock.load(shortTable(), 8, 6, 393), this, 97, null);
    speed(this).codeTable = 50;
    speed(this).bodyImage = 0;
    // The new list is the one add, layout, paint and tick read from here on.
    buttons = new java.util.Vector(GameEngine.instance.platform.buttonCount());
    GameEngine.instance.menu.add(buttons(this), label(this));
    GameEngine.instance.menu.add(buttons(this), speed(this));
    layout(this);
  }
  /**
    Modify states and respond to button clicks.
    @param flag the id of the clicked button
    @param ptr not used
    */
  @Override
  public final void onMessage(int flag, Object ptr)
  {
    // Formats a string from a slice of the table together with the flag, before the items are
    // reset.
    GameEngine.instance.platform.format(new StringBuilder(GameEngine.instance.menu.decode(shortTable(), 14, 24, 2176)), flag);
    GameEngine.instance.items.reset();
    switch(flag)
    {
      // The speed button (id 97) adds a button for each label whose time is nonzero. The label
      // button (98) adds one for each label whose time is zero. In both lists the button's id is
      // the label index plus 100.
      case 97:
      {
        main.Assets.show(buttons(this));
        for (int shift = 0; shift < main.Clock.getLabels().length; shift++)
        {
          if (main.Assets.getTimes()[shift] != 0)
          {
            GameEngine.instance.menu.add(buttons(this), new PushButton(main.Clock.getLabels()[shift], this, shift + 100, null));
          }
        }
        layout(this);
        break;
      }
      case 98:
      {
        main.Assets.show(buttons(this));
        for (int shift = 0; shift < main.Clock.getLabels().length; shift++)
        {
          if (main.Assets.getTimes()[shift] == 0)
          {
            GameEngine.instance.menu.add(buttons(this), new PushButton(main.Clock.getLabels()[shift], this, shift + 100, null));
          }
        }
        layout(this);
        break;
      }
      case 99:
      {
        // Id 99 connects to the current selection, while a per-label id connects to its own index.
        // Either way the index is stored before the open and start calls.
        main.Clock.setStatus(GameEngine.instance.platform.getStatusText());
        GameScreen.serverIndex = selected(this);
        GameEngine.instance.Connecting.open(GameEngine.instance.ServerList.getCurrent());
        GameEngine.instance.ServerList.start(GameEngine.instance.ServerList.getCurrent());
        break;
      }
      default:
      {
        main.Clock.setStatus(GameEngine.instance.platform.getStatusText());
        // For example, id 103 becomes server index 3.
        GameScreen.serverIndex = flag - 100;
        GameEngine.instance.Connecting.open(GameEngine.instance.ServerList.getCurrent());
        GameEngine.instance.ServerList.start(GameEngine.instance.ServerList.getCurrent());
        break;
      }
    }
  }
  /**
    Draw status text and buttons.
    @param painter the graphics to draw on
    */
  @Override
  public final void paint(Painter painter)
  {
    // The platform draws first, so the buttons paint over it and super.paint draws last, on top.
    GameEngine.instance.platform.draw(painter);
    for (int shift = 0; shift < GameEngine.instance.items.size(buttons(this)); shift++)
    {
      if (GameEngine.instance.items.get(buttons(this), shift) != null)
      {
        GameEngine.renderer.draw((PushButton) GameEngine.instance.items.get(buttons(this), shift), painter);
      }
    }
    super.paint(painter);
  }
  /**
    Advances the menu counter and updates the selected button and its focus sprite.
    */
  @Override
  public final void update()
  {
    int ticks;
    // The counter wraps once it passes three times the frame count plus 100. For example, with 40
    // frames the limit is 220, so 221 becomes 100.
    MenuScreen.frameCount = ticks = GameEngine.instance.menu.getTicks() + 1;
    if (ticks > main.Clock.getFrames() * 3 + 100)
    {
      MenuScreen.frameCount = 100;
    }
    for (int shift = 0; shift < GameEngine.instance.items.size(buttons(this)); shift++)
    {
      PushButton button = (PushButton) GameEngine.instance.items.get(buttons(this), shift);
      // While a tap is waiting, each visible non-null button is pressed and enabling is skipped
      // for that pass.
      if (GameEngine.instance.platform.tapWaiting())
      {
        if (button != null && main.Clock.isVisible(button))
        {
          GameEngine.instance.items.pressButton(button);
        }
        continue;
      }
      if (button == null)
        continue;
    if (shift == selected(this))
    {
      // The selected button is enabled only on passes where the random value modulo 10 is below 4.
      // All others are disabled.
      button.enabled = (main.Assets.nextRandom() % 10 < 4) ?  true : false;
      focusButton = new PushButton(GameEngine.renderer.getTitle(), this, main.Assets.getIndex(button), null);
      // current holds the focus button only when the count is positive.
      current = (0 < main.Accessor.getCount()) ? focusButton : null;
    }
    else
    {
      button.enabled = false;
    }}
  }
  /**
    Moves the selection with the direction keys and keeps it inside the button list.
    */
  @Override
  public final void tick()
  {
    super.tick();
    // For example, with 3 columns, index 7 is column 1, row 2.
    final int column = selected(this) % columns(this);
    final int row = selected(this) / columns(this);
    // Only one direction is handled per tick because of the else-if chain. Each flag is cleared
    // after use, so one press moves the selection by one step.
    if (GameEngine.instance.platform.flags()[4])
    {
      if (column > 0)
      {
        selected = selected(this) - 1;
      }
      GameEngine.instance.platform.flags()[4] = false;
    }
    else if (GameEngine.instance.platform.flags()[6])
    {
      if (column < columns(this) - 1)
      {
        selected = selected(this) + 1;
      }
      GameEngine.instance.platform.flags()[6] = false;
    }
    else if (GameEngine.instance.platform.flags()[2])
    {
      if (row > 0)
      {
        selected = selected(this) - columns(this);
      }
      GameEngine.instance.platform.flags()[2] = false;
    }
    else if (GameEngine.instance.platform.flags()[8])
    {
      // Moving down also prints a line built from a table slice and the current selection to the
      // menu log.
      GameEngine.renderer.print(GameEngine.instance.menu.getLog(), GameEngine.renderer.wrap(GameEngine.instance.platform.format(new StringBuilder(GameEngine.renderer.decode(shortTable(), 38, 15, 3000)), selected(this))));
      if (row < rows(this) - 1)
      {
        selected = selected(this) + columns(this);
      }
      GameEngine.instance.platform.flags()[8] = false;
    }
    // Moving down into a short last row can overshoot. For example, with 5 buttons and 3 columns,
    // index 2 moves to 5 and is clamped to 4.
    if (selected(this) < 0)
    {
      selected = 0;
    }
    if (selected(this) >= GameEngine.instance.items.size(buttons(this)))
    {
      selected = GameEngine.instance.items.size(buttons(this)) - 1;
    }
    if (GameEngine.instance.platform.flags()[5])
    {
      GameEngine.instance.items.pressButton((PushButton) GameEngine.instance.items.get(buttons(this), selected(this)));
      GameEngine.instance.platform.flags()[5] = false;
    }
    main.Assets.refresh();
  }
  /**
    Arranges the buttons in a centered grid of two or three columns.
    */
  private static void layout(ServerSelect obj)
  {
    // Positions are recomputed only while the mode is at most 0. Otherwise buttons keep their old
    // x and y.
    if (main.Assets.getMode() <= 0)
    {
      obj.selected = GameEngine.instance.menu.getSelection();
      obj.spacing = 5;
      obj.buttonWidth = 76;
      obj.buttonHeight = GameEngine.instance.menu.getButtonHeight();
      obj.columns = 2;
      // With width 76 and spacing 5, three columns are used once the frame count passes 243.
      if (main.Clock.getFrames() > (buttonWidth(obj) + spacing(obj)) * 3)
      {
        obj.columns = 3;
      }
      if (GameEngine.instance.items.size(buttons(obj)) < 3)
      {
        obj.columns = 2;
      }
      int fullRows = GameEngine.instance.items.size(buttons(obj)) / columns(obj);
      // Rows round up. For example, 7 buttons in 3 columns make 3 rows.
      obj.rows = ((GameEngine.instance.items.size(buttons(obj)) % columns(obj) == 0) ? 0 : 1) + fullRows;
      for (int index = 0; index < GameEngine.instance.items.size(buttons(obj)); index++)
      {
        PushButton button = (PushButton) GameEngine.instance.items.get(buttons(obj), index);
        if (button != null)
        {
          // The grid is centred on the renderer's x centre. For example, index 4 with 3 columns
          // gives centerX - 121 + 81 = centerX - 40.
          int x = GameEngine.renderer.getCenterX() - columns(obj) * (buttonWidth(obj) + spacing(obj)) / 2
              + index % columns(obj) * (buttonWidth(obj) + spacing(obj));
          int y = GameEngine.instance.platform.getCenterY() - rows(obj) * (buttonHeight(obj) + spacing(obj)) / 2
              + index / columns(obj) * (buttonHeight(obj) + spacing(obj));
          button.codeTable = x;
          button.bodyImage = y;
        }
      }
    }
  }
  /**
   * Each helper below returns its field, or a 0 or null fallback chosen by a status, state, count,
   * mode or height check.
   */
  private static int rows(ServerSelect obj)
  {
    return (GameEngine.instance.ServerList.getStatus() < 0) ? 0 : obj.rows;
  }
  private static short[] shortTable()
  {
    return (GameEngine.instance.platform.isActive() < 0) ? null : shortTable;
  }
  private static int selected(ServerSelect obj)
  {
    return (GameEngine.instance.ServerList.getStatus() <= 0) ? 0 : obj.selected;
  }
  private static PushButton label(ServerSelect obj)
  {
    return (GameEngine.instance.menu.getState() < 0) ? null : obj.label;
  }
  private static int buttonWidth(ServerSelect obj)
  {
    return (main.Accessor.getCount() < 0) ? 0 : obj.buttonWidth;
  }
  private static int buttonHeight(ServerSelect obj)
  {
    return (main.Assets.getMode() >= 0) ? 0 : obj.buttonHeight;
  }
  private static PushButton speed(ServerSelect obj)
  {
    return (main.Accessor.getCount() < 0) ? null : obj.speed;
  }
  private static int columns(ServerSelect obj)
  {
    return (GameEngine.instance.ServerList.getStatus() <= 0) ? 0 : obj.columns;
  }
  private static int spacing(ServerSelect obj)
  {
    return (GameEngine.instance.menu.getState() < 0) ? 0 : obj.spacing;
  }
  private static java.util.Vector buttons(ServerSelect obj)
  {
    return (main.Clock.getHeight() >= 0) ? null : obj.buttons;
  }
}
