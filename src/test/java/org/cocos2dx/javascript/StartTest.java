/*
 * Checks what AppActivity's start leaves behind, and the case where the ad SDK's init fails. The
 * first test reads the queued splash intent, the banner container's placement, visibility and
 * layout params, and the preloaded ads. The second test swaps a fresh proxy, never initialized,
 * into AppActivity's static field and fails its init through the captured init listener.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mob4399.adunion.AdUnionFullScreenVideo;
import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.tortatix.AdSdkProxy;
import com.tortatix.ad.SplashAdActivity;

import org.junit.Test;

import java.lang.reflect.Field;

public class StartTest extends RunningApp {

    @Test
    public void startAsksForTheSplashAddsAHiddenBannerAndLoadsTheAds() throws Exception {
        assertEquals(SplashAdActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The container must be a direct child of the activity's content view.
        assertSame(app.findViewById(android.R.id.content), app.adContainer.getParent());
        assertEquals(View.INVISIBLE, app.adContainer.getVisibility());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) app.adContainer.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        // 56 dp converted to pixels and rounded by adding 0.5 before truncating: at density 1.5,
        // 84 + 0.5 truncates to 84.
        assertEquals((int) (56 * app.getResources().getDisplayMetrics().density + 0.5f), params.height);

        // One child is the banner view that the stub posted on load.
        assertEquals(1, app.adContainer.getChildCount());
        assertTrue(((AdUnionRewardVideo) field(adSdkPart("rewardVideoAd"), "rewardVideo")).isReady());
        assertTrue(((AdUnionFullScreenVideo) field(adSdkPart("fullScreenVideoAd"), "fullScreenVideo")).isReady());
    }

    @Test
    public void refusedInitStartsNoSplashAddsNoContainerAndAdCallsDoNothing() throws Exception {
        // Clears the splash intent queued during setup, so a null afterwards shows that the failed
        // init started nothing.
        shadowOf(app).clearNextStartedActivities();
        ViewGroup content = app.findViewById(android.R.id.content);
        // The child count before the failure; an unchanged count afterwards shows no container was
        // added.
        int views = content.getChildCount();
        AdSdkProxy refused = new AdSdkProxy();
        Field adSdkProxy = AppActivity.class.getDeclaredField("adSdkProxy");
        adSdkProxy.setAccessible(true);
        // Sets the static field with a null target, so the bridge calls below go to the refused
        // proxy.
        adSdkProxy.set(null, refused);

        ((OnAuInitListener) field(refused, "initListener")).onFailed("refused");

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(views, content.getChildCount());
        // The test passes as long as none of these calls throws.
        for (String call : new String[] {"showBanner", "hideBanner", "showRewardVideo", "showFullScreenVideo"}) {
            Launch.call(call, null);
        }
    }
}
