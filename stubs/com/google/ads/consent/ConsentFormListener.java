package com.google.ads.consent;

/** Stand-in for the consent SDK's form listener: c() loaded, a(...) closed, b(...) failed, d() opened. */
public interface ConsentFormListener {
    void c();

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void b(String errorDescription);

    void d();
}
