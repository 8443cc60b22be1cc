/*
 * Main screen activity. onCreate sets up the layout, toolbar and bottom navigation, calls
 * copyDatabase on a shared static QuoteDatabaseHelper, and posts a runnable that puts a
 * MainFragment in the frame container. It then registers a remote-config listener whose success
 * callback builds the banner ad from "banner_id" and starts the consent update and consent form
 * using "publisher_id". Because bannerAd is only assigned inside that callback, onPause and
 * onResume check it for null first. Leaving takes two BACK presses within two seconds, and the
 * toolbar home button finishes the activity directly.
 */
package lorvenor.pranks.quotes;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import c.b.c.h;
import c.s.e_2;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import d.c.b.b.a.f_2;
import d.c.b.b.a.g;
import d.c.b.b.a.i;
import d.c.b.b.g.a.jo2;
import d.c.b.b.g.a.rm2;
import d.c.d.q.d_2;
import d.c.d.q.j;

import lorvenor.pranks.ads.QuoteAdListener;

import quotes.store.QuoteDatabaseHelper;
import quotes.ui.MainFragment;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import poissonavril.lorvenor.pranks.R;

/*
 * This is a main activity that is loaded
 * when a user or prankster launched the apps.
 */

public class QuoteListActivity extends h {

    /**
     * Static, so each onCreate replaces the helper for the whole process.
     */
    public static QuoteDatabaseHelper databaseHelper;
    /**
     * Set by the first BACK press and cleared 2000 ms later by a posted runnable.
     */
    public boolean backPressedOnce = false;
    /**
     * Stays null until the remote-config success callback runs.
     */
    public i bannerAd;
    public BottomNavigationView bottomNav;
    /**
     * Gate checked by fragmentLoader; it is set true just before the loader is posted.
     */
    public boolean isActive = false;
    public Handler handler;
    public Runnable fragmentLoader;
    /**
     * Held as a field because the form listener refers back to it.
     */
    public ConsentForm consentForm;
    public d_2 remoteConfig;
    public RelativeLayout adContainer;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        try {
            // Any exception here is printed and ignored, so the base context attach still
            // completes.
            e_2.e(this);
        } catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /*
     * Requires a second BACK press within two
     * seconds before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        // A second press within the 2000 ms window leaves the screen.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, "S'il vous plaît appuyez à nouveau sur le bouton de retour pour quitter", Toast.LENGTH_SHORT).show();
        // For example, presses at 0 ms and 1500 ms leave the screen, while a second press at 2500
        // ms only shows the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    public Toolbar toolbar;
    public Fragment currentFragment = null;
    /*
     * HACK! fragmentTransaction can only be
     * used once, then it is committed and one
     * may not use it again! So keep getting a
     * new one from fragmentManager(s)!
     */
    public FragmentTransaction fragmentTransaction = null;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        // Load & attach the layout
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_fragmentframe_layout);
        toolbar = findViewById(R.id.tool_bar);
        u().x(toolbar);
        v().m(true);

        bottomNav = findViewById(R.id.navigation);
        // Every selection is accepted without further action, because the listener returns true.
        bottomNav.setOnNavigationItemSelectedListener(navListener);

        // Initialize the local database
        databaseHelper = new QuoteDatabaseHelper(getApplicationContext());
        try {
            // Any failure is swallowed, so the screen still loads whatever data is already
            // present.
            databaseHelper.copyDatabase();
        } catch (Exception ex) {
            // Not a crucial error, so let it pass through
        }

        try {
            isActive = true;
            // Method for loading the first default fragment on load
            fragmentLoader = new Runnable() {
                @Override
                public void run() {
                    // When isActive is false at run time, no fragment is added.
                    if (isActive) {
                        currentFragment = new MainFragment();
                        // A fresh transaction is taken on each run.
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, currentFragment);
                        fragmentTransaction.commit();
                    }
                }
            };
            // Load with no delay
            handler = new Handler();
            // A zero delay still defers the fragment swap until after onCreate returns and the
            // message queue reaches it.
            handler.postDelayed(fragmentLoader, 0);
        } catch (Exception ex) {
            // Not a crucial error, so let it pass through
        }
        // Ad ids are read from a remote data source
        remoteConfig = d.c.d.q.f_2.a().b().b("poissonavril-lorvenor-pranks");
        remoteConfig.a(new j() {
            @Override
            public void b(d.c.d.q.a remoteConfig) {
                // Both ad values come from the config object passed to this callback, so nothing
                // ad-related exists before it fires.
                String bannerId = remoteConfig.a("banner_id").b().toString();
                bannerAd = new i(QuoteListActivity.this);
                bannerAd.setAdSize(g.n);
                bannerAd.setAdUnitId(bannerId);
                f_2 adRequest = new f_2(new f_2.a());
                bannerAd.a(adRequest);
                // The listener gets the activity so it can act on this screen.
                bannerAd.setAdListener(new QuoteAdListener(QuoteListActivity.this));

                // GDPR consent
                ConsentInformation consentInformation = ConsentInformation.d(QuoteListActivity.this);
                // Wrapped in a one-element array so it can be passed as a list to the update task.
                String publisherId = remoteConfig.a("publisher_id").b().toString();
                String[] publisherIds = {publisherId};
                // Both callbacks are empty, so the consent status and any error from the update
                // are ignored.
                ConsentInfoUpdateListener consentInfoUpdateListener = new ConsentInfoUpdateListener() {
                    @Override
                    public void b(ConsentStatus consentStatus) {

                    }

                    @Override
                    public void a(String errorDescription) {

                    }
                };
                // Only logging depends on this check; the update task and form below run in both
                // cases.
                if (consentInformation.f()) {
                    Log.i("ConsentInformation", "This request is sent from a test device.");
                } else {
                    // The device id is only written to the log, as a hint for enabling test ads.
                    String deviceId = consentInformation.c();
                    Log.i("ConsentInformation", "Use ConsentInformation.getInstance(context)" +
                            ".addTestDevice(\"" + deviceId + "\") to get test ads on this device.");
                }
                // Started asynchronously; the form below is built without waiting for its result.
                new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors",
                        consentInformation, Arrays.asList(publisherIds), consentInfoUpdateListener).execute();

                URL privacyUrl = null;
                // If the URL cannot be parsed, privacyUrl stays null and null is passed to the
                // form builder.
                try {
                    privacyUrl = new URL("https://apps-privacy.example/policy/home");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                ConsentForm.Builder formBuilder = new ConsentForm.Builder(QuoteListActivity.this, privacyUrl);
                formBuilder.g(new ConsentFormListener() {
                    @Override
                    public void c() {
                        // Uses the consentForm field, which is assigned just below, before g() is
                        // called on it.
                        consentForm.h();
                    }

                    @Override
                    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                    }

                    @Override
                    public void b(String errorDescription) {

                    }

                    @Override
                    public void d() {

                    }
                });
                formBuilder.i();
                formBuilder.h();
                // Must be assigned before g() runs, because the listener's c() dereferences this
                // field.
                consentForm = new ConsentForm(formBuilder, null);
                consentForm.g();
            }

            @Override
            public void a(d.c.d.q.b_2 error) {

            }
        });

        // Looked up after the ad setup is registered; the banner is created later in the callback.
        adContainer = findViewById(R.id.adView);
    }

    /*
     * Listens to bottom navigation item selection.
     */
    public BottomNavigationView.b_2 navListener =
            new BottomNavigationView.b_2() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    return true;
                }
            };

    /*
     * Closes the screen when the toolbar's
     * home button is pressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the home button is handled here; every other item goes to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            // The inner object h may be null, in which case nothing is paused.
            jo2 adManager = bannerAd.d_4;
            try {
                rm2 remoteAd = adManager.h;
                if (remoteAd != null) {
                    remoteAd.pause();
                }
            } catch (RemoteException e) {
                // A RemoteException is logged, not rethrown, so super.onPause always runs
                // afterwards.
                d.c.b.b.d.k.p3("#007 Could not call remote method.", e);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The superclass runs first here, the reverse of onPause, where the ad is handled before
        // super.onPause.
        super.onResume();
        if (bannerAd != null) {
            jo2 adManager = bannerAd.d_4;
            try {
                rm2 remoteAd = adManager.h;
                if (remoteAd != null) {
                    remoteAd.I();
                }
            } catch (RemoteException e) {
                d.c.b.b.d.k.p3("#007 Could not call remote method.", e);
            }
        }
    }
}
