/*
 * Robolectric tests that start DemoActivity and check its manifest entries and its push settings.
 * They also check the engine log that the renderer callbacks and touch events produce. Each test
 * gets a fresh activity from the field initializers. Helpers build multi-pointer events from id,
 * x, y triples and collect log messages by tag.
 */
package com.privator.pc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.ViewGroup;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {

    /**
     * setup runs the activity through create and resume, so the push client has already logged
     * when a test starts.
     */
    private final DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
    /**
     * The view is the first child of the content frame filled by setContentView.
     */
    private final DemoGLSurfaceView view =
            (DemoGLSurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

    @Test public void startShowsTheGameViewAsTheManifestsLauncher() throws Exception {
        PackageManager packages = activity.getPackageManager();
        assertEquals(DemoActivity.class.getName(),
                packages.getLaunchIntentForPackage("com.privator.pc2").getComponent().getClassName());
        PackageInfo info = packages.getPackageInfo("com.privator.pc2", PackageManager.GET_PERMISSIONS);
        // The package must declare its own C2D_MESSAGE permission first, at signature level, and
        // also request it.
        assertEquals(Manifest.permission.C2D_MESSAGE, info.permissions[0].name);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.permissions[0].getProtection());
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }

    @Test public void startHandsThePushSettingsToThePushClient() {
        assertEquals(Arrays.asList("started: SDK key YOUR_APPOXEE_SDK_KEY, inbox true, default activity " + DemoActivity.class.getName()),
                log("Appoxee"));
    }

    @Test public void rendererPassesTheGLThreadsCallsToTheEngine() {
        view.mRenderer.onSurfaceCreated(null, null);
        view.mRenderer.onSurfaceChanged(null, 800, 480);
        view.mRenderer.onDrawFrame(null);
        view.mRenderer.onDrawFrame(null);
        // Frames count from one, so two draws after init and resize log frame 1 and frame 2.
        assertEquals(Arrays.asList("init com.privator.pc2", "resize 800x480", "frame 1", "frame 2"), log("engine"));
    }

    @Test public void touchPassesEveryPointerOnToTheEngine() {
        // Each addBatch makes the earlier positions historical. The engine should get all three
        // samples oldest first, each for both pointers.
        MotionEvent move = event(MotionEvent.ACTION_MOVE, 3, 11, 21, 5, 31, 41);
        move.addBatch(1, coords(3, 12, 22, 5, 32, 42), 0);
        move.addBatch(2, coords(3, 13, 23, 5, 33, 43), 0);
        // The expected log shows the engine's codes: down events give 1, moves give 2, and up and
        // cancel give 0. Index 1 in the pointer bits targets id 5, and outside logs nothing.
        MotionEvent[] events = {
            event(MotionEvent.ACTION_DOWN, 3, 10, 20),
            event(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 3, 10, 20, 5, 30, 40),
            move,
            event(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 3, 13, 23, 5, 33, 43),
            event(MotionEvent.ACTION_UP, 3, 13, 23),
            event(MotionEvent.ACTION_CANCEL, 3, 14, 24),
            event(MotionEvent.ACTION_OUTSIDE, 3, 15, 25),
        };
        // The view must consume every action, including cancel and outside.
        for (MotionEvent e : events)
            assertTrue(view.dispatchTouchEvent(e));
        assertEquals(Arrays.asList(
                "touch 3 action 1 at 10.0,20.0", "touch 5 action 1 at 30.0,40.0",
                "touch 3 action 2 at 11.0,21.0", "touch 5 action 2 at 31.0,41.0",
                "touch 3 action 2 at 12.0,22.0", "touch 5 action 2 at 32.0,42.0",
                "touch 3 action 2 at 13.0,23.0", "touch 5 action 2 at 33.0,43.0",
                "touch 5 action 0 at 33.0,43.0", "touch 3 action 0 at 13.0,23.0",
                "touch 3 action 0 at 14.0,24.0"), log("engine"));
    }

    /** Pointers as id, x, y triples. */
    private static MotionEvent event(int action, float... pointers) {
        // Integer division drops a trailing partial triple, so 7 floats give 2 pointers.
        PointerProperties[] properties = new PointerProperties[pointers.length / 3];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new PointerProperties();
            properties[i].id = (int) pointers[3 * i];
        }
        // Both times are zero, both precisions are one, and meta, buttons, device, edges, source
        // and flags are all zero.
        return MotionEvent.obtain(0, 0, action, properties.length, properties, coords(pointers), 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Reads the same triples as event but ignores the ids, so batches use the same form.
     */
    private static PointerCoords[] coords(float... pointers) {
        PointerCoords[] coords = new PointerCoords[pointers.length / 3];
        for (int i = 0; i < coords.length; i++) {
            coords[i] = new PointerCoords();
            coords[i].x = pointers[3 * i + 1];
            coords[i].y = pointers[3 * i + 2];
        }
        return coords;
    }

    /**
     * Keeps only message text in logged order, so tests compare whole sequences.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }
}
