package org.andengine.engine.options;

/** Stand-in for AndEngine's AudioOptions: whether the game may use the SoundManager. */
public class AudioOptions {

	private boolean mNeedsSound;

	public boolean needsSound() {
		return this.mNeedsSound;
	}

	public void setNeedsSound(final boolean pNeedsSound) {
		this.mNeedsSound = pNeedsSound;
	}
}
