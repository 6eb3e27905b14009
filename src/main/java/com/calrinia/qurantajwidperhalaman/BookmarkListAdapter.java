/*
 * Turns bookmark strings into rows of the custom_list_bookmark layout. Each item is split into a
 * page number, a surah label and a note. Each row's delete label calls
 * ItemListActivity.confirmDelete with the page number and note taken from that row's own item.
 */
package com.calrinia.qurantajwidperhalaman;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class BookmarkListAdapter extends ArrayAdapter<String>{

	private String[] items;
	private Activity activity;
	private int position;
	/**
	 * Receives delete requests; its confirmDelete removes the bookmark and refreshes the list.
	 */
	private ItemListActivity listActivity;
	
	public BookmarkListAdapter(Activity activity, String[] items, ItemListActivity act) {
		super(activity, R.layout.custom_list,items);
		this.activity=activity;
		this.items = items;
		this.listActivity = act;
	}
	
	/**
	 * Overwritten on every getView call, so after rendering these fields hold values from the last
	 * row drawn, not from any particular row.
	 */
	String pageNumber;
	String bookmarkNote;
	
	public View getView(final int position, View view, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		// A new row is inflated on each call; the recycled view argument is not reused.
		final View rowView = inflater.inflate(R.layout.custom_list_bookmark, null,true);
		this.position = position;
		
		Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// With a 1080-pixel-wide display, the surah column gets 756 pixels and the page and delete
		// columns get 216 each.
		int titleWidth = size.x * 70 / 100;
		int columnWidth = size.x * 20 / 100;

		
		try{
			TextView txtSurah = rowView.findViewById(R.id.surat);
			TextView txtPage = rowView.findViewById(R.id.bookmark);
			TextView txtNote = rowView.findViewById(R.id.bookmark_name);
			TextView txtDelete = rowView.findViewById(R.id.hapus);
			
			txtDelete.setWidth(columnWidth);
			txtSurah.setWidth(titleWidth);
			txtPage.setWidth(columnWidth);
			
			// An item such as "12. Al-Baqarah|catatan" splits on ". " into "12" and
			// "Al-Baqarah|catatan"; the part before '|' is shown as the surah.
			String[] nameBookmarkArray = items[position].split("\\. ");
			// An item without ". " gets a blank row with the note and the delete label hidden, so
			// it cannot be deleted.
			if(nameBookmarkArray.length<2){
				txtPage.setText("");
				txtSurah.setText("");
				txtNote.setText("");
				txtDelete.setVisibility( View.INVISIBLE );
				txtNote.setVisibility( View.INVISIBLE );				
			}
			else{
				txtSurah.setText(nameBookmarkArray[1].split("\\|")[0]);
				pageNumber = items[position].split("\\. ")[0];
				txtPage.setText(pageNumber);
				txtPage.setGravity(Gravity.RIGHT);
				// Splitting the whole item on '|' puts the note at index 1; with no text after the
				// '|' there is no index 1 and the note text is not set.
				String[] arrayNote = items[position].split("\\|");
				if(arrayNote.length>1){
					bookmarkNote = arrayNote[1];
					txtNote.setText(bookmarkNote);
				}
				
				txtDelete.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Parses items[position] again instead of reading the shared fields,
						// because other rows may have overwritten those fields since.
						String[] nameBookmarkArray = items[position].split("\\. ");
						String[] arrayNote = items[position].split("\\|");
						// An empty note leaves no field after the '|'.
						listActivity.confirmDelete(nameBookmarkArray[0], arrayNote.length > 1 ? arrayNote[1] : "");
					}
				});
				
			}
		}
		catch(NullPointerException e){
			
		}
		return rowView;
	}
	
}
