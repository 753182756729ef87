/*
 * Dagger subcomponent in AccountBackupScope that injects AccountBackupActivity from
 * AccountBackupModule bindings; it is reached through OtherComponent.accountBackupBuilder().
 */
package ru.taltenia.obs.dagger2.components.main.other.backup

import dagger.Subcomponent
import ru.taltenia.obs.dagger2.annotations.AccountBackupScope
import ru.taltenia.obs.dagger2.modules.app.main.other.backup.AccountBackupModule
import ru.taltenia.obs.ui.main.other.backup.AccountBackupActivity

@Subcomponent(modules = [AccountBackupModule::class])
@AccountBackupScope
interface AccountBackupComponent {

    fun inject(entity: AccountBackupActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): AccountBackupComponent
    }
}
