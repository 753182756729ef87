/*
 * Subcomponent of AppComponent, obtained through mainBuilder().build(). It injects the main
 * activity, the scanners, the nominal and quantity dialogs and the redeem confirmation, and hands
 * out a builder for each feature area's own subcomponent. MainScope bindings are cached per
 * MainComponent instance, so keeping one instance is what lets the feature subcomponents built
 * from it share those bindings.
 */
package ru.taltenia.obs.dagger2.components.main

import dagger.Subcomponent

import ru.taltenia.obs.dagger2.annotations.MainScope
import ru.taltenia.obs.dagger2.components.main.account.AccountComponent
import ru.taltenia.obs.dagger2.components.main.account.bank.BankContactDataComponent
import ru.taltenia.obs.dagger2.components.main.account.bank.BankInfoComponent
import ru.taltenia.obs.dagger2.components.main.account.bank.BankPaymentDataComponent
import ru.taltenia.obs.dagger2.components.main.address.AddressComponent
import ru.taltenia.obs.dagger2.components.main.history.HistoryComponent
import ru.taltenia.obs.dagger2.components.main.home.HomeComponent
import ru.taltenia.obs.dagger2.components.main.notification.NotificationComponent
import ru.taltenia.obs.dagger2.components.main.other.OtherComponent
import ru.taltenia.obs.dagger2.components.main.purchase.PurchaseComponent
import ru.taltenia.obs.dagger2.components.main.redeem.RedeemComponent
import ru.taltenia.obs.dagger2.components.main.send.SendComponent
import ru.taltenia.obs.dagger2.components.main.settings.SettingsComponent
import ru.taltenia.obs.dagger2.modules.app.main.MainModule
import ru.taltenia.obs.ui.main.MainActivity
import ru.taltenia.obs.ui.main.general.nominal.NominalPickerDialog
import ru.taltenia.obs.ui.main.general.quantity.QuantityDialog
import ru.taltenia.obs.ui.main.general.scanner.ScannerActivity
import ru.taltenia.obs.ui.main.general.scanner.gallery.ScannerFromGalleryActivity
import ru.taltenia.obs.ui.main.redeem.ConfirmRedeemActivity

@MainScope
@Subcomponent(modules = [
    MainModule::class
])
interface MainComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): MainComponent
    }

    /**
     * Each call returns a new builder. Every child built from it can use AppComponent and
     * MainModule bindings, but its own scoped bindings stay separate from children built earlier
     * or from other builders.
     */
    fun accountBuilder(): AccountComponent.Builder
    fun addressBuilder(): AddressComponent.Builder
    fun bankContactBuilder(): BankContactDataComponent.Builder
    fun bankInfoBuilder(): BankInfoComponent.Builder
    fun bankPaymentDataBuilder(): BankPaymentDataComponent.Builder
    fun historyBuilder(): HistoryComponent.Builder
    fun homeBuilder(): HomeComponent.Builder
    fun notificationBuilder(): NotificationComponent.Builder
    fun otherBuilder(): OtherComponent.Builder
    fun purchaseBuilder(): PurchaseComponent.Builder
    fun redeemBuilder(): RedeemComponent.Builder
    fun sendBuilder(): SendComponent.Builder
    fun settingsBuilder(): SettingsComponent.Builder

    /**
     * Members injection goes by the parameter's static type. Passing a subclass fills only the
     * members declared on the named class and its supertypes, so a new screen type needs its own
     * overload here.
     */
    fun inject(activity: MainActivity)
    fun inject(fragment: ScannerFromGalleryActivity)
    fun inject(fragment: ScannerActivity)
    fun inject(fragment: NominalPickerDialog)
    fun inject(fragment: QuantityDialog)
    fun inject(fragment: ConfirmRedeemActivity)
}
