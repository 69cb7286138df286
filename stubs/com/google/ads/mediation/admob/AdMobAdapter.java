// Stand-in for Google's AdMob mediation adapter, which is not served here: the app names only
// its class, as the key of the request's extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
