/*
 * Dagger subcomponent in CertificateCreateScope that injects CertificateCreateActivity from
 * CertificateCreateModule bindings; it is created through
 * OtherComponent.certificateCreateBuilder() and its argument-free Builder.
 */
package ru.taltenia.obs.dagger2.components.main.other.certificate

import dagger.Subcomponent
import ru.taltenia.obs.dagger2.annotations.CertificateCreateScope
import ru.taltenia.obs.dagger2.modules.app.main.other.certificate.CertificateCreateModule
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreateActivity

@Subcomponent(modules = [CertificateCreateModule::class])
@CertificateCreateScope
interface CertificateCreateComponent {

    fun inject(entity: CertificateCreateActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): CertificateCreateComponent
    }
}
