/*
 * A raw Hashtable whose clear, put and remove wrap the superclass call in a block locked on the
 * map itself.
 */
package game.sprite;

import java.util.Hashtable;

public final class GameState extends Hashtable
{
	public static boolean ready = true;


	@Override
	public final void clear()
	{
		// Uses the same monitor as Hashtable's own synchronized methods.
		synchronized (this)
		{
			super.clear();
		}
	}

	@Override
	public final Object put(final Object key, final Object value)
	{
		synchronized (this)
		{
			return super.put(key, value);
		}
	}

	@Override
	public final Object remove(final Object key)
	{
		synchronized (this)
		{
			return super.remove(key);
		}
	}
}
