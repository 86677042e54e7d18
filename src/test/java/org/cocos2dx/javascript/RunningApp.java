/*
 * Before each test a fresh AppActivity is built and set up, and because the proxies are static,
 * this also replaces them. The helpers read private fields through reflection; adSdkPart goes from
 * AppActivity's static adSdkProxy field to one of that proxy's named fields.
 */
package org.cocos2dx.javascript;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The tests' base: AppActivity started under Robolectric, as Android's launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningApp {

    protected AppActivity app;

    @Before
    public void startApp() {
        // Built without the launcher intent that Launch uses; setup runs create through resume.
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Reads a private field of one of the app's objects, or a static one of a class: how a test
     * reaches what the app handed to the ad SDK without members added for tests.
     */
    protected static Object field(Object owner, String name) throws Exception {
        // A Class argument means a static field, whose get ignores the owner. getDeclaredField
        // finds only fields declared on that exact class, not inherited ones.
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    protected static Object adSdkPart(String name) throws Exception {
        // For example, adSdkPart("bannerAd") reads the bannerAd field of the object held in
        // AppActivity.adSdkProxy.
        return field(field(AppActivity.class, "adSdkProxy"), name);
    }
}
