/*
 * Builds the restore-account child component from an OtherComponent, and passes the
 * OtherComponentHolder to the ChildComponentHolder base as this holder's parent.
 */
package ru.taltenia.obs.dagger2.holders.app.main.other.restore

import ru.taltenia.obs.dagger2.components.main.other.OtherComponent
import ru.taltenia.obs.dagger2.components.main.other.restore.RestoreAccountComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.OtherComponentHolder

class RestoreAccountComponentHolder(
    other: OtherComponentHolder
) : ChildComponentHolder<OtherComponent, RestoreAccountComponent>(other) {

    /**
     * The builder that makes a RestoreAccountComponent is named restoreBackupBuilder on the
     * parent, and nothing is set on it before build.
     */
    override fun build(parent: OtherComponent): RestoreAccountComponent =
        parent.restoreBackupBuilder().build()
}
