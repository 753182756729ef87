/*
 * Drives checkout as a state machine: invoke takes the current CheckoutState and an incoming
 * Action and returns an Out holding the next state plus a step object built with this reducer.
 * Each state handles only a few actions, and any other action keeps the state unchanged through
 * Out.skip with the source supplier. The usual path is Idle to Content once the contract loads,
 * then Content to Loading on Tokenize. A failed tokenization moves to PreTokenize, from which a
 * new Tokenize goes back to Loading.
 */
package app.payment.flow

import app.payment.logout.LogoutUseCase
import app.payment.model.ConfirmationSkipped
import app.payment.model.ExternalAppConfirmation
import java.math.BigDecimal
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.yoomoney.sdk.march.Out

/**
 * The callbacks and use cases are public vals, which the step objects receiving this reducer can
 * reach; showState and source both yield the next Action.
 */
internal class CheckoutReducer(
    val showState: suspend (CheckoutState) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val paymentParameters: PaymentParameters,
    val selectPaymentOptionUseCase: PaymentOptionUseCase,
    val tokenizeUseCase: TokenizeUseCase,
    val logoutUseCase: LogoutUseCase
) : (CheckoutState, Action) -> Out<CheckoutState, Action> {

    override fun invoke(
        state: CheckoutState,
        action: Action
    ): Out<CheckoutState, Action> {
        // Branches on the state first, then on the action; an action not listed for the current
        // state is not an error and falls through to Out.skip.
        return when (state) {
            is CheckoutState.Idle -> {
                when (action) {
                    is Action.LoadContract -> Out(state, LoadContractOnStart(this))
                    is Action.LoadContractSuccess -> {
                        // Content takes the title and subtitle from the payment parameters plus
                        // the loaded option; wallet linking starts allowed, and isSBP is true only
                        // for a ConfirmationSkipped option.
                        val paymentOptionInfo = action.outputModel.paymentOptionInfo
                        val content = CheckoutState.Content(
                            shopName = paymentParameters.title,
                            purpose = paymentParameters.subtitle,
                            paymentOptionInfo = paymentOptionInfo,
                            // the first save-payment-method option means "save"
                            savePaymentMethod = paymentParameters.savePaymentMethod.ordinal == 0,
                            isWalletLinkingAvailable = action.outputModel.isWalletLinkingAvailable,
                            isWalletLinkingAllowed = true,
                            isSBP = paymentOptionInfo is ConfirmationSkipped
                        )
                        if (paymentOptionInfo is ExternalAppConfirmation) {
                            // A null anywhere in this chain gives a null charge, which takes the
                            // else branch below like a zero amount.
                            val charge = paymentOptionInfo.charge?.amount?.value

                            // a non-zero charge stays on the content screen, otherwise processing starts at once
                            if (charge != null && charge.compareTo(BigDecimal.ZERO) != 0) {
                                // Example: a charge of 150.00 compares non-zero and stays on
                                // Content; 0.00 compares equal to ZERO whatever its scale, because
                                // compareTo ignores scale, and goes to Processing.
                                Out(
                                    content,
                                    TokenizeWithAmountLambda(this)
                                )
                            } else {
                                // Processing keeps the built content and records the option id; a
                                // later Tokenize moves it to Loading with AuthorizeLambda.
                                Out(
                                    CheckoutState.Processing(
                                        content = content,
                                        paymentOptionInfoId = paymentOptionInfo.id
                                    ),
                                    TokenizeZeroAmountLambda(this)
                                )
                            }
                        } else {
                            // Any option other than ExternalAppConfirmation just shows the content
                            // with no automatic step.
                            Out(content, ShowLoadedLambda(this))
                        }
                    }
                    is Action.LoadContractFailed -> Out(CheckoutState.Error(action.error), ShowErrorLambda(this))
                    else -> Out.skip(state, source)
                }
            }
            is CheckoutState.Content -> {
                when (action) {
                    is Action.LoadContract -> {
                        // LoadContract from Content drops back to Idle, where the next
                        // LoadContract is handled by LoadContractOnStart.
                        Out(CheckoutState.Idle, RetryLambda(this))
                    }
                    is Action.Tokenize -> Out(
                        CheckoutState.Loading(state, action.paymentOptionInfo),
                        PaymentAuthLambda(this, action)
                    )
                    is Action.RestartProcess -> Out(state, RestartProcessLambda(this))
                    is Action.Back -> Out(state, LogoutLambda(this))
                    is Action.ChangeAllowWalletLinking -> {
                        // Each toggle copies Content with only that flag changed and keeps every
                        // other field.
                        Out(state.copy(isWalletLinkingAllowed = action.isAllowed), AllowLinkingLambda(this))
                    }
                    is Action.ChangeSavePaymentMethod -> {
                        Out(state.copy(savePaymentMethod = action.savePaymentMethod), ChangeSaveMethodLambda(this))
                    }
                    is Action.Close -> {
                        Out(CheckoutState.Idle, ChangeWalletLinkingLambda(this))
                    }
                    else -> Out.skip(state, source)
                }
            }
            is CheckoutState.Loading -> {
                // Loading holds the earlier Content and the option being tokenized, so
                // CancelProcess returns to exactly that Content.
                when (action) {
                    is Action.RestartProcess -> Out(state, RestartStateLambda(this))
                    is Action.PaymentAuthRequired -> Out(state, SaveMethodLambda(this, action))
                    is Action.Retry -> Out(state, RetryAfterErrorLambda(this))
                    is Action.CancelProcess -> Out(state.content, CancelLambda(this))
                    is Action.TokenizeSuccess -> Out(state, TokenizeSuccessLambda(this, action))
                    is Action.TokenizeFailed -> Out(
                        CheckoutState.PreTokenize(
                            content = state.content,
                            paymentOptionInfo = state.paymentOptionInfo,
                            error = action.error
                        ), TokenizeErrorLambda(this)
                    )
                    else -> Out.skip(state, source)
                }
            }
            is CheckoutState.PreTokenize -> {
                when (action) {
                    is Action.Tokenize -> Out(
                        CheckoutState.Loading(state.content, action.paymentOptionInfo),
                        TokenizeLambda(this, action)
                    )
                    else -> Out.skip(state, source)
                }
            }
            is CheckoutState.Processing -> {
                when (action) {
                    is Action.Tokenize -> {
                        Out(
                            CheckoutState.Loading(state.content, action.paymentOptionInfo),
                            AuthorizeLambda(this, action)
                        )
                    }
                    is Action.Close -> Out(state, BackLambda(this))
                    else -> Out.skip(state, source)
                }
            }
            is CheckoutState.Error -> {
                // Error accepts only LoadContract, which returns to Idle; every other action is
                // skipped.
                when (action) {
                    is Action.LoadContract -> Out(CheckoutState.Idle, RestartEffectLambda(this))
                    else -> Out.skip(state, source)
                }
            }
        }
    }
}
