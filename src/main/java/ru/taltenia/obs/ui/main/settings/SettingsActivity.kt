/*
 * Settings screen: shows the user's IDs, server address and app version, and sends button taps and
 * address edits to SettingsPresenter. Moxy creates the presenter through provide(), which reads
 * the Provider that Dagger injects in onCreate. The presenter then calls back through the
 * SettingsView setters to fill in and show or hide views, and calls startSplashActivity when it is
 * done.
 */
package ru.taltenia.obs.ui.main.settings

import android.os.Bundle
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_settings.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.startAsRoot
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.textWatcher
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.auth.splash.SplashActivity

class SettingsActivity : BaseActivity(), SettingsView {

    @InjectPresenter
    internal lateinit var presenter: SettingsPresenter

    @Inject
    internal lateinit var provider: Provider<SettingsPresenter>

    @ProvidePresenter
    fun provide(): SettingsPresenter {
        return provider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the provider is already set if the superclass
        // asks for the presenter through provide() during its own creation.
        Dagger.app.main.settings.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        showBackButton()
        setToolbarTitle(R.string.settings_title)

        createNewUser.setOnClickListener { presenter.onClearUserData() }
        applyServerAddress.setOnClickListener { presenter.onChangeBaseUrl() }

        // Every edit is copied straight into presenter.serverAddress, which onChangeBaseUrl later
        // saves without checks, so an empty field gives an empty address.
        textWatcher(serverAddress) { presenter.serverAddress = it }
    }

    override fun setUserIdText(text: String) {
        findViewById<android.widget.TextView>(R.id.userId).text = text
    }

    override fun setPublicUserIdText(text: String) {
        publicUserId.text = text
    }

    override fun setServerAddressText(text: String) {
        serverAddress.setText(text)
    }

    override fun setAppVersionText(text: String) {
        appVersion.text = text
    }

    /**
     * The presenter passes the same Boolean to this setter and the next two, so all three views
     * are always shown or hidden together.
     */
    override fun setUserIdContainerVisible(visible: Boolean) {
        userIdContainer.setVisible(visible)
    }

    override fun setCreateNewUserVisible(visible: Boolean) {
        createNewUser.setVisible(visible)
    }

    override fun setServerAddressContainerVisible(visible: Boolean) {
        serverAddressContainer.setVisible(visible)
    }

    override fun startSplashActivity() {
        // Called only after user data has been cleared, so the splash screen opens as the new
        // root.
        startAsRoot(SplashActivity::class)
    }
}
