// Stand-in for the 4399 ad union SDK (com.mob4399.adunion), which is not available here.
package com.mob4399.adunion.listener;

public interface OnAuFullScreenVideoAdListener {
    void onVideoAdLoaded();

    void onVideoAdComplete(boolean completed);

    void onVideoAdClosed();

    void onVideoAdFailed(String message);

    void onVideoAdShow();

    void onAdVideoBarClick();
}
