package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Stand-in for AndEngine's RenderSurfaceView: a plain view in place of the GL surface. Its touches
 * go to the engine, and once it is attached to its window the game is created.
 */
public class RenderSurfaceView extends View {

	private SimpleBaseGameActivity mRendererListener;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine, final SimpleBaseGameActivity pRendererListener) {
		this.setOnTouchListener(pEngine);
		this.mRendererListener = pRendererListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		this.mRendererListener.onSurfaceCreated();
	}
}
