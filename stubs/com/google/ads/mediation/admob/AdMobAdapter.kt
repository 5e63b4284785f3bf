// Stand-in for the ad service's AdMob mediation adapter (Google Mobile Ads SDK), which no registry serves
// usably: only its class is used, as the key of a request's network extras.
package com.google.ads.mediation.admob

class AdMobAdapter
