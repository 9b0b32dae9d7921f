package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner AdView: a plain view of the banner's size. There is no ad
 * service here, so it keeps the request it was given and shows no ad.
 */
public class AdView extends View {

	private String mAdUnitId;
	private AdSize mAdSize;
	private AdRequest mRequest;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public String getAdUnitId() {
		return this.mAdUnitId;
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public AdSize getAdSize() {
		return this.mAdSize;
	}

	public void setAdSize(final AdSize pAdSize) {
		this.mAdSize = pAdSize;
	}

	public AdRequest getRequest() {
		return this.mRequest;
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mRequest = pAdRequest;
	}

	/** There is no ad refresh here to pause, resume or end. */
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final float density = this.getResources().getDisplayMetrics().density;
		this.setMeasuredDimension(Math.round(this.mAdSize.getWidth() * density), Math.round(this.mAdSize.getHeight() * density));
	}
}
