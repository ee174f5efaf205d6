package game.sprite;

import java.io.DataInputStream;
import java.io.IOException;

// The session's message handler: the reader hands it every incoming message but -27.
public class MessageHandler implements SessionHandler, SessionListener {

	private final GameSession session;

	public MessageHandler(GameSession session) {
		this.session = session;
	}

	public void handle(Channel message) {
		try {
			switch (message.tag) {
			// the character list
			case 1:
				showCharacters(message.getInput());
				break;
			// the map the player enters
			case 2:
				loadMap(message.getInput());
				break;
			// the notice box: title, seconds
			case 40:
				NoticeBox.setup(message.getInput().readUTF(), null, message.getInput().readByte());
				NoticeBox.start();
				break;
			// a HUD timer: type, label, seconds
			case 41:
				addTimer(message.getInput());
				break;
			// the prompt box: its text
			case 42:
				showPrompt(message.getInput().readUTF());
				break;
			// the hint pointer: the places on the map, then the one it shows (-1: none)
			case 43:
				placeHint(message.getInput());
				break;
			// a row of the clan and chat message list
			case 45:
				addRow(message.getInput());
				break;
			// the player on the map and the quest in hand
			case 10:
				placePlayer(message.getInput());
				break;
			// the NPC kinds, then the NPCs on the map
			case 12:
				placeNpcs(message.getInput());
				break;
			// the effects by id: each frame's small image and offset
			case 13:
				Game.world.markers = readCells(message.getInput(), message.getInput().readShort());
				break;
			// an effect played at a point, then an effect on an NPC
			case 14:
				playEffect(message.getInput());
				break;
			// a boss on the map
			case 16:
				placeBoss(message.getInput());
				break;
			// the boss attacks the player
			case 17:
				bossAttack(message.getInput());
				break;
			// the bean tree, and (19) its beans and countdown after a harvest request (-34)
			case 18:
				placeBeanTree(message.getInput());
				break;
			case 19:
				updateBeanTree(message.getInput());
				break;
			// the projectile types, then (21) a missile at the player and an NPC's dart at another
			case 20:
				loadProjectiles(message.getInput());
				break;
			case 21:
				shoot(message.getInput());
				break;
			// the hotspots of the map
			case 23:
				placeHotspots(message.getInput());
				break;
			// the captcha mob: its image (the bytes of a PNG), and the text its box shows
			case 24:
				DataInputStream captcha = message.getInput();
				byte[] image = new byte[captcha.readShort()];
				captcha.readFully(image);
				main.Accessor.drawLabel(image);
				main.Accessor.captcha.pending = captcha.readUTF();
				break;
			// the captcha mob goes: its next draw plays the effect at it
			case 25:
				game.SpriteRenderer.leaving = true;
				break;
			// a speech bubble: the NPC that speaks (its place on the map's list) and its line
			case 26:
				Sprite speaker = (Sprite) GameMap.header.elementAt(message.getInput().readByte());
				GameScreen.bubble.enqueue(message.getInput().readUTF(), speaker, false);
				break;
			// a clan: its code and name; its image is asked for once (-62)
			case 70:
				Clan clan = new Clan();
				clan.mode = message.getInput().readByte();
				clan.name = message.getInput().readUTF();
				if (!Clan.contains(clan.mode)) {
					Clan.writeRecord(clan);
				}
				break;
			// a clan's image: the clan's code and the bytes of a PNG; it is kept by the clan
			case -62:
				DataInputStream clanImage = message.getInput();
				Clan owner = Clan.findByCode(clanImage.readByte());
				byte[] png = new byte[clanImage.readShort()];
				clanImage.readFully(png);
				Clan.state.put(owner, javax.microedition.lcdui.Image.createImage(png, 0, png.length));
				break;
			// a popup over a point of the map
			case 22:
				Label.add(new Label(message.getInput().readUTF(), message.getInput().readShort(), message.getInput().readShort()));
				break;
			}
		} catch (IOException e) {
			engine.io.NetUtil.report(e);
		}
		message.close();
	}

