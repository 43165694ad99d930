/*
 * Runs one translation screen: the user types, pastes or dictates text, it is sent to
 * TranslationViewModel, and the result card offers copy, share, speak and favourite actions.
 * onCreate inflates the layout, starts the speech helper and builds the loading dialog before
 * wiring the listeners, so translateText can use both right away when the launching intent carries
 * a "text" extra. The source and target languages and several flags (isFromStartMic,
 * isFirstTimeFavourite, inputfrom and others) are shared values not declared in this class. They
 * are read on each translation, swapped by the swap button and changed through the language
 * dialog. The text watcher switches the input row between its empty and non-empty states, and the
 * translation callback switches the screen into its result state.
 */
package com.example.newspeaktotranslate.ui.activites

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.example.newspeaktotranslate.Utils.helpers.*
import com.example.newspeaktotranslate.ads.*
import com.example.newspeaktotranslate.dataSource.models.AllLanguagesModel
import com.example.newspeaktotranslate.dataSource.models.FavouriteEntity
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.adapters.LocalHistroyAdapter
import com.example.newspeaktotranslate.ui.dialogs.LanguageListDialog
import com.example.newspeaktotranslate.ui.fragments.TranslatorFragmentHome
import com.example.newspeaktotranslate.ui.viewModels.DatabaseViewModel
import com.example.newspeaktotranslate.ui.viewModels.TranslationViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selmeren.R
import com.selmeren.databinding.ActivityTranslateBinding
import com.selmeren.databinding.LoadingDialogBinding
import com.selmeren.databinding.TextRecognitionBottomsheetBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class TranslateActivity : Hilt_TranslateActivity(), KeyBoardListener, OnBackPress {
    private lateinit var binding: ActivityTranslateBinding
    /**
     * Loading dialog built in initViews; onCreate must call initViews before any translateText
     * call because the network-error path dismisses this dialog.
     */
    private lateinit var mdialog: Dialog
    var bottomBinding: TextRecognitionBottomsheetBinding? = null
    /**
     * Created in onCreate; onPause, onStop, onDestroy and onBackClick all call stopSpeaking on it,
     * so they rely on onCreate having set it.
     */
    lateinit var tts: SpeakTextHelper
    lateinit var clipboard: ClipboardManager
    /**
     * Holds the clipboard text; showHidePaste sets it when the clipboard has a text item, and the
     * paste button overwrites it with the text it actually inserts.
     */
    lateinit var textToPaste: CharSequence
    lateinit var bottomSheetDialog: BottomSheetDialog

    @Inject
    lateinit var adapter: LocalHistroyAdapter

    @Inject
    lateinit var dialog: LanguageListDialog

    private val translationViewModel by viewModels<TranslationViewModel>()
    private val dbViewModel by viewModels<DatabaseViewModel>()
    protected val remoteViewModel by viewModels<RemoteViewModel>()

    companion object {
        fun newInstance(): TranslatorFragmentHome {
            return TranslatorFragmentHome()
        }
    }

    /**
     * Keeps the input row consistent with the editor content; it fires on every edit, including
     * programmatic setText calls.
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.NewTranslation.beGone()
            s?.let {
                // Warns once the text reaches 2000 characters (length above 1999), but the text
                // itself is not shortened.
                if (s.length > 1999) {
                    showToast("Limit Exceed")
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Reads the editor, not s, and trims it, so whitespace-only input such as "   " counts
            // as empty and hides the translate button.
            val isValid = !TextUtils.isEmpty(binding.editText.text.toString().trim())
            if (isValid) {
                binding.btnTranslate.beVisible()
                binding.imgRemove.beVisible()
                binding.imgMic.beGone()
                binding.btnPaste.beGone()
            } else {
                binding.btnTranslate.beGone()
                binding.imgRemove.beGone()
                binding.outputCard.beGone()
                binding.separator.beGone()
                binding.NewTranslation.beGone()
                binding.imgMic.beVisible()
                binding.btnPaste.beVisible()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.editText.isFocusable = true
        binding.editText.isFocusableInTouchMode = true

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        showHidePaste()
        tts = SpeakTextHelper(this)
        tts.initialize()

        initViews()
        viewClicks()
        updateLanguageUI()
        val text = intent.getStringExtra("text")
        if (text != null) {
            binding.editText.setText(text)
            translateText(binding.editText.text.toString())
            // Set after setText so these calls override the visibility the text watcher just
            // applied.
            binding.btnPaste.beGone()
            binding.imgMic.beGone()
            binding.NewTranslation.beVisible()
            binding.imgRemove.beVisible()

        }

        // One-shot flag: the mic click starts speech input, then the flag is cleared so returning
        // to this screen does not launch the recognizer again.
        if (isFromStartMic) {
            binding.imgMic.performClick()
            isFromStartMic = false
            binding.editText.isCursorVisible = false
            hideKeyboard()
        }


        binding.editText.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        fullScreenCall()
    }


    fun showHidePaste() {
        // Waits 150 ms on the main thread, then reads the clipboard; because it runs on Main, the
        // button visibility can be changed directly.
        CoroutineScope(Dispatchers.Main).launch {
            delay(150)
            clipboard = (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)!!
            val clip = clipboard.primaryClip
            // Only the first clip item is checked; the paste button is shown only when that item
            // has text.
            if (clip != null && clip.itemCount > 0) {
                val item = clip.getItemAt(0)
                if (item != null && item.text != null) {
                    textToPaste = item.text
                    binding.btnPaste.beVisible()
                } else {
                    binding.btnPaste.beInVisible()
                }
            } else {

                Log.d("hhhhhh", "Clipboard is empty or has no items")
                binding.btnPaste.beInVisible()
                textToPaste = "null"
            }

        }

    }

    private fun initViews() {


        val viewLoadingHint = LoadingDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)
        builder.setView(viewLoadingHint.root)
        mdialog = builder.create()
        mdialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Transparent window background so only the inflated loading layout shows, with 0.95f
        // passed to getWindowWidth for the width.
        mdialog.window?.setLayout(getWindowWidth(0.95f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun viewClicks() {
        binding.editText.addTextChangedListener(mTextWatcher)
        // Sets the flags before opening the dialog so it treats the choice as the source language;
        // on selection, input and output are cleared because they belong to the old language.
        binding.layoutInput.setOnClickListener {
            isOutputSpinner = false
            inputfrom = true
            dialog.showLanguageListDialog {
                binding.outputCard.beGone()
                binding.separator.beGone()
                binding.NewTranslation.beGone()
                binding.editText.text = Editable.Factory.getInstance().newEditable("")
                updateLanguageUI()
                isFromLeftLanguage = true
                isFromRightLanguage = false

            }
        }

        // For a new target language the existing input is kept and re-translated through the
        // translate button's click listener when it is not empty.
        binding.layoutOutput.setOnClickListener {
            isOutputSpinner = true
            inputfrom = false
            dialog.showLanguageListDialog {
                tts.stopSpeaking()
                if (!binding.editText.text.isNullOrEmpty()) {
                    binding.btnTranslate.performClick()
                }
                isFromRightLanguage = true
                isFromLeftLanguage = false
                updateLanguageUI()


            }
        }

        binding.editText.setOnClickListener {
            it.requestFocus()
        }

        // Setting null text fires the watcher, which hides the translate and remove buttons and
        // the output card; this block then restores the mic and hides the input actions.
        binding.imgRemove.setOnClickListener {
            binding.editText.setText(null)
            binding.imgMic.beVisible()
            binding.btnSpeakInput.beGone()
            binding.btnCopyInput.beGone()
            binding.editText.isCursorVisible = true

        }

        binding.ivBack.setOnClickListener {
            // Shows the interstitial first only when the remote config value is exactly 1; a null
            // config or any other value goes straight back.
            if (remoteViewModel.getRemoteConfig(this)?.inter_id?.value == 1) {
                showInterAdEven(getString(R.string.inter_id)) {
                    onBackPressed()
                }
            } else {
                onBackPressed()
            }
        }

        // Re-reads the clipboard at click time rather than trusting textToPaste; a clip with no
        // text becomes "", and the translate click then translates whatever was inserted.
        binding.btnPaste.setOnClickListener {
            clipboard = (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)!!
            val clip: ClipData? = clipboard.primaryClip
            val item: ClipData.Item? = clip?.getItemAt(0)
            val pastedText: CharSequence? = item?.text
            textToPaste = pastedText?.toString() ?: ""
            binding.editText.setText(textToPaste)
            binding.btnPaste.beGone()
            binding.btnTranslate.performClick()
            binding.editText.isCursorVisible = false
        }

        // Exchanges both the stored positions and the language models, stops speech and clears
        // both texts, because the old output no longer matches the new direction.
        binding.ivSwap.setOnClickListener {

            binding.swapAnimation.playAnimation()
            val temp: Int = inputLanguagePosition
            inputLanguagePosition = outputLanguagePosition
            outputLanguagePosition = temp
            tts.stopSpeaking()
            binding.outputText.text = Editable.Factory.getInstance().newEditable("")
            binding.editText.text = Editable.Factory.getInstance().newEditable("")
            binding.editText.movementMethod = ScrollingMovementMethod.getInstance()
            binding.outputCard.beGone()
            binding.separator.beGone()
            binding.NewTranslation.beGone()
            binding.btnCopyInput.beGone()
            binding.btnSpeakInput.beGone()
            val previousInputLanguage: AllLanguagesModel = inputLanguage
            inputLanguage = outputLanguage
            outputLanguage = previousInputLanguage
            // Fades out over 200 ms, then plays once in reverse to fade back in (400 ms total);
            // onAnimationRepeat fires at the fully faded midpoint, so the labels and flags change
            // while invisible.
            val swap = AlphaAnimation(1.0f, 0.0f)
            swap.setDuration(200)
            swap.setRepeatCount(1)
            swap.setRepeatMode(Animation.REVERSE)
            swap.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    updateLanguageUI()
                }

            })
            // The same Animation instance runs on all four views so they fade together; its
            // listener updates the language UI.
            binding.tvInputLanguage.startAnimation(swap)
            binding.tvOutputLanguage.startAnimation(swap)

            binding.ivInputFlag.startAnimation(swap)
            binding.ivOutputFlag.startAnimation(swap)
        }

        binding.btnTranslate.setOnClickListener {

            // Re-arms the favourite button so the next result can be saved once.
            isFirstTimeFavourite = true
            translateText(binding.editText.text.toString())
            binding.editText.isCursorVisible = false

        }


        binding.imgMic.setOnClickListener {
            tts.stopSpeaking()

            getMicInput()
            binding.editText.isCursorVisible = false
            hideKeyboard()
        }


        // Acts as the favourite button: the first press after a translation stores input, output,
        // both language names and codes and the current time in milliseconds; later presses only
        // show "Already Added" until the next translate click re-arms it.
        binding.btnDelete.setOnClickListener {
            if (isFirstTimeFavourite) {
                Toast.makeText(this, "Added to favourite", Toast.LENGTH_SHORT).show()
                isFirstTimeFavourite = false
                dbViewModel.insertIntoFavourites(
                    FavouriteEntity(
                        0,
                        binding.editText.text.toString(),
                        inputLanguage.name,
                        inputLanguage.code,
                        binding.outputText.text.toString(),
                        outputLanguage.name,
                        outputLanguage.code,
                        false,
                        System.currentTimeMillis()
                    )
                ) { }
            } else {
                Toast.makeText(this, "Already Added", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnCopy.safeClickListener {
            copyText(binding.outputText.text.toString())
        }
        binding.btnCopyInput.safeClickListener {
            copyText(binding.editText.text.toString())
        }
        binding.btnShare.safeClickListener {
            share(binding.outputText.text.toString())

        }

        binding.btnSpeakOutput.safeClickListener {
            tts.stopSpeaking()
            tts.speakOut(binding.outputText.text.toString(), outputLanguage.code)
        }
        binding.btnSpeakInput.safeClickListener {
            tts.stopSpeaking()
            tts.speakOut(binding.editText.text.toString(), inputLanguage.code)

        }

        // Reuses the remove button's click to clear the input, re-checks the clipboard, and brings
        // the keyboard back up on the editor.
        binding.NewTranslation.setOnClickListener {
            tts.stopSpeaking()
            binding.imgRemove.performClick()
            binding.imgMic.beVisible()
            binding.btnSpeakInput.beGone()
            binding.btnCopyInput.beGone()
            showHidePaste()

            binding.editText.requestFocus()
            binding.editText.isCursorVisible = true
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)

        }


    }

    /**
     * Builds a bottom sheet explaining that a permission is needed; its confirm button opens the
     * app details settings page and closes the sheet, and the cancel button only closes it.
     */
    private fun openSettingDialogDialog() {
        bottomSheetDialog =
            BottomSheetDialog(this)
        bottomBinding = TextRecognitionBottomsheetBinding.inflate(layoutInflater)
        bottomBinding?.root?.let { bottomSheetDialog.setContentView(it) }

        bottomBinding?.textBottomsheetCam?.setText("To use this app then the permission is required go to setting to allow permission")
        bottomBinding?.exitBottom?.setOnClickListener {
            openAppSettings()
            bottomSheetDialog.dismiss()
        }
        bottomBinding?.cancelBottom?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setOnDismissListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()

    }

    /**
     * Opens the system settings page for this package through the launcher below; the result is
     * ignored.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        requestSettingPermission.launch(intent)
    }

    /**
     * Registered as a property initializer, which runs during construction, satisfying the rule
     * that registerForActivityResult must be called before the activity is started.
     */
    private val requestSettingPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }


    /**
     * Shows the loading dialog, then passes both codes and names to the view model; the callback
     * either shows a network toast or switches the screen to its result state.
     */
    private fun translateText(textInput: String) {
        showLoadingDialog("Please wait...")
        translationViewModel.translateText(
            textInput,
            inputLanguage.code,
            outputLanguage.code,
            inputLanguage.name,
            outputLanguage.name
        ) {
            // A network failure is detected only by comparing textOutput with this exact message
            // string; any other text is treated as a translation.
            if (it.textOutput.equals("There seems to be a network issue!")) {
                Toast.makeText(this, "Please check your network", Toast.LENGTH_LONG).show()
                binding.NewTranslation.beGone()
                // Both dialogs are dismissed, since the network path may run while either one is
                // showing.
                mdialog.dismiss()
                dismissLoadingDialog()

            } else {
                binding.btnTranslate.beGone()
                binding.outputCard.beVisible()
                binding.separator.beVisible()
                binding.btnPaste.beInVisible()
                binding.NewTranslation.beVisible()
                binding.btnSpeakInput.beVisible()
                binding.btnCopyInput.beVisible()
                // Collapses each run of line breaks into one space, for example "a\n\nb" becomes
                // "a b".
                val modifiedOutput = it.textOutput.replace("\n+".toRegex(), " ")
                binding.outputText.setText(modifiedOutput)
                binding.editText.isCursorVisible = false
                hideKeyboard()
                dismissLoadingDialog()
            }


        }


    }


    /**
     * Requests free-form recognition in the source language's code; the result arrives in
     * resultLauncher.
     */
    fun getMicInput() {
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguage.code)
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak")
        resultLauncher.launch(speechIntent)
    }

    /**
     * Registered at construction, like requestSettingPermission, so it is ready before onCreate
     * can trigger it.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Takes the first entry of the returned result list.
                val mainResults = results?.get(0)

                val editableText = binding.editText.text
                // With non-blank text the result is inserted at the cursor, e.g. "hello |" plus
                // "world" gives "hello world"; otherwise it replaces the editor content, and the
                // whole text is then translated.
                if (editableText != null && editableText.trim().toString().isNotEmpty()) {
                    val cursorPosition = binding.editText.selectionStart
                    binding.editText.text.insert(cursorPosition, mainResults)
                } else
                    binding.editText.setText(mainResults)
                translateText(binding.editText.text.toString())

                binding.btnTranslate.beVisible()
            }
        }

    /**
     * Fills names and flags from the shared language values; when getDrawableByName returns null
     * the flag image is left unchanged.
     */
    private fun updateLanguageUI() {
        binding.tvInputLanguage.text = inputLanguage.name
        getDrawableByName(inputLanguage.name)?.let { binding.ivInputFlag.setImageResource(it) }
        binding.tvOutputLanguage.text = outputLanguage.name
        getDrawableByName(outputLanguage.name)?.let {
            binding.ivOutputFlag.setImageResource(
                it
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the shared language values each time the screen returns to the foreground.
        updateLanguageUI()
    }


    private fun showKBLayout(isShow: Boolean) {
        val weightSum = 0.56f
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            if (isShow) weightSum else 1.0f
        )

    }


    /**
     * Speech is stopped in onPause, onStop and onDestroy so audio never outlives the visible
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        tts.stopSpeaking()
    }

    override fun onPause() {
        super.onPause()
        tts.stopSpeaking()
    }

    override fun onStop() {
        super.onStop()
        Log.e("TAG", "onStop: ")
        tts.stopSpeaking()
    }

    /**
     * Returns the screen to its blank-input state; setText(null) also lets the text watcher
     * restore the mic and paste buttons.
     */
    fun viewsVisibleGone() {
        binding.materialCardView.beVisible()
        binding.outputCard.beGone()
        binding.separator.beGone()
        binding.NewTranslation.beGone()
        binding.btnTranslate.beGone()
        binding.editText.setText(null)
    }

    /**
     * Compares the content view's height on each layout pass; mPreviousHeight starts at 0, so the
     * first pass only records a height, and later a smaller height is treated as keyboard open and
     * a larger one as closed.
     */
    private fun setKeyboardVisibilityListenerHOme() {
        val layout = findViewById<View>(android.R.id.content)

        layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var mPreviousHeight = 0
            override fun onGlobalLayout() {
                val currentHeight = layout.height

                if (mPreviousHeight != 0) {
                    if (mPreviousHeight > currentHeight) {
                        // Keyboard is open
                        (this as? MainActivity)?.setUpBottomSheetVisibility(View.GONE)
                    } else if (mPreviousHeight < currentHeight) {
                        // Keyboard is closed
                        (this as? MainActivity)?.setUpBottomSheetVisibility(View.VISIBLE)
                    }
                }
                mPreviousHeight = currentHeight
            }
        })
    }

    /**
     * Forwards the keyboard state unchanged to showKBLayout.
     */
    override fun onKeyBoardListen(isOpen: Boolean) {
        if (isOpen) {
            showKBLayout(true)
        } else {
            showKBLayout(false)
        }

    }

    /**
     * Clears input and output and stops speech whenever the back-click callback fires.
     */
    override fun onBackClick(onClick: Boolean) {
        viewsVisibleGone()
        tts.stopSpeaking()
    }


}
