// Stand-in for Google's AdMob mediation adapter, which no registry here serves: it only names the network for extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
