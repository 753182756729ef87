/*
 * Supplies the account backup component as a child of the other component, with the other holder
 * as parent holder.
 */
package ru.taltenia.obs.dagger2.holders.app.main.other.backup

import ru.taltenia.obs.dagger2.components.main.other.OtherComponent
import ru.taltenia.obs.dagger2.components.main.other.backup.AccountBackupComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.OtherComponentHolder

class AccountBackupComponentHolder(other: OtherComponentHolder) :
    ChildComponentHolder<OtherComponent, AccountBackupComponent>(other) {

    /**
     * Receives the other component, asks it for the account backup builder and builds at once
     * without setting any builder inputs.
     */
    override fun build(parent: OtherComponent): AccountBackupComponent {
        return parent.accountBackupBuilder().build()
    }
}
