package game.sprite;

import engine.world.Level;

/**
 * The game screen: the map the player stands on, seen through the view (engine.world.Level's
 * scroll and view fields).
 */
public final class GameScreen extends ScreenBase {

	/** Index of the server picked on the server select. */
	public static int serverIndex;

	public game.Clock clock;
	public int length;

	/** The speech bubble over the map. */
	public static final SpeechBubble bubble = new SpeechBubble();

	/** The popups' box images and the small button images load with the map. */
	public GameScreen() {
		Label.loadImages();
		sprite.SpriteLoader.loadIcons();
	}

	public void update() {
		main.Accessor.refreshPending(this);
		Hud.tick();
	}

	/**
	 * Steps the map's animation and everything on the map: sprites, bosses, effects, popups. The
	 * canvas may paint while the frame loop ticks, so a tick and a paint of the map take turns.
	 */
	public synchronized void tick() {
		GameMap.frameCount++;
		pickCaption();
		walk((Sprite) Game.world.player);
		Object[] sprites = copy(GameMap.header);
		for (int i = 0; i < sprites.length; i++) {
			Sprite sprite = (Sprite) sprites[i];
			sprite.update();
			if (sprite.missile != null) {
				sprite.missile.update();
			}
		}
		Object[] bosses = copy(main.World.characters);
		for (int i = 0; i < bosses.length; i++) {
			((AnimatedSprite) bosses[i]).tick();
		}
		Object[] effects = copy(main.Assets.effects);
		for (int i = 0; i < effects.length; i++) {
			if (effects[i] instanceof sprite.ActionEffect) {
				((sprite.ActionEffect) effects[i]).update();
			} else {
				((MapEffect) effects[i]).run();
			}
		}
		Label.loadLabels();
		bubble.update();
		// the small images' cache sweep looks at the player's part sets
		if (Game.world.player != null) {
			sprite.SpriteLoader.update();
		}
		super.tick();
	}

	// a tap on a shown popup presses it; one on a hotspot's caption or on the hotspot runs its
	// command
	private static void pickCaption() {
		if (!main.MainCanvas.tapReleased) {
			return;
		}
		int x = main.MainCanvas.pointerX + Level.scrollX;
		int y = main.MainCanvas.pointerY + Level.scrollY;
		Object[] popups = copy(engine.core.LabelManager.getLabels());
		for (int i = 0; i < popups.length; i++) {
			Label popup = (Label) popups[i];
			if (popup.visible && !popup.flagA && engine.core.World.inRect(engine.core.LabelManager.getX(popup),
					engine.core.LabelManager.getY(popup), engine.Bounds.getWidth(popup), main.LabelData.getHeight(popup), x, y)) {
				main.MainCanvas.tapReleased = false;
				popup.setDirty();
				return;
			}
		}
		Object[] captions = copy(Game.instance.Captions.labels);
		for (int i = 0; i < captions.length; i++) {
			game.TextLabel caption = (game.TextLabel) captions[i];
			if (caption.active && Math.abs(x - caption.x) <= BitmapFont.plain.widthOf(caption.text) / 2
					&& y >= caption.y && y < caption.y + 12) {
				main.MainCanvas.tapReleased = false;
				caption.command.execute();
				return;
			}
		}
		game.Hotspot hotspot = GameMap.findSelectable();
		if (hotspot != null && hotspot.caption != null) {
			main.MainCanvas.tapReleased = false;
			hotspot.caption.command.execute();
		}
	}

	// the player walks to its walk target, 4 pixels a tick on each axis; on arrival what was set
	// to run then runs
	private static void walk(Sprite player) {
		if (player == null || player.walkTarget == null) {
			return;
		}
		player.x += Math.max(-4, Math.min(4, player.walkTarget.x - player.x));
		player.y += Math.max(-4, Math.min(4, player.walkTarget.y - player.y));
		if (player.x == player.walkTarget.x && player.y == player.walkTarget.y) {
			player.walkTarget = null;
			game.Command arrival = player.onArrive;
			player.onArrive = null;
			if (arrival != null) {
				arrival.execute();
			}
		}
	}

	// the list as it stands; the session's thread may add to it while the frame runs
	private static Object[] copy(java.util.Vector list) {
		synchronized (list) {
			Object[] items = new Object[list.size()];
			list.copyInto(items);
			return items;
		}
	}

	public void paint(Painter painter) {
		main.Accessor.runTask(this, painter);
		super.paint(painter);
		main.Accessor.paintHud(painter);
	}

	/**
	 * Paints the map's tiles and its marker layer, then what stands on the map, with the view's
	 * top left at the screen's; the speech bubble and the captcha mob go on the screen.
	 */
	public synchronized void dispatch(Painter painter) {
		painter.fillRect(0, 0, main.Clock.width(), Game.GameEngine.Assets.height(), 0x000000);
		painter.translate(-Level.scrollX, -Level.scrollY);
		GameMap.paint(painter);
		GameMap.paintLayers(painter);
		Object[] sprites = copy(GameMap.header);
		for (int i = 0; i < sprites.length; i++) {
			ActorSprite sprite = (ActorSprite) sprites[i];
			sprite.render(painter);
			sprite.update(painter);
			if (sprite.missile != null) {
				sprite.missile.draw(painter);
			}
		}
		// the player is drawn as the NPCs are, from its part sets
		if (Game.world.player != null) {
			((ActorSprite) Game.world.player).render(painter);
			((ActorSprite) Game.world.player).update(painter);
		}
		Object[] bosses = copy(main.World.characters);
		for (int i = 0; i < bosses.length; i++) {
			((AnimatedSprite) bosses[i]).paint(painter);
		}
		// the map counts the effects it paints, at most 11 a frame
		PaintStats.total = 0;
		GameEngine.MenuUtil.camera.phase = 1;
		Object[] effects = copy(main.Assets.effects);
		for (int i = 0; i < effects.length; i++) {
			if (effects[i] instanceof sprite.ActionEffect) {
				((sprite.ActionEffect) effects[i]).paint(painter);
			} else {
				((MapEffect) effects[i]).paint(painter);
			}
		}
		GameEngine.MenuUtil.camera.phase = 0;
		Object[] captions = copy(Game.instance.Captions.labels);
		for (int i = 0; i < captions.length; i++) {
			game.TextLabel caption = (game.TextLabel) captions[i];
			BitmapFont.light.draw(painter, caption.text, caption.x, caption.y, 2);
		}
		Label.drawLabels(painter);
		painter.translate(Level.scrollX, Level.scrollY);
		// the speech bubble and the captcha mob are placed on the screen
		bubble.paint(painter);
		if (main.Accessor.captcha.pending != null && Game.world.player != null) {
			game.SpriteRenderer.draw(painter, ((Sprite) Game.world.player).x, ((Sprite) Game.world.player).y);
		}
	}

	/** Fits the view to the screen and keeps it on the map. */
	public void refreshNow() {
		Level.viewWidth = main.Clock.width();
		Level.viewHeight = Game.GameEngine.Assets.height();
		Level.viewX = Level.viewWidth / 2;
		// the view keeps the player at its centre where the map allows
		if (Game.world.player != null) {
			Level.scrollX = ((Sprite) Game.world.player).x - Level.viewX;
			Level.scrollY = ((Sprite) Game.world.player).y - Level.viewHeight / 2;
		}
		Level.scrollX = Math.max(0, Math.min(Level.scrollX, GameMap.mapPixelWidth - Level.viewWidth));
		Level.scrollY = Math.max(0, Math.min(Level.scrollY, GameMap.mapPixelHeight - Level.viewHeight));
	}
}
