/*
 * Owns the bottom banner. The constructor adds an invisible container at the bottom centre of the
 * activity and starts loading a banner; once loaded, the listener puts the banner's view into that
 * container. showBanner and hideBanner only toggle the container's visibility. showBanner first
 * rebuilds the banner if a failure or close has destroyed it.
 */
package com.tortatix.ad;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.mob4399.adunion.AdUnionBanner;
import com.mob4399.adunion.listener.OnAuBannerAdListener;

import org.cocos2dx.javascript.AppActivity;

public class BannerAd {

    private AppActivity activity;
    private AdUnionBanner banner;

    private OnAuBannerAdListener bannerListener = new OnAuBannerAdListener() {
        @Override
        public void onBannerLoaded(View view) {
            Log.e("bannerView", "onBannerLoaded: 加载banner成功" + view);
            if (view != null) {
                Log.e("bannerView", "onBannerLoaded: 父节点在不在 " + view.getParent());

                if (view.getParent() == null) {
                    // Adding a view that already has a parent throws IllegalStateException, so a
                    // view that is still attached is not added again.
                    activity.adContainer.addView(view);
                }
            }


        }

        @Override
        public void onBannerClicked() {
            Log.e("bannerView", "onBannerClicked: 点击了banner");
        }

        @Override
        public void onBannerFailed(String s) {
            Log.e("bannerView", "onBannerFailed: 加载banner失败了" + s);
            if (banner != null) {
                // Destroying and nulling the banner makes the next showBanner build and load a new
                // one.
                banner.onDestroy();
                banner = null;
            }
        }

        @Override
        public void onBannerClosed() {
            Log.e("bannerView", "banner被关闭了");
            if (banner != null) {
                banner.onDestroy();
                banner = null;
            }
        }
    };

    public BannerAd(AppActivity act) {
        Log.e("bannerView", "创建banner容器");

        activity = act;
        int bannerHeightInDp = 56;
        activity.adContainer = new FrameLayout(activity);
        // 横幅默认隐藏
        activity.adContainer.setVisibility(View.INVISIBLE);
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts dp to pixels, rounded to nearest. At density 2.75, 56 * 2.75 + 0.5 = 154.5,
        // which truncates to 154 px.
        int realHeight = (int) (bannerHeightInDp * density + 0.5f);
        AppActivity.adLP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, realHeight);
        AppActivity.adLP.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        activity.addContentView(activity.adContainer, AppActivity.adLP);


        banner = new AdUnionBanner(activity, "YOUR_BANNER_AD_ID", bannerListener);
        if (banner != null) {
            banner.loadAd();
        }

    }

    public void showBanner() {
        Log.e("bannerView", "显示banner" + banner);

        if (banner == null) {
            banner = new AdUnionBanner(activity, "YOUR_BANNER_AD_ID", bannerListener);
            if (banner != null) {
                banner.loadAd();
            }
        }

        // Made visible at once, even while a rebuilt banner is still loading; its view appears
        // when onBannerLoaded adds it.
        activity.adContainer.setVisibility(View.VISIBLE);
    }


    public void hideBanner() {

        Log.e("bannerView", "隐藏banner");
        activity.adContainer.setVisibility(View.INVISIBLE);
    }


}
