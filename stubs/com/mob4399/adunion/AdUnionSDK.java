// Stand-in for the 4399 ad union SDK (com.mob4399.adunion), which is not available here.
// Init always succeeds.
package com.mob4399.adunion;

import android.content.Context;

import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK {

    public static void init(Context context, String appId, OnAuInitListener listener) {
        listener.onSucceed();
    }
}
