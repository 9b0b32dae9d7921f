package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine's TiledTextureRegion: an image cut into columns x rows tiles. */
public class TiledTextureRegion {

	private final float mTileWidth;
	private final float mTileHeight;

	public TiledTextureRegion(final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		this.mTileWidth = (float) pWidth / pTileColumns;
		this.mTileHeight = (float) pHeight / pTileRows;
	}

	/** The width of one tile. */
	public float getWidth() {
		return this.mTileWidth;
	}

	/** The height of one tile. */
	public float getHeight() {
		return this.mTileHeight;
	}
}
