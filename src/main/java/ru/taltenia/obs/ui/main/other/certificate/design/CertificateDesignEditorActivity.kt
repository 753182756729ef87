/*
 * A screen that only inflates the certificate design editor layout and does no further setup of
 * its own.
 */
package ru.taltenia.obs.ui.main.other.certificate.design

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.taltenia.obs.R

class CertificateDesignEditorActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate_design_editor)
    }
}
