/*
 * Checks the splash activity's permission gate and its lifecycle. With storage permission granted
 * it loads one ad view and finishes when the ad is dismissed. Without the permission it asks with
 * request code 1001 and loads only on a result for that code. A refusal or a failed load finishes
 * it. grantedSplash grants before building, so the ad loads during setup. A dismissal while paused
 * is expected to wait for the next resume.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.OnAuSplashAdListener;
import com.qsybt.yswx.wm.m4399.R;
import com.tortatix.ad.SplashAdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

public class SplashAdTest extends RunningApp {

    /**
     * One array serves three uses: it is granted, compared with the request's permissions, and
     * passed back as the result's permissions.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The stub splash adds exactly one view per load, so a count of 1 means loaded and 0 means not
     * loaded.
     */
    private static int adViews(SplashAdActivity splash) {
        return ((ViewGroup) splash.findViewById(R.id.layout_splash_container)).getChildCount();
    }

    private ActivityController<SplashAdActivity> grantedSplash() {
        shadowOf(app.getApplication()).grantPermissions(STORAGE);
        return Robolectric.buildActivity(SplashAdActivity.class).setup();
    }

    @Test
    public void splashLoadsAfterThePermissionAndFinishesWhenDismissed() throws Exception {
        // startRequestedActivities grants the splash's permission request, so the first activity
        // started is the splash with its ad already loaded.
        SplashAdActivity splash = (SplashAdActivity) Launch.startRequestedActivities(app).get(0).get();
        assertEquals(1, adViews(splash));
        assertFalse(splash.isFinishing());

        // Moves past the stub splash's 3000 ms display, so its dismissal fires.
        shadowOf(getMainLooper()).runToEndOfTasks();

        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutThePermissionItAsksAndLoadsOnlyOnTheResultForItsCode() {
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        assertEquals(0, adViews(splash));

        shadowOf(app.getApplication()).grantPermissions(STORAGE);
        // new int[1] is {0}, which is PERMISSION_GRANTED, so only the wrong request code 7 keeps
        // the ad from loading.
        splash.onRequestPermissionsResult(7, STORAGE, new int[1]);
        assertEquals(0, adViews(splash));
        splash.onRequestPermissionsResult(1001, STORAGE, new int[1]);
        assertEquals(1, adViews(splash));
    }

    @Test
    public void aRefusedPermissionFinishesWithoutAskingAgain() {
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();

        // A denied result for the splash's own request code is expected to finish the activity.
        splash.onRequestPermissionsResult(1001, STORAGE, new int[] {PackageManager.PERMISSION_DENIED});

        assertTrue(splash.isFinishing());
        // The same request object means no second permission request was made.
        assertSame(request, shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void aDismissWhilePausedFinishesOnlyAtTheNextResume() throws Exception {
        ActivityController<SplashAdActivity> controller = grantedSplash();
        // Pauses before firing the dismissal, so the finish must be held back.
        controller.pause();

        ((OnAuSplashAdListener) field(controller.get(), "splashListener")).onSplashDismissed();
        assertFalse(controller.get().isFinishing());

        // Resuming is expected to carry out the finish that was held back.
        controller.resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aFailedLoadFinishes() throws Exception {
        SplashAdActivity splash = grantedSplash().get();

        ((OnAuSplashAdListener) field(splash, "splashListener")).onSplashLoadFailed("no fill");

        assertTrue(splash.isFinishing());
    }
}
