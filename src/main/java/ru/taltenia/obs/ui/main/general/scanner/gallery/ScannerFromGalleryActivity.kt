/*
 * Shows the image whose URI arrives as the intent data and lets the user scan a code inside a
 * square frame. Glide loads the picture into galleryPreview, and the frame is drawn as the
 * background of image once that view has a size. The scan button passes galleryPreview and the
 * frame to the presenter, which decodes and calls back setResult(String). Injection runs before
 * super.onCreate so the Dagger provider is ready whenever Moxy calls provide(). A successful scan
 * ends the activity with RESULT_OK and the decoded text under RESULT.
 */
package ru.taltenia.obs.ui.main.general.scanner.gallery

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_scanner_from_gallery.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core.extensions.dpToPx
import ru.taltenia.core_ui.drawables.QrFrameDrawable
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseActivity

class ScannerFromGalleryActivity : BaseActivity(), ScannerFromGalleryView {

    /**
     * Assigned only in the post callback, once image has been laid out; the scan click reads it,
     * so it must be set before that click.
     */
    private lateinit var frameRect: RectF

    @InjectPresenter
    internal lateinit var presenter: ScannerFromGalleryPresenter

    @Inject
    internal lateinit var provider: Provider<ScannerFromGalleryPresenter>

    @ProvidePresenter
    @Suppress("unused")
    fun provide(): ScannerFromGalleryPresenter = provider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        Dagger.app.main.provide().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scanner_from_gallery)

        image.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Posting defers the work until layout, so width and height are real. With a 1000x1500
        // view: frameSize 800, centerY 750, left 100, giving the rectangle (100, 350, 900, 1150).
        image.post {
            // Square frame 80% of the view width, centered in the view
            val frameSize = image.width * 0.8f
            val centerY = image.height * 0.5f
            val left = (image.width - frameSize) / 2f
            val halfSize = frameSize / 2f
            frameRect = RectF(left, centerY - halfSize, left + frameSize, centerY + halfSize)
            image.background = QrFrameDrawable(
                    getCompatColor(R.color.colorRipple),
                    0f,
                    frameRect,
                    80.dpToPx(this),
                    0,
                    12.dpToPx(this)
            )
        }

        Glide.with(galleryPreview)
                .asBitmap()
                .load(intent.data)
                .into(galleryPreview)

        back.setOnClickListener {
            finish()
        }

        scanFromGalleryButton.setOnClickListener {
            // The rectangle was measured on image, but the presenter crops the pixels drawn by
            // galleryPreview.
            presenter.onScan(galleryPreview, frameRect)
        }
    }

    /**
     * Overloads Activity.setResult; the call below, taking an Int and an Intent, goes to the
     * platform method.
     */
    override fun setResult(result: String) {
        val data = Intent()
        data.putExtra(RESULT, result)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        const val RESULT = "result"
    }

}
