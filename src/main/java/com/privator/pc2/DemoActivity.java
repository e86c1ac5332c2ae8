/*
 * Shows the game's GL view as the whole screen, starts the push client on create, and passes pause
 * and resume on to that view.
 */
package com.privator.pc2;

import android.app.Activity;
import android.os.Bundle;

import com.appoxee.PushClient;

public class DemoActivity extends Activity {

    static {
        // The library loads when the class initializes, before onCreate can build the view whose
        // renderer calls native methods.
        System.loadLibrary("game");
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGLView = new DemoGLSurfaceView(this);
        setContentView(mGLView);
        PushClient.start(new AppoxeeConfiguration());
    }

    @Override protected void onPause() {
        super.onPause();
        mGLView.onPause();
    }

    @Override protected void onResume() {
        super.onResume();
        mGLView.onResume();
    }

    private DemoGLSurfaceView mGLView;
}
