/*
 * Renders one checkout state, fixed at construction, onto the payment fragment, choosing a branch
 * by the state's type. Idle and Loading hide the loading indicator. Content fills in the titles
 * and content and resizes containers. Processing hides loading and starts Google Pay for the
 * amount. Error and PreTokenize show the error with a retry action. The Content, Processing and
 * Loading branches call requireView, which throws if the fragment has no view.
 */
package app.payment.flow

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewAnimator
import ru.yoomoney.sdk.gui.widget.text.TextBodyView
import ru.yoomoney.sdk.kassa.payments.R
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import ru.yoomoney.sdk.kassa.payments.ui.getViewHeight
import ru.yoomoney.sdk.kassa.payments.ui.resumePostponedTransition
import ru.yoomoney.sdk.kassa.payments.ui.view.LoadingView

class ScreenStateRenderer(
    private val fragment: PaymentFragment,
    private val state: CheckoutState,
) : Function0<Unit> {

    override fun invoke() {
        when {
            state == CheckoutState.Idle -> {
                fragment.hideLoading()
            }
            state is CheckoutState.Content -> {
                val savePaymentMethod = fragment.paymentParameters.savePaymentMethod
                // Saving is offered only when the option allows it. A disallowed option, or a null
                // setting, falls back to OFF.
                val finalSavePaymentMethod = if (state.paymentOption.savePaymentMethodAllowed()) {
                    savePaymentMethod
                } else {
                    null
                } ?: SavePaymentMethod.OFF
                // Passes the root animator and the content frame to ViewUtils.setHeight before the
                // text and content change.
                fragment.requireView().findViewById<ViewAnimator>(R.id.rootContainer).also { parent ->
                    val child = fragment.requireView().findViewById<FrameLayout>(R.id.contentView)
                    ViewUtils.setHeight(parent, child)
                }
                fragment.requireView().findViewById<TextView>(R.id.title).text = state.title
                fragment.requireView().findViewById<TextBodyView>(R.id.subtitle).text = state.subtitle
                fragment.showContent(state, finalSavePaymentMethod)
                fragment.resumePostponedTransition(fragment.requireView().findViewById(R.id.rootContainer))
                // The loading view takes the root container's height as measured after the content
                // has been shown.
                fragment.requireView().findViewById<LoadingView>(R.id.loadingView).let {
                    it.layoutParams = it.layoutParams.apply {
                        height = fragment.requireView().findViewById<ViewAnimator>(R.id.rootContainer).getViewHeight()
                    }
                }
            }
            state is CheckoutState.Processing -> {
                val amount = state.amount
                fragment.hideLoading()
                fragment.requireView().findViewById<View>(R.id.rootContainer).let {
                    it.layoutParams = it.layoutParams.apply {
                        // Pins the root container to a fixed height equal to its current height
                        // plus one pixel, before Google Pay starts.
                        height = fragment.requireView().findViewById<View>(R.id.rootContainer).height + 1
                    }
                }
                fragment.resumePostponedTransition(fragment.requireView().findViewById(R.id.rootContainer))
                fragment.googlePayRepository.startGooglePay(fragment, amount)
            }
            // Error and PreTokenize are handled the same way: the error is shown, and its action
            // calls retry.
            state is CheckoutState.Error -> {
                fragment.showError(state.error) {
                    fragment.retry()
                }
            }
            state is CheckoutState.PreTokenize -> {
                fragment.showError(state.error) {
                    fragment.retry()
                }
            }
            state is CheckoutState.Loading -> {
                fragment.hideLoading()
                fragment.resumePostponedTransition(fragment.requireView().findViewById(R.id.rootContainer))
            }
        }
    }
}
