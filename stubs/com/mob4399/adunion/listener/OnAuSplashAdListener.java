// Stand-in for the 4399 ad union SDK (com.mob4399.adunion), which is not available here.
package com.mob4399.adunion.listener;

public interface OnAuSplashAdListener {
    void onSplashExposure();

    void onSplashClicked();

    void onSplashDismissed();

    void onSplashLoadFailed(String message);
}
