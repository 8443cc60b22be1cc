package app.ads;

import d.c.b.b.a.m;

import lorvenor.pranks.AppOpenManager;

/**
 * Holds the given AppOpenManager in a final field that is set once.
 */
public class AppOpenWrapper extends m  {
    public final AppOpenManager manager;

    public AppOpenWrapper(AppOpenManager manager){
        this.manager = manager;
    }

}
