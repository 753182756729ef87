/*
 * Holds the application-wide component, built with an AppModule that wraps the App instance. It
 * also owns the auth and main child holders, and each is created lazily with this holder as its
 * parent.
 */
package ru.taltenia.obs.dagger2.holders.app

import ru.taltenia.obs.App
import ru.taltenia.obs.dagger2.components.AppComponent
import ru.taltenia.obs.dagger2.components.DaggerAppComponent
import ru.taltenia.obs.dagger2.holders.ParentComponentHolder
import ru.taltenia.obs.dagger2.holders.app.auth.AuthComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder
import ru.taltenia.obs.dagger2.modules.app.AppModule

class AppComponentHolder(private val app: App) : ParentComponentHolder<AppComponent>() {

    val auth by lazy {
        return@lazy AuthComponentHolder(this)
    }

    val main by lazy {
        return@lazy MainComponentHolder(this)
    }

    /**
     * The main property already compiles to a JVM getMain() getter, so this function needs another
     * JVM name to avoid a clash.
     */
    @JvmName("getMainHolder")
    fun getMain() = main

    override fun build(): AppComponent {
        return DaggerAppComponent.builder()
            .appModule(AppModule(app))
            .build()
    }

    /**
     * Reading auth and main here creates those holders if they were never used, then clears their
     * cached components.
     */
    override fun destroy() {
        super.destroy()

        auth.destroy()
        main.destroy()
    }
}
