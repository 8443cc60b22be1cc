/*
 * Helpers the tests share to start the app as Android would and to control its inputs. reset
 * clears static state. database writes the ad ids to a temporary JSON file named by the
 * database.json property. idle advances the paused main looper. launch starts the manifest's
 * launcher activity, and mainScreen builds the activity that launcher starts 6 s later.
 * appOpenManager digs out the lifecycle observer the application registered.
 */
package lorvenor.pranks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import c.o.r;

import d.c.b.b.g.a.oo2;

import lorvenor.pranks.quotes.QuoteListActivity;
import lorvenor.pranks.settings.AppConstants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** Starts the app the way Android does, from the manifest's launcher activity. */
public final class TestApp {

    /** Clears what a process keeps in static fields, so that each test starts as a new process. */
    public static void reset() {
        MyApplication.interstitialAd = null;
        MyApplication.adLoadFailed = false;
        AppOpenManager.isShowingAd = false;
        AppConstants.currentPage = 0;
        AppConstants.firstLoad = true;
        // Both fields of the object from oo2.c() are cleared so that the next start begins from
        // scratch.
        oo2.c().d_4 = false;
        oo2.c().c = null;
        // Clearing the property undoes any file that database() set in an earlier test.
        System.clearProperty("database.json");
    }

    /** The app-open manager that the application made, as the lifecycle holds it. */
    public static AppOpenManager appOpenManager() throws ReflectiveOperationException {
        // The observer list is private, so it is read through reflection. Index 0 is cast to
        // AppOpenManager, so this depends on the manager being the first observer registered.
        Field observers = r.Registry.class.getDeclaredField("observers");
        observers.setAccessible(true);
        return (AppOpenManager) ((List<?>) observers.get(r.l.i)).get(0);
    }

    /** Points the remote database at a file of its own for this test, with these five ad ids. */
    public static void database(String appId, String interstitialId, String bannerId, String publisherId,
                                String appOpenId) throws IOException {
        // A single top-level key holds the five ids. String.format does not escape anything, so
        // ids must not contain quotes or backslashes or the JSON breaks.
        String json = String.format("{\"poissonavril-lorvenor-pranks\": {\"app_id\": \"%s\", \"interstitial_id\": \"%s\","
                + " \"banner_id\": \"%s\", \"publisher_id\": \"%s\", \"appOpen_id\": \"%s\"}}",
                appId, interstitialId, bannerId, publisherId, appOpenId);
        // A new temporary file per call means no two tests share a database file.
        File file = File.createTempFile("database", ".json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("database.json", file.getPath());
    }

    public static void idle(long millis) {
        // The main looper is paused, so posted and delayed work runs only here. idleFor runs
        // everything due within the given millis, and 0 runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The launcher activity, created, started and resumed. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is taken from the manifest, as a home screen would take it, instead of
        // naming the splash class.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /** The main screen, opened as the splash opens it after its 6 s. */
    public static ActivityController<QuoteListActivity> mainScreen() throws ClassNotFoundException {
        Activity splash = launch().get();
        // 6000 ms reaches the splash's delay, so the splash has started its next activity.
        // Robolectric only records that start, so the recorded intent is used to build the
        // activity here.
        idle(6000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<QuoteListActivity> main = Robolectric.buildActivity(QuoteListActivity.class, next).setup();
        // Runs the work the main screen posted during its setup.
        idle(0);
        return main;
    }
}
