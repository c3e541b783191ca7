package utils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Plays the game's native side of Utils.adComplete and Utils.adFailed, counting the calls. */
@Implements(Utils.class)
public class NativeGame {
    static int completed;
    static int failed;

    @Implementation
    public static void adComplete() {
        completed++;
    }

    @Implementation
    public static void adFailed() {
        failed++;
    }
}
