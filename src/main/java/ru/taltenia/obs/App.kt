/*
 * Application class that hands itself to the Dagger holder on start, then initializes Firebase and
 * activates AppMetrica.
 */
package ru.taltenia.obs

import androidx.multidex.MultiDexApplication

import com.google.firebase.FirebaseApp
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import ru.taltenia.obs.dagger2.Dagger

class App : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // Runs first so that later reads of Dagger.app can build their holder from this instance.
        Dagger.init(this)
        FirebaseApp.initializeApp(this)
        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APP_METRICA_API_KEY").build()
        YandexMetrica.activate(applicationContext, config)
    }
}
