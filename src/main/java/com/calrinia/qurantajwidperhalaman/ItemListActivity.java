/*
 * Main screen with three tabs (Surah, Juz and Bookmark), whose content is shown in a ViewPager of
 * three TabListFragment pages. The tab host and the pager are kept in step both ways: choosing a
 * tab moves the pager in onTabChanged, and any pager scroll selects the matching tab and recolours
 * the tab strip in onPageScrolled. Bookmark data comes from the repository opened in onCreate. It
 * is reloaded into the bookmark fragment when that page is scrolled to, after a confirmed delete,
 * and on every resume after the first.
 */
package com.calrinia.qurantajwidperhalaman;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen with Surah, Juz and Bookmark tabs, each shown as a page of a
 * ViewPager.
 */
public class ItemListActivity extends FragmentActivity implements ViewPager.OnPageChangeListener,
		TabHost.OnTabChangeListener {

	PagerFragmentAdapter pagerAdapter;
	private TabHost tabHost;
	private ViewPager viewPager;

	private String[] surahArray;
	private String[] surahs;
	private String[] bookmarks;
	private QuranRepository repository;
	/**
	 * Lets the first onResume, which follows onCreate, be skipped, while later resumes refresh the
	 * bookmarks.
	 */
	private int resumeCount = 0;

	/**
	 * Each tab gets its content from a TabContentFactory; TabHost.addTab rejects a spec without
	 * content, so setContent must come first.
	 */
	private static void addTab(ItemListActivity activity, TabHost tabHost,
			TabHost.TabSpec tabSpec) {
		tabSpec.setContent(new TabContentFactory(activity));
		tabHost.addTab(tabSpec);
	}

	/**
	 * Kept after createFragments so bookmarkFragment can be refreshed later through setItems.
	 */
	private TabListFragment surahFragment, juzFragment, bookmarkFragment;

	/**
	 * Fragment order Surah, Juz, Bookmark must match the tab order in setupTabs, because tab index
	 * and pager index are used interchangeably.
	 */
	private List<Fragment> createFragments() {
		List<Fragment> fragments = new ArrayList<Fragment>();
		surahFragment = TabListFragment.newInstance("Surah", surahs);
		juzFragment = TabListFragment.newInstance("Juz", this.getJuzNames());
		bookmarkFragment = TabListFragment.newInstance("Bookmark", loadBookmarks());

		fragments.add(surahFragment);
		fragments.add(juzFragment);
		fragments.add(bookmarkFragment);

		return fragments;

	}

	/**
	 * Sets up the Surah, Juz and Bookmark tabs.
	 */
	private void setupTabs() {
		// setup tab host
		tabHost = findViewById(android.R.id.tabhost);
		// A TabHost obtained through findViewById needs setup() before any tab can be added.
		tabHost.setup();

		// setup tab
		
		addTab(ItemListActivity.this, tabHost, tabHost.newTabSpec("Surah")
				.setIndicator("Surah"));
		addTab(ItemListActivity.this, tabHost, tabHost.newTabSpec("Juz")
				.setIndicator("Juz"));
		addTab(ItemListActivity.this, tabHost, tabHost.newTabSpec("Bookmark")
				.setIndicator("Bookmark"));

		// Indexes 0 to 2 rely on the three tabs added just above.
		tabHost.getTabWidget().getChildAt(0).setFocusableInTouchMode(true);
		tabHost.getTabWidget().getChildAt(1).setFocusableInTouchMode(true);
		tabHost.getTabWidget().getChildAt(2).setFocusableInTouchMode(true);

		TextView tv1 = tabHost.getTabWidget().getChildAt(0)
				.findViewById(android.R.id.title); // Unselected Tabs
		TextView tv2 = tabHost.getTabWidget().getChildAt(1)
				.findViewById(android.R.id.title);
		TextView tv3 = tabHost.getTabWidget().getChildAt(2)
				.findViewById(android.R.id.title);

		tv1.setTextColor(Color.WHITE);
		tv2.setTextColor(Color.WHITE);
		tv3.setTextColor(Color.WHITE);

		// setup on tab change listener
		tabHost.setOnTabChangedListener(this);
	}

	/***********************
	 * Interface: OnPageChangeListener
	 ***********************/

	@Override
	public void onPageSelected(int position) {
	}

	/**
	 * Runs repeatedly during a swipe: it selects the tab at the pager's current item, resets all
	 * three tab backgrounds to colorPrimaryDark and marks the current tab colorPrimary. On the
	 * bookmark page (index 2) the list is reloaded on every call.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		//return the current tab
		int itemPosition = viewPager.getCurrentItem();

		//layout the tab
		tabHost.setCurrentTab(itemPosition);

		TabWidget widget = tabHost.getTabWidget();
		widget.getChildAt(0).setBackgroundColor(
				getResources().getColor(R.color.colorPrimaryDark));
		widget.getChildAt(1).setBackgroundColor(
				getResources().getColor(R.color.colorPrimaryDark));
		widget.getChildAt(2).setBackgroundColor(
				getResources().getColor(R.color.colorPrimaryDark));
		widget.getChildAt(itemPosition).setBackgroundColor(
				getResources().getColor(R.color.colorPrimary));
		
		//refresh bookmark list
		if(itemPosition==2){
			bookmarkFragment.setItems(loadBookmarks());
		}

	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * Also caches the result in the bookmarks field.
	 */
	public String[] loadBookmarks() {
		bookmarks = repository.getAllBookmarks();
		return bookmarks;
	}

	public String[] getJuzNames() {
		// Labels follow "NN. surah ayah", numbered 01 to 30, followed by a last entry holding only
		// " . ", which makes 31 entries in all.
		String[] juz = { "01. Al-Fatihah 1", "02. Al-Baqarah 142",
				"03. Al-Baqarah 253", "04. Ali Imran 93", "05. An-Nisa 24",
				"06. An-Nisa 148", "07. Al-Maidah 82", "08. Al-An'am Ayat 111",
				"09. Al-A'raf Ayat 88", "10. Al-Anfal Ayat 41",
				"11. At-Taubah Ayat 93", "12. Hud 6", "13. Yusuf Ayat 53",
				"14. Al-Hijr Ayat 1", "15. Al-Isra Ayat 1", "16. Al-Kahfi 75",
				"17. Al-Anbiya Ayat 1", "18. Al-Mu'minun Ayat 1",
				"19. Al-Furqan Ayat 21", "20. An-Naml Ayat 56",
				"21. Al-Ankabut Ayat 46", "22. Al-Ahzab Ayat 31",
				"23. Yasin Ayat 28", "24. Az-Zumar Ayat 32",
				"25. Fussilat Ayat 47", "26. Al-Ahqaf Ayat 1",
				"27. Az-Zariat Ayat 31", "28. Al-Mujadilah Ayat 1",
				"29. Al-Mulk Ayat 1", "30. An-Naba Ayat 1", " . " };
		return juz;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_item_list);

		this.repository = new QuranRepository();
		this.repository.openDatabase(getApplicationContext());
		// Copied element by element into surahs, which is what the Surah fragment receives.
		surahArray = this.repository.getSurahList();
		surahs = new String[surahArray.length];
		for (int i = 0; i < surahArray.length; i++) {
			surahs[i] = surahArray[i];
		}

		// Found before setupTabs, because the tab listener registered there moves this pager.
		viewPager = findViewById(R.id.viewpager);

		// setup tabs
		setupTabs();

		// createFragments needs surahs filled and the repository open, because it calls
		// loadBookmarks.
		List<Fragment> fragments = this.createFragments();
		pagerAdapter = new PagerFragmentAdapter(this.getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// Registered after the adapter is set; from here on, pager scrolls drive the tab host.
		viewPager.setOnPageChangeListener(this);

	}

	@Override
	protected void onDestroy() {
		// The database is closed after super.onDestroy, and any exception from either step is
		// swallowed.
		try {
			super.onDestroy();
			repository.closeDatabase();
		} catch (Exception e) {

		}
	}

	/**
	 * Called from BookmarkListAdapter's delete label with the row's page number and note; only
	 * "Ya" removes the bookmark and reloads the bookmark fragment.
	 */
	public void confirmDelete(final String num, final String note) {

		/*
		 * show dialog
		 */
		android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);

		// set dialog message
		alertDialogBuilder
				.setMessage("Apakah anda ingin menghapus bookmark ini?")
				.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						// if this button is clicked, remove the bookmark
						// and refresh the bookmark list
						repository.removeBookmark(num, note);
						bookmarkFragment.setItems(loadBookmarks());
					}
				})
				.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// if this button is clicked, just close
						// the dialog box and do nothing
						dialog.cancel();
					}
				});

		// create alert dialog
		android.support.v7.app.AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first resume comes right after onCreate, whose fragments already hold fresh
		// bookmarks, so it only bumps the counter; later resumes reload the list and swallow any
		// exception.
		if (resumeCount == 0) {
			resumeCount += 1;
			return;
		} else {
			try {
				bookmarkFragment.setItems(loadBookmarks());
			} catch (Exception e) {
			}
		}
	}

	
	//method to handle when the back button is pressed
	@Override
	public void onBackPressed() {
		// Back opens a confirmation dialog instead of leaving at once; only "Ya" calls finish.
		android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);

		// set dialog message
		alertDialogBuilder
				.setMessage("Apakah anda ingin keluar?")
				.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						// if this button is clicked, close
						// the activity
						finish();
					}
				})
				.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// if this button is clicked, just close
						// the dialog box and do nothing
						dialog.cancel();
					}
				});

		// create alert dialog
		android.support.v7.app.AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}

	/**
	 * The tab index maps straight to the pager page, and the pager's movement then runs
	 * onPageScrolled, which recolours the tabs.
	 */
	@Override
	public void onTabChanged(String tabId) {
		int index = tabHost.getCurrentTab();
		viewPager.setCurrentItem(index);
	}

}
