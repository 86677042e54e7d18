/*
 * Connects the Cocos JS game to the 4399 ad SDK and sends reward-video results back to JS. init
 * stores the activity in a static field and starts SDK init. On success, the listener opens the
 * splash screen and creates the banner, reward and full-screen ad objects. Each show or hide call
 * goes from a new thread onto the UI thread and checks its ad object for null there. The reward
 * outcome returns to JS through callPlayVideoCallback on the GL thread.
 */
package com.tortatix;

import android.content.Intent;
import android.util.Log;
import android.webkit.ValueCallback;

import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.tortatix.ad.BannerAd;
import com.tortatix.ad.FullScreenVideoAd;
import com.tortatix.ad.RewardVideoAd;
import com.tortatix.ad.SplashAdActivity;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * Bridges the game's JS layer to the 4399 ad SDK. The ad objects are created only after SDK init
 * succeeds, so until then a show or hide call does nothing.
 */
public class AdSdkProxy {

    /**
     * Static so that the static callPlayVideoCallback can reach it. It is assigned only in init,
     * so init must run before any other method here.
     */
    public static AppActivity activity;
    private BannerAd bannerAd;
    private RewardVideoAd rewardVideoAd;
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * 显示激励视频广告后回调
     *
     * @param result result 是否播放完成
     */
    public static void callPlayVideoCallback(final JSONObject result) {
        Log.e("Mob4399Proxy", "videoSdkCallBack 拜拜" + result.toString() + "obj");
        // The JS call is posted to the Cocos GL thread, and the JSON is inlined as an object
        // literal: {"result":1} becomes window.android4399Sdk.playVideoCallBack({"result":1}).
        activity.runOnGLThread(new Runnable() {
            public void run() {
                String jsStr = "window.android4399Sdk.playVideoCallBack(" + result.toString() + ")";
                Cocos2dxJavascriptJavaBridge.evalString(jsStr);
            }
        });
    }

    /**
     * 初始化广告
     */
    private void initAds() {
        Log.e("Mob4399Proxy", "初始化广告");

        // The splash activity is started first and the other ad objects are created right after,
        // so they begin loading while the splash is up.
        openSplashAd();

        initBanner();
        initRewardVideo();
        initFullScreenVideo();
    }

    /**
     * 初始化横幅广告
     */
    private void initBanner() {
        Log.e("Mob4399Proxy", "InitBanner: " + activity);
        bannerAd = new BannerAd(activity);
    }

    /**
     * 初始化激励视频
     */
    private void initRewardVideo() {
        rewardVideoAd = new RewardVideoAd(activity);
    }

    /**
     * 显示横幅广告
     *
     */
    public void showBanner() {
        Log.e("Mob4399Proxy", "底层 调用banner");

        // The ad view is touched only inside runOnUiThread, so this method can be called from any
        // thread and returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bannerAd != null) {
                            bannerAd.showBanner();
                        }
                    }
                });
            }
        }).start();
    }

    private OnAuInitListener initListener = new OnAuInitListener() {

        @Override
        public void onSucceed() {
            Log.e("Mob4399Proxy", "SDK初始化成功了");
            initAds();
        }

        @Override
        public void onFailed(String s) {
            Log.e("Mob4399Proxy", "SDK初始化失败了");
        }
    };

    public void init(AppActivity act) {
        activity = act;
        Log.e("Mob4399Proxy", "ISnuLL" + activity);

        AdUnionSDK.init(activity.getApplicationContext(), "YOUR_4399_APP_ID", initListener);
    }

    /**
     * 隐藏广告横幅
     */
    public void hideBanner() {
        Log.e("Mob4399Proxy", "底层隐藏 banner");
        new Thread(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bannerAd != null) {
                            bannerAd.hideBanner();
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * 展示激励视频广告
     */
    public void showRewardVideo() {
        Log.e("Mob4399Proxy", "底层 激励视频" + rewardVideoAd);

        new Thread(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (rewardVideoAd == null) {
                            return;
                        }
                        // RewardVideoAd passes result 1 when playback completed, 0 when the ad was
                        // closed before that, and 2 when loading failed while a show was pending.
                        // The JSON goes to JS unchanged.
                        rewardVideoAd.showAd(new ValueCallback<JSONObject>() {
                            @Override
                            public void onReceiveValue(JSONObject value) {
                                playVideoResult(value);
                            }

                            public void playVideoResult(JSONObject value) {
                                callPlayVideoCallback(value);
                            }

                        });
                    }
                });
            }
        }).start();
    }

    public void openSplashAd() {
        // Only called from initAds, so the splash appears only after SDK init succeeds.
        activity.startActivity(new Intent(activity, SplashAdActivity.class));
    }

    /**
     * 初始化全屏视频广告
     */
    public void initFullScreenVideo() {
        fullScreenVideoAd = new FullScreenVideoAd(activity);
    }

    /**
     * 展示视频广告
     */
    public void showFullScreenVideo() {
        Log.e("Mob4399Proxy", "底层显示全屏视频");
        new Thread(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fullScreenVideoAd != null) {
                            fullScreenVideoAd.show();
                        }
                    }
                });
            }
        }).start();
    }


}
