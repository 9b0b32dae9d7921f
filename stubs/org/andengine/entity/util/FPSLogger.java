package org.andengine.entity.util;

/** Stand-in for AndEngine's FPSLogger: no frames are drawn here, so there is no rate to log. */
public class FPSLogger {
}
