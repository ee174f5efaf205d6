/*
 * Shows a panel of selectable rows, each drawn as three layered sprites with a name line and a
 * value line, plus two buttons. setup sizes the per-row position arrays and builds the buttons,
 * and must run before tick, which reads the button array without a null check. tick picks the
 * sprite pose, forwards button clicks and records the row under a pressed pointer. paint reads
 * that selection to choose each row's font, and onMessage acts on the buttons' messages. Most
 * field reads go through the static helpers at the end, which return null or 0 instead of the
 * field depending on shared engine values.
 */
package game.sprite;

/**
 * Panel that lists main.Accessor.items() as 60-pixel rows with two buttons; a pressed row becomes
 * the selection, message 1 sends a packet for it and message 2 resumes the menu.
 */
public final class CharacterSelect extends ScreenBase implements ButtonListener {
	
	/**
	 * Packed label data that shortCodes passes to loadLabel as offset and length slices: 0/8 and
	 * 8/6 for the buttons, 14/1 and 15/1 for the row value prefixes.
	 */
	private static final short[] codeTable = new short[]
			{ 968, 894, 1009, 958, 1017, 1023, 1011, 1019, 2167, 2129, 5886,
					2051, 2129, 2114, 1559, 2913 };
	public static CharacterInfo[] characters;
	private PushButton[] buttons;
	private int offsetY;
	/**
	 * Per-row x positions; each row's bar is drawn 20 pixels left of this value.
	 */
	private int[] enabled;
	private int selected;
	/**
	 * Per-row y positions, paired by index with enabled.
	 */
	private int[] angleTable;
	/**
	 * Panel rectangle as {x, y, width, height}; the width also serves as each row's bar and
	 * hit-box width.
	 */
	private int[] codeTableRef;
	/**
	 * Vertical shift added to row bars, row text and row hit boxes.
	 */
	private int bodyImage;
	/**
	 * Horizontal shift applied only in tick's hit test, and only while main.Clock.value() is
	 * negative.
	 */
	private int label;

	public CharacterSelect() {
		this.enabled = new int[] { main.Clock.width() / 2 - 100,
				main.Clock.width() / 2 - 100 };
        // Starts at 0, so the first row is selected until a row is pressed.
        this.selected = 0;
        this.angleTable = new int[2];
        // With a clock width of 480 and an asset height of 320, the panel is at x 90, y 60, 300 by
        // 200.
        this.codeTableRef = new int[] { main.Clock.width() / 2 - 150,
        Game.GameEngine.Assets.height() / 2 - 100, 300, 200 };
        this.bodyImage = -35;
        this.label = -35;
    }
	
	@Override
    public final void resetState() {
        // Clears pointer and pending flags and flushes the UI and clock queues before the base
        // class reset runs.
        main.MainCanvas.tapReleased = false;
        main.MainCanvas.pointerDown = false;
        AnimatedTicker.running = false;
        main.MainCanvas.isPending = false;
        Game.GameEngine.Ui.flush();
        main.Clock.flushAll();
        super.resetState();
    }

	public final void setup(byte count) {
		enabled = new int[count];
		angleTable = new int[count];
		int t = 0;
		// Rows stack 70 pixels apart below the panel top; with a panel at x 90, y 60, row 0 sits
		// at (110, 110) and row 1 at (180 below 60 plus 50... i.e. x 110, y 180).
		while (t < count) {
			enabledOf(this)[t] = codeTableOf(this)[0] + 20;
			angleTableOf(this)[t] = t * 70 + codeTableOf(this)[1] + 50;
			++t;
		}
		// Array index and message are crossed: buttons[1] sends message 1 and buttons[0] sends
		// message 2.
		buttons = new PushButton[2];
		// Both buttons sit 30 pixels above the panel bottom; for the 90/60/300/200 panel,
		// buttons[1] is at (230, 230) and buttons[0] at (310, 230).
		buttonsOf(this)[1] = new PushButton(main.Assets.loadLabel(shortCodes(), 0, 8, 926), this,
				1, codeTableOf(this)[0] + codeTableOf(this)[2] - 80 - 80,
				codeTableOf(this)[1] + codeTableOf(this)[3] - 30);
		buttonsOf(this)[0] = new PushButton(
				Game.GameEngine.Assets.loadLabel(shortCodes(), 8, 6,
						2083),
				this, 2, codeTableOf(this)[0] + codeTableOf(this)[2] - 80,
				codeTableOf(this)[1] + codeTableOf(this)[3] - 30);
	}

