/*
 * Subcomponent for the home tab, built from MainComponent.homeBuilder(). It injects the home
 * fragment, the certificate and template card activities, and the screens reached from them:
 * agent, reporting, description editing, messages, sale info sharing, QR, and the spent and
 * for-redeeming lists.
 */
package ru.taltenia.obs.dagger2.components.main.home

import dagger.Subcomponent

import ru.taltenia.obs.dagger2.annotations.HomeScope
import ru.taltenia.obs.dagger2.modules.app.main.home.HomeModule
import ru.taltenia.obs.ui.main.home.HomeFragment
import ru.taltenia.obs.ui.main.home.card.CertificateCardActivity
import ru.taltenia.obs.ui.main.home.card.TemplateCardActivity
import ru.taltenia.obs.ui.main.home.card.agent.AgentActivity
import ru.taltenia.obs.ui.main.home.card.description.EditDescriptionActivity
import ru.taltenia.obs.ui.main.home.card.messages.MessagesActivity
import ru.taltenia.obs.ui.main.home.card.qr.QrActivity
import ru.taltenia.obs.ui.main.home.card.reporting.ReportingActivity
import ru.taltenia.obs.ui.main.home.card.sale.CertificateSaleInfoShareActivity
import ru.taltenia.obs.ui.main.home.spent.ForRedeemingActivity
import ru.taltenia.obs.ui.main.home.spent.SpentActivity

@HomeScope
@Subcomponent(modules = [HomeModule::class])
interface HomeComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): HomeComponent
    }

    /**
     * HomeScope bindings are cached per HomeComponent instance, so these eleven targets share
     * state only when injected through the same built instance. Each overload injects just the
     * members the named class declares or inherits.
     */
    fun inject(fragment: HomeFragment)
    fun inject(activity: CertificateCardActivity)
    fun inject(activity: TemplateCardActivity)
    fun inject(activity: CertificateSaleInfoShareActivity)
    fun inject(activity: AgentActivity)
    fun inject(activity: ReportingActivity)
    fun inject(activity: EditDescriptionActivity)
    fun inject(activity: MessagesActivity)
    fun inject(activity: SpentActivity)
    fun inject(activity: ForRedeemingActivity)
    fun inject(activity: QrActivity)
}
