/*
 * Holds shared compile-time values: the database file name, a screen-id key with four screen
 * codes, a child-screen key, and the domain, bundle, store and fallback values used for links.
 */
package ru.taltenia.obs.constants

object Constants {
    const val DATABASE_NAME: String = "obs_database.db"

    const val TAB_RIGHTS: Int = 101

    const val IMAGE_NAME: String = "myImage"

    const val SCREEN_ID = "screen_id"

    /**
     * Screen codes are the distinct values 1 to 4, so a switch over SCREEN_ID can tell them apart.
     */
    const val SCREEN_SEND_CERTIFICATE = 0x01

    const val SCREEN_HISTORY = 0x02

    const val SCREEN_OTHER = 0x03

    const val SCREEN_ACCOUNT = 0x04

    const val CHILD_SCREEN_ID = "child_screen_id"

    const val FIREBASE_DOMAIN_URL: String = "https://links.sample-app.example"
    const val ANDROID_BUNDLE_NAME: String = "com.sampleapp.sampleapp"
    const val IOS_BUNDLE_NAME: String = "com.sampleapp.sampleappiosapp"
    const val APP_STORE_APP_ID: String = "YOUR_APP_STORE_APP_ID"
    const val FALLBACK_URL: String = "https://sample-app.example/ru/transfer_info"

}
