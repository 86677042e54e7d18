// Stand-in for the 4399 ad union SDK (com.mob4399.adunion), which is not available here.
package com.mob4399.adunion.listener;

public interface OnAuRewardVideoAdListener {
    void onVideoAdLoaded();

    void onVideoAdFailed(String message);

    void onVideoAdShow();

    void onVideoAdComplete();

    void onVideoAdClicked();

    void onVideoAdClosed();
}
