/*
 * Dagger subcomponent in RestoreAccountScope that injects RestoreFromBackupActivity from
 * RestoreBackupModule bindings; it is created through OtherComponent.restoreBackupBuilder() and
 * its argument-free Builder.
 */
package ru.taltenia.obs.dagger2.components.main.other.restore

import dagger.Subcomponent
import ru.taltenia.obs.dagger2.annotations.RestoreAccountScope
import ru.taltenia.obs.dagger2.modules.app.main.other.restore.RestoreBackupModule
import ru.taltenia.obs.ui.main.other.restore.RestoreFromBackupActivity

@Subcomponent(modules = [RestoreBackupModule::class])
@RestoreAccountScope
interface RestoreAccountComponent {

    fun inject(entity: RestoreFromBackupActivity)


    @Subcomponent.Builder
    interface Builder {
        fun build(): RestoreAccountComponent
    }
}
