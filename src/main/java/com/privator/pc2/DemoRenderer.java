/*
 * Passes each GL thread callback to the native engine. Surface creation initializes the engine
 * with the stored context, size changes resize it, and every frame callback renders.
 */
package com.privator.pc2;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.content.Context;
import android.opengl.GLSurfaceView;

class DemoRenderer implements GLSurfaceView.Renderer {

    /**
     * Call this before the surface is created, because onSurfaceCreated hands this context to
     * nativeInit; otherwise nativeInit gets null.
     */
    public void setAppClass(Context context) {
        mContext = context;
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        nativeInit(mContext);
    }

    public void onSurfaceChanged(GL10 gl, int w, int h) {
        nativeResize(w, h);
    }

    public void onDrawFrame(GL10 gl) {
        nativeRender();
    }

    private Context mContext;

    private static native void nativeInit(Context context);
    private static native void nativeResize(int w, int h);
    private static native void nativeRender();
}
