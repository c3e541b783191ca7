// Stand-in for the Facebook app-events SDK, whose registry package does not resolve here: events
// go to the Android log instead of the network.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.i(TAG, "event: " + eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        StringBuilder text = new StringBuilder("event: " + eventName);
        for (String key : parameters.keySet()) {
            text.append(' ').append(key).append('=').append(parameters.get(key));
        }
        Log.i(TAG, text.toString());
    }
}
