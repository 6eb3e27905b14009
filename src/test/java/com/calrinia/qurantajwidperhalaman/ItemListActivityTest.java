/*
 * Robolectric tests that start ItemListActivity afresh before each test and drive it through its
 * tab host, its pager, the list fragments and its dialogs. The @Before method fills the four
 * fields. The helpers reach the lists through the activity's pagerAdapter, read the intent a row
 * click starts, and write bookmarks straight to the database through QuranRepository.
 */
package com.calrinia.qurantajwidperhalaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ItemListActivityTest {

	private ActivityController<ItemListActivity> controller;
	private ItemListActivity activity;
	private ViewPager pager;
	private TabHost tabHost;

	@Before
	public void startMainScreen() {
		// setup() runs the activity through create, start and resume, so its views exist before
		// any test looks them up.
		controller = Robolectric.buildActivity(ItemListActivity.class).setup();
		activity = controller.get();
		pager = activity.findViewById(R.id.viewpager);
		tabHost = activity.findViewById(android.R.id.tabhost);
	}

	@Test
	public void showsTheSurahJuzAndBookmarkLists() {
		assertEquals(3, tabHost.getTabWidget().getTabCount());
		assertEquals("Juz", ((TextView) tabHost.getTabWidget().getChildTabViewAt(1)
				.findViewById(android.R.id.title)).getText().toString());
		ListView surahs = list(0);
		// There are more rows than the 114 surahs. Row 114 opens nothing, as
		// rowsOpenTheReaderAtTheirSurahAndAyah checks.
		assertEquals(116, surahs.getAdapter().getCount());
		assertEquals("002. Surah Al-Baqarah", surahs.getAdapter().getItem(1));
		assertEquals(31, list(1).getAdapter().getCount());
		// A ViewPager keeps only neighbouring pages by default, so tab 2's fragment view may not
		// exist until the pager moves there; false switches pages without animation.
		pager.setCurrentItem(2, false);
		// With no bookmarks stored, the list holds just the "---" placeholder row.
		assertEquals("---", list(2).getAdapter().getItem(0));
	}

	@Test
	public void tabsAndPagerFollowEachOther() {
		// Each direction is checked on its own: a tab change moves the pager, and a page change
		// moves the tab.
		tabHost.setCurrentTab(1);
		assertEquals(1, pager.getCurrentItem());

		pager.setCurrentItem(2, false);
		assertEquals(2, tabHost.getCurrentTab());
		// The selected tab shows colorPrimary and the others colorPrimaryDark; the casts expect
		// plain colour backgrounds.
		assertEquals(activity.getResources().getColor(R.color.colorPrimary),
				((ColorDrawable) tabHost.getTabWidget().getChildAt(2).getBackground()).getColor());
		assertEquals(activity.getResources().getColor(R.color.colorPrimaryDark),
				((ColorDrawable) tabHost.getTabWidget().getChildAt(0).getBackground()).getColor());
	}

	@Test
	public void rowsOpenTheReaderAtTheirSurahAndAyah() {
		assertEquals("2", openedFrom(0, 1));
		// Juz rows go through a name lookup: "02. Al-Baqarah 142" is cut at its last space into
		// "Al-Baqarah" (surah 2) and ayah 142.
		assertEquals("2:142", openedFrom(1, 1));
		assertEquals("6:111", openedFrom(1, 7));
		// null means the click started no activity, because the row yields no target.
		assertNull(openedFrom(0, 114));
		assertNull(openedFrom(1, 30));

		addBookmark("2", "awal|");
		pager.setCurrentItem(2, false);
		// The ayah is matched as 1 to 5 rather than one value, so the test does not depend on
		// which ayah the stored page maps to.
		assertTrue(list(2).getAdapter().getItem(0).toString().matches("2\\. Al-Baqarah Ayat [1-5]\\|awal"));
		assertTrue(openedFrom(2, 0).matches("2:[1-5]"));
		// Row 1 is the trailing "---" row, which yields no target.
		assertNull(openedFrom(2, 1));
	}

	@Test
	public void deletesABookmarkOnlyAfterYa() {
		// A bookmark with an empty note, then one with a note.
		addBookmark("12", "|");
		addBookmark("12", "hafalan|");
		// Coming back to the screen reloads the bookmarks.
		controller.pause().resume();
		pager.setCurrentItem(2, false);
		// Two bookmarks plus the "---" row give 3.
		assertEquals(3, list(2).getAdapter().getCount());

		clickHapus(0);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Apakah anda ingin menghapus bookmark ini?",
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// idle() runs work queued on the main looper, so anything the click posted has finished
		// before the count is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, list(2).getAdapter().getCount());

		clickHapus(0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list(2).getAdapter().getCount());
		// Deleting row 0 removed the empty-note bookmark, so the one with a note moves up to row
		// 0.
		assertTrue(list(2).getAdapter().getItem(0).toString().endsWith("|hafalan"));

		clickHapus(0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, list(2).getAdapter().getCount());
		assertEquals("---", list(2).getAdapter().getItem(0));
	}

	@Test
	public void backAsksBeforeClosing() {
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Apakah anda ingin keluar?",
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	private void addBookmark(String page, String note) {
		QuranRepository repository = new QuranRepository();
		repository.openDatabase(activity);
		repository.addBookmark(page, note);
		repository.closeDatabase();
	}

	private ListView list(int tab) {
		// getView() is null until the fragment has made its view, which is why the tests page to
		// tab 2 before reading it.
		return (ListView) activity.pagerAdapter.getItem(tab).getView();
	}

	private String openedFrom(int tab, int row) {
		ListView list = list(tab);
		// Clicking a row view built by the adapter runs the fragment's item-click listener; the
		// row index is passed as both position and id.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		// getNextStartedActivity removes the intent it returns, so each call sees only what this
		// click started.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		assertEquals(FullscreenActivity.class.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra("1");
	}

	private void clickHapus(int row) {
		ListView list = list(2);
		// The fresh row's hapus view carries the click handler that raises the confirm dialog,
		// which the tests then fetch with ShadowDialog.getLatestDialog.
		list.getAdapter().getView(row, null, list).findViewById(R.id.hapus).performClick();
	}

}
