package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ad SDK's AdRequest: what an ad is asked for with, here its test devices. */
public final class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	private final Set<String> mTestDevices;

	private AdRequest(final Set<String> pTestDevices) {
		this.mTestDevices = pTestDevices;
	}

	public Set<String> getTestDevices() {
		return this.mTestDevices;
	}

	public static final class Builder {

		private final Set<String> mTestDevices = new HashSet<String>();

		public Builder addTestDevice(final String pDeviceId) {
			this.mTestDevices.add(pDeviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this.mTestDevices);
		}
	}
}
