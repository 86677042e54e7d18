/*
 * Keeps a full-screen video ad loaded and shows it on demand. If the ad is ready, show plays it at
 * once. Otherwise show starts a reload and sets pendingShow, so onVideoAdLoaded plays the ad when
 * loading finishes. After a close, the instance is released and a new one is loaded in advance for
 * the next show.
 */
package com.tortatix.ad;

import android.util.Log;

import com.mob4399.adunion.AdUnionFullScreenVideo;
import com.mob4399.adunion.listener.OnAuFullScreenVideoAdListener;

import org.cocos2dx.javascript.AppActivity;

public class FullScreenVideoAd {

    private AppActivity activity;

    private AdUnionFullScreenVideo fullScreenVideo = null;

    //加载后是否立即显示
    private boolean pendingShow;
    private int retryCount;

    private OnAuFullScreenVideoAdListener videoListener = new OnAuFullScreenVideoAdListener() {
        @Override
        public void onVideoAdLoaded() {
            Log.e("FullVideoMgr", "全屏视频加载成功");
            // A show call waits for this ad.
            if (pendingShow) {
                fullScreenVideo.show();
            }

        }

        @Override
        public void onVideoAdComplete(boolean b) {
            Log.e("FullVideoMgr", "全屏视频是否播放完成" + b);

        }

        @Override
        public void onVideoAdClosed() {
            Log.e("FullVideoMgr", "全屏视频是否被关闭");

            if (fullScreenVideo != null) {
                fullScreenVideo.release();
                // pendingShow is cleared before loadAd, so the preloaded replacement waits for the
                // next show call and is not played automatically.
                fullScreenVideo = null;
                pendingShow = false;
                loadAd();
            }
        }

        // A failed load only logs. pendingShow stays set and no reload starts here, so the next
        // show call starts the reload.
        @Override
        public void onVideoAdFailed(String s) {
            Log.e("FullVideoMgr", "全屏视频加载失败,错误信息:" + s);

        }

        @Override
        public void onVideoAdShow() {
            Log.e("FullVideoMgr", "全屏视频已显示");

        }

        @Override
        public void onAdVideoBarClick() {
            Log.e("FullVideoMgr", "全屏视频是否被点击");
        }
    };

    public FullScreenVideoAd(AppActivity act) {
        activity = act;
        Log.e("FullVideoMgr", "FullVideoMgr: 全屏视频 init  ");
        pendingShow = false;
        retryCount = 0;

        loadAd();
    }

    private void loadAd() {
        // Constructing the ad starts its load and replaces the previous instance, which is released.
        if (fullScreenVideo != null) {
            fullScreenVideo.release();
        }
        fullScreenVideo = new AdUnionFullScreenVideo(activity, "YOUR_FULLSCREEN_VIDEO_AD_ID", 1, videoListener);

        Log.e("FullVideoMgr", "FullVideoMgr: 创建 全屏视频  ");
        if (pendingShow) {
            if (fullScreenVideo != null && fullScreenVideo.isReady()) {
                fullScreenVideo.show();
            }
        }
    }

    /**
     * Reads the current instance. loadAd sets it in the constructor and after every close, so it
     * is null only between the release and the reload in onVideoAdClosed.
     */
    public boolean isReady() {
        return fullScreenVideo.isReady();
    }

    public void show() {
        if (isReady()) {// 检查广告是否加载完成
            fullScreenVideo.show();
        } else {
            // pendingShow is set after this loadAd, so the new ad is shown once it has loaded.
            loadAd();
            pendingShow = true;
        }
    }
}
