/*
 * Serves as the translator home screen: it shows the chosen source and target languages with their
 * flags and opens the other screens for typed, pasted, spoken and camera input, billing and
 * LevelUpActivity. Language choice lives in shared top-level variables from the helpers package
 * (inputLanguage, outputLanguage, their positions and flags such as isFromEditText), which the
 * click handlers write and updateLanguageUI reads back on view creation, on resume, after a dialog
 * choice and halfway through the swap animation. onViewCreated creates the SpeakTextHelper, wires
 * every click listener and registers the fragment as MainActivity's keyboard and back-press
 * listener. The lifecycle callbacks stop any speech, and onDestroyView drops the view binding.
 */
package com.example.newspeaktotranslate.ui.fragments

import androidx.fragment.app.Fragment
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts

import com.example.newspeaktotranslate.Utils.helpers.KeyBoardListener
import com.example.newspeaktotranslate.Utils.helpers.OnBackPress
import com.example.newspeaktotranslate.Utils.helpers.SpeakTextHelper
import com.example.newspeaktotranslate.Utils.helpers.beInVisible
import com.example.newspeaktotranslate.Utils.helpers.beVisible
import com.example.newspeaktotranslate.Utils.helpers.checkCameraPermission
import com.example.newspeaktotranslate.Utils.helpers.isFromEditText
import com.example.newspeaktotranslate.Utils.helpers.isFromLeftLanguage
import com.example.newspeaktotranslate.Utils.helpers.isFromRightLanguage
import com.example.newspeaktotranslate.Utils.helpers.isFromStartMic
import com.example.newspeaktotranslate.Utils.helpers.getDrawableByName
import com.example.newspeaktotranslate.Utils.helpers.getWindowWidth
import com.example.newspeaktotranslate.Utils.helpers.inputLanguage
import com.example.newspeaktotranslate.Utils.helpers.inputLanguagePosition
import com.example.newspeaktotranslate.Utils.helpers.inputfrom
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.Utils.helpers.outputLanguage
import com.example.newspeaktotranslate.Utils.helpers.outputLanguagePosition
import com.example.newspeaktotranslate.Utils.helpers.isOutputSpinner
import com.example.newspeaktotranslate.Utils.helpers.showToast
import com.example.newspeaktotranslate.ui.activites.BillingActivity
import com.example.newspeaktotranslate.ui.activites.LevelUpActivity
import com.example.newspeaktotranslate.ui.activites.MainActivity
import com.example.newspeaktotranslate.ui.activites.OCRCameraActivity
import com.example.newspeaktotranslate.ui.activites.TranslateActivity
import com.example.newspeaktotranslate.ui.dialogs.LanguageListDialog
import com.example.newspeaktotranslate.ui.adapters.LocalHistroyAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selmeren.databinding.FragmentTranslatorNewBinding
import com.selmeren.databinding.LoadingDialogBinding
import com.selmeren.databinding.TextRecognitionBottomsheetBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TranslatorFragmentHome : Hilt_TranslatorFragmentHome(), KeyBoardListener, OnBackPress {
    companion object {
        fun newInstance(): TranslatorFragmentHome {
            return TranslatorFragmentHome()
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and becomes a
     * no-op once the view is gone.
     */
    var binding: FragmentTranslatorNewBinding? = null
    private lateinit var mdialog: Dialog
    var bottomBinding: TextRecognitionBottomsheetBinding? = null
    /**
     * Reassigned with a new BottomSheetDialog each time openSettingDialogDialog runs.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Injected picker whose showLanguageListDialog takes the callback that each language row below
     * uses to refresh the UI.
     */
    @Inject
    lateinit var dialog: LanguageListDialog

    @Inject
    lateinit var adapter: LocalHistroyAdapter
    lateinit var clipboard: ClipboardManager
    lateinit var textToPaste: CharSequence
    /**
     * Created in onViewCreated; onPause, onStop, onDestroyView and onBackClick call it without an
     * isInitialized check, so they rely on onViewCreated having run first.
     */
    lateinit var tts: SpeakTextHelper
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and without the container, leaving
        // attachment to the fragment manager.
        binding = FragmentTranslatorNewBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("TAG", "onViewCreated: ")
        (activity as MainActivity).binding?.activityMainBottomNavigationView?.beVisible()

        val mainActivity: MainActivity = activity as MainActivity
        mainActivity.stringLivvData.observe(viewLifecycleOwner) {}

        // ADJUST_RESIZE makes the window shrink its layout when the soft keyboard opens instead of
        // panning it.
        mainActivity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        showHidePaste()
        val titleText = SpannableString("Language Translator")
        // "Language".length is 8 and the title is 19 characters, so the bold span covers indexes 8
        // to 19, the space plus "Translator".
        val start = "Language".length
        titleText.setSpan(StyleSpan(Typeface.BOLD), start, titleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mainActivity.title = titleText
        tts = SpeakTextHelper(mainActivity)
        tts.initialize()
        initViews()
        viewClicks()
        updateLanguageUI()
        // From here MainActivity forwards keyboard show/hide events to onKeyBoardListen and back
        // presses to onBackClick.
        mainActivity.listener = this@TranslatorFragmentHome
        mainActivity.backPressListener = this@TranslatorFragmentHome
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * After a 150 ms delay on the main thread, reads the first item of the primary clip and shows
     * the paste button only when that item carries text; the cached text in textToPaste is what
     * later code may read.
     */
    fun showHidePaste() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(150)
            clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData? = clipboard.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                val clipItem = clipData?.getItemAt(0)
                val text: CharSequence? = clipItem?.text
                if (clipItem != null && text != null) {
                    textToPaste = text
                    binding?.btnPaste?.beVisible()

                } else {
                    binding?.btnPaste?.beInVisible()
                }
            } else {
                binding?.btnPaste?.beInVisible()
                textToPaste = "null"
            }
        }
    }


    /**
     * Builds the loading dialog once with a transparent background, so only the inflated layout
     * draws; getWindowWidth(0.95f) gives its width and its height wraps content. The !! means this
     * must run while the fragment has a context.
     */
    private fun initViews() {
        val dialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(context)

        builder.setView(dialogBinding.root)

        mdialog = builder.create()
        val window = mdialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mdialog.window?.setLayout(
            context?.getWindowWidth(0.95f)!!,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * All listeners are attached inside binding?.let, so if the view binding is null nothing is
     * wired.
     */
    private fun viewClicks() {
        binding?.let {

            it.layoutInput.setOnClickListener {
                // isOutputSpinner and inputfrom are written before the dialog opens, marking the
                // left (source) side as the one being chosen.
                isOutputSpinner = false
                inputfrom = true
                dialog.showLanguageListDialog {
                    updateLanguageUI()
                    isFromLeftLanguage = true
                    isFromRightLanguage = false
                }
            }

            it.layoutOutput.setOnClickListener {
                // Mirror of the source row with the flags flipped; any speech is also stopped
                // before the UI shows the new target language.
                isOutputSpinner = true
                inputfrom = false
                dialog.showLanguageListDialog {
                    tts.stopSpeaking()
                    isFromRightLanguage = true
                    isFromLeftLanguage = false
                    updateLanguageUI()
                }
            }

            it.btnPaste.setOnClickListener {
                clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clipboard is read again at tap time rather than using the cached value. With
                // no clip, or no text in it, the text handed on is empty.
                textToPaste = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""

                val intent = Intent(requireContext(), TranslateActivity::class.java)
                // TranslateActivity receives the clipboard text under the extra key "text".
                intent.putExtra("text", textToPaste)
                startActivity(intent)
            }

            it.editText.setOnClickListener {
                // The shared isFromEditText flag is set before launch to mark a typed-input start.
                isFromEditText = true
                startActivity(Intent(requireContext(), TranslateActivity::class.java))
            }
            it.premium.setOnClickListener {
                startActivity(Intent(requireContext(), BillingActivity::class.java))
            }

            // Positions and languages are exchanged at once, but the labels and flags change only
            // in onAnimationRepeat, when the views are fully faded out.
            it.ivSwap.setOnClickListener { _ ->
                it.swapAnimation.playAnimation()
                val tempInputPos = inputLanguagePosition
                inputLanguagePosition = outputLanguagePosition
                outputLanguagePosition = tempInputPos
                tts.stopSpeaking()
                val tempLang = inputLanguage
                inputLanguage = outputLanguage
                outputLanguage = tempLang
                // With a 200 ms duration, repeatCount 1 and REVERSE mode, alpha runs 1 to 0 then 0
                // to 1, 400 ms in total, and onAnimationRepeat fires once at the midpoint; the
                // same instance drives all four views.
                val animation = AlphaAnimation(1.0f, 0.0f).apply {
                    duration = 200
                    repeatCount = 1
                    repeatMode = Animation.REVERSE
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {
                            updateLanguageUI()
                        }
                    })
                }
                it.tvInputLanguage.startAnimation(animation)
                it.tvOutputLanguage.startAnimation(animation)
                it.ivInputFlag.startAnimation(animation)
                it.ivOutputFlag.startAnimation(animation)
            }

            it.camera.setOnClickListener {
                // Camera text recognition is offered only with a network connection; otherwise a
                // toast is shown.
                if (requireActivity().isInternetConnected) {
                    requireActivity().run {
                        if (checkCameraPermission()) {
                            startActivity(Intent(this, OCRCameraActivity::class.java))
                        } else {
                            // Permission is requested with callbacks: denial opens the settings
                            // bottom sheet, an error message is toasted, and the third callback
                            // starts OCRCameraActivity.
                            checkCameraPermission(onPermissionsDenied = {
                                openSettingDialogDialog()
                            }, onError = {
                                this.showToast(it)
                            }, {
                                startActivity(
                                    Intent(
                                        this,
                                        OCRCameraActivity::class.java
                                    )
                                )
                            }, {})
                        }
                        // The fade transition is applied in both branches, including when only the
                        // permission request happens.
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                } else requireActivity().showToast("No Internet Connection")
            }



            binding?.pronounceImg?.setOnClickListener {
                startActivity(Intent(context, LevelUpActivity::class.java))
            }

            it.btnMic.setOnClickListener {
                if (requireActivity().isInternetConnected) {

                    startActivity(Intent(requireActivity(), TranslateActivity::class.java))
                    // isFromStartMic is set after startActivity is called, in the same click
                    // handler.
                    isFromStartMic = true
                } else {
                    requireActivity().showToast("No Internet Connection")
                }
            }

        }

    }

    /**
     * Shown when camera permission is denied; the exit button sends the user to this app's system
     * settings page and closes the sheet, while cancel only closes it.
     */
    fun openSettingDialogDialog() {
        bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomBinding = TextRecognitionBottomsheetBinding.inflate(layoutInflater)
        bottomBinding?.root?.let { bottomSheetDialog.setContentView(it) }
        bottomBinding?.textBottomsheetCam?.text =
            "To use this app then the permission is required go to setting to allow permission"
        bottomBinding?.exitBottom?.setOnClickListener {
            openAppSettings()
            bottomSheetDialog.dismiss()
        }

        bottomBinding?.cancelBottom?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setOnDismissListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * Registered as a property initializer, since registerForActivityResult must be called before
     * the fragment is created; the result is ignored, so permission is checked again on the next
     * camera tap.
     */
    private val requestSettingPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a "package:<packageName>" URI so the settings screen opens on this app's details
        // page.
        val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        requestSettingPermission.launch(intent)
    }

    /**
     * Rebuilds both language labels and flags from the shared inputLanguage and outputLanguage;
     * flags are looked up by language name, and when getDrawableByName returns null the previous
     * image stays.
     */
    fun updateLanguageUI() {
        binding?.apply {
            tvInputLanguage.text = inputLanguage.name
            context?.let { ctx ->
                val drawableRes = ctx.getDrawableByName(inputLanguage.name)
                drawableRes?.let { ivInputFlag.setImageResource(it) }
            }

            tvOutputLanguage.text = outputLanguage.name
            context?.let { ctx ->
                val drawableRes2 = ctx.getDrawableByName(outputLanguage.name)
                drawableRes2?.let { ivOutputFlag.setImageResource(it) }
            }
        }
    }

    /**
     * Re-renders the languages each time the screen returns, so changes made to the shared
     * language state by other screens are shown.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).binding?.activityMainBottomNavigationView?.beVisible()

        updateLanguageUI()
    }

    /**
     * Passes the keyboard visibility reported by MainActivity on to showKBLayout.
     */
    override fun onKeyBoardListen(isShown: Boolean) {
        if (isShown) {
            showKBLayout(true)
        } else {
            showKBLayout(false)
        }
    }

    private fun showKBLayout(isShow: Boolean) {
        val weight = if (isShow) 0.56f else 1.0f
        val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, weight)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tts.stopSpeaking()
        // Clearing the binding releases the view hierarchy and turns the pending clipboard job's
        // binding calls into no-ops.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Guarded because the fragment can be detached without onViewCreated ever having created
        // tts.
        if (this::tts.isInitialized) {
            tts.stopSpeaking()
        }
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
     * Only makes the card and the activity's bottom navigation visible.
     */
    fun viewsVisibleGone() {
        binding?.let {
            it.materialCardView.beVisible()
            (activity as MainActivity).binding?.activityMainBottomNavigationView?.beVisible()
        }
    }

    /**
     * The getText argument is not used; a back press restores the visible views and stops speech.
     */
    override fun onBackClick(getText: Boolean) {
        viewsVisibleGone()
        tts.stopSpeaking()
    }
}
