// Stand-in for the Facebook app-events SDK, whose registry package does not resolve here: events
// go to the Android log instead of the network.
package com.facebook.appevents;

public class AppEventsConstants {
    public static final String EVENT_NAME_ACHIEVED_LEVEL = "fb_mobile_level_achieved";
    public static final String EVENT_PARAM_LEVEL = "fb_level";
}
