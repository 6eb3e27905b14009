/*
 * Renders each bookmark string as a list row with its text and a delete control. Clicking that
 * control passes the page and the text to BookmarkActivity.confirmDelete. Items are expected as
 * "page. label|text", the form built by QuranRepository's bookmark lists. Entries without a '|',
 * such as the trailing "---", become blank, invisible rows.
 */
package com.calrinia.qurantajwidperhalaman;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class BookmarkListAdapter2 extends ArrayAdapter<String> {

	private Activity activity;
	private String[] items;
	private int position;
	String text;
	private BookmarkActivity bookmarkActivity;




	public BookmarkListAdapter2(Activity activity,
							   String[] items, BookmarkActivity bookmarkActivity) {
		super(activity, R.layout.custom_list, items);
		this.activity = activity;
		this.items = items;
		this.bookmarkActivity = bookmarkActivity;

	}

	public View getView(final int position, View view, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();

		View rowView = inflater.inflate(R.layout.custom_list_bookmark2, null,
				true);
		this.position = position;

		Display display = ((WindowManager) activity
				.getSystemService(activity.WINDOW_SERVICE))
				.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// The tv_hapus view is given 20% of the screen width; a 1080 px wide display gives 216 px.
		int px_hapus_width = size.x * 20 / 100;


		// view found by id
		try {
			TextView tv_bookmarkname = rowView
					.findViewById(R.id.bookmark_name);
			TextView tv_hapus = rowView.findViewById(R.id.hapus);

			tv_hapus.setWidth(px_hapus_width);

			// The split is on a literal '|'. For example, "12. Surah Ayat 5|note" gives ["12.
			// Surah Ayat 5", "note"], and the text after the bar is shown.
			String[] arrOfStr = items[position].split("\\|");

			if (arrOfStr.length < 2) {
				tv_bookmarkname.setText("\n\n\n");
				tv_hapus.setVisibility(View.INVISIBLE);
				tv_bookmarkname.setVisibility(View.INVISIBLE);
			} else {

				this.text = arrOfStr[1];

				tv_bookmarkname.setText(text);

				tv_hapus.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The listener reads the final position parameter, not the field, so each
						// row acts on its own entry. The page is the part before the first ". "
						// ("12" in the example above).
						String[] arrPage = items[position].split("\\. ");
						String[] arrBookmark = items[position].split("\\|");
						bookmarkActivity.confirmDelete(arrPage[0], arrBookmark[1]);
					}
				});

			}
		} catch (NullPointerException e) {

		}

		return rowView;

	}

}
