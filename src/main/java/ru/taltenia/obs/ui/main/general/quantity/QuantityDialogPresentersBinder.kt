/*
 * Registers one Moxy presenter field for QuantityDialog. The presenter comes from the dialog's
 * provide() and is assigned back into dialog.presenter.
 */
package ru.taltenia.obs.ui.main.general.quantity

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates this binder by its class name
class `QuantityDialog$$PresentersBinder` : moxy.PresenterBinder<QuantityDialog>()
{
	override fun getPresenterFields(): List<PresenterField<QuantityDialog>> = listOf(PresenterBinder())
	
	inner class PresenterBinder : PresenterField<QuantityDialog>(
		"presenter",
		null,
		/* presenterClass = */ QuantityPresenter::class.java
	)
	{
		override fun bind(dialog: QuantityDialog, presenter: MvpPresenter<*>)
		{
			// This cast relies on presenterClass being QuantityPresenter.
			dialog.presenter = presenter as QuantityPresenter
		}

		override fun providePresenter(dialog: QuantityDialog) = dialog.provide()
	}

}
