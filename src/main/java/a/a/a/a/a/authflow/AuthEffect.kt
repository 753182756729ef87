/*
 * One-off screen effects: a success signal, and a wrong-answer signal with nullable attempt
 * counts; each toString prints only the effect name.
 */
package a.a.a.a.a.authflow

sealed class AuthEffect {
    object ShowSuccess : AuthEffect() {
        override fun toString(): String = "Effect.ShowSuccess"
    }

    data class ProcessAuthWrongAnswerEffect(
        val attemptsLeft: Int?,
        val maxAttempts: Int?
    ) : AuthEffect() {
        override fun toString(): String = "Effect.ProcessAuthWrongAnswer"
    }
}
