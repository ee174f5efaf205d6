package GameEngine.instance;

public final class ServerList {

	private static int status = 1;

	public static int getStatus() {
		return status;
	}

	/**
	 * The server list, from the setting game.servers: entries "name,host,port,group" split by ';'.
	 * A group of 0 puts the server under one region button, any other under the other.
	 */
	public static String[] labels = new String[0];
	public static int[] groups = new int[0];
	private static String[] hosts = new String[0];
	private static int[] ports = new int[0];

	static {
		load(System.getProperty("game.servers"));
	}

	public static void load(String list) {
		java.util.Vector entries = new java.util.Vector();
		for (int start = 0; list != null && start < list.length();) {
			int end = list.indexOf(';', start);
			if (end < 0) {
				end = list.length();
			}
			if (end > start) {
				entries.addElement(list.substring(start, end));
			}
			start = end + 1;
		}
		labels = new String[entries.size()];
		groups = new int[entries.size()];
		hosts = new String[entries.size()];
		ports = new int[entries.size()];
		for (int i = 0; i < entries.size(); i++) {
			String entry = (String) entries.elementAt(i);
			int a = entry.indexOf(',');
			int b = entry.indexOf(',', a + 1);
			int c = entry.indexOf(',', b + 1);
			labels[i] = entry.substring(0, a).trim();
			hosts[i] = entry.substring(a + 1, b).trim();
			ports[i] = Integer.parseInt(entry.substring(b + 1, c).trim());
			groups[i] = Integer.parseInt(entry.substring(c + 1).trim());
		}
	}

	/** The session that picking a server opens. */
	public static game.sprite.GameSession getCurrent() {
		return game.sprite.GameSession.current();
	}

	/** Connects the session to the picked server, GameScreen.serverIndex in the list. */
	public static void start(game.sprite.GameSession session) {
		session.connect(hosts[game.sprite.GameScreen.serverIndex], ports[game.sprite.GameScreen.serverIndex]);
	}
}
