package c.s;

import android.content.Context;

/**
 * Stand-in for multidex. On API 21 and up the VM loads every dex file of the app itself, so the
 * install has nothing to do.
 */
public class e_2 {

    public static void e(Context context) {
    }
}
