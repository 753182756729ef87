/*
 * Lets the user build a certificate image on a PhotoEditorView: a background from a template
 * drawable, a cropped photo or a color, plus text, white brush strokes and stickers added through
 * the PhotoEditor library. onCreate wires the template strip, color picker, tool strip and editor.
 * A picked image travels from the GetContent launcher to ImageCropperActivity and comes back
 * through onActivityResult as a private file named "myImage". The flags imageWasSelected and
 * imageCoverFullBackground are shared by the color picker, the crop result, template clicks and
 * the reset paths, and decide whether a color replaces the image and whether finishing saves.
 * Saving writes a PNG, then opens CertificateCreateActivity with the file's Uri.
 */
package ru.taltenia.obs.ui.main.other.certificate.design

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.SaveFileResult
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.taltenia.core_ui.extensions.show
import ru.taltenia.core_ui.extensions.start
import ru.taltenia.core_ui.extensions.startForResult
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseActivity
import ru.taltenia.obs.ui.main.other.certificate.CertificateCreateActivity
import ru.taltenia.obs.ui.main.other.certificate.design.adapters.DesignTemplateAdapter
import ru.taltenia.obs.ui.main.other.certificate.design.cropper.ImageCropperActivity
import ru.taltenia.obs.ui.main.other.certificate.design.editor.BackgroundColorAdapter
import ru.taltenia.obs.ui.main.other.certificate.design.editor.FileSaveHelper
import ru.taltenia.obs.ui.main.other.certificate.design.editor.StickerBSFragment
import ru.taltenia.obs.ui.main.other.certificate.design.editor.TextEditorDialogFragment
import ru.taltenia.obs.ui.main.other.certificate.design.editor.tools.EditingToolsAdapter
import ru.taltenia.obs.ui.main.other.certificate.editor.tools.ToolType
import ru.taltenia.obs.ui.main.other.certificate.finished.PermissionsDialog

/**
 * The activity is the single callback target for template clicks, the permission and cancel
 * dialogs, editor events, sticker picks and tool selection, so all of these share the fields
 * below.
 */
