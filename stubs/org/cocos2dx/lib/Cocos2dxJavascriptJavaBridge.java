// Stand-in for the Cocos2d-x engine's JS bridge. There is no JS engine here, so the script is
// written to the Android log under its own tag instead of being evaluated.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJsBridge", "evalString: " + script);
    }
}
