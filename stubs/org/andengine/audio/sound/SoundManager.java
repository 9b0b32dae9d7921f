package org.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndEngine's SoundManager: it keeps the sounds played, in the order played. */
public class SoundManager {

	private final List<Sound> mPlayed = new ArrayList<Sound>();

	void onPlay(final Sound pSound) {
		this.mPlayed.add(pSound);
	}

	public List<Sound> getPlayed() {
		return this.mPlayed;
	}
}
