/*
 * Builds one ImageView per pager position on demand and removes it when the pager drops that
 * position. The returned view is also the pager's key object, which is why isViewFromObject
 * compares by identity.
 */
package com.calrinia.qurantajwidperhalaman;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The reader's 604 pages in reverse order: item i shows page 604 - i, whose image is the asset
 * halaman/<page>.png.
 */
public class QuranPageAdapter extends PagerAdapter {

	private Context context;

	public QuranPageAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return 604;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		try {
			// Position 0 maps to page 604 and position 603 to page 1, so page numbers stay within
			// 1 to 604.
			InputStream input = context.getAssets().open("halaman/" + (604 - position) + ".png");
			imageView.setImageBitmap(BitmapFactory.decodeStream(input));
			input.close();
		} catch (IOException e) {
			// When the asset cannot be opened, the view stays empty but is still added and
			// returned.
			Log.d("QuranPageAdapter", "no image for page " + (604 - position));
		}
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

}
