// A plain stand-in for the game's server, our own code, not the real server. It listens on
// 127.0.0.1 at the port given as its argument and speaks the client's framing and XOR cipher
// (the counterpart of game.sprite.GameSession and game.sprite.PacketReader). Each connection keeps
// its own state: the characters it lists, the world the player enters (the player, the NPCs, the
// boss, the bean tree) and the clan's message board; while the player is on the map its clock
// has the boss attack, a missile and a dart fly, an effect play and the captcha mob come, in turn;
// the mob goes again the turn after it came.
// Start: java stubs/GameServer.java PORT

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;

public final class GameServer {

	public static void main(String[] args) throws IOException {
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("listening on 127.0.0.1:" + server.getLocalPort());
		while (true) {
			new Thread(new Client(server.accept())).start();
		}
	}

	static final class Client implements Runnable {

		// a turn of the clock while the player is on the map, in milliseconds
		private static final long TURN = 1500L;

		private final Socket socket;
		private final DataInputStream in;
		private final DataOutputStream out;
		private final Random random = new Random();
		private byte[] key;
		private int readIndex;
		private int writeIndex;

		// the characters (by slot): name, top, middle and bottom part set, level
		private final String[] names = {"Ann", "Bob"};
		private final byte[][] parts = {{0, 1, 2}, {2, 0, 1}};
		private final int[] levels = {4, 9};

		// the world: the player (x, y, health), the NPC kinds (type code, part sets, name), the NPCs
		// (x, y, kind, health), the boss (x, y, health, kind)
		private final int[] player = {60, 120, 100};
		private final byte[][] kinds = {{9, 0, 1, 2}, {7, 1, 1, 1}};
		private final String[] kindNames = {"Guide", "Smith"};
		private final int[][] npcs = {{100, 120, 0, 50}, {200, 120, 1, 30}};
		private final int[] boss = {220, 150, 80, 60};
		private String name;
		private Thread clock;

		// the beans on the map's bean tree, and when the next one grows
		private int beans;
		private long nextBean;

		// the id of the next row of the message board
		private int nextRow = 1;

		Client(Socket socket) throws IOException {
			this.socket = socket;
			in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
		}

		public void run() {
			try {
				while (true) {
					// the client sends type, length (two bytes, high first) and payload
					byte type = read();
					int length = (read() & 0xFF) << 8 | read() & 0xFF;
					byte[] data = new byte[length];
					in.readFully(data);
					if (key != null) {
						for (int i = 0; i < length; i++) {
							data[i] = decode(data[i]);
						}
					}
					dispatch(type, data);
				}
			} catch (IOException e) {
				// the client went away
			} finally {
				try {
					socket.close();
				} catch (IOException e) {
				}
			}
		}

		private void dispatch(byte type, byte[] data) throws IOException {
			switch (type) {
			case -27:
				sendKey();
				sendCharacters();
				break;
			// the player enters the game with the character in the given slot
			case -38:
				int slot = data[0];
				name = names[slot];
				sendMap();
				sendEntities(slot);
				sendHud();
				sendClan();
				if (clock == null) {
					clock = new Thread(this::runClock);
					clock.start();
				}
				break;
			// a clan's image (the clan's code): a 16 by 16 PNG in the clan's colour
			case -62:
				sendClanImage(data[0]);
				break;
			// the bean tree (a choice byte): 2 when its countdown ran out (a bean grows once a
			// second), 1 to harvest the beans
			case -34:
				if (data[0] == 1) {
					beans = 0;
				} else if (System.currentTimeMillis() >= nextBean) {
					beans++;
					nextBean = System.currentTimeMillis() + 1000L;
				}
				sendBeanTree(19);
				break;
			// a chat text (text, name): it comes back as a row of the message list
			case 44:
				DataInputStream chat = new DataInputStream(new ByteArrayInputStream(data));
				sendRow(chat.readUTF(), chat.readUTF(), System.currentTimeMillis() / 1000L);
				break;
			}
		}

		// -27 goes out plain; from then on both directions are coded with the key
		private void sendKey() throws IOException {
			byte[] next = new byte[8 + random.nextInt(8)];
			random.nextBytes(next);
			Payload message = new Payload();
			message.writeByte(next.length);
			// the client undoes this chain with key[i + 1] ^= key[i]
			message.writeByte(next[0]);
			for (int i = 1; i < next.length; i++) {
				message.writeByte(next[i] ^ next[i - 1]);
			}
			message.writeBoolean(false);
			message.writeLong(System.currentTimeMillis());
			message.writeByte(0);
			send(-27, message);
			key = next;
		}

