/*
 * Binds PurchaseFragment's presenter for Moxy by declaring one untagged field called presenter.
 * The fragment's provide() supplies the instance, and bind writes it back into the fragment's
 * presenter property.
 */
package ru.taltenia.obs.ui.main.purchase

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PurchaseFragment$$PresentersBinder` : moxy.PresenterBinder<PurchaseFragment>() {

    inner class PresenterBinder : PresenterField<PurchaseFragment>(
        "presenter",
        null,
        PurchasePresenter::class.java
    ) {
        override fun bind(target: PurchaseFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PurchasePresenter
        }

        override fun providePresenter(delegateTag: PurchaseFragment)
                : MvpPresenter<*> = delegateTag.provide()

    }

    override fun getPresenterFields(): MutableList<PresenterField<PurchaseFragment>> {
        return mutableListOf(PresenterBinder())
    }

}
