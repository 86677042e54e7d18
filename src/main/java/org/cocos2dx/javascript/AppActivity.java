/*
 * Builds one analytics proxy and one ad SDK proxy in onCreate, analytics first, and hands this
 * activity to each. Both are kept in static fields so the static entry points can forward to them
 * without holding an activity. A static call made before onCreate finds a null proxy. Each later
 * onCreate replaces both proxies, so calls reach those of the most recently created activity.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.tortatix.AdSdkProxy;
import com.tortatix.AnalyticsProxy;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity. The game's scripts reach Java only through the engine's reflection
 * bridge, which calls public static methods, so those hand each call on to its proxy.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * The banner container and its layout params, set by BannerAd.
     */
    public FrameLayout adContainer;
    public static FrameLayout.LayoutParams adLP;

    private static AnalyticsProxy analyticsProxy;
    private static AdSdkProxy adSdkProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analyticsProxy = new AnalyticsProxy();
        analyticsProxy.init(this);
        adSdkProxy = new AdSdkProxy();
        adSdkProxy.init(this);
    }

    public static void showBanner() {
        adSdkProxy.showBanner();
    }

    public static void hideBanner() {
        adSdkProxy.hideBanner();
    }

    public static void showRewardVideo() {
        adSdkProxy.showRewardVideo();
    }

    public static void showFullScreenVideo() {
        adSdkProxy.showFullScreenVideo();
    }

    public static void trackEvent(String eventName) {
        analyticsProxy.trackEvent(eventName);
    }
}