		// 1: the part sets the rows are drawn with, then the characters
		private void sendCharacters() throws IOException {
			Payload message = new Payload();
			// three part sets (top, middle, bottom), two frames each: image, x, y
			message.writeByte(3);
			for (int part = 0; part < 3; part++) {
				message.writeByte(2);
				for (int frame = 0; frame < 2; frame++) {
					message.writeShort(part * 2 + frame);
					message.writeByte(-8);
					message.writeByte(-16);
				}
			}
			message.writeByte(names.length);
			for (int slot = 0; slot < names.length; slot++) {
				message.writeByte(slot);
				message.write(parts[slot]);
				message.writeUTF(names[slot]);
				message.writeShort(levels[slot]);
			}
			send(1, message);
		}

		// 2: the map (its number and tile set) and the tile set's groups: code lists and the flags
		// each adds
		private void sendMap() throws IOException {
			Payload message = new Payload();
			// map 1 (the client's map file), tile set 1, whose group is the only one sent
			message.writeByte(1);
			message.writeByte(1);
			message.writeByte(1);
			// two code lists: codes 2 and 3 are solid, code 5 is water
			message.writeByte(2);
			message.writeShort(2);
			message.writeByte(2);
			message.writeByte(2);
			message.writeByte(3);
			message.writeShort(0x20);
			message.writeByte(1);
			message.writeByte(5);
			send(2, message);
		}

		// after the map: a notice that greets the player, the HUD timer, a prompt naming the NPC the
		// task leads to (42), the hint pointer on the second of two places (43) and twelve rows of
		// the clan's message board (45)
		private void sendHud() throws IOException {
			sendNotice("Welcome, " + name);
			sendTimer();
			Payload message = new Payload();
			message.writeUTF("Talk to the " + kindNames[0]);
			send(42, message);
			message = new Payload();
			message.writeByte(2);
			for (int i = 0; i < 2; i++) {
				message.writeShort(48 + i * 96);
				message.writeShort(72);
				message.writeShort(24);
				message.writeBoolean(false);
				message.writeBoolean(true);
			}
			message.writeByte(1);
			send(43, message);
			long now = System.currentTimeMillis() / 1000L;
			for (int i = 0; i < 12; i++) {
				sendRow("Note " + nextRow + " on the board", kindNames[i % kindNames.length], now - (12 - i) * 60);
			}
		}

		// 40: a notice for two seconds
		private void sendNotice(String title) throws IOException {
			Payload message = new Payload();
			message.writeUTF(title);
			message.writeByte(2);
			send(40, message);
		}

		// 41: a HUD timer (type 3) of the seconds to the captcha mob's next coming on the clock
		private void sendTimer() throws IOException {
			Payload message = new Payload();
			message.writeByte(3);
			message.writeUTF("Captcha");
			message.writeShort((int) ((4 * TURN + 999L) / 1000L));
			send(41, message);
		}

		// 45: id, type 0, font 0, state 0, text, one line, two values, time sent (seconds)
		private void sendRow(String text, String line, long time) throws IOException {
			Payload message = new Payload();
			message.writeInt(nextRow++);
			message.writeByte(0);
			message.writeByte(0);
			message.writeByte(0);
			message.writeUTF(text);
			message.writeByte(1);
			message.writeUTF(line);
			message.writeInt(0);
			message.writeInt(0);
			message.writeLong(time);
			send(45, message);
		}

		// 70: the player's clan, code 3
		private void sendClan() throws IOException {
			Payload message = new Payload();
			message.writeByte(3);
			message.writeUTF("Oaks");
			send(70, message);
		}

		private void sendClanImage(byte code) throws IOException {
			java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(16, 16,
					java.awt.image.BufferedImage.TYPE_INT_RGB);
			java.awt.Graphics2D g = picture.createGraphics();
			g.setColor(new java.awt.Color(code * 0x402010 & 0xFFFFFF));
			g.fillRect(0, 0, 16, 16);
			g.dispose();
			Payload message = new Payload();
			message.writeByte(code);
			writePng(message, picture);
			send(-62, message);
		}

