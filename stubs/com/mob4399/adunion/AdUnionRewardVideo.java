// Stand-in for the 4399 ad union SDK (com.mob4399.adunion), which is not available here.
// Its ad loads just after it is constructed; a shown video plays to its end, then closes.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

public class AdUnionRewardVideo extends PlaceholderVideo {

    private final OnAuRewardVideoAdListener listener;

    public AdUnionRewardVideo(Activity activity, String positionId, OnAuRewardVideoAdListener listener) {
        super(listener::onVideoAdLoaded);
        this.listener = listener;
    }

    public void show() {
        play(listener::onVideoAdShow, () -> {
            listener.onVideoAdComplete();
            listener.onVideoAdClosed();
        });
    }
}
