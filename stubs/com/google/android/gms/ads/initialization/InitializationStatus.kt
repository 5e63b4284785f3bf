// Stand-in for the ad service (Google Mobile Ads SDK), which no registry serves usably: no ad ever loads,
// every request ends in its failure callback on the main looper.
package com.google.android.gms.ads.initialization

/** What MobileAds.initialize reports; the stand-in has no mediation adapters to list. */
class InitializationStatus
