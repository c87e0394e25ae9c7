/* Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig.kt): nothing is set on it yet. */
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {

    class Builder {
        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
    }
}
