/*
 * Lets the user frame an image passed in as a URI string and returns the outcome to the calling
 * activity. onCreate reads the IMAGE_FOR_CROP_URI extra, loads the image into the CropLayout and
 * both image views, and wires two modes chosen by the cropType radio buttons. In mode 1 the crop
 * button asks CropLayout to crop, and the asynchronous OnCropListener stores the bitmap and
 * finishes. In mode 2 the button finishes at once. Both finishing paths set result code 1 with
 * "data" and "crop" extras.
 */
package ru.taltenia.obs.ui.main.other.certificate.design.cropper

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import com.takusemba.cropme.CropLayout
import com.takusemba.cropme.OnCropListener
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.utils.ScreenshotUtils

class ImageCropperActivity : BaseActivity() {

    /**
     * Assigned only when the intent carries IMAGE_FOR_CROP_URI. Reading a lateinit property before
     * assignment throws, so the mode-2 branch of the crop button needs that extra.
     */
    private lateinit var imageUri: Uri

    private val cropType1: RadioButton by lazy { findViewById<RadioButton>(R.id.cropType1) }
    private val cropType2: RadioButton by lazy { findViewById<RadioButton>(R.id.cropType2) }
    private val backButton: Button by lazy { findViewById<Button>(R.id.crop_back) }
    private val cropButton: Button by lazy { findViewById<Button>(R.id.crop_ok) }
    private val containerLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.container) }
    private val cropLayout: CropLayout by lazy { findViewById<CropLayout>(R.id.crop_view) }
    private val cropImageView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.cropType2ImageView) }
    private val _cropImageView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.croppingImageView) }
    private val progressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progress) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_cropper)

        // Hides the navigation bar, which returns only temporarily after a swipe, so the cropping
        // area keeps the full screen.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        backButton.setOnClickListener { finish() }

        intent.getStringExtra(IMAGE_FOR_CROP_URI)?.let { uri ->
            imageUri = Uri.parse(uri)
            cropLayout.setUri(imageUri)
            setUri(imageUri)
        }

        // On success, hides the progress bar and hands the bitmap to
        // ScreenshotUtils.createImageFromBitmap. Its return value goes back under "data", with
        // "crop" set to 1.
        cropLayout.addOnCropListener(object : OnCropListener {
            override fun onSuccess(bitmap: Bitmap) {
                progressBar.visibility = View.GONE
                val s = ScreenshotUtils.createImageFromBitmap(this@ImageCropperActivity, bitmap)
                val intent = Intent()
                intent.putExtra("data", s)
                intent.putExtra("crop", 1)
                setResult(1, intent)
                finish()
            }

            override fun onFailure(e: Exception) {
                Snackbar.make(containerLayout, R.string.error_failed_to_clip_image, Snackbar.LENGTH_LONG).show()
            }
        })

        cropButton.setOnClickListener {
            if (cropType1.isChecked) {
                // Mode 1 refuses to crop while the image does not cover the frame, and shows an
                // error instead.
                if (cropLayout.isOffFrame()) {
                    Snackbar.make(containerLayout, R.string.error_image_is_small, Snackbar.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                progressBar.visibility = View.VISIBLE
                cropLayout.crop()
            } else {
                // The second "data" put replaces the first in the extras, so the caller receives
                // the source URI string with "crop" 2.
                val intent = Intent()
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                cropImageView.setVisible(false)
                _cropImageView.setVisible(true)
                cropLayout.setVisible(false)
                intent.putExtra("data", ScreenshotUtils.createImageFromView(this, _cropImageView))
                intent.putExtra("data", imageUri.toString())
                intent.putExtra("crop", 2)
                setResult(1, intent)
                finish()
            }
        }

        // Neither listener reads isChecked, so each one also runs when its button is unchecked.
        cropType1.setOnCheckedChangeListener { buttonView, isChecked ->
            cropLayout.setVisible(false)
            cropImageView.setVisible(true)
        }
        cropType2.setOnCheckedChangeListener { buttonView, isChecked ->
            cropLayout.setVisible(true)
            cropImageView.setVisible(false)
        }
    }

    fun setUri(uri: Uri) {
        cropImageView.setImageURI(uri)
        cropImageView.requestLayout()
        _cropImageView.setImageURI(uri)
    }

    /**
     * Scales the bitmap to 150 px wide and keeps its aspect ratio. For example, 600×400 gives a
     * ratio of 0.667 and a result of 150×100.
     */
    fun resizePhoto(bitmap: Bitmap): Bitmap {
        val imageWidth = 150 // in pixels
        val width = bitmap.width
        val height = bitmap.height
        val ratio = height.toFloat() / width.toFloat()
        val imageHeight = (imageWidth * ratio).toInt()
        return Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, false)
    }

    companion object {

        const val IMAGE_FOR_CROP_URI = "crop_image"
    }
}
