// Stand-in for the AdMob mediation adapter (not served): names the network in AdRequest.Builder.addNetworkExtrasBundle.
package com.google.ads.mediation.admob

class AdMobAdapter
