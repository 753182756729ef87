/*
 * Supplies the certificate creation component as a child of the other component, with the other
 * holder given as parent holder.
 */
package ru.taltenia.obs.dagger2.holders.app.main.other.certificate

import ru.taltenia.obs.dagger2.components.main.other.OtherComponent
import ru.taltenia.obs.dagger2.components.main.other.certificate.CertificateCreateComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.OtherComponentHolder

class CertificateCreateComponentHolder(other: OtherComponentHolder) :
    ChildComponentHolder<OtherComponent, CertificateCreateComponent>(other) {

    /**
     * Receives the other component, asks it for the certificate create builder and builds at once
     * without setting any builder inputs.
     */
    override fun build(parent: OtherComponent): CertificateCreateComponent {
        return parent.certificateCreateBuilder().build()
    }
}