	// the part sets the rows are drawn with (frames: image, x, y), then each character: slot, top,
	// middle and bottom part set, name, level
	private static void showCharacters(DataInputStream in) throws IOException {
		Game.world.parts = readCells(in, in.readByte());
		CharacterInfo[] characters = new CharacterInfo[in.readByte()];
		for (int i = 0; i < characters.length; i++) {
			CharacterInfo character = characters[i] = new CharacterInfo();
			character.enabledIndex = in.readByte();
			character.arith = in.readByte();
			character.buttonsIndex = in.readByte();
			character.tileIndex = in.readByte();
			character.name = in.readUTF();
			character.level = in.readShort();
		}
		CharacterSelect screen = new CharacterSelect();
		screen.setup((byte) characters.length);
		CharacterSelect.characters = characters;
		screen.show();
	}

	// the map's number and tile set, then the tile groups (tile set n takes group n - 1): for each,
	// its code lists and the flags each adds
	private static void loadMap(DataInputStream in) throws IOException {
		int map = in.readByte();
		engine.world.Level.stageId = map;
		engine.world.Level.levelType = in.readByte();
		GameMap.tileIndexes2 = new int[in.readByte()][][];
		GameMap.tileRows = new int[GameMap.tileIndexes2.length][];
		for (int i = 0; i < GameMap.tileIndexes2.length; i++) {
			GameMap.tileIndexes2[i] = new int[in.readByte()][];
			GameMap.tileRows[i] = new int[GameMap.tileIndexes2[i].length];
			for (int j = 0; j < GameMap.tileIndexes2[i].length; j++) {
				GameMap.tileRows[i][j] = in.readShort();
				GameMap.tileIndexes2[i][j] = new int[in.readByte()];
				for (int k = 0; k < GameMap.tileIndexes2[i][j].length; k++) {
					GameMap.tileIndexes2[i][j][k] = in.readUnsignedByte();
				}
			}
		}
		GameMap.loadLevel(map);
		// what stood on the old map goes with it
		GameMap.header.removeAllElements();
		GameMap.objectPrefix.removeAllElements();
		main.World.characters.removeAllElements();
		main.Assets.effects.removeAllElements();
		engine.core.LabelManager.getLabels().removeAllElements();
		Game.instance.Captions.labels.removeAllElements();
		GameMap.drawIndexedAt(engine.world.Level.levelType);
		GameMap.resetGameState();
		GameMap.loadLevelTiles();
		new GameScreen().show();
	}

	// x, y, health, facing (1 right, -1 left), top, middle and bottom part set, name, level and
	// slot; the quest: step reached, the task's step count (-1: none) and the NPC type each step
	// leads to
	private static void placePlayer(DataInputStream in) throws IOException {
		sprite.Bucket player = new sprite.Bucket(-1, 0, in.readShort(), in.readShort(), 0, 0);
		player.health = in.readShort();
		player.direction = in.readByte();
		player.frame = new ActorData();
		player.frame.topPart = in.readByte();
		player.frame.midPart = in.readByte();
		player.frame.bottomPart = in.readByte();
		player.frame.name = in.readUTF();
		Game.GameEngine.Player.level = in.readByte();
		Game.GameEngine.Player.slot = in.readByte();
		Game.GameEngine.Player.step = in.readByte();
		int steps = in.readByte();
		Game.GameEngine.Player.task = steps < 0 ? null : new int[steps];
		byte[] npcs = new byte[in.readByte()];
		in.readFully(npcs);
		Game.GameEngine.Player.stepNpcs = npcs;
		Game.world.player = player;
	}

	// the kinds (type code, top, middle and bottom part set, name), then each NPC: x, y, kind,
	// health
	private static void placeNpcs(DataInputStream in) throws IOException {
		ActorData[] kinds = new ActorData[in.readByte()];
		for (int i = 0; i < kinds.length; i++) {
			kinds[i] = new ActorData();
			kinds[i].kind = in.readByte();
			kinds[i].topPart = in.readByte();
			kinds[i].midPart = in.readByte();
			kinds[i].bottomPart = in.readByte();
			kinds[i].name = in.readUTF();
		}
		ActorSprite.columnIndex = kinds;
		for (int i = in.readByte(); i > 0; i--) {
			sprite.Bucket npc = new sprite.Bucket(0, 0, in.readShort(), in.readShort(), in.readByte(), 0);
			npc.health = in.readShort();
			GameMap.header.addElement(npc);
		}
	}

