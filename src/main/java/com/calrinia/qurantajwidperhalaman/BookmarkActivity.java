/*
 * Shows and edits the bookmarks of one page. onCreate reads the page number from the intent extra
 * "1", opens a QuranRepository, sets the title and subtitle, and fills main_frame with a ListView
 * of that page's bookmarks. Adding a bookmark through the floating button's text dialog and
 * deleting one through confirmDelete both write through the repository and then call showBookmarks
 * again, which rebuilds the list instead of updating it. The repository is opened in onCreate and
 * closed in onDestroy, and every other method queries it in between.
 */
package com.calrinia.qurantajwidperhalaman;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

public class BookmarkActivity extends android.support.v7.app.AppCompatActivity{
	
	/**
	 * Puts the page number in the title and the repository's page range in the action bar
	 * subtitle; when there is no support action bar the call throws NullPointerException, which is
	 * caught, so only the title is set.
	 */
	public void showPage(String pageNumber){
    	
		/*
		 *  Call the repository to get the page range
		 */
    	String pageRange = repository.getPageRange(pageNumber);
    	this.setTitle("Bookmark Halaman "+pageNumber);
    	try{
    		getSupportActionBar().setSubtitle(pageRange);
    	}catch(NullPointerException e){
    		
    	}

    }

	/**
	 * Opened in onCreate before any query and closed in onDestroy; the dialog click handlers also
	 * use it.
	 */
	QuranRepository repository;
	private String page;
	private ListView listView;
	/**
	 * Holds this activity so anonymous listeners, where "this" is the listener, can still reach it
	 * as a Context and as a BookmarkActivity.
	 */
	private Activity activity;
	private FloatingActionButton addButton;
	
	/**
	 * Asks for confirmation before deleting the bookmark identified by page number num and its
	 * note; only the positive button touches the repository.
	 */
	public void confirmDelete(final String num, final String note){
    	
    	/*
    	 * show dialog
    	 */
    	android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);
        
        // set dialog message
        alertDialogBuilder
        		.setMessage("Apakah anda ingin menghapus bookmark ini?")
                .setPositiveButton("Ya",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                    	
                        // if this button is clicked, remove the bookmark
                        // and refresh the list
                        repository.removeBookmark(num, note);
                        // Rebuilds the list from the repository for page num, so the deleted row
                        // disappears.
                        showBookmarks(num);
                    }
                })
                .setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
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
	 * Loads the bookmark strings for the page and shows them in a brand-new ListView that replaces
	 * whatever main_frame held.
	 */
	public void showBookmarks(final String page){
        String[] bookmarks = repository.getBookmarkList(page);
        listView = new ListView(getApplicationContext());
        
        /*
         * set up adapter
         */
        BookmarkListAdapter2 adapter = new BookmarkListAdapter2(BookmarkActivity.this, bookmarks,(BookmarkActivity) activity);
        listView.setAdapter(adapter);
        FrameLayout mainFrame = findViewById(R.id.main_frame);
        // Without clearing first, each refresh after an add or delete would stack another list on
        // top of the previous one.
        mainFrame.removeAllViews();
        mainFrame.addView(listView);     
        
    }
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bookmark);
		
		activity = this;
		
		/*
		 * Get page number
		 */
		
		Intent myIntent = getIntent(); // gets the previously created intent
		// The page number arrives under the extra key "1" and is used unchanged for the title, the
		// queries and new bookmarks.
		page = myIntent.getStringExtra("1");
		
		/*
		 *  create the repository that accesses the database and retrieve the page range
		 */
		repository = new QuranRepository();
		// Must run before showPage and showBookmarks, which both query the repository.
		repository.openDatabase(getApplicationContext());
        showPage(page);
        showBookmarks(page);
        
        /*
         *   Set up add bookmark button
         */
        
        addButton = findViewById(R.id.fab);
		addButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
				builder.setTitle("Tambahkan Bookmark Baru");
				
				final EditText input = new EditText(getApplicationContext());
				input.setInputType(InputType.TYPE_CLASS_TEXT);
				builder.setView(input);
						
				builder.setPositiveButton("OK",
				                       new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// The note is stored with a trailing '|' appended, so
											// typing "mulai" stores "mulai|" for this page.
											repository.addBookmark(page, input.getText().toString()+"|");
											// Reloads the list so the new bookmark appears without
											// reopening the screen.
											showBookmarks(page);
										}
									});
				builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.cancel();
											
										}
									});

				builder.show();
								
								
			}
		});
        
		
	}

	@Override
	protected void onDestroy() {
		// Closes the database opened in onCreate before the activity goes away.
		repository.closeDatabase();
		super.onDestroy();
	}
	
}