		// what stands on the map, after the map: the player, the effect table, the NPCs, the boss,
		// the bean tree, the projectile types, a popup, a hotspot and a speech bubble
		private void sendEntities(int slot) throws IOException {
			// 10: the player with health, facing right, drawn with the character's part sets; its
			// level and slot; step 0 of a two-step task whose steps lead to the NPC kinds' types
			Payload message = new Payload();
			message.writeShort(player[0]);
			message.writeShort(player[1]);
			message.writeShort(player[2]);
			message.writeByte(1);
			message.write(parts[slot]);
			message.writeUTF(name);
			message.write(new byte[] {(byte) levels[slot], (byte) slot, 0, 2, 2, kinds[0][0], kinds[1][0]});
			send(10, message);
			// 13: 170 effects of two frames each, small images 2i and 2i + 1
			message = new Payload();
			message.writeShort(170);
			for (int i = 0; i < 170; i++) {
				message.writeByte(2);
				for (int frame = 0; frame < 2; frame++) {
					message.writeShort(i * 2 + frame);
					message.writeByte(0);
					message.writeByte(-frame);
				}
			}
			send(13, message);
			// 12: the NPC kinds, then the NPCs
			message = new Payload();
			message.writeByte(kinds.length);
			for (int i = 0; i < kinds.length; i++) {
				message.write(kinds[i]);
				message.writeUTF(kindNames[i]);
			}
			message.writeByte(npcs.length);
			for (int i = 0; i < npcs.length; i++) {
				message.writeShort(npcs[i][0]);
				message.writeShort(npcs[i][1]);
				message.writeByte(npcs[i][2]);
				message.writeShort(npcs[i][3]);
			}
			send(12, message);
			// 16: boss 1 with its place, health and kind
			message = new Payload();
			message.writeByte(1);
			message.writeShort(boss[0]);
			message.writeShort(boss[1]);
			message.writeShort(boss[2]);
			message.writeByte(boss[3]);
			send(16, message);
			// 18: the bean tree after the NPCs
			sendBeanTree(18);
			// 20: one projectile type: speed, steps a tick, spark chance, one body and head frame
			// set of three variants, two images in each trail list
			message = new Payload();
			message.writeByte(1);
			message.writeShort(2048);
			message.writeShort(2);
			message.writeByte(10);
			message.writeByte(1);
			for (int list = 0; list < 6; list++) {
				message.writeByte(list < 2 ? 3 : 2);
				for (int i = 0; i < (list < 2 ? 3 : 2); i++) {
					message.writeShort(list * 3 + i);
				}
			}
			send(20, message);
			// 22: a popup over the second NPC
			message = new Payload();
			message.writeUTF(kindNames[npcs[1][2]] + " is here");
			message.writeShort(npcs[1][0]);
			message.writeShort(npcs[1][1]);
			send(22, message);
			// 23: a hotspot from 150, 100 to 190, 140 (a door)
			message = new Payload();
			message.writeByte(1);
			message.writeShort(150);
			message.writeShort(100);
			message.writeShort(190);
			message.writeShort(140);
			message.writeBoolean(false);
			message.writeBoolean(false);
			message.writeUTF("Door");
			send(23, message);
			// 26: the first NPC greets the player
			message = new Payload();
			message.writeByte(0);
			message.writeUTF("Hello, " + name);
			send(26, message);
		}

		// the bean tree (18: x, y, small image, beans, places, seconds) or its state (19: its place
		// on the map's list, after the NPCs; beans, seconds)
		private void sendBeanTree(int type) throws IOException {
			Payload message = new Payload();
			if (type == 18) {
				nextBean = System.currentTimeMillis() + 1000L;
				message.writeShort(250);
				message.writeShort(200);
				message.writeShort(5);
				message.writeByte(beans);
				message.write(new byte[] {3, -10, -20, 0, -30, 10, -20});
			} else {
				message.writeByte(npcs.length);
				message.writeByte(beans);
			}
			message.writeShort((int) Math.max(0L, (nextBean - System.currentTimeMillis() + 999L) / 1000L));
			send(type, message);
		}

		// the clock while the player is on the map: a turn each for the boss (with a notice, and the
		// captcha mob going), the missile and dart, an effect and the captcha mob (with the timer to
		// its next coming), round and round until the client goes away
		private void runClock() {
			try {
				for (int turn = 0; !socket.isClosed(); turn++) {
					Thread.sleep(TURN);
					switch (turn % 4) {
					case 0:
						bossAttack();
						sendNotice("The boss attacks!");
						// 25: the captcha mob that came the turn before goes
						if (turn > 0) {
							send(25, new Payload());
						}
						break;
					case 1:
						shoot(turn / 4);
						break;
					case 2:
						playEffect(turn / 4);
						break;
					default:
						sendCaptcha();
						sendTimer();
					}
				}
			} catch (Exception e) {
				// the client went away
			}
		}

