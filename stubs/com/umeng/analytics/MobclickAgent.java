// Stand-in for the Umeng analytics SDK, which no registry here serves. Events are kept as the SDK
// keeps them before it sends them: counted per event id, here in the app's own SharedPreferences.
// Nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    /**
     * Ignores the mode here; the real SDK sets its page collection mode.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        SharedPreferences events = context.getSharedPreferences("umeng_events", Context.MODE_PRIVATE);
        int count = events.getInt(eventId, 0) + 1;
        events.edit().putInt(eventId, count).apply();
        Log.i("MobclickAgent", "event " + eventId + " recorded, count " + count);
    }
}
