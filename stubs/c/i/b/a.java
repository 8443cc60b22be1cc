package c.i.b;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Stand-in for the compat permission request below API 23, where permissions are granted at
 * install: reports each permission's state to the activity.
 */
public class a implements Runnable {
    public final String[] permissions;
    public final Activity activity;
    public final int requestCode;

    public a(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        PackageManager packageManager = activity.getPackageManager();
        int[] grantResults = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = packageManager.checkPermission(permissions[i], activity.getPackageName());
        }
        ((b_2.a) activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
