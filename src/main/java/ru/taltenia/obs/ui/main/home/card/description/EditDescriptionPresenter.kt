/*
 * Holds the description being edited and the Balance it belongs to, both set by the activity
 * before onDone runs. onDone rejects blank text with a field error, otherwise asks the interactor
 * to update the description keyed by the certificate's templateId. The result comes back through
 * schedulerIoToMain to close the screen or to onError, and the subscription is disposed with the
 * presenter.
 */
package ru.taltenia.obs.ui.main.home.card.description

import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.interactors.main.home.TemplateCardInteractor
import ru.taltenia.domain.storage.PreferenceStorage
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class EditDescriptionPresenter @Inject constructor(
		private val context: Context,
		private val gson: Gson,
		private val interactor: TemplateCardInteractor,
		private val prefs: PreferenceStorage
) : BasePresenter<EditDescriptionView>() {

	var description = ""
	lateinit var balance: Balance

	private fun isAllFieldValid(): Boolean {
		// Whitespace-only text such as "   " counts as blank and is rejected just like an empty
		// field.
		if (description.isBlank()) {
			viewState.setEditDescriptionLayoutError(R.string.create_certificate_error_description)
			return false
		}
		return true
	}

	/**
	 * True if data valid, false otherwise
	 */
	fun onDone(): Boolean {
		if (isAllFieldValid()) {
			interactor
					.updateCertDescription(balance.certificate.templateId, description)
					.schedulerIoToMain()
					.subscribe({ viewState.finishActivity() }, {
						onError(it)
					})
					.disposeOnPresenterDestroy()
			// True means the update was started, not that it succeeded; success or failure arrives
			// later through the subscription.
			return true
		}
		return false
	}

}
