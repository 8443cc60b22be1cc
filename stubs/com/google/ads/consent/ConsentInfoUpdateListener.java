package com.google.ads.consent;

/** Stand-in for the consent SDK's update listener: b(status) updated, a(error) failed. */
public interface ConsentInfoUpdateListener {
    void b(ConsentStatus consentStatus);

    void a(String errorDescription);
}
