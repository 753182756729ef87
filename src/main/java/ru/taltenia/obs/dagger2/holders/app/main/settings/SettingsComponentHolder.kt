/*
 * Builds the settings child component from a MainComponent, and passes the MainComponentHolder to
 * the ChildComponentHolder base as this holder's parent.
 */
package ru.taltenia.obs.dagger2.holders.app.main.settings

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.settings.SettingsComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder

class SettingsComponentHolder(
    main: MainComponentHolder
) : ChildComponentHolder<MainComponent, SettingsComponent>(main) {

    /**
     * Nothing is set on the parent's settingsBuilder before build is called.
     */
    override fun build(parent: MainComponent): SettingsComponent =
        parent.settingsBuilder().build()

}
