/*
 * Keeps the running instance in two static fields and forwards each lifecycle step to a static
 * Utils method. Start and resume call super first, while pause, stop and destroy call Utils first.
 * Back presses and activity results reach Utils only through the checks below.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import utils.Utils;

/**
 * The game's activity. It sets the bridge going; the game's native code calls every other Utils
 * method.
 */
public class AppActivity extends Activity {
    public static AppActivity thiz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both statics are set before super.onCreate, so they are in place when the Utils init
        // calls below run.
        thiz = this;
        Utils.mContext = this;
        super.onCreate(savedInstanceState);
        Utils.initFBLogger();
        Utils.initAds();
        Utils.createNotifChannel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Utils.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.onResume();
    }

    @Override
    protected void onPause() {
        Utils.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        Utils.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Utils.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When Utils.onBackPressed returns true it has handled the key, so the default handling,
        // which finishes the activity, runs only on false.
        if(!Utils.onBackPressed()){
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are not passed on to Utils.
        if(requestCode == Utils.REQID){
            Utils.handleInviteResult(resultCode);
        }
    }
}
