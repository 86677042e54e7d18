package com.tortatix.ad;

import android.util.Log;
import android.webkit.ValueCallback;

import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports {"result":n} to the callback. 0 means closed before completion, 1 means completed, and 2
 * means the load failed.
 */
public class RewardVideoAd {

    private AppActivity activity;

    private AdUnionRewardVideo rewardVideo = null;
    /**
     * Becomes 1 only in onVideoAdComplete. It is reset to 0 by each showAd call.
     */
    private int rewardResult;

    //加载后是否立即显示
    private boolean pendingShow;
    ValueCallback<JSONObject> callback = null;

    private OnAuRewardVideoAdListener videoListener = new OnAuRewardVideoAdListener() {

        @Override
        public void onVideoAdLoaded() {
            Log.e("VideoMgr", "VideoAd loaded" + rewardVideo.isReady());
            // A showAd caller waits for this ad.
            if (pendingShow) {
                rewardVideo.show();
            }

        }

        @Override
        public void onVideoAdFailed(String reason) {
            Log.e("VideoMgr", "onVideoAdFailed: 激励视频加载失败" + reason);

            JSONObject msg = new JSONObject();
            try {
                // 2 marks a load failure, distinct from the 0 or 1 that is sent on close.
                msg.put("result", 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only a showAd caller still waiting gets the failure, and only its ad is reloaded, so
            // a reload that fails again is neither reported nor retried.
            if (callback != null && pendingShow) {
                callback.onReceiveValue(msg);
            }

            if (rewardVideo != null && pendingShow) {
                rewardVideo.release();
                rewardVideo = null;
                pendingShow = false;
                loadAd();
            }
        }

        @Override
        public void onVideoAdShow() {
            Log.e("VideoMgr", "onVideoAdShow: 激励视频已经显示");

        }

        @Override
        public void onVideoAdComplete() {
            Log.e("VideoMgr", "onVideoAdComplete: 广告播放完毕回调 ");
            rewardResult = 1;
        }

        @Override
        public void onVideoAdClicked() {
            Log.e("VideoMgr", "onVideoAdClicked: 激励视频被点击了");

        }

        @Override
        public void onVideoAdClosed() {
            Log.e("VideoMgr", "onVideoAdClosed: 激励视频被关闭了 " + rewardResult);

            JSONObject msg = new JSONObject();
            try {
                msg.put("result", rewardResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (callback != null) {
                callback.onReceiveValue(msg);

            }
            // Released and reloaded after every close. pendingShow is cleared first so the reload
            // does not show.
            if (rewardVideo != null) {
                rewardVideo.release();
                rewardVideo = null;
                pendingShow = false;
                loadAd();
            }
        }
    };


    public RewardVideoAd(AppActivity act) {
        activity = act;
        Log.e("VideoMgr", "VideoMgr: init  ");
        pendingShow = false;
        rewardResult = 0;
        loadAd();
    }

    private void loadAd() {
        if (rewardVideo != null) {
            rewardVideo.release();
        }
        rewardVideo = new AdUnionRewardVideo(activity, "YOUR_REWARD_VIDEO_AD_ID",videoListener);
        Log.e("VideoMgr", "加载视频" + pendingShow);


        // Shows immediately if the newly constructed instance already reports ready, else once
        // it has loaded.
        if (pendingShow) {
            Log.e("VideoMgr", "加载视频 show" + rewardVideo);

            if (rewardVideo != null && rewardVideo.isReady()) {
                rewardVideo.show();
            }
        }
    }

    /**
     * Each call replaces the callback and resets the result to 0. It also replaces the current
     * instance with a newly constructed one, which is shown once it has loaded.
     */
    public void showAd(ValueCallback<JSONObject> _callback) {
        callback = _callback;
        // Set before loadAd so that this load checks it.
        pendingShow = true;
        rewardResult = 0;

        loadAd();
    }

}
