/*
 * Dagger subcomponent in PresentScope that injects PresentActivity from PresentModule bindings; it
 * is created through OtherComponent.presentBuilder().
 */
package ru.taltenia.obs.dagger2.components.main.other.present

import dagger.Subcomponent
import ru.taltenia.obs.dagger2.annotations.PresentScope
import ru.taltenia.obs.dagger2.modules.app.main.other.present.PresentModule
import ru.taltenia.obs.ui.main.other.present.PresentActivity

@Subcomponent(modules = [PresentModule::class])
@PresentScope
interface PresentComponent {

    fun inject(entity: PresentActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): PresentComponent
    }
}
