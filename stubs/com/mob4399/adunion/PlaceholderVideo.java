// Stand-in for the 4399 ad union SDK (com.mob4399.adunion), which is not available here.
// A placeholder video ad: loaded just after it is constructed, as the network answers later; a
// shown video plays for a while, then ends.
package com.mob4399.adunion;

import android.os.Handler;
import android.os.Looper;

abstract class PlaceholderVideo {

    private static final long VIDEO_MILLIS = 15000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    PlaceholderVideo(Runnable onLoaded) {
        handler.post(() -> {
            ready = true;
            onLoaded.run();
        });
    }

    public boolean isReady() {
        return ready;
    }

    void play(Runnable onShow, Runnable onEnd) {
        ready = false;
        onShow.run();
        handler.postDelayed(onEnd, VIDEO_MILLIS);
    }

    public void release() {
        ready = false;
        handler.removeCallbacksAndMessages(null);
    }
}
