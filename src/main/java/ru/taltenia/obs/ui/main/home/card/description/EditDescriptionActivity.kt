/*
 * Lets the user edit a certificate's description and hands saving to EditDescriptionPresenter.
 * onCreate injects dependencies, loads the Balance passed in the intent into the presenter,
 * pre-fills the field and mirrors every edit into presenter.description. The Done menu item
 * triggers the presenter, which answers through setEditDescriptionLayoutError or finishActivity.
 */
package ru.taltenia.obs.ui.main.home.card.description

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_edit_description.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.textWatcher
import ru.taltenia.obs.ui.BaseActivity

class EditDescriptionActivity : BaseActivity(), EditDescriptionView {

	companion object {
		const val CERTIFICATE = "cert"
	}

	/**
	 * Each call to provide() takes a new presenter from this provider; Moxy decides when that
	 * happens.
	 */
	@Inject internal lateinit var provider: Provider<EditDescriptionPresenter>
	@InjectPresenter internal lateinit var presenter: EditDescriptionPresenter

	@ProvidePresenter
	fun provide(): EditDescriptionPresenter = provider.get()

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection comes before super.onCreate so provider is already set by the time provide()
		// can be called.
		Dagger.app.main.home.provide().inject(this)

		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_edit_description)

		setToolbarTitle(R.string.edit_cert_description_title)
		showBackButton()

		// The extra must hold a Balance; if it is missing or of another type the cast throws.
		presenter.balance = intent.getSerializableExtra(CERTIFICATE) as Balance
		editDescription.setText(presenter.balance.certificate.description)
		// Seeds the presenter with the starting text, so pressing Done without typing checks the
		// current description rather than an empty string.
		presenter.description = editDescription.text.toString()
		textWatcher(editDescriptionLayout, editDescription) { presenter.description = it }

		// Keyboard
		val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// The 300 ms delay gives the view time to be laid out before it takes focus and the soft
		// keyboard is requested.
		editDescription.postDelayed({
			editDescription.requestFocus()
			manager.showSoftInput(editDescription, 0)
		}, 300)
	}

	override fun onCreateOptionsMenu(menu: Menu) = menuInflater.inflate(R.menu.activity_edit_description_menu, menu).run { true }

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when(item.itemId) {
			// The menu event is consumed whatever onDone returns; its Boolean result is discarded
			// here.
			R.id.action_done -> presenter.onDone().run { true }

			else -> false
		}
	}

	override fun setEditDescriptionLayoutError(stringId: Int) {
		editDescriptionLayout.error = resources.getString(stringId)
	}

	override fun finishActivity() {
		finish()
	}

}
