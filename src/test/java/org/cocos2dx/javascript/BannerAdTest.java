/*
 * Drives the banner through the static calls the scripts make, using Launch.call, then checks the
 * container's visibility and child count. The failure case reads the banner part's private fields
 * through RunningApp.field and fires its captured listener by hand.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.view.View;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

import org.junit.Test;

public class BannerAdTest extends RunningApp {

    @Test
    public void showBannerMakesItVisible() throws Exception {
        Launch.call("showBanner", null);

        assertEquals(View.VISIBLE, app.adContainer.getVisibility());
    }

    @Test
    public void hideBannerMakesItInvisible() throws Exception {
        Launch.call("showBanner", null);
        Launch.call("hideBanner", null);

        assertEquals(View.INVISIBLE, app.adContainer.getVisibility());
    }

    @Test
    public void afterAFailureShowBuildsAndLoadsANewBanner() throws Exception {
        Object bannerAd = adSdkPart("bannerAd");
        // Keeps the failed banner object, so the test can check that the next show builds a new
        // one instead of reusing it.
        Object failed = field(bannerAd, "banner");
        ((OnAuBannerAdListener) field(bannerAd, "bannerListener")).onBannerFailed("no fill");
        // The container must be empty after the failure, so the later count of 1 can only come
        // from a newly loaded view.
        assertEquals(0, app.adContainer.getChildCount());

        Launch.call("showBanner", null);

        assertNotSame(failed, field(bannerAd, "banner"));
        assertEquals(1, app.adContainer.getChildCount());
        assertEquals(View.VISIBLE, app.adContainer.getVisibility());
    }
}
