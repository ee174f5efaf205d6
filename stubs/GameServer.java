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
