/*
 * Initialises the Paper key-value store once per process, in Application.onCreate, which runs
 * before any activity is created, so later Paper.book() calls find it ready.
 */
package com.symerel.appdemo;

import android.app.Application;

import io.paperdb.Paper;

/**
 * Prepares Paper, which the atmosphere screen uses to keep the end colour of its gradient.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
    }
}
