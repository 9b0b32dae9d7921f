package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the ad SDK's InterstitialAd. There is no ad service here: a load completes on the
 * main thread's next turn, and showing only marks the ad shown.
 */
public final class InterstitialAd {

	private final Handler mHandler;
	private String mAdUnitId;
	private boolean mLoaded;
	private boolean mShown;

	public InterstitialAd(final Context pContext) {
		this.mHandler = new Handler(pContext.getMainLooper());
	}

	public String getAdUnitId() {
		return this.mAdUnitId;
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mHandler.post(new Runnable() {
			@Override
			public void run() {
				InterstitialAd.this.mLoaded = true;
			}
		});
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	public void show() {
		this.mShown = true;
	}

	public boolean isShown() {
		return this.mShown;
	}
}
