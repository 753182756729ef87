/*
 * Declares an empty presenter class for the nominal entry screen.
 */
package ru.taltenia.obs.ui.main.other.certificate.addnominals

class AddNominalPresenter
