/*
 * View contract for the add-nominal screen; it adds nothing to BaseView.
 */
package ru.taltenia.obs.ui.main.other.certificate.addnominals

import ru.taltenia.obs.ui.BaseView

interface AddNominalView: BaseView {

}
