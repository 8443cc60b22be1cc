package c.o;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the process lifecycle owner: when the app goes from no started activity to one,
 * each observer's @q(ON_START) methods are called. It follows the activities of the process's
 * application from the first observer on.
 */
public class r {
    public static final r l = new r();
    public final Registry i = new Registry();

    public static class Registry implements Application.ActivityLifecycleCallbacks {
        private final List<h> observers = new ArrayList<>();
        private Application application;
        private int started;

        public void a(h observer) {
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                // A new process: no started activity and no observer yet.
                application = current;
                observers.clear();
                started = 0;
                current.registerActivityLifecycleCallbacks(this);
            }
            observers.add(observer);
        }

        private void dispatch(e_2.a event) {
            for (h observer : new ArrayList<>(observers)) {
                for (Method method : observer.getClass().getMethods()) {
                    q annotation = method.getAnnotation(q.class);
                    if (annotation != null && annotation.value() == event) {
                        try {
                            method.invoke(observer);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                dispatch(e_2.a.ON_START);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
