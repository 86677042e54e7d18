// Stand-in for the 4399 ad union SDK (com.mob4399.adunion), which is not available here.
// Its ad loads just after it is constructed; a shown video plays to its end, then closes.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuFullScreenVideoAdListener;

public class AdUnionFullScreenVideo extends PlaceholderVideo {

    private final OnAuFullScreenVideoAdListener listener;

    public AdUnionFullScreenVideo(Activity activity, String positionId, int orientation,
                                  OnAuFullScreenVideoAdListener listener) {
        super(listener::onVideoAdLoaded);
        this.listener = listener;
    }

    public void show() {
        play(listener::onVideoAdShow, () -> {
            listener.onVideoAdComplete(true);
            listener.onVideoAdClosed();
        });
    }
}
