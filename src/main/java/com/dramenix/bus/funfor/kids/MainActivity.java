/*
 * Runs a single-screen toy vehicle game on AndEngine, with a banner ad and a timed interstitial ad
 * over it. The engine calls onCreateEngineOptions, onCreateResources and onCreateScene in that
 * order. The first sets an 800 by 480 landscape camera with sound, the second loads one texture
 * atlas per image plus four sounds into fields, and the third builds Player buttons whose touch
 * handlers play those sounds, spin the two tyres and switch which of four excavator images shows.
 * The handlers share the tyre and excavator fields and the excavatorcount index. Ads are built in
 * onSetContentView, and adView and interstitial must exist before the lifecycle and back handlers
 * use them.
 */
package com.dramenix.bus.funfor.kids;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Extends SimpleBaseGameActivity, so the engine drives creation through the three onCreate
 * callbacks and renders into the surface view built in onSetContentView.
 */
public class MainActivity extends SimpleBaseGameActivity {

	/**
	 * These are fields, not locals, because the arrow, race and brake handlers built in
	 * onCreateScene reach them through MainActivity.this. They stay null until onCreateScene
	 * assigns them.
	 */
	Player excavator1,excavator2,excavator3,excavator4,tyreforward,tyrebackward;
	/**
	 * Flipped on each vibrate tap; starts false.
	 */
	boolean status = false;
	/**
	 * Which excavator image is shown, from 1 to 4. The arrow handlers clamp it to that range, and
	 * it starts at 1 to match excavator1 being the only visible one.
	 */
	int excavatorcount = 1;
	/**
	 * The camera's fixed world size. onCreateScene also uses it to size the background and to
	 * centre controls around the horn image's size.
	 */
	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT= 480;

	// ===========================================================
	// Fields
	// ===========================================================

	private Camera mCamera;

	/**
	 * Each image gets its own atlas and region pair. The atlas must be at least as large as the
	 * image placed at its origin, and sprites draw from the region.
	 */
	private BitmapTextureAtlas hornTextureAtlas;
	private TiledTextureRegion hornTiledTextureRegion;

	private BitmapTextureAtlas raceTextureAtlas;
	private TiledTextureRegion raceTiledTextureRegion;
	
	private BitmapTextureAtlas startengineTextureAtlas;
	private TiledTextureRegion startengineTiledTextureRegion;
	
	private BitmapTextureAtlas vibrateTextureAtlas;
	private TiledTextureRegion vibrateTiledTextureRegion;
	
	/**
	 * Reassigned for each of the four excavator images in onCreateResources, so after loading it
	 * refers only to the last atlas. The earlier ones were already loaded by their own load()
	 * calls.
	 */
	private BitmapTextureAtlas excavatorTextureAtlas;
	private BitmapTextureAtlas brakeTextureAtlas;
	private BitmapTextureAtlas backgroundTextureAtlas;
	
	private BitmapTextureAtlas rightarrowTextureAtlas;
	private TiledTextureRegion rightarrowTiledTextureRegion;
	
	private BitmapTextureAtlas leftarrowTextureAtlas;
	private TiledTextureRegion leftarrowTiledTextureRegion;
	
	private BitmapTextureAtlas tyreTextureAtlas;
	private TiledTextureRegion tyreTiledTextureRegion;
	
	/**
	 * One region per excavator image, each pointing into its own atlas.
	 */
	private TiledTextureRegion excavator1TiledTextureRegion;
	private TiledTextureRegion excavator2TiledTextureRegion;
	private TiledTextureRegion excavator3TiledTextureRegion;
	private TiledTextureRegion excavator4TiledTextureRegion;
	
	private TiledTextureRegion brakeTiledTextureRegion;
	private TiledTextureRegion backgroundTiledTextureRegion;

	private Scene mMainScene;

	/**
	 * Created in onCreateResources and played by the button handlers in onCreateScene.
	 */
	private Sound hornsound;
	private Sound racesound;
	private Sound brakesound;
	private Sound startenginesound;