class MainCertificateDesignActivity : BaseActivity(), MainCerificateDesignView,
    PermissionsDialog.OnActionListener, DesignTemplateAdapter.OnActionListener,
    CancelImageCreateDialog.OnActionListener, OnPhotoEditorListener, View.OnClickListener,
    StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected {

    companion object {

        /**
         * Intent extra key for encoded image bytes, which onCreate decodes and shows as a
         * background that covers the whole canvas.
         */
        val IMAGE = "image"
        val DATA = "data"
        /**
         * Boolean intent extra that defaults to true when absent and is passed straight to the
         * editor builder's pinch text scaling flag.
         */
        const val PINCH_TEXT_SCALABLE_INTENT_KEY = "PINCH_TEXT_SCALABLE"
        /**
         * Custom action handled like Intent.ACTION_EDIT in handleIntentImage; either action also
         * stops onCreate from falling back to the ex0 template.
         */
        const val ACTION_NEXTGEN_EDIT = "action_nextgen_edit"
        private const val TAG = "MainCertDesignActivity"
        /**
         * Request code for launching ImageCropperActivity; onActivityResult ignores results with
         * any other code.
         */
        const val REQUEST_IMAGE_CODE = 1
        /**
         * Key of an Int extra in the cropper's result: the value 1 makes the cropped image cover
         * the background, the value 2 shows it over a white view background.
         */
        val REQUEST_CROP_IMAGE_CODE: String = "crop"
    }

    /**
     * Non-null only when the launching intent carried the IMAGE extra; onCreate checks it again
     * before falling back to the ex0 template.
     */
    private var imageData: ByteArray? = null
    private lateinit var contentLauncher: ActivityResultLauncher<String>
    /**
     * Created during field initialization with this activity as its selection listener, so
     * onToolSelected receives its tool clicks.
     */
    private val mEditingToolsAdapter = EditingToolsAdapter(this)

    private lateinit var mStickerBSFragment: StickerBSFragment
    private lateinit var colorPickerAdapter: BackgroundColorAdapter
    lateinit var cnangeBackGroundColorPickerRecyclerView: RecyclerView

    private lateinit var mShapeBuilder: ShapeBuilder
    lateinit var mPhotoEditor: PhotoEditor
    private lateinit var mRootView: ConstraintLayout
    private lateinit var mSaveFileHelper: FileSaveHelper
    lateinit var mRvTools: RecyclerView
    lateinit var imgUndo: ImageView
    /**
     * Set on every color picker click and reset to 0 by the NEW_DESIGN and clean paths.
     */
    var selectedBackgroundColorIndex = 0
    /**
     * Together with selectedFontIndex, remembered from the text dialog's onDone and passed back
     * when an existing text is edited; the add-text path opens the dialog with 0 for both indices
     * instead.
     */
    var selectedColorIndex: Int = 0
    private lateinit var mWonderFont: Typeface
    /**
     * Uri reported by FileSaveHelper for the saved PNG; it is put into the activity result and
     * passed as a string to CertificateCreateActivity.
     */
    var mSaveImageUri: Uri? = null
    /**
     * Font name handed to TextEditorDialogFragment and to addText; each onDone overwrites it with
     * the font chosen in the dialog.
     */
    var defaultFontName = "markerfelt_wide.ttf"
    var selectedFontIndex = 0
    /**
     * True after a template, a mode-1 crop or IMAGE bytes are shown; a color pick then replaces
     * the image. False after a mode-2 crop, so a color pick only changes the view background
     * behind the image.
     */
    private var imageCoverFullBackground = false

    private lateinit var adapter: DesignTemplateAdapter
    /**
     * Once true, or once the editor cache is non-empty, back and done save the image; otherwise
     * they show CancelImageCreateDialog.
     */
    private var imageWasSelected = false
    /**
     * Horizontal manager for the template strip; the color and tool strips each get their own
     * manager in onCreate.
     */
    private var layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

    private var backImageView: AppCompatImageView? = null

    /**
     * Lazy lookups like this one resolve on first access, so they are usable only after
     * setContentView in onCreate.
     */
    private val recView: RecyclerView by lazy { findViewById(R.id.recyclerCollectionView) }

    private val mPhotoEditorView: PhotoEditorView by lazy { findViewById(R.id.photoEditorView) }
    /**
     * Drawable ids shown in the template strip in this order. The first entry, ex0, is also the
     * default source image set in onCreate.
     */
    private var designTemplate = listOf(
        R.drawable.ex0,
        R.drawable.ex1,
        R.drawable.ex2,
        R.drawable.ex3,
        R.drawable.ex4,
        R.drawable.ex5,
        R.drawable.ex6,
        R.drawable.ex7,
        R.drawable.ex8,
        R.drawable.ex9,
        R.drawable.ex10,
        R.drawable.ex11,
        R.drawable.ex12,
        R.drawable.ex13,
        R.drawable.ex14,
        R.drawable.ex15,
        R.drawable.ex16,
        R.drawable.ex17,
        R.drawable.ex18,
        R.drawable.ex18_1,
        R.drawable.ex19_1,
        R.drawable.ex19,
        R.drawable.ex19_2,
        R.drawable.ex20,
        R.drawable.ex21,
        R.drawable.ex22,
        R.drawable.ex23,
        R.drawable.ex24,
        R.drawable.ex24_1,
        R.drawable.ex24_2,
        R.drawable.ex24_3,
        R.drawable.ex25,
        R.drawable.ex26,
        R.drawable.ex27,
        R.drawable.ex28,
        R.drawable.ex29,
        R.drawable.ex30,
        R.drawable.ex30_1,
        R.drawable.ex30_2,
        R.drawable.ex30_3,
        R.drawable.ex31,
        R.drawable.ex32,
        R.drawable.ex32_1,
        R.drawable.ex33,
        R.drawable.ex34,
        R.drawable.ex34_1,
        R.drawable.ex34_2,
        R.drawable.ex34_3,
        R.drawable.ex35,
        R.drawable.ex36,
        R.drawable.ex37,
        R.drawable.ex37_1,
        R.drawable.ex37_2,
        R.drawable.ex37_3,
        R.drawable.ex38,
        R.drawable.ex39,
        R.drawable.ex40,
        R.drawable.ex40_1,
        R.drawable.ex40_2,
        R.drawable.ex40_3,
        R.drawable.ex41,
        R.drawable.ex42,
        R.drawable.ex42_1,
        R.drawable.ex42_2,
        R.drawable.ex42_3,
        R.drawable.ex43, R.drawable.ex44, R.drawable.ex45, R.drawable.ex46, R.drawable.ex47
    )

    private val uploadYourPictureButton: AppCompatButton by lazy { findViewById(R.id.uploadUserPicture) }
    private val orText: AppCompatTextView by lazy { findViewById(R.id.or_text) }
    private val chooseText: AppCompatTextView by lazy { findViewById(R.id.choose_text) }

    /**
     * A request emits one Boolean for all the permissions asked together, and it is true only when
     * every one of them is granted.
     */
    private val rxPermission = RxPermissions(this)


    /**
     * The order of steps matters: the layout must be set before any lazy view is read, initViews
     * must assign the lateinit views before their strips are configured, and the editor is built
     * only after the source image has been chosen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_certificate_design)
        setToolbarTitle(R.string.design_title)
        showBackButton()

        // Bytes from the IMAGE extra are decoded into a bitmap, and both flags are set so a color
        // pick replaces this image and finishing saves it.
        imageData = intent.getByteArrayExtra(IMAGE)
        if (imageData != null) {
            val bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData!!.size)
            mPhotoEditorView.source.setImageBitmap(bmp)
            imageWasSelected = true
            imageCoverFullBackground = true
        }

        // The launcher has to be registered while the activity is being created. A null Uri means
        // the user left the picker, so nothing happens. Otherwise the Uri string goes to the
        // cropper, and its result returns to onActivityResult under REQUEST_IMAGE_CODE.
        contentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
            it ?: return@registerForActivityResult
            startForResult<ImageCropperActivity>(REQUEST_IMAGE_CODE) { intent ->
                intent.putExtra("crop_image", it.toString())
            }
        }

        uploadYourPictureButton.setOnClickListener {
            // On API 33 and above the code asks for READ_MEDIA_IMAGES; older versions ask for both
            // storage permissions. A denial opens PermissionsDialog, whose action leads to
            // onPermissionsCalled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                rxPermission.request("android.permission.READ_MEDIA_IMAGES").subscribe { granted ->
                    if (granted) {
                        contentLauncher.launch("image/*")
                    } else {
                        showPermissionsDialog()
                    }
                }
            } else {
                rxPermission.request(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                    .subscribe { granted ->
                        if (granted) {
                            contentLauncher.launch("image/*")
                        } else {
                            showPermissionsDialog()
                        }
                    }
            }
        }

        // The adapter reports a tapped template's drawable id back through onLinkClicked.
        adapter = DesignTemplateAdapter(this)
        adapter.setTemplates(designTemplate)
        recView.adapter = adapter
        recView.layoutManager = layoutManager


        // initViews must run here, because the tools and color strips configured below are
        // lateinit fields it assigns.
        initViews()
        // For an edit action this replaces any bitmap decoded from the IMAGE extra with the one at
        // intent.data.
        handleIntentImage(mPhotoEditorView.source)
        mWonderFont = Typeface.createFromAsset(assets, "beyond_wonderland.ttf")

        // One sticker sheet is created and reused; showBottomSheetDialogFragment skips showing it
        // while it is already added.
        mStickerBSFragment = StickerBSFragment()
        mStickerBSFragment.setStickerListener(this)
        colorPickerAdapter = BackgroundColorAdapter(this@MainCertificateDesignActivity)


        mRvTools.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mRvTools.adapter = mEditingToolsAdapter

        cnangeBackGroundColorPickerRecyclerView.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        cnangeBackGroundColorPickerRecyclerView.adapter = colorPickerAdapter
        // Here colorCode is a color resource id, not an ARGB value: it is passed to
        // setImageResource or resolved with resources.getColor. For example, with no image chosen
        // or with a full-cover image, a pick replaces the source image with the color. After a
        // mode-2 crop the bitmap stays and only the view background changes.
        colorPickerAdapter.setOnColorPickerClickListener(object :
            BackgroundColorAdapter.OnColorPickerClickListener {
            override fun onColorPickerClickListener(colorCode: Int, colorIndex: Int) {
                selectedBackgroundColorIndex = colorIndex
                if (!imageWasSelected) {
                    mPhotoEditorView.source.setImageResource(colorCode)
                } else {
                    if (imageCoverFullBackground) {
                        mPhotoEditorView.source.setImageResource(colorCode)
                    } else {
                        mPhotoEditorView.source.scaleType
                        mPhotoEditorView.source
                        // Only the view background is painted, so the color shows around and
                        // through the cropped bitmap while the bitmap itself stays.
                        mPhotoEditorView.source.setBackgroundColor(resources.getColor(colorCode))

                    }
                }
            }

        })

        //user input text view for pinch
        val pinchTextScalable = intent.getBooleanExtra(PINCH_TEXT_SCALABLE_INTENT_KEY, true)
        // The editor is built after the source image is set, and it wraps the same PhotoEditorView
        // that every other method reads through mPhotoEditorView.source.
        mPhotoEditor =
            PhotoEditor.Builder(this, mPhotoEditorView)
                .setPinchTextScalable(pinchTextScalable) // set flag to make text scalable when pinch
                .build() // build photo editor sdk
        // Editor add and remove events arrive in onAddViewListener and onRemoveViewListener, and
        // both refresh the undo button.
        mPhotoEditor.setOnPhotoEditorListener(this)

        //Set Image Dynamically
        if (imageData == null && intent.action != Intent.ACTION_EDIT && intent.action != ACTION_NEXTGEN_EDIT) {
            // Used when the screen is started without image bytes and without an edit action; it
            // matches the first template in the strip.
            mPhotoEditorView.source.setImageResource(R.drawable.ex0)
        }

    }

    // Loads the image passed in with an edit action or an image type
    private fun handleIntentImage(source: ImageView) {
        // For Intent.ACTION_EDIT and ACTION_NEXTGEN_EDIT the bitmap is read from intent.data
        // through MediaStore. An IOException is only printed, and the source image stays
        // unchanged.
        if (intent == null) {
            return
        }
        when (intent.action) {
            Intent.ACTION_EDIT, ACTION_NEXTGEN_EDIT -> {
                try {
                    val uri = intent.data
                    source.setImageBitmap(MediaStore.Images.Media.getBitmap(contentResolver, uri))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Other actions use intent.data only when the intent's type string equals "image/"
                // and the data is non-null.
                val intentType = intent.type
                if (intentType != null && intentType == "image/") {
                    val imageUri = intent.data
                    if (imageUri != null) {
                        source.setImageURI(imageUri)
                    }
                }
            }
        }
    }


    /**
     * Only an intent whose NEW_DESIGN extra is true resets the screen; any other new intent leaves
     * the design untouched. The reset clears pending Glide loads on the source view, removes all
     * editor views, and zeroes the flags and indices.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        Log.e("message", "onNewIntent")
        if (intent?.getBooleanExtra("NEW_DESIGN", false) == true) {
            Glide.with(mPhotoEditorView.source).clear(mPhotoEditorView.source)
            mPhotoEditor.clearAllViews()
            imageWasSelected = false
            selectedFontIndex = 0
            selectedColorIndex = 0
            selectedBackgroundColorIndex = 0
            imageCoverFullBackground = false
            colorPickerAdapter.reloadData()
            mEditingToolsAdapter.reloadData()

            mPhotoEditor.setBrushDrawingMode(false)

            // The scroll runs after 10 ms and the tap after 50 ms, so the first template holder
            // has time to be laid out. If it is still not attached,
            // findViewHolderForAdapterPosition returns null and the tap is skipped.
            GlobalScope.launch(Dispatchers.Main) {
                delay(10)
                recView.layoutManager?.scrollToPosition(0)
            }

            GlobalScope.launch(Dispatchers.Main) {
                delay(50)
                val holder = recView.findViewHolderForAdapterPosition(0)
                holder?.itemView?.performClick()
            }

            // The cache was just cleared, so this normally hides the undo button.
            checkUndoState()


        }


    }

    /**
     * Resyncs the undo button with the editor cache each time the activity returns to the
     * foreground; mPhotoEditor is already built in onCreate by then.
     */
    override fun onResume() {
        super.onResume()
        checkUndoState()
        Log.e("message", "resume")
    }


    /**
     * Assigns the lateinit views that onCreate configures right after this call.
     * setAdjustViewBounds lets the source ImageView size itself to the image's aspect ratio.
     */
    private fun initViews() {
        cnangeBackGroundColorPickerRecyclerView =
            findViewById(R.id.change_background_color_picker_recycler_view)
        mRvTools = findViewById(R.id.rvConstraintTools)
        mRootView = findViewById(R.id.rootView)
        imgUndo = findViewById(R.id.imgUndo)

        imgUndo.setOnClickListener(this)

        mSaveFileHelper = FileSaveHelper(this)
        mPhotoEditorView.source.setAdjustViewBounds(true)
    }

    /**
     * Decodes the full image at uri synchronously on the calling thread and shows it without
     * touching either flag.
     */
    private fun setImageFrom(uri: Uri) {
        var bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
        mPhotoEditorView.source.setImageBitmap(bitmap)

    }

    /**
     * Handles only REQUEST_IMAGE_CODE. With null data both let blocks yield null, neither compare
     * succeeds, and nothing changes. The cropper's bitmap is read from the private file "myImage",
     * shown, and the file is then deleted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CODE) {
            if (data?.let { it.getSerializableExtra(REQUEST_CROP_IMAGE_CODE) as Int } == 1) {
                val bitmap =
                    BitmapFactory.decodeStream(this.openFileInput("myImage"))
                // Mode 1: the cropped image covers the whole background, so a later color pick
                // replaces it.
                if (bitmap != null) {
                    mPhotoEditorView.source.setImageBitmap(bitmap)
                    deleteFile("myImage")
                    imageCoverFullBackground = true
                    imageWasSelected = true
                    colorPickerAdapter.reloadData()
                }
            } else {
                // Mode 2: the cropped image sits over a white view background, and the picker is
                // given index 1. With imageCoverFullBackground false, later color picks repaint
                // only this background.
                if (data?.let { it.getSerializableExtra(REQUEST_CROP_IMAGE_CODE) as Int } == 2) {
                    val bitmap =
                        BitmapFactory.decodeStream(this.openFileInput("myImage"))
                    if (bitmap != null) {
                        mPhotoEditorView.source.setImageBitmap(bitmap)
                        deleteFile("myImage")
                        imageCoverFullBackground = false
                        imageWasSelected = true
                        colorPickerAdapter.changeIndexData(1)
                        mPhotoEditorView.source.setBackgroundColor(Color.WHITE)

                    }
                }
            }
        }
    }

    /**
     * Called by the editor when an existing text view is tapped. Tool index 1 is marked selected,
     * and every other control is hidden while the dialog is open. The dialog opens with the tapped
     * text and its color plus the remembered font name and indices.
     */
    override fun onEditTextChangeListener(
        rootView: View,
        text: String,
        colorCode: Int,
        fontName: String
    ) {
        mEditingToolsAdapter.selectIndex(1)
        mRvTools.visibility = View.INVISIBLE
        imgUndo.visibility = View.GONE
        uploadYourPictureButton.visibility = View.INVISIBLE
        orText.visibility = View.INVISIBLE
        chooseText.visibility = View.INVISIBLE
        recView.visibility = View.INVISIBLE
        cnangeBackGroundColorPickerRecyclerView.visibility = View.GONE
        val textEditorDialogFragment = TextEditorDialogFragment.show(
            this,
            text,
            colorCode,
            defaultFontName,
            selectedFontIndex,
            selectedColorIndex
        )
        textEditorDialogFragment.setOnTextEditorListener(object :
            TextEditorDialogFragment.TextEditorListener {
            @SuppressLint("ResourceAsColor")
            override fun onDone(
                inputText: String,
                colorCode: Int,
                typeface: Typeface,
                fontName: String,
                fontIndex: Int,
                colorIndex: Int
            ) {
                // rootView is the tapped text view; it is made visible again before editText
                // updates it in place with the new text and style.
                if (rootView.visibility != View.VISIBLE) {
                    rootView.visibility = View.VISIBLE
                }
                mRvTools.visibility = View.VISIBLE
                imgUndo.visibility = View.VISIBLE
                cnangeBackGroundColorPickerRecyclerView.visibility = View.VISIBLE
                uploadYourPictureButton.visibility = View.VISIBLE
                orText.visibility = View.VISIBLE
                chooseText.visibility = View.VISIBLE
                recView.visibility = View.VISIBLE

                // Unlike the add-text path, no text size is set here. The chosen font name and
                // indices are stored so the next edit reopens the dialog with them.
                val styleBuilder = TextStyleBuilder()
                styleBuilder.withTextFont(typeface)
                styleBuilder.withTextColor(colorCode)
                defaultFontName=fontName
                selectedFontIndex = fontIndex
                selectedColorIndex = colorIndex
                mPhotoEditor.editText(rootView, inputText, styleBuilder)
                mEditingToolsAdapter.reloadData()

            }

            // Cancelling the dialog restores the controls and leaves the text view unchanged.
            override fun onDismiss() {
                mRvTools.visibility = View.VISIBLE
                imgUndo.visibility = View.VISIBLE
                mRvTools.visibility = View.VISIBLE
                imgUndo.visibility = View.VISIBLE
                uploadYourPictureButton.visibility = View.VISIBLE
                orText.visibility = View.VISIBLE
                chooseText.visibility = View.VISIBLE
                recView.visibility = View.VISIBLE
                cnangeBackGroundColorPickerRecyclerView.visibility = View.VISIBLE
                mEditingToolsAdapter.reloadData()
            }
        })
    }

    /**
     * Adds and removes both feed checkUndoState, so the undo button tracks the editor cache.
     */
    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Log.d(
            TAG,
            "onAddViewListener() called with: viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]"
        )
        checkUndoState()
    }

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Log.d(
            TAG,
            "onRemoveViewListener() called with: viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]"
        )
        checkUndoState()
    }

    /**
     * The start and stop change events and source-image touches below are only logged.
     */
    override fun onStartViewChangeListener(viewType: ViewType) {
        Log.d(TAG, "onStartViewChangeListener() called with: viewType = [$viewType]")
    }

    override fun onStopViewChangeListener(viewType: ViewType) {
        Log.d(TAG, "onStopViewChangeListener() called with: viewType = [$viewType]")
    }

    override fun onTouchSourceImage(event: MotionEvent) {
        Log.d(TAG, "onTouchView() called with: event = [$event]")
    }

    /**
     * imgUndo is the only view registered with this listener, in initViews.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgUndo -> {
                mPhotoEditor.undo()
            }
        }
    }

    /**
     * Uses the editor cache size: for example, after one text is added the size is 1 and the
     * button shows; once the cache reaches 0 the button is hidden.
     */
    private fun checkUndoState() {
        if (mPhotoEditor.cache.size > 0) {
            imgUndo.visibility = View.VISIBLE
        } else {
            imgUndo.visibility = View.GONE
        }
    }


    /**
     * The sticker bitmap is added to the editor as a new movable image.
     */
    override fun onStickerClick(bitmap: Bitmap) {
        mEditingToolsAdapter.reloadData()
        mPhotoEditor.addImage(bitmap)
    }

    /**
     * The file name is the current time in milliseconds plus ".png", for example
     * 1700000000000.png. Before API 33, read access equals write access; from API 33 it is the
     * READ_MEDIA_IMAGES grant. Saving proceeds when read access is granted or
     * FileSaveHelper.isSdkHigherThan28() returns true.
     */
    @SuppressLint("MissingPermission")
    private fun saveImage() {
            val fileName = System.currentTimeMillis().toString() + ".png"

            val hasStoragePermission =
                ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) ==
                        PackageManager.PERMISSION_GRANTED

            val hasReadPermission =
                if (Build.VERSION.SDK_INT >= 33) (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.READ_MEDIA_IMAGES
                ) ==
                        PackageManager.PERMISSION_GRANTED) else hasStoragePermission



            if (hasReadPermission || FileSaveHelper.isSdkHigherThan28()) {
                mSaveFileHelper.createFile(
                    fileName,
                    object : FileSaveHelper.OnFileCreateResult {
                        @SuppressLint("ClickableViewAccessibility")
                        override fun onFileCreateResult(
                            created: Boolean,
                            filePath: String?,
                            error: String?,
                            uri: Uri?
                        ) {
                            // saveAsFile suspends, so it runs in lifecycleScope. The views stay on
                            // the canvas after saving, and transparency is kept in the PNG.
                            // hideLoading is called on success, on a failed save and on a failed
                            // file creation.
                            lifecycleScope.launch {
                                if (created && filePath != null) {
                                    val saveSettings = SaveSettings.Builder()
                                        .setClearViewsEnabled(false)
                                        .setTransparencyEnabled(true)
                                        .build()
                                    val result = mPhotoEditor.saveAsFile(filePath, saveSettings)
                                    if (result is SaveFileResult.Success) {
                                        hideLoading()
                                        mSaveImageUri = uri
                                        // The Uri is set as this activity's result, and the same
                                        // Uri is also sent as a string extra to
                                        // CertificateCreateActivity.
                                        val intent = Intent()
                                        intent.putExtra("URI", mSaveImageUri)
                                        setResult(Activity.RESULT_OK, intent)
                                        start<CertificateCreateActivity>() {intent ->
                                            intent.setClassName(
                                                this@MainCertificateDesignActivity,
                                                "ru.taltenia.obs.ui.main.other.certificate.CertificateCreateActivity"
                                            )
                                            intent.putExtra("URI", mSaveImageUri.toString())
                                        }


                                    } else {
                                        hideLoading()
                                    }
                                } else {
                                    hideLoading()
                                }

                            }
                        }
                    })
            } else {
                // If permission is missing, both storage permissions are requested and saveImage
                // runs again only when all of them are granted; a denial shows PermissionsDialog.
                rxPermission.request(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                    .subscribe { granted ->
                        if (granted) {
                            saveImage()
                        } else {
                            showPermissionsDialog()
                        }
                    }
            }
    }





    /**
     * SHAPE turns on brush drawing and applies one ShapeBuilder several times; each with-call
     * mutates that same builder, so the result is a white brush of size 20. TEXT and STICKER turn
     * brush mode off first. Any other tool type does nothing.
     */
    override fun onToolSelected(toolType: ToolType) {
        when (toolType) {
            ToolType.SHAPE -> {
                mPhotoEditor.setBrushDrawingMode(true)
                mShapeBuilder = ShapeBuilder()
                mPhotoEditor.setShape(mShapeBuilder)
                mPhotoEditor.setShape(mShapeBuilder.withShapeColor(getResources().getColor(R.color.color_white)))
                mPhotoEditor.setShape(mShapeBuilder.withShapeType(ShapeType.Brush))
                mPhotoEditor.setShape(mShapeBuilder.withShapeSize(20f))
            }
            ToolType.TEXT -> {
                mPhotoEditor.setBrushDrawingMode(false)
                mRvTools.visibility = View.INVISIBLE
                imgUndo.visibility = View.GONE
                uploadYourPictureButton.visibility = View.INVISIBLE
                orText.visibility = View.INVISIBLE
                chooseText.visibility = View.INVISIBLE
                recView.visibility = View.INVISIBLE
                cnangeBackGroundColorPickerRecyclerView.visibility = View.GONE
                // New text starts with null text, color 0, the remembered font name and indices 0.
                // onDone adds the text at size 25 and stores the chosen font and indices.
                val textEditorDialogFragment = TextEditorDialogFragment.show(
                    this, null, 0, defaultFontName,
                    0, 0
                )
                textEditorDialogFragment.setOnTextEditorListener(object :
                    TextEditorDialogFragment.TextEditorListener {
                    override fun onDone(
                        inputText: String,
                        colorCode: Int,
                        typeface: Typeface,
                        fontName: String,
                        fontIndex: Int,
                        colorIndex: Int
                    ) {
                        val styleBuilder = TextStyleBuilder()
                        styleBuilder.withTextSize(25f)
                        styleBuilder.withTextColor(colorCode)
                        styleBuilder.withTextFont(typeface)
                        defaultFontName=fontName
                        selectedFontIndex = fontIndex
                        selectedColorIndex = colorIndex

                        mPhotoEditor.addText(inputText, styleBuilder, defaultFontName)
                        mRvTools.visibility = View.VISIBLE
                        imgUndo.visibility = View.VISIBLE
                        uploadYourPictureButton.visibility = View.VISIBLE
                        orText.visibility = View.VISIBLE
                        chooseText.visibility = View.VISIBLE
                        recView.visibility = View.VISIBLE
                        cnangeBackGroundColorPickerRecyclerView.visibility = View.VISIBLE
                        mEditingToolsAdapter.reloadData()
                    }

                    override fun onDismiss() {
                        mRvTools.visibility = View.VISIBLE
                        imgUndo.visibility = View.VISIBLE
                        uploadYourPictureButton.visibility = View.VISIBLE
                        orText.visibility = View.VISIBLE
                        chooseText.visibility = View.VISIBLE
                        recView.visibility = View.VISIBLE
                        cnangeBackGroundColorPickerRecyclerView.visibility = View.VISIBLE
                        mEditingToolsAdapter.reloadData()
                    }
                })
            }
            ToolType.STICKER -> {
                mPhotoEditor.setBrushDrawingMode(false)
                showBottomSheetDialogFragment(mStickerBSFragment)
            }
            else -> {}
        }
    }


    /**
     * Skips a null fragment or one that is already added, since showing an added fragment again
     * makes the FragmentManager throw.
     */
    private fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment == null || fragment.isAdded) {
            return
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * Back never simply closes the screen. With no chosen image and an empty cache it asks through
     * CancelImageCreateDialog; with a template picked or anything drawn, it saves.
     */
    override fun onBackPressed() {
        if (!imageWasSelected && mPhotoEditor.cache.size <= 0) {
            CancelImageCreateDialog.newInstance().show(supportFragmentManager)
        } else {
            saveImage()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_main_design_certificate, menu)
        return true
    }

    /**
     * Done follows the same rule as back. Clean resets the same state as NEW_DESIGN, but it
     * scrolls the color picker instead of the template strip and does not reload the picker.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                if (!imageWasSelected && mPhotoEditor.cache.size <= 0) {
                    CancelImageCreateDialog.newInstance()
                        .show(supportFragmentManager)
                } else {
                    saveImage()
                }
                true
            }
            R.id.action_clean -> {
                Glide.with(mPhotoEditorView.source).clear(mPhotoEditorView.source)
                mPhotoEditor.clearAllViews()
                imageWasSelected = false
                selectedFontIndex = 0
                selectedColorIndex = 0
                selectedBackgroundColorIndex = 0
                imageCoverFullBackground = false
                mEditingToolsAdapter.reloadData()

                mPhotoEditor.setBrushDrawingMode(false)

                // After 10 ms the color strip scrolls to its start, and after 50 ms its first
                // holder is tapped so the picker's own click handling applies its first color. A
                // holder that is not attached yet yields null, and the tap is skipped.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(10)
                    cnangeBackGroundColorPickerRecyclerView.layoutManager?.scrollToPosition(0)
                }

                GlobalScope.launch(Dispatchers.Main) {
                    delay(50)
                    val holder =
                        cnangeBackGroundColorPickerRecyclerView.findViewHolderForAdapterPosition(0)
                    holder?.itemView?.performClick()
                }

                checkUndoState()
                true
            }
            else -> false
        }
    }

    /**
     * Shared by the upload and save paths whenever a permission request is denied.
     */
    override fun showPermissionsDialog() {
        PermissionsDialog.newInstance().show(supportFragmentManager)
    }

    /**
     * Opens the system details screen for this app, using a "package" scheme Uri, so the user can
     * grant the permission by hand.
     */
    override fun onPermissionsCalled() = with(Intent()) {
        setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        data = Uri.fromParts("package", packageName, null)
        startActivity(this)
    }

    /**
     * model is one of the designTemplate drawable ids. A template counts as a chosen, full-cover
     * image, so finishing saves it and a color pick replaces it.
     */
    override fun onLinkClicked(model: Int) {
        mPhotoEditorView.source.setImageResource(model)
        imageWasSelected = true
        imageCoverFullBackground = true
        colorPickerAdapter.reloadData()
    }

    /**
     * Called from CancelImageCreateDialog; it finishes the activity.
     */
    override fun onCreatingImageNotFinished() {
        finish()
        this.setResult(5)

    }

    fun startCropper() {
    }


}
