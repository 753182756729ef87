/*
 * Subcomponent for the account screen, created from MainComponent.accountBuilder(). It in turn
 * hands out builders for the backup, restore, certificate creation, invoice and present flows
 * nested under it.
 */
package ru.taltenia.obs.dagger2.components.main.account

import dagger.Subcomponent

import ru.taltenia.obs.dagger2.annotations.OtherScope
import ru.taltenia.obs.dagger2.components.main.other.backup.AccountBackupComponent
import ru.taltenia.obs.dagger2.components.main.other.certificate.CertificateCreateComponent
import ru.taltenia.obs.dagger2.components.main.other.invoice.InvoiceComponent
import ru.taltenia.obs.dagger2.components.main.other.present.PresentComponent
import ru.taltenia.obs.dagger2.components.main.other.restore.RestoreAccountComponent
import ru.taltenia.obs.dagger2.modules.app.main.account.AccountModule
import ru.taltenia.obs.ui.main.account.AccountFragment

@OtherScope
@Subcomponent(modules = [AccountModule::class])
interface AccountComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): AccountComponent
    }

    /**
     * These five children sit below AccountComponent, so they see AccountModule bindings plus
     * everything from MainComponent and AppComponent. Building a new AccountComponent yields new
     * instances of its OtherScope bindings for the children built from it.
     */
    fun accountBackupBuilder(): AccountBackupComponent.Builder
    fun certificateCreateBuilder(): CertificateCreateComponent.Builder
    fun invoiceBuilder(): InvoiceComponent.Builder
    fun presentBuilder(): PresentComponent.Builder
    fun restoreBackupBuilder(): RestoreAccountComponent.Builder

    fun inject(fragment: AccountFragment)
}
