/*
 * Lists what a presenter can ask this card view to do with a RightTransaction or Certificate, on
 * top of the BaseView methods.
 */
package ru.taltenia.obs.ui.main.history.rights.card

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.obs.ui.BaseView

interface RightsCardView : BaseView {

    fun bind(transaction: RightTransaction)

    fun bindWithoutObsDef(transaction: RightTransaction)

    fun startPurchaseActivity(certificate: Certificate)
}