		// 17: the boss (its place in the list), a light attack (3) while the player is within its
		// reach of 200, else a heavy one (4), and a hit of a tenth of the boss's health, as far as
		// the player's health goes
		private void bossAttack() throws IOException {
			int reach = Math.abs(boss[0] - player[0]) + Math.abs(boss[1] - player[1]);
			int hit = Math.min(player[2], boss[2] / 10);
			player[2] -= hit;
			Payload message = new Payload();
			message.writeByte(0);
			message.writeByte(reach < 200 ? 3 : 4);
			message.writeShort(hit);
			send(17, message);
		}

		// 21: a missile from the boss's place at the player, with hit 5 as far as the player's
		// health goes; then the NPCs take turns to throw a dart at the next one, with hit 4 as far
		// as its health goes
		private void shoot(int round) throws IOException {
			int hit = Math.min(player[2], 5);
			player[2] -= hit;
			int thrower = round % npcs.length;
			int target = (thrower + 1) % npcs.length;
			int dart = Math.min(npcs[target][3], 4);
			npcs[target][3] -= dart;
			Payload message = new Payload();
			message.writeShort(boss[0]);
			message.writeShort(boss[1]);
			message.writeShort(hit);
			message.writeByte(0);
			message.writeByte(thrower);
			message.writeByte(target);
			message.writeByte(0);
			message.writeShort(dart);
			send(21, message);
			// 26: the thrower calls out to its target
			message = new Payload();
			message.writeByte(thrower);
			message.writeUTF("Catch, " + kindNames[npcs[target][2]] + "!");
			send(26, message);
		}

		// 14: effect 18 played where the player stands, three runs of ten passes; then effect 3 of
		// the table on the NPC that the last dart hit, for two runs
		private void playEffect(int round) throws IOException {
			Payload message = new Payload();
			message.writeShort(18);
			message.writeShort(player[0]);
			message.writeShort(player[1]);
			message.write(new byte[] {1, 3, 10});
			message.writeShort(3);
			message.writeByte((round % npcs.length + 1) % npcs.length);
			message.writeShort(2);
			send(14, message);
		}

		// 24: the captcha mob with a 40 by 20 picture of a number of its own, and the text its box
		// shows
		private void sendCaptcha() throws IOException {
			java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(40, 20,
					java.awt.image.BufferedImage.TYPE_INT_RGB);
			java.awt.Graphics2D g = picture.createGraphics();
			g.drawString(String.valueOf(1000 + random.nextInt(9000)), 4, 15);
			g.dispose();
			Payload message = new Payload();
			writePng(message, picture);
			message.writeUTF("Code?");
			send(24, message);
		}

		// the bytes of a PNG after their count
		private static void writePng(Payload message, java.awt.image.BufferedImage picture) throws IOException {
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			javax.imageio.ImageIO.write(picture, "png", png);
			message.writeShort(png.size());
			message.write(png.toByteArray());
		}

		// a message's payload as it is written
		static final class Payload extends DataOutputStream {

			Payload() {
				super(new ByteArrayOutputStream());
			}

			byte[] toByteArray() {
				return ((ByteArrayOutputStream) out).toByteArray();
			}
		}

		// type, length (two bytes, high first) and payload, each byte coded once the key is out
		private synchronized void send(int type, Payload message) throws IOException {
			byte[] data = message.toByteArray();
			out.writeByte(encode((byte) type));
			out.writeByte(encode((byte) (data.length >> 8)));
			out.writeByte(encode((byte) data.length));
			for (int i = 0; i < data.length; i++) {
				out.writeByte(encode(data[i]));
			}
			out.flush();
		}

		private byte read() throws IOException {
			byte value = in.readByte();
			return key == null ? value : decode(value);
		}

		private byte decode(byte value) {
			byte plain = (byte) (value ^ key[readIndex]);
			readIndex = (readIndex + 1) % key.length;
			return plain;
		}

		private byte encode(byte value) {
			if (key == null) {
				return value;
			}
			byte coded = (byte) (value ^ key[writeIndex]);
			writeIndex = (writeIndex + 1) % key.length;
			return coded;
		}
	}
}
