/*
 * Loads an app-open ad and shows it from onStart, using activity lifecycle callbacks to know which
 * activity to show it on. loadAd does nothing while a fresh ad is held. Otherwise it fetches
 * remote config, and on success it passes the "appOpen_id" value to loadAdImplementation, which
 * sends the request with loadCallback attached. The callback fills appOpenAd and loadTime, and
 * isAdAvailable reads both. onStart either shows the held ad on currentActivity or starts a new
 * load.
 */
package lorvenor.pranks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.AppOpenWrapper;

import c.o.e_2;
import c.o.h;
import c.o.q;
import c.o.r;

import d.c.b.b.a.b0.b.l0;
import d.c.b.b.a.v.a;
import d.c.b.b.d.k;
import d.c.b.b.g.a.al2;
import d.c.b.b.g.a.ch2;
import d.c.b.b.g.a.cl2;
import d.c.b.b.g.a.eh2;
import d.c.b.b.g.a.ho2;
import d.c.b.b.g.a.ko2;
import d.c.b.b.g.a.ml2;
import d.c.b.b.g.a.nl2;
import d.c.b.b.g.a.rl2;
import d.c.b.b.g.a.rm2;
import d.c.b.b.g.a.za;
import d.c.b.b.g.a.zl2;
import d.c.d.q.b_2;
import d.c.d.q.d_2;
import d.c.d.q.f_2;
import d.c.d.q.j;

import java.util.Date;

public class AppOpenManager implements h, Application.ActivityLifecycleCallbacks  {
    /**
     * Static, so every instance reads one flag; onStart shows nothing while it is true.
     */
    public static boolean isShowingAd = false;
    /**
     * Null until the load callback runs; while null, isAdAvailable returns false.
     */
    public a appOpenAd = null;
    public a.a_2 loadCallback;
    public final MyApplication application;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch at load: an ad loaded at time T is still available at T +
     * 14,399,999 and not at T + 14,400,000.
     */
    public long loadTime = 0;
    public d_2 remoteConfig;

    /**
     * Registering for activity callbacks here is what keeps currentActivity current for onStart.
     */
    public AppOpenManager(MyApplication myApplication ) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        r.l.i.a(this);
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // Each load replaces the callback; it is assigned before the fetch starts, so it is
        // already set when the success handler calls loadAdImplementation.
        loadCallback =
                new a.a_2() {
                    @Override
                    public void a(a ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }
                };
        remoteConfig = f_2.a().b().b("poissonavril-lorvenor-pranks");

        remoteConfig.a(new j() {
            @Override
            public void b(d.c.d.q.a obj) {
                String appOpenId = obj.a("appOpen_id").b().toString();

                loadAdImplementation(appOpenId);
            }

            // Empty, so a failed fetch loads nothing and the next onStart calls loadAd again.
            @Override
            public void a(b_2 error) {
            }

        });

    }

    /**
     * A RemoteException from creating the manager or sending the request is caught and reported,
     * and nothing here sets appOpenAd.
     */
    private void loadAdImplementation(String appOpenId) {
        ko2 requestBuilder = new ko2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ho2 request = new ho2(requestBuilder);

        l0.j(application, "Context cannot be null.");
        l0.j(appOpenId, "adUnitId cannot be null.");
        za adapterCreator = new za();
        try {
            cl2 adSize = cl2.N();
            nl2 adManagerFactory = zl2.j.b;
            rm2 adManager = (rm2) new rl2(adManagerFactory, application, adSize, appOpenId, adapterCreator).b(application, false);
            adManager.m3(new ml2(1));
            adManager.Z1(new ch2(loadCallback, appOpenId));
            adManager.r3(al2.a(application, request));
        } catch (RemoteException e) {
            k.p3("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // A loaded ad counts as expired four hours after loading
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    @q(e_2.a.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenWrapper fullScreenContentCallback = new AppOpenWrapper(this);

            eh2 ad = (eh2) appOpenAd;
            ad.b.d = fullScreenContentCallback;
            // currentActivity is null after a destroy until another activity starts; the show
            // still goes ahead with null.
            if (currentActivity == null) {
                k.y3("The activity for show is null, will proceed with show using the context provided when loading the ad.");
            }
            try {
                ad.a.j2(new d.c.b.b.e.b_2<>(currentActivity), ad.b);
            } catch (RemoteException e) {
                k.p3("#007 Could not call remote method.", e);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity, so onStart uses the latest one to come
        // forward.
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not currentActivity.
        currentActivity = null;

    }
}
