package lorvenor.pranks.ads;

import android.widget.Toast;

import d.c.b.b.a.c_2;
import d.c.b.b.a.o;

import lorvenor.pranks.quotes.QuoteListActivity;

public class QuoteAdListener extends c_2 {

    /**
     * Toasts use this activity as their context.
     */
    public final QuoteListActivity activity;

    public QuoteAdListener(QuoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void j(o loadAdError) {
        Toast.makeText(activity, "onAdFailedToLoad: " + "loadAdError", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void e() {
        Toast.makeText(activity, "AdClosed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void w() {
        // Each refresh of the banner calls this again; addView would throw IllegalStateException
        // once the banner has its parent, so it is added only the first time.
        if (activity.bannerAd.getParent() == null) {
            activity.adContainer.addView(activity.bannerAd);
        }
    }
}
