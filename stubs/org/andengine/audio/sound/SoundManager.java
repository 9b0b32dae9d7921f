package org.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Stand-in for AndEngine's SoundManager: it keeps the sounds played, in the order played, each
 * play being a stream numbered from 1. A stream that loops plays until it is stopped; the others
 * end on their own.
 */
public class SoundManager {

	private final List<Sound> mPlayed = new ArrayList<Sound>();
	private final TreeSet<Integer> mLoopingStreamIDs = new TreeSet<Integer>();

	int onPlay(final Sound pSound, final boolean pLooping) {
		this.mPlayed.add(pSound);
		this.onSetLooping(this.mPlayed.size(), pLooping);
		return this.mPlayed.size();
	}

	void onSetLooping(final int pStreamID, final boolean pLooping) {
		if (pLooping && pStreamID != 0) {
			this.mLoopingStreamIDs.add(pStreamID);
		} else {
			this.mLoopingStreamIDs.remove(pStreamID);
		}
	}

	public List<Sound> getPlayed() {
		return this.mPlayed;
	}

	/** The sounds of the streams that still loop, one for each stream. */
	public List<Sound> getLooping() {
		final List<Sound> looping = new ArrayList<Sound>();
		for (final int streamID : this.mLoopingStreamIDs) {
			looping.add(this.mPlayed.get(streamID - 1));
		}
		return looping;
	}
}
