/*
 * Splash screen opened over the game. It checks write-storage permission, asks for it if missing,
 * and loads the splash ad into its layout container. The adDismissed flag is set on each resume
 * and cleared on each pause, which makes finishing wait for the foreground. A dismissal while
 * resumed finishes at once. One that arrives after the user left, for example by clicking the ad,
 * only sets the flag, and the next onResume then finishes.
 */
package com.tortatix.ad;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mob4399.adunion.AdUnionSplash;
import com.mob4399.adunion.listener.OnAuSplashAdListener;
import com.qsybt.yswx.wm.m4399.R;

/**
 * Shows the splash ad after write-storage permission is granted. Finishes itself when the ad is
 * dismissed or fails to load, or when the permission is refused.
 */
public class SplashAdActivity extends Activity {

    public boolean adDismissed = false;//开屏页面是否已经切换
    private int startCount = 0;//onStart 被调用的次数
    /**
     * Checked in onRequestPermissionsResult so that results for other request codes only go to
     * super.
     */
    private static int permissionRequestCode = 1001;
    private static final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ViewGroup splashContainer;//开屏广告容器

    private AdUnionSplash splashAd;
    private OnAuSplashAdListener splashListener = new OnAuSplashAdListener() {
        @Override
        public void onSplashExposure() {

        }

        @Override
        public void onSplashClicked() {
            Log.i("SplashAdActivity", "Splash ad clicked");
        }

        @Override
        public void onSplashDismissed() {
            Log.i("SplashAdActivity", "Splash ad dismissed");
            handleAdDismissed();
        }

        @Override
        public void onSplashLoadFailed(String s) {
            Log.i("SplashAdActivity", "Splash ad load failed");
            if (splashAd != null) {
                // A failed load destroys the ad and finishes at once, returning to the activity
                // that started the splash.
                splashAd.onDestroy();
            }
            finishSplash();
        }
    };

    /**
     * 检测权限判断是否有必要的权限
     */
    private void checkPermissionAndLoadAd() {
        // The ad loads only once permission is held. onRequestPermissionsResult checks it again
        // for our request code and finishes, without asking again, if it was refused.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadSplashAd();
        } else {
            requestPermission();
        }
    }

    /**
     * 查询是否授予了该权限
     *
     * @param checkPermission 权限名字
     * @return bool
     */
    private boolean hasPermission(String checkPermission) {
        return ContextCompat.checkSelfPermission(this, checkPermission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求 读写权限
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
    }

    private void loadSplashAd() {
        splashAd = new AdUnionSplash();
        // Loading places the ad in splashContainer, so this must run after onCreate has looked the
        // container up.
        splashAd.loadSplashAd(this, splashContainer, "YOUR_SPLASH_AD_ID", splashListener);


        loadStartTime = System.currentTimeMillis();
    }

    private long loadStartTime;

    /**
     * 关闭开屏广告
     */
    private void handleAdDismissed() {
        // Finishing takes two events. When onResume has set the flag, a later onSplashDismissed
        // finds it true and finishes. When the dismissal comes during a pause, it finds the flag
        // false and only sets it, and the next onResume then finishes.
        if (adDismissed) {
            finishSplash();
        } else {
            adDismissed = true;
        }
    }

    private void finishSplash() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("SplashAdActivity", "继承super");

        setContentView(R.layout.activity_splash);
        //开屏容器
        splashContainer = findViewById(R.id.layout_splash_container);

        checkPermissionAndLoadAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause, so a dismissal while the user is away does not finish before they
        // return.
        adDismissed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                loadSplashAd();
            } else {
                finishSplash();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the flag is still false, so nothing happens; setting it afterwards
        // marks the activity as in front.
        if (adDismissed) {
            handleAdDismissed();
        }
        adDismissed = true;
    }

    @Override
    protected void onDestroy() {
        if (splashAd != null) {
            splashAd.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startCount++;
    }


}
