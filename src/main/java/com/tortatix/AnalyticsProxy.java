/*
 * Initialises Umeng analytics with a fixed channel name and forwards named game events to it. init
 * stores the activity in a static field that trackEvent uses as its context, so init must run
 * first.
 */
package com.tortatix;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.javascript.AppActivity;

public class AnalyticsProxy {

    public static AppActivity activity;

    /**
     * 统计事件
     *
     * @param messageName 参数
     */
    public void trackEvent(String messageName) {
        Log.e("UMengSDK", "友盟事件打点:" + messageName + activity);
        // The event name is sent without attributes, with the stored activity as context.
        MobclickAgent.onEvent(activity, messageName);
    }

    /**
     * 初始化友盟
     * @param act activity
     */
    public void init(AppActivity act) {
        activity = act;
        UMConfigure.init(activity, "YOUR_UMENG_APP_KEY", "qsybt_4399_apk",
                UMConfigure.DEVICE_TYPE_PHONE,        null);
        Log.e("UMengSDK", "友盟初始化成功");

        // 参数一：当前上下文context；
        // 参数二：应用申请的Appkey（需替换）；
        // 参数三：渠道名称；
        // 参数四：设备类型，必须参数，传参数为UMConfigure.DEVICE_TYPE_PHONE则表示手机；传参数为UMConfigure.DEVICE_TYPE_BOX则表示盒子；默认为手机；
        // 参数五：Push推送业务的secret, 需要集成Push功能时必须传入Push的secret，否则传空；

        UMConfigure.setLogEnabled(false);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        UMConfigure.setProcessEvent(true);
    }
}