	// the cells (the part sets, or the effects by id from 1): frame count, then each frame's small
	// image, x and y
	private static Cell[] readCells(DataInputStream in, int count) throws IOException {
		Cell[] cells = new Cell[count];
		for (int i = 0; i < cells.length; i++) {
			cells[i] = new Cell();
			cells[i].index = i;
			cells[i].frames = new CellFrame[in.readByte()];
			for (int j = 0; j < cells[i].frames.length; j++) {
				CellFrame frame = cells[i].frames[j] = new CellFrame();
				frame.imageId = in.readShort();
				frame.dx = in.readByte();
				frame.dy = in.readByte();
			}
		}
		return cells;
	}

	// effect id, x, y, mode, runs and frame delay of the effect played there (its data loads from
	// the jar); then an effect of the table (its id), the NPC it follows (its place on the map's
	// list) and its runs
	private static void playEffect(DataInputStream in) throws IOException {
		main.Assets.effects.addElement(new sprite.ActionEffect(in.readShort(), in.readShort(), in.readShort(), in.readByte(), in.readByte(), in.readByte()));
		AnimatedEffect.schedule(in.readShort(), (Sprite) GameMap.header.elementAt(in.readByte()), in.readShort());
	}

	// each: left, top, right, bottom, whether it is collapsed, expanded, its name
	private static void placeHotspots(DataInputStream in) throws IOException {
		for (int i = in.readByte(); i > 0; i--) {
			new game.Hotspot(in.readShort(), in.readShort(), in.readShort(), in.readShort(), in.readBoolean(), in.readBoolean(), in.readUTF());
		}
	}

	// id, x, y, health, kind; the boss joins the map's characters itself
	private static void placeBoss(DataInputStream in) throws IOException {
		new Boss(in.readByte(), in.readShort(), in.readShort(), in.readShort(), in.readByte());
	}

	// the boss (its place in the list), the attack (3 light, 4 heavy) and the hit on the player
	private static void bossAttack(DataInputStream in) throws IOException {
		Boss boss = (Boss) main.World.characters.elementAt(in.readByte());
		byte type = in.readByte();
		boss.start(new Sprite[] {(Sprite) Game.world.player}, new int[] {in.readShort()}, type);
	}

	// x, y, small image, beans, the places for beans (x, y each) and the seconds to the next bean
	private static void placeBeanTree(DataInputStream in) throws IOException {
		BeanTree tree = new BeanTree(-1, 0, in.readShort(), in.readShort(), 0, 0);
		tree.type = in.readShort();
		tree.codeTable = in.readByte();
		tree.pathX = new int[in.readByte()];
		tree.pathY = new int[tree.pathX.length];
		for (int i = 0; i < tree.pathX.length; i++) {
			tree.pathX[i] = in.readByte();
			tree.pathY[i] = in.readByte();
		}
		tree.hp = in.readShort();
		tree.lastHit = System.currentTimeMillis();
		GameMap.header.addElement(tree);
	}

	// a bean tree (its place on the map's list), its beans and the seconds to its next bean
	private static void updateBeanTree(DataInputStream in) throws IOException {
		BeanTree tree = (BeanTree) GameMap.header.elementAt(in.readByte());
		tree.codeTable = in.readByte();
		tree.hp = in.readShort();
		tree.lastHit = System.currentTimeMillis();
		tree.hidden = true;
	}

	// the projectile types: speed, steps a tick, spark chance, body and head frames (three
	// variants each), then the trail, tail and two spark image lists
	private static void loadProjectiles(DataInputStream in) throws IOException {
		ProjectileType[] types = new ProjectileType[in.readByte()];
		for (int i = 0; i < types.length; i++) {
			ProjectileType type = types[i] = new ProjectileType();
			type.originX = in.readShort();
			type.originY = in.readShort();
			type.bodyImage = in.readByte();
			type.tiles = new short[in.readByte()][];
			type.flags = new short[type.tiles.length][];
			for (int j = 0; j < type.tiles.length; j++) {
				type.tiles[j] = readImages(in);
				type.flags[j] = readImages(in);
			}
			type.lanes = readImages(in);
			type.codes = readImages(in);
			type.pixels = readImages(in);
			type.masks = readImages(in);
		}
		main.Assets.projectileTypes = types;
	}

