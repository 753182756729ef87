/*
 * Screen that shows the terms text as one underlined link next to a next button. Both forward to
 * the presenter, which calls openUrl back here.
 */
package ru.taltenia.obs.ui.auth.terms

import android.os.Bundle
import android.text.method.LinkMovementMethod
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_terms_of_use.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.startUrl
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity

class TermsOfUseActivity : BaseActivity(), TermsOfUseView {

    @Inject
    internal lateinit var provider: Provider<TermsOfUsePresenter>

    @InjectPresenter
    internal lateinit var presenter: TermsOfUsePresenter

    @ProvidePresenter
    fun provide(): TermsOfUsePresenter {
        return provider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // provide() reads provider, so injection comes before super.onCreate; that way provider is
        // ready when the presenter used below is requested.
        Dagger.app.auth.provide().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_of_use)
        next.setOnClickListener { presenter.onNext() }
        // Without this movement method, taps on the ClickableSpan set on the next line are not
        // delivered.
        termsOfUseUrl.movementMethod = LinkMovementMethod.getInstance()
        termsOfUseUrl.text = presenter.getSpans(termsOfUseUrl.text.toString())
    }

    override fun openUrl(url: String) {
        startUrl(url)
    }

}
