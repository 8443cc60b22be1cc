package c.i.b;

/** Stand-in for the activity compat of the permission requests. */
public class b_2 {
    public static int b = 0;

    /** Checks the request code of a permission request. */
    public interface b_3 {
        void b(int requestCode);
    }

    /** Receives the results of a permission request. */
    public interface a {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
