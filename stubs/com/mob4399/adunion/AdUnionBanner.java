// Stand-in for the 4399 ad union SDK (com.mob4399.adunion), which is not available here.
// Its banner is a placeholder view: one solid colour with the word "Ad", loaded just after loadAd.
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

public class AdUnionBanner {

    private final Activity activity;
    private final OnAuBannerAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView view;

    public AdUnionBanner(Activity activity, String positionId, OnAuBannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setPadding(96, 0, 96, 0);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xE6, 0x51, 0x00));
        handler.post(() -> listener.onBannerLoaded(view));
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
