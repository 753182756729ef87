/*
 * Subcomponent for the splash and terms-of-use screens, built through AppComponent.authBuilder().
 * AuthScope bindings from AuthModule live only as long as one built AuthComponent instance.
 */
package ru.taltenia.obs.dagger2.components.auth

import dagger.Subcomponent

import ru.taltenia.obs.dagger2.annotations.AuthScope
import ru.taltenia.obs.dagger2.modules.app.auth.AuthModule
import ru.taltenia.obs.ui.auth.splash.SplashActivity
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity

@AuthScope
@Subcomponent(modules = [AuthModule::class])
interface AuthComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): AuthComponent
    }

    fun inject(activity: SplashActivity)
    fun inject(activity: TermsOfUseActivity)
}
