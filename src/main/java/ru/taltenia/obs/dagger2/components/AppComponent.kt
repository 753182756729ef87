/*
 * Root Dagger graph built from the app, database and network modules. Singleton-scoped bindings
 * are cached once per AppComponent instance. The auth and main subcomponents it hands out can use
 * those bindings, and it also injects PushService.
 */
package ru.taltenia.obs.dagger2.components

import dagger.Component

import javax.inject.Singleton

import ru.taltenia.obs.dagger2.components.auth.AuthComponent
import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.modules.DatabaseModule
import ru.taltenia.obs.dagger2.modules.NetworkModule
import ru.taltenia.obs.dagger2.modules.app.AppModule
import ru.taltenia.obs.services.PushService

@Singleton
@Component(modules = [
    AppModule::class,
    DatabaseModule::class,
    NetworkModule::class
])
interface AppComponent {
    fun authBuilder(): AuthComponent.Builder
    fun mainBuilder(): MainComponent.Builder
    fun inject(service: PushService)
}