	/**
	 * Created in onSetContentView; onPause, onResume and onDestroy call it directly, so it must be
	 * built first.
	 */
	AdView adView;
	/**
	 * Replaced by a fresh, loading ad on each ads() call.
	 */
	InterstitialAd interstitial;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {
		// Root layout stacking the render surface and the banner. Views added later draw on top,
		// so the banner, added second, overlays the game.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, Gravity.FILL);

		// The banner wraps its content and sits in the bottom-left corner.
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
				| Gravity.LEFT);

		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		adView.setVisibility(View.VISIBLE);
		adView.refreshDrawableState();
		// Registers the emulator as a test device, so the emulator receives test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
		// setLayerType exists from API level 11, so it is only called when SDK_INT is above 10.
		if (Build.VERSION.SDK_INT > 10)
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// The activity builds its own RenderSurfaceView and binds it to the engine, so the game
		// surface can share a layout with the banner.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
		// Starts loading the first interstitial now, so it has the delay below to arrive before
		// the first show attempt.
		ads();
		final Handler handler = new Handler();
		// Show the preloaded interstitial after 5 seconds and load the next one
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				displayInterstitial();
				ads();
			}
		}, 5000);
	}

	/**
	 * Shows the current interstitial only if it has finished loading; otherwise it does nothing.
	 * ads() must have run first, since interstitial starts null.
	 */
	public void displayInterstitial() {
		if(interstitial.isLoaded()){
			interstitial.show();
		}
	}

	/**
	 * Creates a new InterstitialAd on each call rather than reloading the old one, and starts
	 * loading it. The ad becomes showable later, asynchronously.
	 */
	public void ads() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitial.loadAd(interstitialRequest);		
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// true requests fullscreen. FillResolutionPolicy stretches the 800 by 480 camera over the
		// whole screen, so the aspect ratio can change.
		EngineOptions en = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),this.mCamera);
		// Sound must be enabled here so that getSoundManager in onCreateResources has a manager to
		// create sounds with.
		en.getAudioOptions().setNeedsSound(true);

		return en;
	}

	@Override
	protected void onCreateResources() {


		// Every image follows the same three steps: make an atlas, place the asset at (0,0) as a 1
		// by 1 tiled region, then load the atlas so the texture is uploaded before the scene uses
		// it.
		this.hornTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 100,100, TextureOptions.DEFAULT);
		this.hornTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.hornTextureAtlas, this, "horn.png", 0, 0, 1, 1);
		this.hornTextureAtlas.load();

		this.vibrateTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),100, 100, TextureOptions.DEFAULT);
		this.vibrateTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.vibrateTextureAtlas, this, "vibrate.png", 0, 0, 1, 1);
		this.vibrateTextureAtlas.load();

		this.raceTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),100, 100, TextureOptions.DEFAULT);
		this.raceTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.raceTextureAtlas, this, "race.png", 0, 0, 1, 1);
		this.raceTextureAtlas.load();

		this.brakeTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),100, 100, TextureOptions.DEFAULT);
		this.brakeTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.brakeTextureAtlas, this, "brake.png", 0, 0, 1, 1);
		this.brakeTextureAtlas.load();

		this.backgroundTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),800, 480, TextureOptions.DEFAULT);
		this.backgroundTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.backgroundTextureAtlas, this, "bg.png", 0, 0, 1, 1);
		this.backgroundTextureAtlas.load();

		this.leftarrowTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),49, 40, TextureOptions.DEFAULT);
		this.leftarrowTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.leftarrowTextureAtlas, this, "leftarrow.png", 0, 0, 1, 1);
		this.leftarrowTextureAtlas.load();

		this.rightarrowTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),49,40, TextureOptions.DEFAULT);
		this.rightarrowTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.rightarrowTextureAtlas, this, "rightarrow.png", 0, 0, 1, 1);
		this.rightarrowTextureAtlas.load();

		this.startengineTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),99,99, TextureOptions.DEFAULT);
		this.startengineTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.startengineTextureAtlas, this, "start.png", 0, 0, 1, 1);
		this.startengineTextureAtlas.load();
		
		this.excavatorTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),727,201, TextureOptions.DEFAULT);
		this.excavator1TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.excavatorTextureAtlas, this, "exac1.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();
		
		// Bilinear filtering with premultiplied alpha smooths the tyre frames, which are drawn
		// scaled to 0.75.
		this.tyreTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),700,700,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The sheet is cut into 7 columns and 7 rows, giving the tyre region 49 tiles for its
		// animation.
		this.tyreTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.tyreTextureAtlas, this, "sheet5.png", 0, 0, 7,7);
		this.tyreTextureAtlas.load();
	
		// Each excavator image gets a fresh atlas because each is placed at (0,0) in a 727 by 201
		// area, where two images would overlap.
		this.excavatorTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),727,201, TextureOptions.DEFAULT);
		this.excavator2TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.excavatorTextureAtlas, this, "exac2.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();
		
		this.excavatorTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),727,201, TextureOptions.DEFAULT);
		this.excavator3TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.excavatorTextureAtlas, this, "exac3.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();
		
		this.excavatorTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),727,201, TextureOptions.DEFAULT);
		this.excavator4TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.excavatorTextureAtlas, this, "exac4.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();
						 
		// All four sounds share one try block. If any asset fails, the stack trace is printed, the
		// sounds after it in the block are not created, and resource creation still completes.
		try {
			this.hornsound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "snd/horn.ogg");
			this.racesound= SoundFactory .createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "snd/race.oga");
			this.brakesound= SoundFactory .createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "snd/brake.wav");
			this.startenginesound= SoundFactory .createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "snd/startengine.oga");
		} catch (final IOException e) {
			e.printStackTrace();
		}


	}

	@Override
	protected Scene onCreateScene() {
		// Logs the frame rate while the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// The centre is taken from the horn image's size, not the camera's alone. For example,
		// with a 100 by 100 horn image, centerX = (800 - 100) / 2 = 350 and centerY = (480 - 100)
		// / 2 = 190. That puts the left arrow at (110, 120) and the right arrow at (590, 120).
		final float centerX = (CAMERA_WIDTH - this.hornTiledTextureRegion.getWidth()) / 2;
		final float centerY = (CAMERA_HEIGHT - this.hornTiledTextureRegion.getHeight()) / 2;
		
		// The background is sized to the full camera so it covers the 800 by 480 view.
		final Sprite bgSprite = new Sprite(400, 250, CAMERA_WIDTH, CAMERA_HEIGHT, this.backgroundTiledTextureRegion, this.getVertexBufferObjectManager());
		this.mMainScene = new Scene();
		this.mMainScene.setBackground(new SpriteBackground(bgSprite));

		// Each button acts only on action up, so one tap fires once however many move events come
		// before it. Returning true consumes every touch on the button, including down and move.
		final Player horn = new Player(420, 425, this.hornTiledTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp()){
					MainActivity.this.hornsound.play();
				}
				return true;
			}
		};
		
		
		final Player brake = new Player(540, 400, this.brakeTiledTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp()){
					MainActivity.this.brakesound.play();
					// Stops the race sound and both tyres together so they never spin at different times.
					MainActivity.this.racesound.stop();
					tyreforward.stopAnimation();
					tyrebackward.stopAnimation();
				}
				return true;
			}
		};
		
		
		final Player race = new Player(650, 360, this.raceTiledTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp()){
					// The race sound keeps repeating until brake stops it. Tapping race again starts
					// it over, so only one loop ever runs.
					MainActivity.this.racesound.stop();
					MainActivity.this.racesound.play();
					MainActivity.this.racesound.setLooping(true);
					MainActivity.this.tyrebackward.animate(5);
					MainActivity.this.tyreforward.animate(5);
				}
				return true;
			}
		};
		
		
		// Each tap vibrates the device for 300 milliseconds and flips status.
		final Player vibrate = new Player(760, 320, this.vibrateTiledTextureRegion, this.getVertexBufferObjectManager()) {	
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp()){
					((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(300);
					MainActivity.this.status = !MainActivity.this.status;
				}

				return true;
			}
		};

		
		// The arrows sit 240 to the left and right of centerX, both 70 above centerY.
		final Player leftarrow = new Player(centerX - 240, centerY - 70, this.leftarrowTiledTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp()){
					// Decrements only from 2 or more, so pressing left at 1 keeps 1 and still
					// reapplies the visibility for 1.
					if(MainActivity.this.excavatorcount >= 2){
						MainActivity.this.excavatorcount = MainActivity.this.excavatorcount-1;
					}

					// Exactly one of the four blocks matches, leaving one excavator visible and
					// the other three hidden.
					if(MainActivity.this.excavatorcount == 1){                      
						MainActivity.this.excavator1.setVisible(true);
						MainActivity.this.excavator2.setVisible(false);
						MainActivity.this.excavator3.setVisible(false);
						MainActivity.this.excavator4.setVisible(false);
					}

					if(MainActivity.this.excavatorcount == 2){
						MainActivity.this.excavator1.setVisible(false);
						MainActivity.this.excavator2.setVisible(true);
						MainActivity.this.excavator3.setVisible(false);
						MainActivity.this.excavator4.setVisible(false);
					}

					if(MainActivity.this.excavatorcount == 3){
						MainActivity.this.excavator1.setVisible(false);
						MainActivity.this.excavator2.setVisible(false);
						MainActivity.this.excavator3.setVisible(true);
						MainActivity.this.excavator4.setVisible(false);
					}

					if(MainActivity.this.excavatorcount == 4){
						MainActivity.this.excavator1.setVisible(false);
						MainActivity.this.excavator2.setVisible(false);
						MainActivity.this.excavator3.setVisible(false);
						MainActivity.this.excavator4.setVisible(true);
					}
				}
				return true;
			}
		};
		
		

		final Player rightarrow = new Player(centerX + 240, centerY - 70, this.rightarrowTiledTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp()){
					// Increments only from 3 or less: at 3 a tap gives 4, and at 4 it stays 4. The
					// count is at least 2 after this step, so the first block below never matches
					// here.
					if(MainActivity.this.excavatorcount <= 3){
						MainActivity.this.excavatorcount++;
					}

					if(MainActivity.this.excavatorcount == 1){                      
						MainActivity.this.excavator1.setVisible(true);
						MainActivity.this.excavator2.setVisible(false);
						MainActivity.this.excavator3.setVisible(false);
						MainActivity.this.excavator4.setVisible(false);
					}

					if(MainActivity.this.excavatorcount == 2){
						MainActivity.this.excavator1.setVisible(false);
						MainActivity.this.excavator2.setVisible(true);
						MainActivity.this.excavator3.setVisible(false);
						MainActivity.this.excavator4.setVisible(false);
					}

					if(MainActivity.this.excavatorcount == 3){
						MainActivity.this.excavator1.setVisible(false);
						MainActivity.this.excavator2.setVisible(false);
						MainActivity.this.excavator3.setVisible(true);
						MainActivity.this.excavator4.setVisible(false);
					}

					if(MainActivity.this.excavatorcount == 4){
						MainActivity.this.excavator1.setVisible(false);
						MainActivity.this.excavator2.setVisible(false);
						MainActivity.this.excavator3.setVisible(false);
						MainActivity.this.excavator4.setVisible(true);
					}
				}
				return true;
			}
		};

		// Placed 200 below centerY, under the left arrow.
		final Player startengine = new Player(centerX - 240, centerY + 200, this.startengineTiledTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp()){
					MainActivity.this.startenginesound.play();
				}
				return true;
			}
		};
		
		
		// The tyres are attached but never registered as touch areas, so the scene never calls
		// their handlers; race and brake drive their animation instead.
		this.tyreforward = new Player(centerX + 105, centerY - 10, this.tyreTiledTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				return true;
			}
		};
		this.tyreforward.setScale(0.75f);
		
		// Both tyres share the one tyre region, so they draw from the same 49 tiles.
		this.tyrebackward = new Player(centerX - 215, centerY - 10, this.tyreTiledTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				return true;
			}
		};
		
		this.tyrebackward.setScale(0.75f);
		
		
		// excavator1 is the only one left visible at start, matching excavatorcount = 1.
		this.excavator1 = new Player(centerX - 30, centerY + 55,this.excavator1TiledTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				return true;
			}
		};
		// All four excavators share one position and scale, so switching visibility swaps the
		// image in place.
		this.excavator1.setScale(0.85f);
		
		this.excavator2 = new Player(centerX - 30, centerY + 55,this.excavator2TiledTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				return true;
			}
		};
		this.excavator2.setScale(0.85f);
		this.excavator2.setVisible(false);
		
		this.excavator3 = new Player(centerX - 30, centerY + 55,this.excavator3TiledTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				return true;
			}
		};
		this.excavator3.setScale(0.85f);
		this.excavator3.setVisible(false);
		
		this.excavator4 = new Player(centerX - 30, centerY + 55,this.excavator4TiledTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				return true;
			}
		};
		this.excavator4.setScale(0.85f);
		this.excavator4.setVisible(false);
		// Only the seven buttons are registered as touch areas. Attaching an entity draws it but
		// does not route touches to it.
		this.mMainScene.attachChild(horn);
		this.mMainScene.registerTouchArea(horn);

		this.mMainScene.attachChild(race);
		this.mMainScene.registerTouchArea(race);

		this.mMainScene.attachChild(brake);
		this.mMainScene.registerTouchArea(brake);

		this.mMainScene.attachChild(vibrate);
		this.mMainScene.registerTouchArea(vibrate);

		this.mMainScene.attachChild(leftarrow);
		this.mMainScene.registerTouchArea(leftarrow);

		this.mMainScene.attachChild(rightarrow);
		this.mMainScene.registerTouchArea(rightarrow);

		this.mMainScene.attachChild(startengine);
		this.mMainScene.registerTouchArea(startengine);
		
		// Attached after the buttons and in this order, so where they overlap, the tyres draw over
		// the excavators and both draw over the buttons.
		this.mMainScene.attachChild(this.excavator1);
		this.mMainScene.attachChild(this.excavator2);
		this.mMainScene.attachChild(this.excavator3);
		this.mMainScene.attachChild(this.excavator4);
		this.mMainScene.attachChild(this.tyreforward);
		this.mMainScene.attachChild(this.tyrebackward);
		
		return this.mMainScene;
	}

	@Override
	protected void onPause() {
		// The banner is paused before the activity pauses and resumed after it resumes, so the ad
		// runs only while the activity is in the foreground.
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onDestroy() {
		// Releases the banner before the activity is torn down.
		adView.destroy();
		super.onDestroy();
	}

	protected void displayadd() {
	}

	@Override
	public void onBackPressed() {
		// Shows the loaded interstitial, if any, then starts loading a replacement for the next
		// back press.
		displayInterstitial();
		ads();
		// The back action waits for confirmation; the negative button only dismisses the dialog.
		new AlertDialog.Builder(this)
		.setTitle("Really Exit?")
		.setMessage("Are you sure you want to exit?")
		.setNegativeButton(android.R.string.no, null)
		.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				// Calls the superclass back handling, bypassing this override so the dialog does
				// not open again.
				MainActivity.super.onBackPressed();
			}
		}).create().show();

	}

}
