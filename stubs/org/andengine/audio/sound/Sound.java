package org.andengine.audio.sound;

/**
 * Stand-in for AndEngine's Sound: there is no audio device here, so playing it is recorded on its
 * SoundManager instead of being heard.
 */
public class Sound {

	private final SoundManager mSoundManager;
	private final String mAssetPath;
	private boolean mLooping;

	Sound(final SoundManager pSoundManager, final String pAssetPath) {
		this.mSoundManager = pSoundManager;
		this.mAssetPath = pAssetPath;
	}

	public void play() {
		this.mSoundManager.onPlay(this);
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}
}
