package ru.taltenia.obs.ui.main.other.certificate.design

/**
 * Presenter for work with main certificate design screen
 */
class MainCertificateDesignPresenter
