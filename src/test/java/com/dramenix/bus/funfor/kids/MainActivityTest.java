/*
 * Checks the game end to end through MainActivity's public fields and the stub engine, sound
 * manager and ad classes. Each test starts a fresh activity, taps points of the 800x480 scene
 * through the real render surface, then reads back the sounds played, the sprite states, the
 * vibration and the ads. The touch helpers turn a scene point into view pixels, and the stub
 * engine turns those pixels back into the same scene point.
 */
package com.dramenix.bus.funfor.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the game does, each from MainActivity's start and a tap on the render surface. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void start() {
		// setup() runs the whole start-up, including attaching the window, so the stub surface has
		// already built the resources and the scene when a test begins.
		this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private FrameLayout frameLayout() {
		// The banner and the render surface share one FrameLayout, so the layout is reached
		// through the banner; the surface is child 0.
		return (FrameLayout) this.activity.adView.getParent();
	}

	/** Touches the render surface at a scene point, y counted up from the bottom of the 800x480 camera. */
	private void touch(final int action, final float x, final float y) {
		final View surface = this.frameLayout().getChildAt(0);
		final long now = SystemClock.uptimeMillis();
		// The mapping is the inverse of the stub Engine's onTouch. For example, scene (420, 425)
		// on a view of height H becomes y pixel 55*H/480, and onTouch maps that back to 480 - 55 =
		// 425.
		final MotionEvent event = MotionEvent.obtain(now, now, action, x * surface.getWidth() / MainActivity.CAMERA_WIDTH, (MainActivity.CAMERA_HEIGHT - y) * surface.getHeight() / MainActivity.CAMERA_HEIGHT, 0);
		surface.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Every touch event of a tap reaches the button's handler, which acts on the release. */
	private void tap(final float x, final float y) {
		// A button acts only on the release, so a tap must send both the down and the up.
		this.touch(MotionEvent.ACTION_DOWN, x, y);
		this.touch(MotionEvent.ACTION_UP, x, y);
	}

	private List<String> played() {
		final List<String> paths = new ArrayList<String>();
		// The stub SoundManager keeps every play in order, so repeats appear in this list as many
		// times as they were played.
		for (final Sound sound : this.activity.getSoundManager().getPlayed()) {
			paths.add(sound.getAssetPath());
		}
		return paths;
	}

	private void assertOnlyExcavatorShown(final int number) {
		// Exactly one excavator may be visible, the one at the given 1-based index.
		final Player[] excavators = { this.activity.excavator1, this.activity.excavator2, this.activity.excavator3, this.activity.excavator4 };
		for (int i = 0; i < excavators.length; i++) {
			assertEquals("excavator " + (i + 1), i + 1 == number, excavators[i].isVisible());
		}
	}

	@Test
	public void startBuildsTheEngineTheViewsAndTheScene() {
		final EngineOptions options = this.activity.getEngine().getEngineOptions();
		assertEquals(800, options.getCamera().getWidth(), 0);
		assertEquals(480, options.getCamera().getHeight(), 0);
		assertSame(ScreenOrientation.LANDSCAPE_FIXED, options.getScreenOrientation());
		assertTrue(options.getResolutionPolicy() instanceof FillResolutionPolicy);
		assertTrue(options.getAudioOptions().needsSound());

		assertTrue(this.frameLayout().getChildAt(0) instanceof RenderSurfaceView);
		assertSame(this.activity.adView, this.frameLayout().getChildAt(1));

		final Scene scene = this.activity.getEngine().getScene();
		assertNotNull(scene.getBackground());
		// These counts fix the scene's layout, so adding or removing a button or sprite changes
		// them.
		assertEquals(7, scene.getTouchAreas().size());
		assertEquals(13, scene.getChildren().size());
		assertTrue(scene.getChildren().containsAll(Arrays.asList(this.activity.excavator4, this.activity.tyreforward, this.activity.tyrebackward)));
		this.assertOnlyExcavatorShown(1);
		assertEquals(0.75f, this.activity.tyreforward.getScaleX(), 0);
		assertEquals(0.75f, this.activity.tyrebackward.getScaleX(), 0);
	}

	@Test
	public void hornPlaysTheHorn() {
		this.tap(420, 425);
		assertEquals(Arrays.asList("snd/horn.ogg"), this.played());
	}

	@Test
	public void startPlaysTheEngineStarting() {
		this.tap(110, 390);
		assertEquals(Arrays.asList("snd/startengine.oga"), this.played());
	}

	@Test
	public void raceLoopsItsSoundAndSpinsBothTyres() {
		this.tap(650, 360);
		assertEquals(Arrays.asList("snd/race.oga"), this.played());
		// Equal lists mean the race is still looping, and it is the only looping stream.
		assertEquals(this.activity.getSoundManager().getPlayed(), this.activity.getSoundManager().getLooping());
		assertTrue(this.activity.tyreforward.isAnimationRunning());
		assertTrue(this.activity.tyrebackward.isAnimationRunning());
		assertEquals(5, this.activity.tyreforward.getFrameDuration());
		assertEquals(5, this.activity.tyrebackward.getFrameDuration());
	}

	@Test
	public void brakePlaysTheBrakeAndStopsTheRaceAndBothTyres() {
		this.tap(650, 360);
		// Racing twice before braking checks that the brake still leaves no stream looping and no
		// tyre spinning.
		this.tap(650, 360);
		this.tap(540, 400);
		assertEquals(Arrays.asList("snd/race.oga", "snd/race.oga", "snd/brake.wav"), this.played());
		assertTrue(this.activity.getSoundManager().getLooping().isEmpty());
		assertFalse(this.activity.tyreforward.isAnimationRunning());
		assertFalse(this.activity.tyrebackward.isAnimationRunning());
	}

	@Test
	public void vibrateVibratesAndFlipsTheStatus() {
		this.tap(760, 320);
		// The Robolectric vibrator shadow keeps the length of the last vibration.
		assertEquals(300, shadowOf((Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertTrue(this.activity.status);
		this.tap(760, 320);
		assertFalse(this.activity.status);
	}

	@Test
	public void rightArrowStepsOnReleaseAndStopsAtTheFourth() {
		this.touch(MotionEvent.ACTION_DOWN, 590, 120);
		// The down and the move must not step, so the excavator may change only on the release.
		this.touch(MotionEvent.ACTION_MOVE, 590, 120);
		this.assertOnlyExcavatorShown(1);
		this.touch(MotionEvent.ACTION_UP, 590, 120);
		this.assertOnlyExcavatorShown(2);
		this.tap(590, 120);
		this.tap(590, 120);
		this.assertOnlyExcavatorShown(4);
		// A fourth right tap has to stay on excavator 4, and a left tap then steps back from
		// there.
		this.tap(590, 120);
		this.assertOnlyExcavatorShown(4);
		this.tap(110, 120);
		this.assertOnlyExcavatorShown(3);
	}

	@Test
	public void leftArrowStepsBackAndStopsAtTheFirst() {
		this.tap(590, 120);
		this.tap(590, 120);
		this.tap(110, 120);
		this.assertOnlyExcavatorShown(2);
		this.tap(110, 120);
		this.tap(110, 120);
		this.assertOnlyExcavatorShown(1);
		// After stopping at the first, a right tap must step forward again rather than being stuck
		// at the bound.
		this.tap(590, 120);
		this.assertOnlyExcavatorShown(2);
	}

	@Test
	public void bannerLoadsATestRequestAtTheBottomLeft() {
		assertEquals("ca-app-pub-0000000000000000/0000000000", this.activity.adView.getAdUnitId());
		assertSame(AdSize.BANNER, this.activity.adView.getAdSize());
		assertTrue(this.activity.adView.getRequest().getTestDevices().contains(AdRequest.DEVICE_ID_EMULATOR));
		assertEquals(Gravity.BOTTOM | Gravity.LEFT, ((FrameLayout.LayoutParams) this.activity.adView.getLayoutParams()).gravity);
		// Left 0 and a bottom equal to the layout's height confirm the bottom-left gravity in the
		// laid-out view.
		assertEquals(0, this.activity.adView.getLeft());
		assertEquals(this.frameLayout().getHeight(), this.activity.adView.getBottom());
	}

	@Test
	public void interstitialIsShownAfterFiveSecondsAndAFreshOneLoads() {
		final InterstitialAd first = this.activity.interstitial;
		// The load posted on the main looper at start has already run by the end of setup.
		assertTrue(first.isLoaded());
		// Four seconds must not be enough to show the ad; the fifth second must be.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertFalse(first.isShown());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(first.isShown());
		final InterstitialAd fresh = this.activity.interstitial;
		assertNotSame(first, fresh);
		assertEquals("ca-app-pub-0000000000000000/1111111111", fresh.getAdUnitId());
		// The stub's load only completes when the main looper runs its posted task, so the fresh
		// ad stays unloaded until this idle.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(fresh.isLoaded());
	}

	@Test
	public void backShowsTheInterstitialAndYesFinishes() {
		final InterstitialAd first = this.activity.interstitial;
		// Back shows the loaded interstitial at once and then replaces it before the exit dialog
		// is read.
		this.activity.onBackPressed();
		assertTrue(first.isShown());
		assertNotSame(first, this.activity.interstitial);
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Really Exit?", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The finish runs from the button's click, so the looper is idled before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(this.activity.isFinishing());
	}

	@Test
	public void backNoKeepsPlayingAndAnUnloadedInterstitialIsNotShown() {
		this.activity.onBackPressed();
		final InterstitialAd fresh = this.activity.interstitial;
		// The first back used the loaded ad, and its replacement has not loaded because the looper
		// never idled, so this second back must not show it.
		this.activity.onBackPressed();
		assertFalse(fresh.isShown());
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(this.activity.isFinishing());
	}
}
