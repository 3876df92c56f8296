// Stand-in for JPush's Android SDK (a push service, not served here): the members the app calls.
// It only keeps whether push is stopped for this app; no message ever arrives through it.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
