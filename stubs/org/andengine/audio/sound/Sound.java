package org.andengine.audio.sound;

/**
 * Stand-in for AndEngine's Sound: there is no audio device here, so each play is recorded on its
 * SoundManager as a stream instead of being heard. Looping and stop act on the latest stream.
 */
public class Sound {

	private final SoundManager mSoundManager;
	private final String mAssetPath;
	private boolean mLooping;
	private int mStreamID;

	Sound(final SoundManager pSoundManager, final String pAssetPath) {
		this.mSoundManager = pSoundManager;
		this.mAssetPath = pAssetPath;
	}

	public void play() {
		this.mStreamID = this.mSoundManager.onPlay(this, this.mLooping);
	}

	public void stop() {
		this.mSoundManager.onSetLooping(this.mStreamID, false);
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
		this.mSoundManager.onSetLooping(this.mStreamID, pLooping);
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}
}
