package com.google.ads.consent;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Plain stand-in for the consent SDK's consent information. There is no network here: an update
 * reports later that the consent server can't be reached.
 */
public class ConsentInformation {
    private static ConsentInformation instance;
    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConsentInformation d(Context context) {
        if (instance == null) {
            instance = new ConsentInformation(context);
        }
        return instance;
    }

    /** Whether this is a test device: an emulator. */
    public boolean f() {
        // The SDK also counts a device whose hashed id was added as a test device; no such list is
        // kept here.
        return Build.FINGERPRINT.startsWith("generic");
    }

    /** The device id, hashed: the MD5 of ANDROID_ID in upper-case hex. */
    public String c() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Asks the consent server for the publishers' consent state. */
    public static class ConsentInfoUpdateTask {
        private final String url;
        private final List<String> publisherIds;
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation information, List<String> publisherIds,
                                     ConsentInfoUpdateListener listener) {
            this.url = url;
            this.publisherIds = publisherIds;
            this.listener = listener;
        }

        public void execute() {
            Log.i("ConsentInformation", "Consent update for " + publisherIds);
            // No request is sent, so every update fails, unlike the SDK, which asks the consent
            // server.
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.a("Can't reach the consent server " + url + ": there is no network here."));
        }
    }
}
