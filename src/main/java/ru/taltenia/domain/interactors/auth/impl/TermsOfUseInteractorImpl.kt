/*
 * Records acceptance of the terms of use as a true flag in preference storage; this class never
 * sets it back to false.
 */
package ru.taltenia.domain.interactors.auth.impl

import javax.inject.Inject

import ru.taltenia.domain.interactors.auth.TermsOfUseInteractor
import ru.taltenia.domain.storage.PreferenceStorage

class TermsOfUseInteractorImpl @Inject constructor(
    private val prefs: PreferenceStorage
) : TermsOfUseInteractor {

    //Подтверждает правила использования
    override fun confirmTermsOfUse() {
        prefs.setTermsOfUseConfirmed(true)
    }
}
