// A plain stand-in for the game's server, our own code, not the real server. It listens on
// 127.0.0.1 at the port given as its argument and speaks the client's framing and XOR cipher
// (the counterpart of game.sprite.cursor2 and game.sprite.PacketReader).
// Start: java stubs/GameServer.java PORT

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;

public final class GameServer {

	// types whose length goes to the client in three bytes
	private static final byte[] LONG_TYPES = {-32, -66, 11, -67, -74, -87, 66};

	public static void main(String[] args) throws IOException {
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("listening on 127.0.0.1:" + server.getLocalPort());
		while (true) {
			new Thread(new Client(server.accept())).start();
		}
	}

	static final class Client implements Runnable {

		private final Socket socket;
		private final DataInputStream in;
		private final DataOutputStream out;
		private final Random random = new Random();
		private byte[] key;
		private int readIndex;
		private int writeIndex;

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
				sendMap();
				sendEntities();
				sendHud();
				sendClan();
				break;
			// a clan's image (the clan's code): a 16 by 16 PNG in the clan's colour
			case -62:
				sendClanImage(data[0]);
				break;
			// the bean tree (a choice byte): 2 when its countdown ran out (a bean grows once a
			// second, up to three), 1 to harvest the beans
			case -34:
				if (data[0] == 1) {
					beans = 0;
				} else if (beans < 3 && System.currentTimeMillis() >= nextBean) {
					beans++;
					nextBean = System.currentTimeMillis() + 1000L;
				}
				sendBeanTree(19);
				break;
			// a chat text (text, name): it comes back as a row of the message list
			case 44:
				DataInputStream chat = new DataInputStream(new java.io.ByteArrayInputStream(data));
				sendRow(100 + random.nextInt(1000), chat.readUTF(), chat.readUTF(), System.currentTimeMillis() / 1000L);
				break;
			default:
				send(type, data);
			}
		}

		// -27 goes out plain; from then on both directions are coded with the key
		private void sendKey() throws IOException {
			byte[] next = new byte[8 + random.nextInt(8)];
			random.nextBytes(next);
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream message = new DataOutputStream(buffer);
			message.writeByte(next.length);
			// the client undoes this chain with key[i + 1] ^= key[i]
			message.writeByte(next[0]);
			for (int i = 1; i < next.length; i++) {
				message.writeByte(next[i] ^ next[i - 1]);
			}
			message.writeBoolean(false);
			message.writeLong(System.currentTimeMillis());
			message.writeByte(0);
			send((byte) -27, buffer.toByteArray());
			key = next;
		}

		// 1: the part sets the rows are drawn with, then the characters
		private void sendCharacters() throws IOException {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream message = new DataOutputStream(buffer);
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
			String[] names = {"Ann", "Bob"};
			message.writeByte(names.length);
			for (int slot = 0; slot < names.length; slot++) {
				message.writeByte(slot);
				message.writeByte(0);
				message.writeByte(1);
				message.writeByte(2);
				message.writeUTF(names[slot]);
				message.writeShort(slot * 10 + 1);
			}
			send((byte) 1, buffer.toByteArray());
		}

		// 2: the map (its number and tile set) and the tile set's groups: code lists and the flags
		// each adds
		private void sendMap() throws IOException {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream message = new DataOutputStream(buffer);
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
			send((byte) 2, buffer.toByteArray());
		}

		// after the map: a notice (40), a HUD timer (41), a prompt box (42), the hint pointer on the
		// second of two places (43) and twelve rows of the clan message list (45); no texts ship
		private void sendHud() throws IOException {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream message = new DataOutputStream(buffer);
			message.writeUTF("");
			message.writeByte(2);
			send((byte) 40, buffer.toByteArray());
			buffer.reset();
			message.writeByte(3);
			message.writeUTF("");
			message.writeShort(4);
			send((byte) 41, buffer.toByteArray());
			buffer.reset();
			message.writeUTF("");
			send((byte) 42, buffer.toByteArray());
			buffer.reset();
			message.writeByte(2);
			for (int i = 0; i < 2; i++) {
				message.writeShort(48 + i * 96);
				message.writeShort(72);
				message.writeShort(24);
				message.writeBoolean(false);
				message.writeBoolean(true);
			}
			message.writeByte(1);
			send((byte) 43, buffer.toByteArray());
			long now = System.currentTimeMillis() / 1000L;
			for (int id = 1; id <= 12; id++) {
				sendRow(id, "", "", now - id * 60);
			}
		}

		// 45: id, type 0, font 0, state 0, text, one line, two values, time sent (seconds)
		private void sendRow(int id, String text, String line, long time) throws IOException {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream message = new DataOutputStream(buffer);
			message.writeInt(id);
			message.writeByte(0);
			message.writeByte(0);
			message.writeByte(0);
			message.writeUTF(text);
			message.writeByte(1);
			message.writeUTF(line);
			message.writeInt(0);
			message.writeInt(0);
			message.writeLong(time);
			send((byte) 45, buffer.toByteArray());
		}

		// 70: the player's clan, code 3
		private void sendClan() throws IOException {
			DataOutputStream message = message();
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
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			javax.imageio.ImageIO.write(picture, "png", png);
			DataOutputStream message = message();
			message.writeByte(code);
			message.writeShort(png.size());
			message.write(png.toByteArray());
			send(-62, message);
		}

		// the beans on the map's bean tree, and when the next one grows
		private int beans;
		private long nextBean;

		// what stands on the map, after the map: the player, the effects, NPCs, a boss that attacks
		// the player, the bean tree, a missile and a dart, a popup, a hotspot, the captcha mob and
		// a speech bubble
		private void sendEntities() throws IOException {
			// 10: the player at 60, 120 with health 100, facing right, drawn with part sets 0, 1
			// and 2 as the character entered; quest level 0, slot 0, step 0 of a two-step task
			// whose first step leads to NPC type 9
			DataOutputStream message = message();
			message.writeShort(60);
			message.writeShort(120);
			message.writeShort(100);
			message.write(new byte[] {1, 0, 1, 2});
			message.writeUTF("Ann");
			message.write(new byte[] {0, 0, 0, 2, 2, 9, 7});
			send(10, message);
			// 13: 170 effects of two frames each, small images 2i and 2i + 1
			message = message();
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
			// 12: two NPC kinds (type code, part sets, name), two NPCs (x, y, kind, health)
			message = message();
			message.writeByte(2);
			message.write(new byte[] {9, 0, 1, 2});
			message.writeUTF("Guide");
			message.write(new byte[] {7, 1, 1, 1});
			message.writeUTF("Smith");
			message.writeByte(2);
			int[][] npcs = {{100, 120, 0, 50}, {200, 120, 1, 30}};
			for (int i = 0; i < npcs.length; i++) {
				message.writeShort(npcs[i][0]);
				message.writeShort(npcs[i][1]);
				message.writeByte(npcs[i][2]);
				message.writeShort(npcs[i][3]);
			}
			send(12, message);
			// 14: effect 30 (data version 100): two modules, two layers (two parts, one part), the
			// frame sequence 0 1 0 1; played at 150, 100 in mode 1, endlessly, no delay
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(buffer);
			data.writeByte(2);
			data.write(new byte[] {0, 0, 0, 10, 8, 1, 10, 0, 8, 12});
			data.writeShort(2);
			data.writeByte(2);
			data.writeShort(-4);
			data.writeShort(0);
			data.writeByte(0);
			data.writeShort(3);
			data.writeShort(-2);
			data.writeByte(1);
			data.writeByte(1);
			data.writeShort(0);
			data.writeShort(0);
			data.writeByte(1);
			data.writeShort(4);
			data.write(new byte[] {0, 0, 0, 1, 0, 0, 0, 1});
			message = message();
			message.writeShort(30);
			message.writeShort(100);
			message.writeShort(buffer.size());
			message.write(buffer.toByteArray());
			message.writeShort(150);
			message.writeShort(100);
			message.write(new byte[] {1, -1, 0});
			// then effect 3 of the table on NPC 1, for 10000 runs
			message.writeShort(3);
			message.writeByte(1);
			message.writeShort(10000);
			send(14, message);
			// 16: boss 1 at 220, 150 with health 80, kind 60; 17: it attacks (light) for 7
			message = message();
			message.writeByte(1);
			message.writeShort(220);
			message.writeShort(150);
			message.writeShort(80);
			message.writeByte(60);
			send(16, message);
			message = message();
			message.write(new byte[] {0, 3, 0, 7});
			send(17, message);
			// 18: the bean tree at 250, 200, small image 5, three places for beans, a second to
			// the next bean
			sendBeanTree(18);
			// 20: one projectile type: speed, steps a tick, spark chance, one body and head frame
			// set of three variants, two images in each trail list
			message = message();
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
			// 21: a missile from 250, 40 with hit 5 at the player; NPC 0 throws a dart at NPC 1
			// with hit 4
			message = message();
			message.writeShort(250);
			message.writeShort(40);
			message.writeShort(5);
			message.write(new byte[] {0, 0, 1, 0, 0, 4});
			send(21, message);
			// 22: a popup at 140, 100
			message = message();
			message.writeUTF("Welcome to the map");
			message.writeShort(140);
			message.writeShort(100);
			send(22, message);
			// 23: a hotspot from 150, 100 to 190, 140 (a door)
			message = message();
			message.writeByte(1);
			message.writeShort(150);
			message.writeShort(100);
			message.writeShort(190);
			message.writeShort(140);
			message.writeBoolean(false);
			message.writeBoolean(false);
			message.writeUTF("Door");
			send(23, message);
			// 24: the captcha mob with a 40 by 20 picture and an empty answer box
			java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(40, 20,
					java.awt.image.BufferedImage.TYPE_INT_RGB);
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			javax.imageio.ImageIO.write(picture, "png", png);
			message = message();
			message.writeShort(png.size());
			message.write(png.toByteArray());
			message.writeUTF("");
			send(24, message);
			// 26: NPC 0 speaks
			message = message();
			message.writeByte(0);
			message.writeUTF("Hello there");
			send(26, message);
		}

		// the bean tree (18: x, y, small image, beans, places, seconds) or its state (19: beans,
		// seconds)
		private void sendBeanTree(int type) throws IOException {
			DataOutputStream message = message();
			if (type == 18) {
				nextBean = System.currentTimeMillis() + 1000L;
				message.writeShort(250);
				message.writeShort(200);
				message.writeShort(5);
				message.writeByte(beans);
				message.write(new byte[] {3, -10, -20, 0, -30, 10, -20});
			} else {
				message.writeByte(beans);
			}
			message.writeShort(1);
			send(type, message);
		}

		// the message being written
		private ByteArrayOutputStream messageBuffer;

		private DataOutputStream message() {
			messageBuffer = new ByteArrayOutputStream();
			return new DataOutputStream(messageBuffer);
		}

		private void send(int type, DataOutputStream message) throws IOException {
			send((byte) type, messageBuffer.toByteArray());
		}

		private synchronized void send(byte type, byte[] data) throws IOException {
			out.writeByte(encode(type));
			if (isLong(type)) {
				// low byte first, each byte offset by -128
				for (int shift = 0; shift < 24; shift += 8) {
					out.writeByte(encode((byte) ((data.length >> shift & 0xFF) - 128)));
				}
			} else {
				out.writeByte(encode((byte) (data.length >> 8)));
				out.writeByte(encode((byte) data.length));
			}
			for (int i = 0; i < data.length; i++) {
				out.writeByte(encode(data[i]));
			}
			out.flush();
		}

		private static boolean isLong(byte type) {
			for (int i = 0; i < LONG_TYPES.length; i++) {
				if (LONG_TYPES[i] == type) {
					return true;
				}
			}
			return false;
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
