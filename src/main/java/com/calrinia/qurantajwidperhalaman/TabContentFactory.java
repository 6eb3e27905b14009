package com.calrinia.qurantajwidperhalaman;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Gives each tab an empty, zero-sized view: the ViewPager shows the tab's content, not the tab
 * host.
 */
public class TabContentFactory implements TabHost.TabContentFactory {

	private Context context;

	public TabContentFactory(Context context) {
		this.context = context;
	}

	@Override
	public View createTabContent(String tag) {
		// A plain View's minimum size is already 0.
		return new View(context);
	}

}
