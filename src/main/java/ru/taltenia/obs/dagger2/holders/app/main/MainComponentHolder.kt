/*
 * Owns the main subcomponent under the application holder and the thirteen feature holders beneath
 * it. Each feature holder is created lazily with this holder as its parent, so its component comes
 * from the MainComponent this holder builds. build derives that MainComponent from the
 * AppComponent through its main builder. destroy tears down this level first, then each child
 * holder in declaration order.
 */
package ru.taltenia.obs.dagger2.holders.app.main

import ru.taltenia.obs.dagger2.components.AppComponent
import ru.taltenia.obs.dagger2.components.main.MainComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.AppComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.account.AccountComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.account.bank.BankContactDataComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.account.bank.BankInfoComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.account.bank.BankPaymentDataComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.address.AddressComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.history.HistoryComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.home.HomeComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.notification.NotificationComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.OtherComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.purchase.PurchaseComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.redeem.RedeemComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.send.SendComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.settings.SettingsComponentHolder

class MainComponentHolder(app: AppComponentHolder) : ChildComponentHolder<AppComponent, MainComponent>(app) {

    /**
     * Kotlin lazy is synchronized by default, so the first access from any thread creates a single
     * holder that all later reads share.
     */
    val send by lazy { SendComponentHolder(this) }
    val home by lazy { HomeComponentHolder(this) }
    val history by lazy { HistoryComponentHolder(this) }
    val address by lazy { AddressComponentHolder(this) }
    val purchase by lazy { PurchaseComponentHolder(this) }
    val other by lazy { OtherComponentHolder(this) }

    val account by lazy { AccountComponentHolder(this) }
    val bankContact by lazy { BankContactDataComponentHolder(this) }
    val bankPaymentData by lazy { BankPaymentDataComponentHolder(this) }
    val bankInfo by lazy { BankInfoComponentHolder(this) }

    val settings by lazy { SettingsComponentHolder(this) }

    val notification by lazy { NotificationComponentHolder(this) }
    val redeem by lazy { RedeemComponentHolder(this) }

    /**
     * The property home already compiles to a JVM getter named getHome, so this function needs a
     * different JVM name to avoid a signature clash; Java callers reach it as getHomeHolder.
     */
    @JvmName("getHomeHolder")
    fun getHome() = home

    override fun build(parent: AppComponent): MainComponent {
        return parent.mainBuilder().build()
    }

    override fun destroy() {
        // Reading each lazy property below creates any child holder not yet accessed, so all
        // thirteen are instantiated before their destroy runs.
        super.destroy()
        send.destroy()
        home.destroy()
        history.destroy()
        address.destroy()
        purchase.destroy()
        other.destroy()
        account.destroy()
        bankContact.destroy()
        bankPaymentData.destroy()
        bankInfo.destroy()
        settings.destroy()
        notification.destroy()
        redeem.destroy()
    }
}
