package game.sprite;

import java.io.DataInputStream;
import java.io.IOException;

// The session's message handler: the reader hands it every incoming message but -27.
public final class MessageHandler implements Decodable {

	private final cursor2 session;

	public MessageHandler(cursor2 session) {
		this.session = session;
	}

	public final void handle(Channel message) {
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
			}
		} catch (IOException e) {
			engine.io.NetUtil.report(e);
		}
		message.close();
	}

	// the part sets the rows are drawn with (frames: image, x, y), then each character: slot, top,
	// middle and bottom part set, name, level
	private static void showCharacters(DataInputStream in) throws IOException {
		Cell[] parts = new Cell[in.readByte()];
		for (int i = 0; i < parts.length; i++) {
			parts[i] = new Cell();
			parts[i].index = i;
			parts[i].frames = new CellFrame[in.readByte()];
			for (int j = 0; j < parts[i].frames.length; j++) {
				CellFrame frame = parts[i].frames[j] = new CellFrame();
				frame.imageId = in.readShort();
				frame.dx = in.readByte();
				frame.dy = in.readByte();
			}
		}
		Game.world.parts = parts;
		downY[] characters = new downY[in.readByte()];
		for (int i = 0; i < characters.length; i++) {
			downY character = characters[i] = new downY();
			character.enabledIndex = in.readByte();
			character.arith = in.readByte();
			character.buttonsIndex = in.readByte();
			character.tileIndex = in.readByte();
			character.name = in.readUTF();
			character.level = in.readShort();
		}
		MenuScreen2 screen = new MenuScreen2();
		screen.setup((byte) characters.length);
		MenuScreen2.codes = characters;
		screen.show();
	}

	// the map's number and tile set, then the tile groups (tile set n takes group n - 1): for each,
	// its code lists and the flags each adds
	private static void loadMap(DataInputStream in) throws IOException {
		int map = in.readByte();
		engine.world.Level.stageId = map;
		engine.world.Level.levelType = in.readByte();
		Config.tileIndexes2 = new int[in.readByte()][][];
		Config.tileRows = new int[Config.tileIndexes2.length][];
		for (int i = 0; i < Config.tileIndexes2.length; i++) {
			Config.tileIndexes2[i] = new int[in.readByte()][];
			Config.tileRows[i] = new int[Config.tileIndexes2[i].length];
			for (int j = 0; j < Config.tileIndexes2[i].length; j++) {
				Config.tileRows[i][j] = in.readShort();
				Config.tileIndexes2[i][j] = new int[in.readByte()];
				for (int k = 0; k < Config.tileIndexes2[i][j].length; k++) {
					Config.tileIndexes2[i][j][k] = in.readUnsignedByte();
				}
			}
		}
		Config.loadLevel(map);
		Config.drawIndexedAt(engine.world.Level.levelType);
		Config.resetGameState();
		Config.loadLevelTiles();
		new GameScreen().show();
	}

	public final void onConnected(boolean flag) {
		if (flag) {
			LinkStatus.value = 1;
		}
	}

	public final void onDisconnect(boolean flag) {
		toServerSelect(flag);
	}

	public final void setFocused(boolean flag) {
		toServerSelect(flag);
	}

	// closes the session; for the active one (flag) the program goes back to the server select,
	// with a notice that names the server
	private void toServerSelect(boolean flag) {
		session.close();
		if (flag) {
			backgroundTile.setup(GameEngine.instance.state.labels[GameScreen.speed], null, 5);
			backgroundTile.start();
			blockStart screen = new blockStart();
			screen.initialize();
			screen.show();
		}
	}
}
