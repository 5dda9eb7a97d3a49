package com.google.firebase.remoteconfig

/**
 * Stands in for Firebase Remote Config, which is not served here. The app reads its remote settings
 * through its own configuration (configuration.ConfigurationRepository); nothing reads this holder.
 */
class FirebaseRemoteConfig
