/*
 * Checks that one trackEvent call, made the way a script makes it, leaves a count of 1 for that
 * event id in the analytics SharedPreferences file.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;

public class AnalyticsTest extends RunningApp {

    @Test
    public void trackEventRecordsTheEventUnderItsId() throws Exception {
        Launch.call("trackEvent", "level_start");

        assertEquals(1, app.getSharedPreferences("umeng_events", Context.MODE_PRIVATE).getInt("level_start", 0));
    }
}
