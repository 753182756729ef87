/*
 * Dagger subcomponent in RedeemCertificateScope that injects CertificateRedeemActivity from
 * RedeemModule bindings and is built through its argument-free Builder.
 */
package ru.taltenia.obs.dagger2.components.main.redeem

import dagger.Subcomponent
import ru.taltenia.obs.dagger2.annotations.RedeemCertificateScope
import ru.taltenia.obs.dagger2.modules.app.main.redeem.RedeemModule
import ru.taltenia.obs.ui.main.home.card.redeem.CertificateRedeemActivity

@Subcomponent(modules = [RedeemModule::class])
@RedeemCertificateScope
interface RedeemComponent {

    fun inject(entity: CertificateRedeemActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): RedeemComponent
    }
}
