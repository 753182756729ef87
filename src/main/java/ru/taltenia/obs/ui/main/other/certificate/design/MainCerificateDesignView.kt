package ru.taltenia.obs.ui.main.other.certificate.design

import ru.taltenia.obs.ui.BaseView

/**
 * Interface for work with main certificate design screen
 */
interface MainCerificateDesignView: BaseView {

    /**
     * Asks the screen to show a dialog about the permissions it needs.
     */
    fun showPermissionsDialog()

}
