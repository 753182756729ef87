/*
 * Shows a full-screen, see-through dialog for editing one piece of styled text. show packs the
 * starting text, color, font file name and the two list positions into arguments, and
 * onViewCreated reads them back to style the edit field. Taps in the font list and the color list
 * update the fragment's color, font and index fields. Four close paths (the done label, a tap on
 * the root layout, cancel, and the field's keyboard-dismiss callback) each hide the keyboard,
 * dismiss, then call onDone if the text is non-empty and a listener is set, or onDismiss
 * otherwise.
 */
package ru.taltenia.obs.ui.main.other.certificate.design.editor

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.main.other.certificate.design.editor.tools.FontToolsAdapter

class TextEditorDialogFragment : DialogFragment(),
    FontToolsAdapter.OnFontItemSelected,
    CustomTextField.CustomTextFieldListener {
    private lateinit var mInputMethodManager: InputMethodManager
    private lateinit var mAddTextEditText: CustomTextField
    private lateinit var mFontToolsAdapter: FontToolsAdapter
    private lateinit var mRvFonts: RecyclerView
    /**
     * Stays null until setOnTextEditorListener is called; while null, every close path dismisses
     * without reporting anything.
     */
    private var mTextEditorListener: TextEditorListener? = null
    private var mColorCode = 0
    /**
     * The two index fields hold adapter positions, not colors or fonts; they are handed back in
     * onDone and used after layout to re-tap the saved items.
     */
    private var mColorIndex = 0
    private var mFontIndex = 0
    /**
     * Asset path for Typeface.createFromAsset; onViewCreated replaces this value with the font
     * name argument.
     */
    private var mFontName = "markerfelt_wide.ttf"
    private lateinit var rootView: ConstraintLayout
    private lateinit var mAddTextDoneTextView: TextView

    interface TextEditorListener {
        fun onDismiss()

        fun onDone(
            inputText: String, colorCode: Int, typeface: Typeface,
            fontName: String, fontIndex: Int, colorIndex: Int
        )
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The window is sized to fill the screen, with no dim and a fully transparent
            // background, so the screen behind stays visible without a shade.
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            dialog.window!!.setDimAmount(0f)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.add_text_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: FragmentActivity = requireActivity()
        mRvFonts = view.findViewById(R.id.rvFontTools)
        mFontToolsAdapter = FontToolsAdapter(this, activity)
        mAddTextEditText = view.findViewById(R.id.add_text_edit_text)
        mInputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mAddTextDoneTextView = view.findViewById(R.id.add_text_done_tv)
        val llmFont = LinearLayoutManager(
            activity, LinearLayoutManager.HORIZONTAL, false
        )
        mRvFonts.layoutManager = llmFont
        mRvFonts.adapter = mFontToolsAdapter
        val rvTextColor: RecyclerView = view.findViewById(R.id.add_text_color_picker_recycler_view)
        val layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.HORIZONTAL, false
        )
        rvTextColor.layoutManager = layoutManager

        val colorPickerAdapter = ColorPickerAdapter(activity)
        // A color tap updates both the stored color and the field's text color right away, so
        // onDone reports what the user sees.
        colorPickerAdapter.setOnColorPickerClickListener(object : ColorPickerAdapter.OnColorPickerClickListener {
            override fun onColorPickerClickListener(colorCode: Int, colorIndex: Int) {
                mColorCode = colorCode
                mColorIndex = colorIndex
                mAddTextEditText.setTextColor(colorCode)
            }
        })
        rvTextColor.adapter = colorPickerAdapter
        // requireArguments throws if no arguments were set; show always sets them.
        val arguments = requireArguments()
        mAddTextEditText.setListner(this)
        mAddTextEditText.setText(arguments.getString(EXTRA_INPUT_TEXT))
        mColorCode = arguments.getInt(EXTRA_COLOR_CODE)
        mFontName = arguments.getString(EXTRA_FONT_NAME).toString()
        // Missing indexes fall back to 0, the first item in each list.
        mFontIndex = arguments.getInt(EXTRA_FONT_INDEX, 0)
        mColorIndex = arguments.getInt(EXTRA_COLOR_INDEX, 0)
        // The font name must name a file in the app's assets, since the typeface is loaded from
        // there.
        val typeface = Typeface.createFromAsset(activity.assets, mFontName)
        mAddTextEditText.typeface = typeface
        mAddTextEditText.setTextColor(mColorCode)
        // Focus and the soft keyboard are requested 300 ms later rather than at once, after the
        // view has been set up.
        mAddTextEditText.postDelayed({
            mAddTextEditText.requestFocus()
            mInputMethodManager.showSoftInput(mAddTextEditText, 0)
        }, 300)
        mAddTextEditText.setOnClickListener { view1: View ->
            mInputMethodManager.showSoftInput(view1, 0)
        }
        // The field is read after dismiss() through the reference this fragment keeps, so the text
        // and typeface are still there.
        mAddTextDoneTextView.setOnClickListener { v: View ->
            mInputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            dismiss()
            val inputText = mAddTextEditText.text.toString()
            val texEditorListener = mTextEditorListener
            val textTypeface = mAddTextEditText.typeface
            // For example, an empty field gives onDismiss, while "Hi" with a listener set gives
            // onDone("Hi", color, typeface, font name, font index, color index).
            if (inputText.isNotEmpty() && texEditorListener != null) {
                texEditorListener.onDone(inputText, mColorCode, textTypeface, mFontName, mFontIndex, mColorIndex)
            } else {
                texEditorListener?.onDismiss()
            }
        }
        rootView = view.findViewById(R.id.textRootView)
        // A tap on the empty area around the controls closes the dialog the same way the done
        // label does.
        rootView.setOnClickListener { v: View ->
            mInputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            dismiss()
            val inputText = mAddTextEditText.text.toString()
            val texEditorListener = mTextEditorListener
            val textTypeface = mAddTextEditText.typeface
            if (inputText.isNotEmpty() && texEditorListener != null) {
                texEditorListener.onDone(inputText, mColorCode, textTypeface, mFontName, mFontIndex, mColorIndex)
            } else {
                texEditorListener?.onDismiss()
            }
        }
        // Re-select the previously chosen font and color once the lists are laid out
        mRvFonts.post {
            // This returns null when the item at mFontIndex is not laid out, for example when it
            // is off-screen in the horizontal list, and then nothing is re-selected.
            val viewHolder = mRvFonts.findViewHolderForAdapterPosition(mFontIndex)
            // performClick simulates a tap, so the adapter's own click handling runs for the saved
            // font.
            if (viewHolder != null) viewHolder.itemView.performClick()
        }
        rvTextColor.post {
            val viewHolder = rvTextColor.findViewHolderForAdapterPosition(mColorIndex)
            viewHolder?.itemView?.performClick()
        }
        // Cancelling the dialog is not treated as a discard: non-empty text is still reported
        // through onDone.
        dialog?.setOnCancelListener {
            mInputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            dismiss()
            val inputText = mAddTextEditText.text.toString()
            val texEditorListener = mTextEditorListener
            val textTypeface = mAddTextEditText.typeface
            if (inputText.isNotEmpty() && texEditorListener != null) {
                texEditorListener.onDone(inputText, mColorCode, textTypeface, mFontName, mFontIndex, mColorIndex)
            } else {
                texEditorListener?.onDismiss()
            }
        }
    }

    /**
     * Call this on the fragment returned by show; the callbacks read the field only when the
     * dialog closes.
     */
    fun setOnTextEditorListener(textEditorListener: TextEditorListener) {
        mTextEditorListener = textEditorListener
    }

    /**
     * Called by FontToolsAdapter when a font item is tapped, including the simulated tap after
     * layout, so the name and index given to onDone match the shown typeface.
     */
    override fun onFontSelected(typeface: Typeface, fontStringName: String, position: Int) {
        mAddTextEditText.typeface = typeface
        mFontName = fontStringName
        mFontIndex = position
    }

    /**
     * Called by CustomTextField when its keyboard is dismissed; the view may already be gone, in
     * which case a null window token is passed.
     */
    override fun onKeyboardDismiss() {
        mInputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        dismiss()
        val inputText = mAddTextEditText.text.toString()
        val texEditorListener = mTextEditorListener
        val textTypeface = mAddTextEditText.typeface
        if (inputText.isNotEmpty() && texEditorListener != null) {
            texEditorListener.onDone(inputText, mColorCode, textTypeface, mFontName, mFontIndex, mColorIndex)
        } else {
            texEditorListener?.onDismiss()
        }
    }

    companion object {
        private val TAG = TextEditorDialogFragment::class.java.simpleName
        const val EXTRA_INPUT_TEXT = "extra_input_text"
        const val EXTRA_COLOR_CODE = "extra_color_code"
        const val EXTRA_COLOR_INDEX = "extra_color_index"
        const val EXTRA_FONT_NAME = "extra_font_name"
        const val EXTRA_FONT_INDEX = "extra_font_index"

        /**
         * fontIndex and colorIndex have no defaults. For example, show(activity, fontIndex = 2,
         * colorIndex = 5) opens with empty text, the white color resource and the default font
         * file.
         */
        @JvmOverloads
        fun show(
            appCompatActivity: AppCompatActivity,
            inputText: String? = "",
            colorCode: Int = ContextCompat.getColor(appCompatActivity, R.color.color_white),
            fontName: String = "markerfelt_wide.ttf",
            fontIndex: Int,
            colorIndex: Int
        ): TextEditorDialogFragment {
            val args = Bundle()
            args.putString(EXTRA_INPUT_TEXT, inputText)
            args.putInt(EXTRA_COLOR_CODE, colorCode)
            args.putString(EXTRA_FONT_NAME, fontName)
            args.putInt(EXTRA_FONT_INDEX, fontIndex)
            args.putInt(EXTRA_COLOR_INDEX, colorIndex)
            val fragment = TextEditorDialogFragment()
            fragment.arguments = args
            // The fragment is shown under TAG and returned so the caller can attach a listener.
            fragment.show(appCompatActivity.supportFragmentManager, TAG)
            return fragment
        }
    }
}
