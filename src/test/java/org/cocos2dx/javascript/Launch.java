/*
 * run keeps a fixed order. It sets up the launcher activity, starts and grants what that activity
 * asked for, runs all queued main-looper work, tears down the activities that finished, and then
 * makes the -Dcalls calls one at a time, draining the looper after each. The tests reuse
 * startRequestedActivities and call, so a test's call follows the same steps as a scripted one:
 * invoke the static method, wait for any threads it started, then run the work that is due.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The start: runs the program under Robolectric, doing the host's part and no more. It starts
 * AppActivity as Android's launcher does, starts each activity the app asks for, grants a
 * permission when it is asked for as a user tapping Allow, runs the main looper and prints the
 * app's log. Then it calls the AppActivity static methods named in -Dcalls, in order, as the
 * game's scripts do through the engine's reflection bridge: a name, with an optional string
 * argument after a colon.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        AppActivity app = Robolectric.buildActivity(AppActivity.class, launcher).setup().get();
        List<ActivityController<?>> started = startRequestedActivities(app);
        // runToEndOfTasks also moves the looper's clock past delayed posts, so timed work, such as
        // the splash's dismissal 3000 ms later, fires here, before finished activities are torn
        // down.
        shadowOf(getMainLooper()).runToEndOfTasks();
        destroyFinished(started);

        // With the property unset or blank, "".split gives one empty string, which the isEmpty
        // check skips, so no call is made.
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (!call.isEmpty()) {
                // The limit of 2 splits only at the first colon: "trackEvent:a:b" gives name
                // trackEvent and argument "a:b", while "showBanner" gives one element and so a
                // null argument.
                String[] nameAndArgument = call.split(":", 2);
                call(nameAndArgument[0], nameAndArgument.length > 1 ? nameAndArgument[1] : null);
                // Draining after each call lets delayed work, such as a video's end and close,
                // finish before the next call runs.
                shadowOf(getMainLooper()).runToEndOfTasks();
            }
        }
    }

    /** Starts the activities that the given one asked for, granting what they ask for. */
    static List<ActivityController<?>> startRequestedActivities(Activity from) throws Exception {
        List<ActivityController<?>> started = new ArrayList<>();
        Intent intent;
        // getNextStartedActivity removes each intent it returns, so every request is started once
        // and the loop ends when the queue is empty; only requests made by from are read.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() == null) {
                continue; // the system's own, such as the permission dialog, answered below
            }
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the new activity through create, start and resume, where it may ask for
            // permissions.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
            if (request != null) {
                // Grants the permissions before the callback, so a permission check made inside
                // the callback sees them as held.
                shadowOf(controller.get().getApplication()).grantPermissions(request.requestedPermissions);
                // new int[n] is all zeros, and PERMISSION_GRANTED is 0, so every requested
                // permission is reported as allowed.
                controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
            }
            started.add(controller);
        }
        return started;
    }

    /**
     * Calling finish() in Robolectric only marks the activity as finishing and does not run its
     * lifecycle. This method drives each finished activity through pause, stop and destroy, in
     * that order, and leaves running activities as they are.
     */
    private static void destroyFinished(List<ActivityController<?>> started) {
        for (ActivityController<?> controller : started) {
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                Log.i("ActivityManager", "finished " + controller.get().getClass().getSimpleName());
            }
        }
    }

    /**
     * Calls an AppActivity static method as the bridge does, waits for the threads it starts and
     * runs the work they post that is due now.
     */
    static void call(String name, String argument) throws Exception {
        // Snapshot of the live threads, so any thread not in it afterwards can be taken as started
        // during the call.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        if (argument == null) {
            // invoke(null) works because the method is static; getMethod throws
            // NoSuchMethodException if there is no public no-argument method with this name.
            AppActivity.class.getMethod(name).invoke(null);
        } else {
            // A non-null argument selects the overload that takes one String, as trackEvent does.
            AppActivity.class.getMethod(name, String.class).invoke(null, argument);
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                // Waits up to 5000 ms per thread; a thread still running after that is left as it
                // is and the call goes on.
                thread.join(5000);
            }
        }
        // idle runs only the tasks due at the current clock time, so delayed posts stay queued for
        // run's runToEndOfTasks or for a test's own looper call.
        shadowOf(getMainLooper()).idle();
    }
}