	@Override
	public final void onMessage(int message, Object data) {
		int t;
		switch (message) {
		case 1:
			if (selectedOf(this) != -1) {
				Game.GameEngine.Assets.markPending();
				GameSession ch = Game.GameEngine.Ui.session();
				CharacterInfo item = main.Accessor.items()[selectedOf(this)];
				// The index passed to enqueue is 0 whenever main.Accessor.count() is positive,
				// otherwise the selected item's enabledIndex.
				t = (main.Accessor.count() > 0) ? 0
						: item.enabledIndex;
				// Declared outside the try so the finally block can release it; it stays null if
				// the Channel constructor throws.
				Channel packet = null;
				try {
					packet = new Channel((byte) -38);
					Game.GameEngine.Board.enqueue(
							Game.GameEngine.Assets.encode(packet), t);
					Game.GameEngine.Assets
							.process((main.Accessor.count() > 0) ? null
									: ch, packet);

				} catch (Exception e) {
					// a failed request is dropped silently
				} finally {
					main.Clock.release(packet);
				}
				return;
			}

			break;

		case 2:
			// Message 2 does nothing else on this screen; other message numbers fall through and
			// are ignored.
			Game.GameEngine.Clock.resume(Game.GameEngine.Clock.showMenu());

			return;
		}

	}

	@Override
	public final void paint(Painter painter) {
		Game.GameEngine.Board.drawBackground(painter);
		try {
			// The panel bar extends 10 pixels past the panel on each side.
			main.Clock.paintBar(painter, codeTableOf(this)[0] - 10,
			codeTableOf(this)[1], codeTableOf(this)[2] + 20,
			codeTableOf(this)[3], 16777215, true);
			if (buttonsOf(this) != null) {
				int t = 0;
				while (t < buttonsOf(this).length) {
					Game.Renderer.draw(buttonsOf(this)[t],
							painter);
					++t;
				}

			}
			// Every item index is used to read enabled and angleTable, so setup's count must cover
			// items().length; an out-of-range index throws and is swallowed by the catch below.
			if (main.Accessor.items() != null) {
				int t = 0;
				while (t < main.Accessor.items().length) {
					main.Clock.paintBar(painter, enabledOf(this)[t] - 20,
							angleTableOf(this)[t] + bodyImageOf(this),
							codeTableOf(this)[2], 60, 16777215, false);
					// Each of the three layers takes its frame from a different item field,
					// falling back to frame 0 when its engine value condition fails.
					Cell frame =
							Game.GameEngine.Clock.getFrames()[(Game.GameEngine.Clock.value() >= 0)
									? main.Accessor.items()[t].arith : 0];
					Cell frame2 =
							Game.GameEngine.Clock.getFrames()[(main.Assets.value() > 0)
									? main.Accessor.items()[t].buttonsIndex : 0];
					Cell frame3 =
							Game.GameEngine.Clock.getFrames()[(Game.GameEngine.Limits.value() < 0)
									? main.Accessor.items()[t].tileIndex : 0];
					// codes()[offsetY][layer] holds {frame index, x offset, y offset}; x adds its
					// offset while y subtracts it, and both then add the frame's own Board offset.
					Game.GameEngine.Limits
							.drawSprite(painter,
							main.Clock.sizeOf(
									Game.GameEngine.Assets.framesOf(frame)[main.Accessor
											.codes()[offsetYOf(this)][0][0]]),
									enabledOf(this)[t]
											+ main.Accessor.codes()[offsetYOf(this)][0][1]
											+ Game.GameEngine.Board
													.offsetX(Game.GameEngine.Assets.framesOf(frame)[main.Accessor
															.codes()[offsetYOf(this)][0][0]]),
									angleTableOf(this)[t]
											- main.Accessor.codes()[offsetYOf(this)][0][2]
											+ Game.GameEngine.Board
													.offsetY(Game.GameEngine.Assets.framesOf(frame)[main.Accessor
															.codes()[offsetYOf(this)][0][0]]),
							0, 0);
					Game.GameEngine.Limits
							.drawSprite(painter,
									main.Clock.sizeOf(
											Game.GameEngine.Assets.framesOf(frame2)[main.Accessor
													.codes()[offsetYOf(this)][1][0]]),
									enabledOf(this)[t]
											+ main.Accessor.codes()[offsetYOf(this)][1][1]
											+ Game.GameEngine.Board
													.offsetX(Game.GameEngine.Assets.framesOf(frame2)[main.Accessor
															.codes()[offsetYOf(this)][1][0]]),
									angleTableOf(this)[t]
											- main.Accessor.codes()[offsetYOf(this)][1][2]
											+ Game.GameEngine.Board
													.offsetY(Game.GameEngine.Assets.framesOf(frame2)[main.Accessor
															.codes()[offsetYOf(this)][1][0]]),
							0, 0);
					Game.GameEngine.Limits
							.drawSprite(painter,
									main.Clock.sizeOf(
											Game.GameEngine.Assets.framesOf(frame3)[main.Accessor
													.codes()[offsetYOf(this)][2][0]]),
									enabledOf(this)[t]
											+ main.Accessor.codes()[offsetYOf(this)][2][1]
											+ Game.GameEngine.Board
													.offsetX(Game.GameEngine.Assets.framesOf(frame3)[main.Accessor
															.codes()[offsetYOf(this)][2][0]]),
									angleTableOf(this)[t]
											- main.Accessor.codes()[offsetYOf(this)][2][2]
											+ Game.GameEngine.Board
													.offsetY(Game.GameEngine.Assets.framesOf(frame3)[main.Accessor
															.codes()[offsetYOf(this)][2][0]]),
							0, 0);
					// The selected row uses selectedRowFont and label slice 14; other rows use
					// rowFont and slice 15.
					if (selectedOf(this) == t) {
						Game.GameEngine.Ui.drawText(
								Game.GameEngine.Limits.selectedRowFont(), painter,
								Game.GameEngine.Limits
										.nameOf(main.Accessor.items()[t]),
								enabledOf(this)[t] + codeTableOf(this)[2] - 25,
								angleTableOf(this)[t] + bodyImageOf(this), 1);
						// The value line is placed one font line height below the name line.
						Game.GameEngine.Ui
								.drawText(Game.GameEngine.Limits.selectedRowFont(),
										painter, Game.Renderer.format(main.Accessor.append(
												main.Accessor.append(main.Accessor.append(new StringBuilder(),
														Game.GameEngine.Assets.prefix()),
														Game.GameEngine.Board.loadLabel(shortCodes(), 14, 1, 1591)),
												main.Accessor.asString(Game.GameEngine.Assets
														.valueOf(main.Accessor.items()[t])))),
										enabledOf(this)[t]
												+ codeTableOf(this)[2] - 25,
										angleTableOf(this)[t]
												+ bodyImageOf(this)
												+ Game.GameEngine.Board.lineHeight(Game.GameEngine.Limits.selectedRowFont()),
										1);

					} else {
						Game.GameEngine.Ui.drawText(
								Game.GameEngine.Board.rowFont(), painter,
								Game.GameEngine.Limits
										.nameOf(main.Accessor.items()[t]),
								enabledOf(this)[t] + codeTableOf(this)[2] - 25,
								angleTableOf(this)[t] + bodyImageOf(this), 1);
						Game.GameEngine.Ui.drawText(
								Game.GameEngine.Board.rowFont(), painter,
								Game.Renderer.format(main.Accessor.append(
										main.Accessor.append(main.Accessor.append(new StringBuilder(),
												Game.GameEngine.Assets.prefix()),
												Game.GameEngine.Board.loadLabel(shortCodes(), 15, 1, 2881)),
										main.Accessor.asString(Game.GameEngine.Assets
												.valueOf(main.Accessor.items()[t])))),
								enabledOf(this)[t] + codeTableOf(this)[2] - 25,
								angleTableOf(this)[t] + bodyImageOf(this)
										+ Game.GameEngine.Board.lineHeight(Game.GameEngine.Board.rowFont()),
								1);

					}

					++t;
				}

			}

		} catch (Exception e) {
			// drawing errors are ignored
		}
		super.paint(painter);

	}

