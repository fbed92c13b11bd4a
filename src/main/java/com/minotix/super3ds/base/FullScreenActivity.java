/*
 * Makes a full-screen BaseActivity by setting the fullscreen window flag before BaseActivity's
 * onCreate runs.
 */
package com.minotix.super3ds.base;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * A BaseActivity whose window hides the status bar.
 */
public abstract class FullScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags take effect only when set before the content view is created.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
