package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureOptions: nothing is drawn here, so no filtering is set. */
public class TextureOptions {

	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
