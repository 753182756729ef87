/*
 * Hosts the splash screen. Each resume hands the launch intent to the presenter for a dynamic-link
 * lookup, and the lookup's result starts the presenter's routing. The routing calls back here to
 * show the no-connection snackbar or to open the main or terms screen.
 */
package ru.taltenia.obs.ui.auth.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.views.makeInvisible
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.auth.terms.TermsOfUseActivity
import ru.taltenia.obs.ui.main.MainActivity

class SplashActivity : BaseActivity(), SplashView {

    @InjectPresenter
    internal lateinit var presenter: SplashPresenter

    @Inject
    internal lateinit var provider: Provider<SplashPresenter>

    private lateinit var connectionError: Snackbar

    @ProvidePresenter
    fun provide(): SplashPresenter {
        return provider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because provide() reads provider, and the presenter
        // may be created inside super.onCreate.
        Dagger.app.auth
            .provide()
            .inject(this)

        super.onCreate(savedInstanceState)

        // Built once here and reused by every showNoConnectionMessage call.
        connectionError = getConnectionError()
    }

    override fun onResume() {
        super.onResume()

        intent?.run {
            presenter.getDeepLink(this@SplashActivity, this)
            // The boolean is ignored: once the lookup reports success or failure,
            // presenter.onResume does the routing. With a null intent nothing is routed.
            presenter.splashListener = {
                presenter.onResume()
            }
        }
    }

    /**
     * Unlike onResume, this does not set splashListener, so the result goes to whatever listener
     * is already set.
     */
    fun getDeepLink(intent: Intent) {
        presenter.getDeepLink(this, intent)
    }

    override fun showNoConnectionMessage() {
        connectionError.show()
    }

    override fun startMainActivity() {
        start(MainActivity::class)
    }

    override fun startTermsOfUseActivity() {
        start(TermsOfUseActivity::class)
    }

    /**
     * The indefinite bar stays up until the close icon in the custom layout dismisses it. The
     * stock text is hidden, the padding cleared, and the layout inserted at index 0, before the
     * bar's own children.
     */
    private fun getConnectionError() =
        Snackbar
            .make(
                /* view = */ findViewById(android.R.id.content),
                /* resId = */ R.string.no_internet_connection,
                /* duration = */ Snackbar.LENGTH_INDEFINITE
            )
            .also { snackbar ->
                with(snackbar.view as Snackbar.SnackbarLayout) {
                    // Скрыть текст снэкбара
                    findViewById<View>(com.google.android.material.R.id.snackbar_text)
                        .makeInvisible()

                    // Добавляем наш layout
                    View
                        .inflate(this@SplashActivity, R.layout.snack_internet_connection, null)
                        .also { content ->
                            content.findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
                                connectionError.dismiss()
                            }
                            setPadding(0, 0, 0, 0)
                            addView(content, 0)
                        }
                }
            }

}