	@Override
	public final void tick() {
		// Chooses the pose set: for example a value of 7 gives pose 1 and 12 gives pose 0;
		// negative values also give 0 because Java's remainder keeps the sign.
		if (main.Accessor.value() % 10 > 2) {
			this.offsetY = 1;

		} else {
			this.offsetY = 0;

		}

		int k = 0;
		while (k < buttonsOf(this).length) {
			if (main.Clock.isClicked(buttonsOf(this)[k])) {
				Game.GameEngine.Ui.pressButton(buttonsOf(this)[k]);
			}
			++k;
		}

		int p = 0;
		while (p < enabledOf(this).length) {
			int x = enabledOf(this)[p];
			// Row hit boxes are 60 pixels tall, matching the drawn bars.
			int shift = (main.Clock.value() < 0) ? this.label : 0;
			if (Game.GameEngine.Board.hit(
					x + shift, angleTableOf(this)[p] + bodyImageOf(this),
					codeTableOf(this)[2], 60)
					&& main.Clock.isMouseDown()) {
				// The first row hit while the pointer is down wins, and the selection persists
				// after release.
				this.selected = p;
				break;
			}

			++p;

		}

		super.tick();

	}

	/**
	 * Returns null while Limits.value() is positive, which makes callers that index the array
	 * throw.
	 */
	private static int[] enabledOf(CharacterSelect screen) {
		return (Game.GameEngine.Limits.value() > 0) ? null : screen.enabled;
	}

	private static int offsetYOf(CharacterSelect screen) {
		return (Game.GameEngine.Limits.value() > 0) ? 0 : screen.offsetY;
	}

	private static int[] codeTableOf(CharacterSelect screen) {
		return (Game.GameEngine.Board.value() > 0) ? screen.codeTableRef : null;
	}

	private static PushButton[] buttonsOf(CharacterSelect screen) {
		return (Game.GameEngine.Limits.value() > 0) ? null : screen.buttons;
	}

	private static int[] angleTableOf(CharacterSelect screen) {
		return (Game.GameEngine.Limits.value() > 0) ? null : screen.angleTable;
	}

	private static int selectedOf(CharacterSelect screen) {
		return (Game.GameEngine.Limits.value() > 0) ? 0 : screen.selected;
	}

	private static short[] shortCodes() {
		return (Game.GameEngine.Clock.value() >= 0) ? codeTable : null;
	}

	private static int bodyImageOf(CharacterSelect screen) {
		return (main.Clock.value() > 0) ? 0 : screen.bodyImage;
	}
}