	private static short[] readImages(DataInputStream in) throws IOException {
		short[] images = new short[in.readByte()];
		for (int i = 0; i < images.length; i++) {
			images[i] = in.readShort();
		}
		return images;
	}

	// a missile: x, y, hit and type, aimed at the player; then a dart: the NPC that throws it
	// (its place on the map's list), the NPC it hits, type and hit
	private static void shoot(DataInputStream in) throws IOException {
		Particle.spawn(in.readShort(), in.readShort(), in.readShort(), 0, (Sprite) Game.world.player, in.readByte());
		Sprite shooter = (Sprite) GameMap.header.elementAt(in.readByte());
		shooter.locked = (Sprite) GameMap.header.elementAt(in.readByte());
		int type = in.readByte();
		shooter.locked.pendingDamage = in.readShort();
		shooter.missile = new HomingMissile(shooter, type, new Bullet(), shooter.x, shooter.y);
	}

	// a timer of the server's runs once: restart leaves it inactive, so it leaves the list at its end
	private static void addTimer(DataInputStream in) throws IOException {
		byte type = in.readByte();
		String label = in.readUTF();
		int seconds = in.readShort();
		TimedEntry timer = new TimedEntry();
		timer.reset(type, label, seconds);
		timer.restart(seconds);
		GameEngine.services.timer.list().addElement(timer);
	}

	private static void showPrompt(String text) {
		ScrollingText box = new ScrollingText();
		box.setText(text, new PushButton("", 0), new PushButton("", 0));
		engine.core.Screen.getInstance().text = box;
	}

	// each place: x, y, width, used, open
	private static void placeHint(DataInputStream in) throws IOException {
		java.util.Vector slots = GameEngine.instance.HintSlots.getSlots();
		slots.removeAllElements();
		for (int i = in.readByte(); i > 0; i--) {
			Slot slot = new Slot();
			slot.x = in.readShort();
			slot.y = in.readShort();
			slot.width = in.readShort();
			slot.used = in.readBoolean();
			slot.open = in.readBoolean();
			slots.addElement(slot);
		}
		HintPointer.showing = false;
		int index = in.readByte();
		if (index >= 0) {
			HintPointer.place(index);
		}
	}

	// id, type, font, state, text, the lines under it, two values, and when it was sent (seconds)
	private static void addRow(DataInputStream in) throws IOException {
		Node node = new Node();
		node.label = in.readInt();
		node.bodyImage = in.readByte();
		node.codeTable = in.readByte();
		node.speed = in.readByte();
		node.enabled = in.readUTF();
		node.layout = new String[in.readByte()];
		for (int i = 0; i < node.layout.length; i++) {
			node.layout[i] = in.readUTF();
		}
		node.offsetY = in.readInt();
		node.buttons = in.readInt();
		node.timestamp = in.readLong();
		node.updateElapsed();
		Node.drawRecursive(node, 0, true);
	}

	public void onConnected(boolean flag) {
		if (flag) {
			LinkStatus.value = 1;
			// the requests the program's parts write go out on this session
			main.Accessor.writer = new RequestWriter(session);
		}
	}

	// the open link was lost
	public void onDisconnect(boolean flag) {
		toServerSelect(flag);
	}

	// the connect failed
	public void setFocused(boolean flag) {
		toServerSelect(flag);
	}

	// SessionHandler, the type GameSession holds the handler as: an event is a message; nothing in the
	// program shows, hides, enables or disables the session's handler
	public final void onEvent(ByteHandle event) {
		handle((Channel) event);
	}

	public final void setVisible(boolean flag) {
	}

	public final void setEnabled(boolean flag) {
	}

	// closes the session; for the active one (flag) the program goes back to the server select,
	// with a notice that names the server
	private void toServerSelect(boolean flag) {
		session.close();
		if (flag) {
			NoticeBox.setup(GameEngine.instance.ServerList.labels[GameScreen.serverIndex], null, 5);
			NoticeBox.start();
			Game.GameEngine.Clock.resume(Game.GameEngine.Clock.showMenu());
		}
	}
}
