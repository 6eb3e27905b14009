package com.calrinia.qurantajwidperhalaman;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A full-screen activity that shows and hides the system UI (i.e.
 * status bar and navigation/system bar) with user interaction.
 */
public class FullscreenActivity extends android.support.v7.app.AppCompatActivity {
	
	private InterstitialAd interstitialAd;

	String surah;
	String ayah;
	String page;
	QuranRepository repository;
	
	/**
	 * Flags used to hide the system UI.
	 */
	private static final int HIDER_FLAGS = View.SYSTEM_UI_FLAG_LOW_PROFILE
			| View.SYSTEM_UI_FLAG_FULLSCREEN
			| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
	

	/**
	 * Some older devices needs a small delay between UI widget updates
	 * and a change of the status and navigation bar.
	 */
	private static final int UI_ANIMATION_DELAY = 300;
	private final Handler handler = new Handler();
	private View contentView;
	private View controlsView;
	private boolean uiVisible;
	private FloatingActionButton fab;
	
	private boolean fabExpanded;

	/**
	 * Schedules a call to hideUi() in [delayMillis] milliseconds, canceling any
	 * previously scheduled calls.
	 */
	private void delayHide(int delayMillis) {
		handler.removeCallbacks(hideControlsRunnable);
		handler.postDelayed(hideControlsRunnable, delayMillis);
	}
	
	/**
	 * uiVisible holds the last requested state, set at once, not the end of the delayed update.
	 */
	private void toggleUi(){
		if(uiVisible){
			hideUi();	
		}
		else{
			showUi();
		}
	}

	/**
	 * The controls disappear at once and the system bars after UI_ANIMATION_DELAY. A pending show
	 * is cancelled, so a quick hide after a show does not bring the controls back.
	 */
	private void hideUi() {
		//hide action bar
		android.support.v7.app.ActionBar actionBar = getSupportActionBar();
	    if (actionBar != null) {
	    	actionBar.hide();
	    }
		
	    controlsView.setVisibility(View.GONE);
	    uiVisible = false;
	    handler.removeCallbacks(showUiRunnable);
	    handler.postDelayed(hideUiRunnable, UI_ANIMATION_DELAY);
	 }

	/**
	 * Keeping only the layout flags brings the system bars back without changing the size the
	 * content is laid out in.
	 */
	@SuppressLint("InlinedApi")
	private void showUi() {
		//adjust layout
		contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
	    
		uiVisible = true;
		// Cancels a pending hide so it cannot run after this show and undo it.
		handler.removeCallbacks(hideUiRunnable);
        handler.postDelayed(showUiRunnable, UI_ANIMATION_DELAY);
	 }
	
	private final Runnable hideUiRunnable = new Runnable() {
		@SuppressLint("InlinedApi")
		@Override
		public void run() {
			contentView.setSystemUiVisibility(HIDER_FLAGS);
		}
	};
	
	private final Runnable showUiRunnable = new Runnable() {
		@Override
		public void run() {
			// Delayed display of UI elements
			android.support.v7.app.ActionBar actionBar = getSupportActionBar();
		    if (actionBar != null) {
		    	actionBar.show();
		    }
			controlsView.setVisibility(View.VISIBLE);
		}
	};
	
	private final Runnable hideControlsRunnable = new Runnable() {
		
		@Override
		public void run() {
			hideUi();
		}
	};
	
