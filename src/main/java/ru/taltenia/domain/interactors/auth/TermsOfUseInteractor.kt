package ru.taltenia.domain.interactors.auth

/**
 * Records that the user accepted the terms of use, the flag later read by
 * SplashInteractor.isTermsOfUseConfirmed.
 */
interface TermsOfUseInteractor {

    //Подтверждает правила использования
    fun confirmTermsOfUse()
}
