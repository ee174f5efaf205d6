package game.sprite;

import java.util.Vector;

// The session's send queue; its thread sends the queued packets in order.
public final class EventPump implements Runnable {

	private final GameSession owner;
	private final Vector packets = new Vector();

	EventPump(GameSession owner) {
		this.owner = owner;
	}

	final void dispatch(Channel channel) {
		synchronized (packets) {
			packets.addElement(channel);
			packets.notify();
		}
	}

	static Vector drain(EventPump pump) {
		return pump.packets;
	}

	public final void run() {
		try {
			while (owner.enabled) {
				Channel channel;
				synchronized (packets) {
					while (packets.isEmpty()) {
						packets.wait();
					}
					channel = (Channel) packets.elementAt(0);
					packets.removeElementAt(0);
				}
				GameSession.send(owner, channel);
			}
		} catch (InterruptedException e) {
			// the session was closed
		}
	}
}
