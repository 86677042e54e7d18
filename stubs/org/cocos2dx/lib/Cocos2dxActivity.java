// Stand-in for the Cocos2d-x engine's activity, which is not available here: a plain Activity
// whose GL thread is played by the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    private final Handler glThread = new Handler(Looper.getMainLooper());

    /** Runs the task, in order with the others, on what stands for the GL thread. */
    public void runOnGLThread(Runnable runnable) {
        glThread.post(runnable);
    }
}
