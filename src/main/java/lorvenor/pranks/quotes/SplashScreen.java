package lorvenor.pranks.quotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import lorvenor.pranks.MyApplication;

import poissonavril.lorvenor.pranks.R;

public class SplashScreen extends Activity {

    /** Runs the two delayed tasks below; BACK removes them. */
    private final Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        // The launch and the ad are dropped, and finish() is called before the default back handling.
        handler.removeCallbacksAndMessages(null);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // Perform this after 6 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Launch the main activity first
                Intent screenIntent = new Intent(SplashScreen.this, QuoteListActivity.class);
                startActivity(screenIntent);
                // Then end this one
                finish();
            }
        }, 6000);
        /*
         * Show the interstitial ad if it has been loaded by then.
         */
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is posted second with the same 6000 ms delay on the main looper. It
                // therefore runs after the launch runnable above. The interstitial is shown only
                // if it exists and a() returns true. adLoadFailed is then cleared.
                if (MyApplication.interstitialAd != null && MyApplication.interstitialAd.a()) {
                    // Finally display the ad to the user
                    MyApplication.interstitialAd.f();
                    MyApplication.adLoadFailed = false;
                } else {
                    Log.d("AdsConfig", "The interstitial wasn't loaded yet.");
                }
            }
        }, 6000);
    }
}
