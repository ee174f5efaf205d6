/*
 * Runnable that advances the engine clock by calling Clock.tick on each run.
 */
package game.sprite;

import engine.core.Clock;

final class UpdateTask implements Runnable {

	@Override
	public final void run() {
		Clock.tick();
	}
}
