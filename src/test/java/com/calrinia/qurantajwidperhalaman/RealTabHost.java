package com.calrinia.qurantajwidperhalaman;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host set-up, listed in robolectric.properties: these empty shadows take the place of
 * Robolectric's own TabHost stand-in, so the real TabHost builds its tab views.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

}
