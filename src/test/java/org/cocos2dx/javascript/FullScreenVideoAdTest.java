/*
 * Checks the full-screen video cycle by reading the current ad object from the proxy's
 * fullScreenVideoAd part. Running the main looper fires the stub's callbacks: its load is posted
 * at construction and the end of its 15-second play is posted with a delay.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mob4399.adunion.AdUnionFullScreenVideo;

import org.junit.Test;

public class FullScreenVideoAdTest extends RunningApp {

    private static AdUnionFullScreenVideo currentAd() throws Exception {
        return (AdUnionFullScreenVideo) field(adSdkPart("fullScreenVideoAd"), "fullScreenVideo");
    }

    @Test
    public void aReadyAdIsShownThenReleasedAndReloadedAfterItsClose() throws Exception {
        AdUnionFullScreenVideo shown = currentAd();
        Launch.call("showFullScreenVideo", null);
        // The stub's play clears the ready flag as soon as the video is shown.
        assertFalse(shown.isReady());

        // Advances past the play's delay, so the video completes and closes; the test then expects
        // the field to hold a new ad that has finished loading.
        shadowOf(getMainLooper()).runToEndOfTasks();

        assertNotSame(shown, currentAd());
        assertTrue(currentAd().isReady());
    }

    @Test
    public void anAdThatIsNotReadyIsReloadedAndShownOnceLoaded() throws Exception {
        AdUnionFullScreenVideo gone = currentAd();
        // Releasing first makes isReady false, so the show takes the path for an ad that is not
        // ready.
        gone.release();

        Launch.call("showFullScreenVideo", null);
        AdUnionFullScreenVideo reloaded = currentAd();
        assertNotSame(gone, reloaded);

        shadowOf(getMainLooper()).runToEndOfTasks(); // only a shown ad plays to its close
        assertNotSame(reloaded, currentAd());
    }
}
