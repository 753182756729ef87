/*
 * Declares a single one-shot fetch of a balance list.
 */
package ru.taltenia.domain.interactors.main.home

import io.reactivex.Single
import ru.taltenia.domain.entities.database.Balance

interface ForRedeemingInteractor {

    fun getCertForRedeemingBalance(): Single<List<Balance>>

}
