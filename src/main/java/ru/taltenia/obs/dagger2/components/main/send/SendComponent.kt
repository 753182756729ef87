/*
 * Dagger subcomponent in SendScope that injects SendFragment from SendModule bindings, built
 * through an argument-free Builder.
 */
package ru.taltenia.obs.dagger2.components.main.send

import dagger.Subcomponent
import ru.taltenia.obs.dagger2.annotations.SendScope
import ru.taltenia.obs.dagger2.modules.app.main.send.SendModule
import ru.taltenia.obs.ui.main.send.SendFragment

@Subcomponent(modules = [SendModule::class])
@SendScope
interface SendComponent {

    fun inject(entity: SendFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SendComponent
    }

}
