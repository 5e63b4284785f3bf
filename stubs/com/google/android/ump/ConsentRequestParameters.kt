// Stand-in for the ad service's consent SDK (Google User Messaging Platform), which no registry serves
// usably: it reports that no consent form is required, on the main looper.
package com.google.android.ump

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}
