package c.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the appcompat activity: a framework Activity whose delegate and action bar hand on
 * to the framework's own action bar.
 */
public class h extends Activity {

    public Delegate u() {
        return new Delegate();
    }

    public Bar v() {
        return new Bar();
    }

    public class Delegate {
        /** Makes the toolbar the action bar. */
        public void x(Toolbar toolbar) {
            // Goes to the framework's setActionBar instead of appcompat's own support action bar.
            setActionBar(toolbar);
        }
    }

    public class Bar {
        /** Shows the up arrow. */
        public void m(boolean homeAsUp) {
            getActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
        }
    }
}
