/*
 * Checks the three results the reward video reports to the scripts: 1 for a video played to the
 * end, 0 for one closed early, and 2 for a failed load. The bridge stub only writes to the log, so
 * the result is read from the last Cocos2dxJsBridge log line. The ad network's side is played
 * either by running the looper or by calling the captured listener directly.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class RewardVideoAdTest extends RunningApp {

    /** Shows the video as the scripts do, and checks what the scripts got and that a new ad loads. */
    private void assertResult(int result, Runnable adNetwork) throws Exception {
        Launch.call("showRewardVideo", null);
        // Runs after the show, so the event the network fires comes after the ad was asked to
        // play.
        adNetwork.run();
        // Runs the main-looper work posted by that event, so the report is logged before the log
        // is read.
        shadowOf(getMainLooper()).idle();

        List<ShadowLog.LogItem> scripts = ShadowLog.getLogsForTag("Cocos2dxJsBridge");
        // For result 1, the expected last line is: evalString:
        // window.android4399Sdk.playVideoCallBack({"result":1}).
        assertEquals("evalString: window.android4399Sdk.playVideoCallBack({\"result\":" + result + "})",
                scripts.get(scripts.size() - 1).msg);
        // Reads whatever object the field holds now, so this checks that a new ad has loaded after
        // the report.
        assertTrue(((AdUnionRewardVideo) field(adSdkPart("rewardVideoAd"), "rewardVideo")).isReady());
    }

    private OnAuRewardVideoAdListener listener() throws Exception {
        return (OnAuRewardVideoAdListener) field(adSdkPart("rewardVideoAd"), "videoListener");
    }

    @Test
    public void aVideoPlayedToTheEndReportsOne() throws Exception {
        // Moves past the stub's 15-second play, so its complete and closed callbacks fire in
        // order.
        assertResult(1, () -> shadowOf(getMainLooper()).runToEndOfTasks());
    }

    @Test
    public void aVideoClosedBeforeTheEndReportsZero() throws Exception {
        OnAuRewardVideoAdListener listener = listener();
        // A close with no complete before it is expected to report 0.
        assertResult(0, listener::onVideoAdClosed);
    }

    @Test
    public void aFailedLoadReportsTwoOnceAndItsFailedReloadIsNotRetried() throws Exception {
        OnAuRewardVideoAdListener listener = listener();
        assertResult(2, () -> listener.onVideoAdFailed("no fill"));
        // The number of bridge lines logged after the first failure, which the second failure must
        // not increase.
        int reports = ShadowLog.getLogsForTag("Cocos2dxJsBridge").size();
        Object reload = field(adSdkPart("rewardVideoAd"), "rewardVideo");

        // This failure belongs to the reload. The test expects no new report and no replacement
        // object, which means no further retry.
        listener.onVideoAdFailed("no fill");
        shadowOf(getMainLooper()).idle();

        assertEquals(reports, ShadowLog.getLogsForTag("Cocos2dxJsBridge").size());
        assertSame(reload, field(adSdkPart("rewardVideoAd"), "rewardVideo"));
    }
}
