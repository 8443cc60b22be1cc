package app.ads;

import d.c.b.b.a.m;

import lorvenor.pranks.AppOpenManager;

/**
 * Holds the given AppOpenManager in a final field that is set once, and tells it when its ad is
 * shown and dismissed.
 */
public class AppOpenWrapper extends m  {
    public final AppOpenManager manager;

    public AppOpenWrapper(AppOpenManager manager){
        this.manager = manager;
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

}
