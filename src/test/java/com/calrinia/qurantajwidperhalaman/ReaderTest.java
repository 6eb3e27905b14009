/*
 * Drives the app's screens under Robolectric. reader builds FullscreenActivity with extra "1"
 * naming a surah or "surah:ayah". The tests check its title, subtitle, pager position, the
 * toggling of its bars on tap, and the activities it starts. Started intents are taken from a
 * shadow and passed back to Robolectric to build BottomActivity and BookmarkActivity, whose views
 * are then read and clicked directly. Dialogs are reached through ShadowDialog, and the main
 * looper is idled so that posted work runs before each assertion.
 */
package com.calrinia.qurantajwidperhalaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

	@Test
	public void opensAtThePageOfTheSurahOrAyahAndFollowsSwipes() {
		// Extra "2" opens on page 2, which begins surah 2. The title shows "Halaman" plus the
		// page, and the subtitle shows the page range.
		FullscreenActivity reader = reader("2");
		assertEquals("Halaman 2", reader.getTitle().toString());
		assertEquals("QS. Al-Baqarah 1 ... 5", reader.getSupportActionBar().getSubtitle());

		reader = reader("2:255");
		ViewPager pager = reader.findViewById(R.id.viewPageAndroid);
		// Pager items run backwards: the item is 604 minus the page. Page 42 is therefore item
		// 562, and item 561 shows page 43.
		assertEquals(604 - 42, pager.getCurrentItem());
		assertEquals("Halaman 42", reader.getTitle().toString());
		assertEquals("QS. Al-Baqarah 253 ... 256", reader.getSupportActionBar().getSubtitle());

		// With smooth scrolling off, the page changes at once, and the title and subtitle follow
		// it.
		pager.setCurrentItem(604 - 43, false);
		assertEquals("Halaman 43", reader.getTitle().toString());
		assertEquals("QS. Al-Baqarah 257 ... 259", reader.getSupportActionBar().getSubtitle());
		pager.setCurrentItem(604 - 41, false);
		assertEquals("Halaman 41", reader.getTitle().toString());
	}

	@Test
	public void aShortTapShowsAndHidesTheBarsAndTheButton() {
		FullscreenActivity reader = reader("2:255");
		View controls = reader.findViewById(R.id.fullscreen_content_controls);
		View fab = reader.findViewById(R.id.fab);
		// After idling one second, the bars are expected to be hidden without any tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(reader.getSupportActionBar().isShowing());
		assertEquals(View.GONE, controls.getVisibility());
		assertEquals(View.GONE, fab.getVisibility());

		// Each tap toggles the action bar, the controls and the fab together.
		tap(reader.findViewById(R.id.viewPageAndroid));
		assertTrue(reader.getSupportActionBar().isShowing());
		assertEquals(View.VISIBLE, controls.getVisibility());
		assertEquals(View.VISIBLE, fab.getVisibility());

		tap(reader.findViewById(R.id.viewPageAndroid));
		assertFalse(reader.getSupportActionBar().isShowing());
		assertEquals(View.GONE, controls.getVisibility());
		assertEquals(View.GONE, fab.getVisibility());
	}

	@Test
	public void theButtonShowsThePageTextsWithTheBottomBar() {
		FullscreenActivity reader = reader("2:255");
		// The fab starts BottomActivity with extra "halaman" holding the current page as a string.
		reader.findViewById(R.id.fab).performClick();
		Intent intent = shadowOf(reader).getNextStartedActivity();
		assertEquals(BottomActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("42", intent.getStringExtra("halaman"));

		BottomActivity texts = Robolectric.buildActivity(BottomActivity.class, intent).setup().get();
		assertEquals("Halaman 42", texts.getTitle().toString());
		// The text appears without the HTML tags that the repository returns. Each navigation item
		// replaces the single TextView in layout_all.
		assertTrue(shownText(texts).contains("(255) Terjemahan QS. Al-Baqarah ayat 255."));
		BottomNavigationView navigation = texts.findViewById(R.id.navigation);
		navigation.setSelectedItemId(R.id.nav_tafsir);
		assertTrue(shownText(texts).contains("(255) Tafsir QS. Al-Baqarah ayat 255 (teks contoh)."));
		navigation.setSelectedItemId(R.id.nav_asbab);
		// Page 42 has no asbab, and the view starts with the message "Tidak ada asbabun nuzul
		// untuk ayat ini.".
		assertTrue(shownText(texts).startsWith("Tidak ada asbabun nuzul untuk ayat ini."));
		navigation.setSelectedItemId(R.id.nav_terjemah);
		assertTrue(shownText(texts).contains("Terjemahan QS. Al-Baqarah ayat 255."));

		texts = Robolectric.buildActivity(BottomActivity.class,
				new Intent().putExtra("halaman", "106")).setup().get();
		((BottomNavigationView) texts.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_asbab);
		assertTrue(shownText(texts).contains("(Ayat 1) Asbabun nuzul QS. Al-Maidah ayat 1"));
	}

	@Test
	public void theBookmarkMenuListsAddsAndRemovesThePagesBookmarks() {
		FullscreenActivity reader = reader("2:255");
		// This intent is read from the application's shadow, not the activity's. Its extra "1"
		// holds the page.
		shadowOf(reader).clickMenuItem(R.id.menu_bookmark);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(BookmarkActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("42", intent.getStringExtra("1"));

		BookmarkActivity bookmarks = Robolectric.buildActivity(BookmarkActivity.class, intent).setup().get();
		assertEquals("Bookmark Halaman 42", bookmarks.getTitle().toString());
		// The list has one row before any bookmark is added.
		assertEquals(1, list(bookmarks).getCount());

		bookmarks.findViewById(R.id.fab).performClick();
		// The dialog's EditText is the first child of the AppCompat custom frame. After OK, the
		// looper must be idled before the list shows two rows with the new note first.
		AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) ((FrameLayout) add.findViewById(android.support.v7.appcompat.R.id.custom))
				.getChildAt(0)).setText("ayat kursi");
		add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list(bookmarks).getCount());
		assertTrue(list(bookmarks).getItemAtPosition(0).toString().endsWith("|ayat kursi"));

		bookmarks.findViewById(R.id.fab).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list(bookmarks).getCount());

		ListView list = list(bookmarks);
		// The delete button is found in a row built with getView for position 0. Confirming with
		// the positive button removes that bookmark.
		list.getAdapter().getView(0, null, list).findViewById(R.id.hapus).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, list(bookmarks).getCount());
	}

	@Test
	public void leavingTheReaderShowsNoAdThatHasNotLoaded() {
		// The reader opens on surah 1 and is then paused, stopped and destroyed. The test passes
		// if none of these steps throws and the activity ends destroyed.
		ActivityController<FullscreenActivity> controller = Robolectric.buildActivity(FullscreenActivity.class,
				new Intent().putExtra("1", "1")).setup();
		controller.pause().stop().destroy();
		assertTrue(controller.get().isDestroyed());
	}

	private static FullscreenActivity reader(String extra) {
		return Robolectric.buildActivity(FullscreenActivity.class, new Intent().putExtra("1", extra))
				.setup().get();
	}

	/**
	 * A down and an up event 50 ms apart at (100, 100) make a short tap. Idling one second then
	 * runs the delayed show or hide.
	 */
	private static void tap(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/**
	 * Asserts that layout_all holds exactly one child before reading its text.
	 */
	private static String shownText(BottomActivity activity) {
		LinearLayout layout = activity.findViewById(R.id.layout_all);
		assertEquals(1, layout.getChildCount());
		return ((TextView) layout.getChildAt(0)).getText().toString();
	}

	/**
	 * The bookmark ListView is the first child of main_frame.
	 */
	private static ListView list(BookmarkActivity activity) {
		return (ListView) ((FrameLayout) activity.findViewById(R.id.main_frame)).getChildAt(0);
	}

}
