/*
 * Supplies the list of balances that can be redeemed by forwarding to the certificate repository's
 * getListToRedeem, with no filtering or mapping of its own.
 */
package ru.taltenia.domain.interactors.main.home.impl

import io.reactivex.Single

import javax.inject.Inject

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.interactors.main.home.ForRedeemingInteractor
import ru.taltenia.domain.repositories.CertificateRepository

class ForRedeemingInteractorImpl @Inject constructor(
    private val certificateRepository: CertificateRepository
) : ForRedeemingInteractor {

    override fun getCertForRedeemingBalance(): Single<List<Balance>> =
        certificateRepository.getListToRedeem()

}
