/*
 * Closes a data input stream, letting any IOException reach the caller.
 */
package main;

import java.io.DataInputStream;
import java.io.IOException;

public final class Sagas {

	public static void close(DataInputStream in) throws IOException {
		in.close();
	}
}
