// Stand-in for the 4399 ad union SDK (com.mob4399.adunion), which is not available here.
// Its splash is a placeholder view: one solid colour with the word "Ad", dismissed after a few
// seconds.
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mob4399.adunion.listener.OnAuSplashAdListener;

public class AdUnionSplash {

    private static final long DISPLAY_MILLIS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup container;
    private TextView view;

    public void loadSplashAd(Activity activity, ViewGroup container, String positionId,
                             OnAuSplashAdListener listener) {
        this.container = container;
        view = new TextView(activity);
        view.setText("Ad");
        view.setTextSize(48);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1A, 0x23, 0x7E));
        container.addView(view);
        Log.i("AdUnionSplash", "splash ad loaded into its container");
        listener.onSplashExposure();
        handler.postDelayed(listener::onSplashDismissed, DISPLAY_MILLIS);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        container.removeView(view);
    }
}
