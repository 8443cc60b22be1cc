package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/**
 * Plain stand-in for the consent SDK's consent form: loading finishes later, on the main looper;
 * showing opens a plain dialog with a button for each option offered, which reports its choice.
 */
public class ConsentForm {
    private final Builder builder;

    public ConsentForm(Builder builder, Object unused) {
        this.builder = builder;
    }

    /** Loads the form. */
    public void g() {
        // Nothing is fetched; the SDK's form first loads its web page and reports loaded only
        // then.
        new Handler(Looper.getMainLooper()).post(() -> builder.listener.c());
    }

    /** Shows the form. */
    public void h() {
        // Shows even if g() never ran, where the SDK reports an error for a form not yet loaded.
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setTitle("Consent")
                .setMessage("Privacy policy: " + builder.privacyUrl)
                .setCancelable(false);
        if (builder.personalized) {
            dialog.setPositiveButton("Personalised ads",
                    (d, which) -> builder.listener.a(ConsentStatus.PERSONALIZED, false));
        }
        if (builder.nonPersonalized) {
            dialog.setNegativeButton("Non-personalised ads",
                    (d, which) -> builder.listener.a(ConsentStatus.NON_PERSONALIZED, false));
        }
        dialog.show();
        builder.listener.d();
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        /** Sets the listener. */
        public Builder g(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalised ads. */
        public Builder i() {
            personalized = true;
            return this;
        }

        /** Offers non-personalised ads. */
        public Builder h() {
            nonPersonalized = true;
            return this;
        }
    }
}
