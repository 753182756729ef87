/*
 * Supplies the other component under the main holder and serves as parent holder for six nested
 * holders, each passed this holder when created. Destroy first runs the base teardown for this
 * holder, then calls destroy on every one of the six children.
 */
package ru.taltenia.obs.dagger2.holders.app.main.other

import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.components.main.other.OtherComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.MainComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.backup.AccountBackupComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.certificate.CertificateCreateComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.employee.EmployeeComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.invoice.InvoiceComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.present.PresentComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.restore.RestoreAccountComponentHolder

class OtherComponentHolder(main: MainComponentHolder) :
    ChildComponentHolder<MainComponent, OtherComponent>(main) {

    /**
     * Each child holder is created on first access only; Kotlin's default lazy is synchronized, so
     * there is one instance per property of this holder.
     */
    val restore: RestoreAccountComponentHolder by lazy { RestoreAccountComponentHolder(this) }
    val backup: AccountBackupComponentHolder by lazy { AccountBackupComponentHolder(this) }
    val certificate: CertificateCreateComponentHolder by lazy { CertificateCreateComponentHolder(this) }
    val invoice: InvoiceComponentHolder by lazy { InvoiceComponentHolder(this) }
    val present: PresentComponentHolder by lazy { PresentComponentHolder(this) }
    val employee: EmployeeComponentHolder by lazy { EmployeeComponentHolder(this) }

    /**
     * Receives the main component and builds the other component from its builder with no inputs
     * set.
     */
    override fun build(parent: MainComponent): OtherComponent {
        return parent.otherBuilder().build()
    }

    /**
     * Destroying this holder also destroys its child holders, so none keeps a component of the old
     * graph (old server address).
     */
    override fun destroy() {
        super.destroy()

        // Reading each lazy property here creates any child holder not yet accessed, only so it
        // can be destroyed.
        certificate.destroy()
        invoice.destroy()
        present.destroy()
        employee.destroy()
        restore.destroy()
        backup.destroy()
    }
}
