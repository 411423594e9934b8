package com.github.tvbox.osc.base;

import android.app.Application;

import androidx.base.VodInfo;

import com.orhanobut.hawk.Hawk;

public class App extends Application {
    public static App instance;
    /** What the app is showing now, shared between its screens. */
    public static final Session session = new Session();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so App.instance is available to anything that runs after onCreate.
        instance = this;
        // Hawk must be built before any Hawk.put, such as the one in VodCacheManager.save.
        Hawk.init(this).build();
    }

    public static class Session {
        /** The video being played. */
        public VodInfo currentVod;
    }
}
