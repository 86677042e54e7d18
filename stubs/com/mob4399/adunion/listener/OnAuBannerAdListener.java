// Stand-in for the 4399 ad union SDK (com.mob4399.adunion), which is not available here.
package com.mob4399.adunion.listener;

import android.view.View;

public interface OnAuBannerAdListener {
    void onBannerLoaded(View view);

    void onBannerClicked();

    void onBannerFailed(String message);

    void onBannerClosed();
}
