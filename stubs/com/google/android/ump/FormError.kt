// Stand-in for the ad service's consent SDK (Google User Messaging Platform), which no registry serves
// usably: it reports that no consent form is required, on the main looper.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
