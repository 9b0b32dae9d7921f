package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's Sprite: a rectangle placed by its centre, y counted up from the
 * bottom. Nothing is drawn, so the texture region is not kept.
 */
public class Sprite {

	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;
	private float mScale = 1;
	private boolean mVisible = true;

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getScaleX() {
		return this.mScale;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	/** Whether the scene point lies on the sprite: its centre plus or minus half its scaled size. */
	public boolean contains(final float pX, final float pY) {
		return Math.abs(pX - this.mX) <= this.mWidth * this.mScale / 2 && Math.abs(pY - this.mY) <= this.mHeight * this.mScale / 2;
	}

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		return new float[] { (pX - this.mX) / this.mScale + this.mWidth / 2, (pY - this.mY) / this.mScale + this.mHeight / 2 };
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
