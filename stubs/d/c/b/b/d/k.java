package d.c.b.b.d;

import android.util.Log;

/** Stand-in for the ads SDK's logger. */
public class k {
    private static final String TAG = "Ads";

    public static void p3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void w3(String message) {
        Log.i(TAG, message);
    }

    public static void y3(String message) {
        Log.w(TAG, message);
    }
}
