/*
 * Decorates the flow's reducer so that each action first passes a metrics check, after which the
 * wrapped function computes the next state unchanged.
 */
package a.a.a.a.a.authflow

import payments.sdk.internal.impl.core.metrics.ContractReporter
import payments.sdk.internal.impl.core.metrics.FailureEvent
import payments.sdk.internal.impl.core.metrics.SuccessEvent
import ru.yoomoney.sdk.march.Out

/**
 * Reports the outcome of payment authorization actions, then delegates to the wrapped logic.
 */
internal class LoggingBusinessLogic(
    private val reporter: ContractReporter,
    private val businessLogic: (AuthState, AuthAction) -> Out<AuthState, AuthAction>
) : Function2<AuthState, AuthAction, Out<AuthState, AuthAction>> {

    override fun invoke(
        state: AuthState,
        action: AuthAction
    ): Out<AuthState, AuthAction> {
        // Success, wrong answer and general failure share one event name and differ only in the
        // event list; broken sessions and all other actions map to null and report nothing.
        val (eventName, events) = when (action) {
            AuthAction.ProcessAuthSuccess -> "actionPaymentAuthorization" to listOf(
                SuccessEvent()
            )
            is AuthAction.ProcessAuthWrongAnswer -> "actionPaymentAuthorization" to listOf(
                FailureEvent()
            )
            is AuthAction.ProcessAuthFailed -> "actionPaymentAuthorization" to listOf(
                FailureEvent()
            )
            else -> null to null
        }
        eventName?.let {
            reporter.report(it, events)
        }
        // Reporting runs before delegation, so the event is already sent even if the wrapped logic
        // throws.
        return businessLogic.invoke(state, action)
    }
}
