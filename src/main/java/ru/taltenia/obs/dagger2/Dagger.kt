/*
 * Builds the AppComponentHolder lazily from the App given to init, so init must run before app is
 * first read.
 */
package ru.taltenia.obs.dagger2

import ru.taltenia.obs.App
import ru.taltenia.obs.dagger2.holders.app.AppComponentHolder

object Dagger {

    private lateinit var appInstance: App

    val app: AppComponentHolder by lazy { AppComponentHolder(appInstance) }

    @JvmName("getAppHolder")
    fun getApp() = app

    fun init(app: App) {
        appInstance = app
    }
}
