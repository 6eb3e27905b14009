/*
 * Finds the activity that answers this package's launcher intent and builds it with Robolectric.
 * It prints the title and each tab label, marking with "(shown)" the tab whose index equals the
 * pager's current item. It then prints every item of the list on the current page.
 */
package com.calrinia.qurantajwidperhalaman;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on its host: the launcher activity that the manifest names, under Robolectric,
 * and prints what its screen shows. Run with: mvn test -Dtest=ShowMainScreen
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {

	@Test
	public void show() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// get(0) takes the first match and throws if no activity answers the launcher intent.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0).get(0);
		Class<?> activityClass = Class.forName(info.activityInfo.name);
		android.app.Activity activity = Robolectric
				.buildActivity(activityClass.asSubclass(android.app.Activity.class)).setup().get();

		System.out.println("Screen: " + activity.getTitle());
		TabWidget tabs = activity.findViewById(android.R.id.tabs);
		ViewPager pager = activity.findViewById(R.id.viewpager);
		for (int i = 0; i < tabs.getTabCount(); i++) {
			TextView title = tabs.getChildTabViewAt(i).findViewById(android.R.id.title);
			System.out.println("Tab: " + title.getText() + (i == pager.getCurrentItem() ? " (shown)" : ""));
		}
		// These casts need the pager's adapter to be a PagerFragmentAdapter whose current item is
		// a TabListFragment with a ListView as its view.
		ListView list = (ListView) ((TabListFragment) ((PagerFragmentAdapter) pager.getAdapter())
				.getItem(pager.getCurrentItem())).getView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println("  " + list.getAdapter().getItem(i));
		}
	}

}
