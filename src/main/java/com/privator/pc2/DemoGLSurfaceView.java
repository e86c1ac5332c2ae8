/*
 * Hosts a GL surface drawn by a DemoRenderer and forwards each touch to native code as pointer id,
 * action code and coordinates. The renderer is created as the view is built, so it exists before
 * the constructor hands it the context and installs it.
 */
package com.privator.pc2;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

class DemoGLSurfaceView extends GLSurfaceView {
	
    public DemoGLSurfaceView(Context context) {
        super(context);       
        // The renderer gets the context before setRenderer starts the GL thread that drives it.
        mRenderer.setAppClass(context);        
        setRenderer(mRenderer);
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        // Forwards touch input to native code.
        // Action codes passed on: 1 = down, 0 = up/cancel, 2 = move.

    	int index = ev.getActionIndex();
    	int action = ev.getActionMasked();
    	// For down and up events the action index names the pointer that changed, so only that
    	// pointer is reported.
    	int id = ev.getPointerId(index);
    	
        
        switch (action) {
	        case MotionEvent.ACTION_DOWN:
	        case MotionEvent.ACTION_POINTER_DOWN:
	
	        	nativeTouch(id, 1, ev.getX(index), ev.getY(index));        	
	            break;
	    
	        case MotionEvent.ACTION_UP:
	        case MotionEvent.ACTION_POINTER_UP:
	        case MotionEvent.ACTION_CANCEL:
	        	
	        	nativeTouch(id, 0, ev.getX(index), ev.getY(index));  
	        	break;
	        	
	        case MotionEvent.ACTION_MOVE:	        		
	        	int historySize = ev.getHistorySize();
	        	int pointerCount = ev.getPointerCount();
	        	
	        	// Batched historical samples are sent oldest first, before current positions, so
	        	// native code sees intermediate points in order.
	        	for(int i=0;i<historySize;i++)	        		
	        		for(int j=0;j<pointerCount;j++)	{
	        			nativeTouch(ev.getPointerId(j), 2, ev.getHistoricalX(j, i), ev.getHistoricalY(j, i));
	        		}
	        		
	        	
	        	for(int i=0;i<ev.getPointerCount();i++)	{
	        		nativeTouch(ev.getPointerId(i), 2, ev.getX(i), ev.getY(i));	        		
	        	}	        		
	        	
	        	break;
	    }

        // Consuming every event keeps the rest of the gesture arriving here.
        return true;
    }

    private static native void nativeTouch(int pointerID, int action, float x, float y);

    DemoRenderer mRenderer = new DemoRenderer();

}
