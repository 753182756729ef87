/*
 * Dagger subcomponent in SettingsScope that injects SettingsActivity from SettingsModule bindings
 * and is built through an argument-free Builder.
 */
package ru.taltenia.obs.dagger2.components.main.settings

import dagger.Subcomponent
import ru.taltenia.obs.dagger2.annotations.SettingsScope
import ru.taltenia.obs.dagger2.modules.app.main.settings.SettingsModule
import ru.taltenia.obs.ui.main.settings.SettingsActivity

@Subcomponent(modules = [SettingsModule::class])
@SettingsScope
interface SettingsComponent {

    fun inject(entity: SettingsActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SettingsComponent
    }

}
