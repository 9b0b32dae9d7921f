package com.dramenix.bus.funfor.kids;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
