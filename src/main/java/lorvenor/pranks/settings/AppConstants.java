/*
 * Process-wide static values: the default white text color, mutable first-load and current-page
 * state, an Integer-to-String lookup map, and two store page links.
 */
package lorvenor.pranks.settings;

import android.graphics.Color;

import java.util.HashMap;

public class AppConstants {

    public final static int whiteColor = Color.WHITE;
    public static boolean firstLoad = true;
    public static int currentPage = 0;
    public static HashMap<Integer, String> lookup = new HashMap<>();
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=poissonavril.lorvenor.pranks";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=ExampleStudio";
}
