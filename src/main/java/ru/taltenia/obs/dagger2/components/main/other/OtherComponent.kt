/*
 * Declares a Dagger subcomponent in OtherScope, configured by OtherModule, that injects
 * OtherFragment and is the parent of six child subcomponents. Each child comes from one of its
 * builder factory methods, so the child can use bindings from this component and its ancestors.
 */
package ru.taltenia.obs.dagger2.components.main.other

import dagger.Subcomponent
import ru.taltenia.obs.dagger2.annotations.OtherScope
import ru.taltenia.obs.dagger2.components.main.other.backup.AccountBackupComponent
import ru.taltenia.obs.dagger2.components.main.other.certificate.CertificateCreateComponent
import ru.taltenia.obs.dagger2.components.main.other.employee.EmployeeComponent
import ru.taltenia.obs.dagger2.components.main.other.invoice.InvoiceComponent
import ru.taltenia.obs.dagger2.components.main.other.present.PresentComponent
import ru.taltenia.obs.dagger2.components.main.other.restore.RestoreAccountComponent
import ru.taltenia.obs.dagger2.modules.app.main.other.OtherModule
import ru.taltenia.obs.ui.main.other.OtherFragment

@Subcomponent(modules = [OtherModule::class])
@OtherScope
interface OtherComponent {

    fun inject(entity: OtherFragment)

    /**
     * Each call gives a new child builder, and build() on it makes a child attached to this
     * OtherComponent instance.
     */
    fun employeeBuilder(): EmployeeComponent.Builder
    fun invoiceBuilder(): InvoiceComponent.Builder
    fun presentBuilder(): PresentComponent.Builder
    fun accountBackupBuilder(): AccountBackupComponent.Builder
    fun restoreBackupBuilder(): RestoreAccountComponent.Builder
    fun certificateCreateBuilder(): CertificateCreateComponent.Builder

    @Subcomponent.Builder
    interface Builder {
        fun build(): OtherComponent
    }
}
