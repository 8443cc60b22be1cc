/*
 * Starts ads when the application is created. It creates the app-open manager, then fetches remote
 * config. On success it reads "app_id" to run a one-time ad settings setup under a lock, and reads
 * "interstitial_id" to load a shared static interstitial. The interstitial reloads two minutes
 * after each close and retries once after its first failed load.
 */
package lorvenor.pranks;

import android.app.Application;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import d.c.b.b.a.c_2;
import d.c.b.b.a.f_2;
import d.c.b.b.a.n;
import d.c.b.b.a.o;
import d.c.b.b.d.k;
import d.c.b.b.e.b_2;
import d.c.b.b.g.a.b0;
import d.c.b.b.g.a.hn2;
import d.c.b.b.g.a.l0;
import d.c.b.b.g.a.no2;
import d.c.b.b.g.a.oo2;
import d.c.b.b.g.a.po2;
import d.c.b.b.g.a.ta;
import d.c.b.b.g.a.za;
import d.c.b.b.g.a.zl2;
import d.c.d.q.a;
import d.c.d.q.d_2;
import d.c.d.q.j;

public class MyApplication extends Application {

    public d_2 remoteConfig;

    public static n interstitialAd;
    public static boolean adLoadFailed;
    public f_2 adRequestConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is not stored; the application keeps it through the callback registration
        // its constructor makes.
        new AppOpenManager(this);

        remoteConfig = d.c.d.q.f_2.a().b().b("poissonavril-lorvenor-pranks");

        remoteConfig.a(new j() {
            @Override
            public void b(a obj) {
                String appId = obj.a("app_id").b().toString();

                MyApplication application = MyApplication.this;
                oo2 settings = oo2.c();
                // Checking and setting d_4 inside the lock makes the setup below run at most once,
                // even if it then throws; e being true also skips it.
                synchronized (settings.b) {
                    if (!settings.d_4 && !settings.e) {
                        settings.d_4 = true;
                        if (application == null) {
                            throw new IllegalArgumentException("Context cannot be null.");
                        }
                        try {
                            // Created on first use and reused afterwards.
                            if (ta.b == null) {
                                ta.b = new ta();
                            }
                            ta.b.a(application, appId);
                            settings.b(application);
                            settings.c.N2(new za());
                            settings.c.initialize();
                            hn2 manager = settings.c;
                            no2 listener = new no2(settings, application);
                            manager.K6(appId, new b_2<>(listener));
                            l0.a(application);
                            b0<Boolean> flag = l0.a3;
                            // When the flag is false and settings.a() does not end in "0", the
                            // unavailable-initialization message is passed on and settings.h is
                            // set to a new po2.
                            if (!zl2.j.f.a(flag).booleanValue() && !settings.a().endsWith("0")) {
                                k.w3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                settings.h = new po2(settings);
                            }
                        } catch (RemoteException e) {
                            k.d3("MobileAdsSettingManager initialization failed", e);
                        }
                    }
                }

                // Runs after the setup block whether or not that block ran.
                String interstitialId = obj.a("interstitial_id").b().toString();
                loadInterstitial(interstitialId);

            }

            @Override
            public void a(d.c.d.q.b_2 error) {
            }

        });

    }


    /**
     * Replaces the static interstitialAd on every call; the request config built from an empty
     * builder is kept in adRequestConfig so reloads reuse it.
     */
    private void loadInterstitial(String interstitialId) {
        interstitialAd = new n(this);
        interstitialAd.d(interstitialId);

        f_2.a builder = new f_2.a();
        adRequestConfig = new f_2(builder);
        interstitialAd.b(adRequestConfig);
        interstitialAd.c(new c_2() {
            @Override
            public void e() {
                // Reload the interstitial two minutes after it is closed
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the static field when the delay ends, so it reloads whichever
                        // interstitial is current by then.
                        interstitialAd.b(adRequestConfig);
                    }
                }, 120000);

            }

            @Override
            public void j(o loadAdError) {
                // adLoadFailed is static and never reset here, so only the first failure in the
                // process retries; a second failure does nothing.
                if (!adLoadFailed) {
                    adLoadFailed = true;
                    interstitialAd.b(adRequestConfig);
                }
            }

            @Override
            public void w() {
                Log.d("AdsConfig", "onAdLoaded: " + "Interstitial Ad Loaded ");
            }
        });
    }

}
