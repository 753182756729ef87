/*
 * Ties the authentication subcomponent to the application holder: build turns a given AppComponent
 * into an AuthComponent through that parent's auth builder, with no extra configuration.
 */
package ru.taltenia.obs.dagger2.holders.app.auth

import ru.taltenia.obs.dagger2.components.AppComponent
import ru.taltenia.obs.dagger2.components.auth.AuthComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.AppComponentHolder

class AuthComponentHolder(
    app: AppComponentHolder
) : ChildComponentHolder<AppComponent, AuthComponent>(app) {

    override fun build(parent: AppComponent): AuthComponent {
        return parent.authBuilder().build()
    }
}
