// Stand-in for the Umeng analytics SDK's configuration, which no registry here serves. Events are
// only kept on the device (see MobclickAgent), so there is nothing to configure.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Ignores every argument; the real call initializes the SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType,
                            String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