	/**
	 * Touch listener to use for in-layout UI controls to delay hiding the
	 * UI. This is to prevent the jarring behavior of controls going away
	 * while interacting with activity UI.
	 */
	private final View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
				// Any touch on a control restarts the 3-second countdown. Returning false lets the
				// control still handle the touch.
				delayHide(3000);
			return false;
	}
	};
	
	private boolean unused=false;
	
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


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_fullscreen);
		
		//interstitialAd
		
		
		interstitialAd = new
				InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				// Create ad request.
	    AdRequest adRequest = new
	    		AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		
		
		/*
		 * Get number of surah and ayah
		 */
		Intent myIntent = getIntent(); // gets the previously created intent
		// The extra holds either "surah:ayah" or just a surah. Example: "2:255" gives surah "2"
		// and ayah "255". Without a colon, ayah is "0". A missing extra fails at split.
		surah = myIntent.getStringExtra("1");
		String[] data = surah.split(":");
		if(data.length>1){
			surah = data[0];
			ayah = data[1];
		}else{
			ayah = "0";
		}
		
		/*
		 *  create the repository that accesses the database
		 */
		repository = new QuranRepository();
		repository.openDatabase(getApplicationContext());
		
		
		//get halaman from repository
		page = repository.getPageNumber(surah, ayah);
		
		// Starts true because the controls are visible when the layout first appears.
		uiVisible = true;
		controlsView = findViewById(R.id.fullscreen_content_controls);
		contentView = findViewById(R.id.viewPageAndroid);
		
		ViewPager viewPage = findViewById(R.id.viewPageAndroid);
    	QuranPageAdapter adapter = new QuranPageAdapter(this);
    	viewPage.setAdapter(adapter);
    	// The pager runs in reverse, with item index = 604 - page. Page 1 is item 603 and page 604
    	// is item 0. page must parse as an integer.
    	viewPage.setCurrentItem(604-(Integer.valueOf(page)));
    	
    	showPage(page);
		
		fab = findViewById(R.id.fab);
		fab.hide();
		// fabExpanded starts false and flips on each short tap, together with toggleUi.
		fabExpanded=false;
		
    	
    	viewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int index) {
				
			}
			
			@Override
			public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
				// The page is recomputed with the same 604 - index mapping. This keeps the title,
				// the page sent to BottomActivity and the bookmark page in step with the pager.
				showPage(""+(604-index));
				page = ""+(604-index);
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		
		/*
         *   Set up trigger button
         */
        fab.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent newIntent = new Intent(getBaseContext(),
						BottomActivity.class);
				// Passes the current page under "halaman", the key BottomActivity reads.
				newIntent.putExtra("halaman", page);
				startActivity(newIntent);
			}
		});
        
        /*
         *   Toggle the UI and the button on a short tap
         */
        
        contentView.setOnTouchListener(new View.OnTouchListener() {
            private long downTime;
            private float downX, downY;
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = System.currentTimeMillis();
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    long ts = System.currentTimeMillis() - downTime;
                    float dx = downX - event.getX();
                    float dy = downY - event.getY();
                    // dx is reused as the straight-line distance in dp. Example: 30 px of movement
                    // at density 2.0 is 15 dp, which is not a tap.
                    dx = (float)Math.sqrt(dx * dx + dy * dy) / getResources().getDisplayMetrics().density;
                    // A tap means under 1000 ms and under 15 dp. Longer or wider gestures are left
                    // to the pager.
                    if (ts < 1000 && dx < 15) {
                    	toggleUi();
                    	if(!fabExpanded){
                    		fab.show();
                    		fabExpanded=true;
                    	}
                    	else{
                    		fab.hide();
                    		fabExpanded=false;
                    	}
                    }
                }
                // Returning false lets the ViewPager still receive every event, so swiping keeps
                // working.
                return false;
            }
        });
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menubaca, menu);
        return super.onCreateOptionsMenu(menu);
    }
	
	@Override
	protected void onDestroy() {
	    Log.d("MainActivty", "onDestroy removing callbacks...");
	    
	    // The interstitial appears when this screen is destroyed, and only if it has finished
	    // loading.
	    if (interstitialAd.isLoaded()) {
			  interstitialAd.show();
			} else {
			  Log.d("TAG", "The interstitial wasn't loaded yet.");
			}
	    
	    repository.closeDatabase();
	    super.onDestroy();
	    
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	int id = item.getItemId();
    	if(id==R.id.menu_bookmark) {
    		Context context = getApplicationContext();
            Intent intent = new Intent(context,BookmarkActivity.class);
            // "1" is the key BookmarkActivity reads. NEW_TASK is required because the start uses
            // the application context, not an activity.
            intent.putExtra("1",page);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        
        }
        
        return super.onOptionsItemSelected(item);
       
    }

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Trigger the initial hideUi() shortly after the activity has been
		// created, to briefly hint to the user that UI controls
		// are available.
		delayHide(100);
	}

}
