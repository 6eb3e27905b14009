/*
 * Shows one text section for a page (translation, tafsir or asbabun nuzul), chosen from a bottom
 * navigation bar. onCreate takes the page number from the "halaman" extra, opens a
 * QuranRepository, sets the title and shows the translation first. Each navigation choice clears
 * layout_all and adds one new TextView built from the repository's HTML text. The database stays
 * open until onDestroy.
 */
package com.calrinia.qurantajwidperhalaman;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomActivity extends android.support.v7.app.AppCompatActivity {
	
	QuranRepository repository;
	private LinearLayout contentLayout;
	private String page;
	
	private BottomNavigationView.OnNavigationItemSelectedListener navListener = new
		
            BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                	// Clearing happens before the switch, so the old section is removed even for
                	// an unknown id; in that case false is returned and the item is not selected.
                	contentLayout.removeAllViews();
                    switch (item.getItemId()) {
                        case R.id.nav_tafsir:
                            showTafsir();
                            return true;
                        case R.id.nav_terjemah:
                            showTranslation();
                            return true;
                        case R.id.nav_asbab:
                            showAsbab();
                            return true;
                        
                    }
                    return false;
                }
            };
	
	private void showTranslation(){
		String terjemahan = repository.getTranslation(page);
		TextView tv = new TextView(this);
		tv.setTextSize(18);
		tv.setTextColor(Color.BLACK);
		tv.setPadding(10, 10, 10, 10);
		tv.setText(Html.fromHtml(terjemahan+"<br><br><br><br>"));
		contentLayout.addView(tv);
	}
	
private void showAsbab(){
		
		String asbab = repository.getAsbab(page);
		Log.d("ASBAB---",asbab.length()+"");
		// Any text shorter than 50 characters, including an empty result, counts as having no
		// asbabun nuzul and is replaced by the fixed message.
		if(asbab.length()<50){
			asbab="Tidak ada asbabun nuzul untuk ayat ini.";
		}
		
		TextView tv = new TextView(this);
		tv.setTextSize(18);
		tv.setTextColor(Color.BLACK);
		tv.setPadding(10, 10, 10, 10);
		tv.setText(Html.fromHtml(asbab+"<br><br><br><br>"));
		contentLayout.addView(tv);
	}
	
	private void showTafsir(){
		
		String tafsir = repository.getTafsir(page);
		// Wraps each parenthesised span in a blue font tag, for example "(QS 2:3)" becomes "(<font
		// color='#3366cc'>QS 2:3</font>)", which Html.fromHtml then renders coloured.
		tafsir = tafsir.replace("(","(<font color='#3366cc'>");
		tafsir = tafsir.replace(")","</font>)");
		
		TextView tv = new TextView(this);
		tv.setTextSize(18);
		tv.setTextColor(Color.BLACK);
		tv.setPadding(10, 10, 10, 10);
		tv.setText(Html.fromHtml(tafsir+"<br><br><br><br>"));
		contentLayout.addView(tv);
	}
	
	/**
	 * Sets the title to the page number and the subtitle to the repository's page range; a
	 * NullPointerException from a missing action bar is caught, leaving only the title set.
	 */
	public void showPage(String pageNumber){
    	
		/*
		 *  Call the repository to get the page range
		 */
    	String pageRange = repository.getPageRange(pageNumber);
    	this.setTitle("Halaman "+pageNumber);
    	try{
    		getSupportActionBar().setSubtitle(pageRange);
    	}catch(NullPointerException e){
    		
    	}

    }

	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bottom);
		
		/*
		 * Get page number
		 */
		
		Intent myIntent = getIntent(); // gets the previously created intent
		// The caller passes the page number under "halaman".
		page = myIntent.getStringExtra("halaman");
		
		/*
		 *  create the repository that accesses the database and retrieve the page range
		 */
		repository = new QuranRepository();
		// Must precede showPage and showTranslation, which both query the repository.
		repository.openDatabase(getApplicationContext());
        showPage(page);
		        
		// Looked up before showTranslation, which adds its TextView to this layout.
		contentLayout = findViewById(R.id.layout_all);
		showTranslation();
		
		BottomNavigationView navView = findViewById(R.id.navigation);
        navView.setOnNavigationItemSelectedListener(navListener);
		
	}

	@Override
	protected void onDestroy() {
		repository.closeDatabase();
		super.onDestroy();
	}


}
