/*
 * Runs a two-sided translation screen where typed or spoken text goes to TranslationViewModel and
 * each result is appended to the shared MainActivity.translationList, shown through the injected
 * LocalHistroyAdapter and read aloud by SpeakTextHelper. The isFromLeft flag, set by whichever
 * microphone was used last, picks the translation direction and becomes each result's viewType.
 * onViewCreated must create tts before any other step touches it, and initViews must build the
 * loading dialog before translateText can show it. Deletions always pass through a confirmation
 * dialog, then performDeletion updates the shared list, the stored history and the visibility of
 * the empty-state views.
 */
package com.example.newspeaktotranslate.ui.fragments

import androidx.fragment.app.Fragment
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.newspeaktotranslate.Utils.helpers.SpeakTextHelper
import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.example.newspeaktotranslate.Utils.helpers.beVisible
import com.example.newspeaktotranslate.Utils.helpers.copyText
import com.example.newspeaktotranslate.Utils.helpers.getDrawableByName
import com.example.newspeaktotranslate.Utils.helpers.getWindowWidth
import com.example.newspeaktotranslate.Utils.helpers.inputLanguage
import com.example.newspeaktotranslate.Utils.helpers.inputLanguagePosition
import com.example.newspeaktotranslate.Utils.helpers.inputfrom
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.Utils.helpers.KeyBoardListener
import com.example.newspeaktotranslate.Utils.helpers.outputLanguage
import com.example.newspeaktotranslate.Utils.helpers.outputLanguagePosition
import com.example.newspeaktotranslate.Utils.helpers.isOutputSpinner
import com.example.newspeaktotranslate.Utils.helpers.safeClickListener
import com.example.newspeaktotranslate.Utils.helpers.share
import com.example.newspeaktotranslate.Utils.helpers.showToast
import com.example.newspeaktotranslate.ads.hideSystemUI
import com.example.newspeaktotranslate.ads.loadAndShowNativeAd
import com.example.newspeaktotranslate.ads.showInterAdEven
import com.example.newspeaktotranslate.dataSource.models.BaseItem
import com.example.newspeaktotranslate.dataSource.models.FavouriteEntity
import com.example.newspeaktotranslate.dataSource.models.TranslationModel
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.activites.MainActivity
import com.example.newspeaktotranslate.ui.adapters.LocalHistroyAdapter
import com.example.newspeaktotranslate.ui.dialogs.LanguageListDialog
import com.example.newspeaktotranslate.ui.viewModels.DatabaseViewModel
import com.example.newspeaktotranslate.ui.viewModels.TranslationViewModel
import com.selmeren.R
import com.selmeren.databinding.DialogDeleteTranslationBinding
import com.selmeren.databinding.FragmentTranslatorBinding
import com.selmeren.databinding.LoadingDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt fills the injected adapter and language dialog before viewClicks reads them, so those
 * fields must not be used earlier in the lifecycle.
 */
@AndroidEntryPoint(Fragment::class)
class Translator_Fragment : Hilt_Translator_Fragment(), KeyBoardListener {
    companion object {
        fun newInstance(): Translator_Fragment {
            return Translator_Fragment()
        }
    }

    /**
     * Loading dialog built once in initViews. translateText shows it, and every callback branch
     * dismisses it. Calling translateText before initViews would throw, because the property is
     * lateinit.
     */
    private lateinit var mdialog: Dialog
    /**
     * Created in onViewCreated only when a context exists. Every later lifecycle callback calls
     * stopSpeaking on it, so reaching those callbacks without onViewCreated would throw.
     */
    lateinit var tts: SpeakTextHelper
    var binding: FragmentTranslatorBinding?=null
    /**
     * 0 translates from the input language to the output language, and 1 translates the other way.
     * Only getMicInput and getMicOutput set it. The translate button leaves it alone, so typed
     * text follows the last microphone used, or 0 if none has been used yet.
     */
    private var isFromLeft=0
    // Goes on from the entries MainActivity still holds, so a recreated screen gives no id twice.
    var idCounter=MainActivity.translationList.maxOfOrNull { it.id } ?: 0

    @Inject
    lateinit var adapter: LocalHistroyAdapter

    @Inject
    lateinit var dialog: LanguageListDialog
    private val translationViewModel: TranslationViewModel by viewModels()
    private val dbViewModel: DatabaseViewModel by viewModels()
    private val remoteViewModel: RemoteViewModel by viewModels()

    /**
     * Starts at 2 and rises by one for every result that showResult displays.
     */
    var translatorAdCount = 2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and not attached to the container. The
        // returned root becomes the fragment's view.
        binding = FragmentTranslatorBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // tts is assigned only inside this let, yet the initialize call below dereferences it
        // unconditionally.
        context?.let {
            tts = SpeakTextHelper(it)
        }
        (activity as MainActivity?)?.title = "Conversation"
        requireActivity().hideSystemUI()
        // Order matters here. initViews builds mdialog, viewClicks wires listeners onto the views
        // and the injected adapter, and updateLanguageUI fills in the labels and flags.
        tts.initialize()
        initViews()
        viewClicks()
        updateLanguageUI()
        (activity as MainActivity?)?.listener = this
    }

    override fun onStart() {
        super.onStart()
        // The adapter is reattached on every start. When entries exist, the ad container and the
        // placeholder text are hidden, clear-all is shown, and the shared list is pushed to the
        // adapter.
        binding?.localHistoryRv?.adapter = adapter
        if (MainActivity.translationList.size > 0) {
            binding?.nads?.visibility = View.GONE
            binding?.localHistoryRv?.visibility = View.VISIBLE
            binding?.textView?.beGone()
            binding?.clearAll?.beVisible()
            adapter.setData(
                "translationFragment",
                true,
                false,
                MainActivity.translationList,
                context?.let { it.isInternetConnected } == true,
                0,
                1,
                requireActivity()
            )
        } else {
            // With no entries, only the placeholder and the clear-all button change. The history
            // list stays hidden as initViews left it.
            if (binding != null) {
                binding!!.textView?.beVisible()
            }
            if (binding != null) {
                binding!!.clearAll?.beGone()
            }
        }

    }

    private fun initViews() {
        binding?.localHistoryRv?.visibility = View.GONE
        val alertDialogBuilder = AlertDialog.Builder(context)
        val dialogDesign = LoadingDialogBinding.inflate(layoutInflater)
        alertDialogBuilder.setView(dialogDesign.root)
        mdialog = alertDialogBuilder.create()!!
        mdialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is 95% of the window. The non-null assertion throws if the fragment has no
        // context at this point.
        mdialog.window?.setLayout(context?.getWindowWidth(0.95f)!!, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun viewClicks() {
        binding?.let { binding ->
            binding.editText.addTextChangedListener(mTextWatcher)

            // The two flags are always set as opposites to mark which side is being chosen. The
            // callback refreshes the labels after a language is picked.
            binding.layoutInput.setOnClickListener {
                isOutputSpinner = false
                inputfrom = true
                dialog.showLanguageListDialog { updateLanguageUI() }
            }

            binding.layoutOutput.setOnClickListener {
                isOutputSpinner = true
                inputfrom = false
                dialog.showLanguageListDialog { updateLanguageUI() }
            }

            // Swaps the stored positions and the language objects together, so both selectors stay
            // consistent.
            binding.ivSwap.setOnClickListener {
                binding.swapAnimation.playAnimation()
                val tempIndex = inputLanguagePosition
                inputLanguagePosition = outputLanguagePosition
                outputLanguagePosition = tempIndex
                val tempLanguage = inputLanguage
                inputLanguage = outputLanguage
                outputLanguage = tempLanguage
                // Fades from 1 to 0 over 200 ms, then REVERSE with one repeat fades back in, for
                // 400 ms in total. The same Animation instance runs on all four views.
                val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
                alphaAnimation.duration = 200
                alphaAnimation.repeatCount = 1
                alphaAnimation.repeatMode = Animation.REVERSE
                alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    // labels and flags are refreshed while they are faded out
                    override fun onAnimationRepeat(animation: Animation?) {
                        updateLanguageUI()
                    }

                    override fun onAnimationEnd(animation: Animation?) {}
                })
                binding.tvInputLanguage.startAnimation(alphaAnimation)
                binding.tvOutputLanguage.startAnimation(alphaAnimation)
                binding.ivInputFlag.startAnimation(alphaAnimation)
                binding.ivOutputFlag.startAnimation(alphaAnimation)
            }

            // With no connection it only shows a toast. Otherwise any ongoing speech stops before
            // the recognizer opens in the input language.
            binding.leftMic.setOnClickListener {
                if(! requireActivity().isInternetConnected)
                {
                    requireActivity().showToast("No Internet Connection")
                    return@setOnClickListener
                }
                tts.stopSpeaking()
                getMicInput()
            }

            binding.ivBack.setOnClickListener {

                // Remote config is read on every tap. An interstitial appears only when inter_id
                // exists with value 1, and navigation then waits for the ad's callback. Every
                // other case, including a null config, navigates straight away.
                val remote = remoteViewModel.getRemoteConfig(requireActivity())


                if (remote != null) {
                    if (remote.inter_id != null && remote.inter_id.value == 1 ){
                        val interId = getString(R.string.inter_id)
                        requireActivity().showInterAdEven(interId) {
                            findNavController().navigate(R.id.homeTranslator)
                        }
                    }else{
                        findNavController().navigate(R.id.homeTranslator)

                    }}else{
                    findNavController().navigate(R.id.homeTranslator)

                }
            }

            // Mirrors the left microphone but recognizes speech in the output language.
            binding.rightMic.setOnClickListener {
                if(! requireActivity().isInternetConnected)
                {
                    requireActivity().showToast("No Internet Connection")
                    return@setOnClickListener
                }
                tts.stopSpeaking()
                getMicOutput()
            }

            binding.btnTranslate.setOnClickListener {
                // Trimming first means whitespace-only input gets the field error and sends no
                // request.
                if (TextUtils.isEmpty(binding.editText.text.toString().trim())) {
                    binding.editText.error = "please enter text"
                } else {
                    // The soft keyboard is hidden using the edit text's window token before the
                    // request starts.
                    val inputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMethodManager?.hideSoftInputFromWindow(
                        this.binding?.editText?.windowToken,
                        0
                    )
                    translateText(binding.editText.text.toString())
                }
            }

            // Clear-all stops speech and asks for confirmation. deleteAll is true, so the position
            // 0 argument goes unused.
            binding.clearAll.safeClickListener{
                tts.stopSpeaking()
                showConfromationDialog(0,true,null)
            }

            binding.editText.setOnTouchListener(
                OnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // Index 2 of compoundDrawables is the end drawable. A release whose x lies
                        // within that drawable's width from the view's right edge counts as a tap
                        // on it.
                        if (event.rawX >= (binding.editText.right - binding.editText.compoundDrawables.get(
                                2
                            ).bounds.width())
                        ) {
                            // tap on the end drawable copies the entered text
                            if(!TextUtils.isEmpty(this.binding?.editText?.text?.toString()?.trim()))
                            {
                                context?.copyText(binding.editText.text.toString())
                                return@OnTouchListener true
                            }

                        }
                    }
                    // Returning false leaves every other touch to the EditText's normal handling.
                    // Returning true above consumes only the copy tap.
                    false
                })
        }


        //Adapter Clicks  -------->
        adapter.deleteListenr = { position, itemList ->
            showConfromationDialog(position,false,itemList)

        }

        // Stopping first keeps a new utterance from overlapping one that is still playing.
        adapter.textToSpeakListener = { text, code ->
            tts.stopSpeaking()
            tts.speakOut(text, code)
        }

        // The item's flag flips before the database call. When adding, a FavouriteEntity copies
        // both texts, names and codes with id 0 and the current time, and the heart icon changes
        // only in the insert callback. When removing, the translation's own id is the key, and the
        // icon changes at once.
        adapter.favouriteClickListener = { mView, item, position ->
            if (!item.isFavourite) {
                item.isFavourite = true
                dbViewModel.insertIntoFavourites(
                    FavouriteEntity(
                        0,
                        item.textInput,
                        item.lngNameInput,
                        item.lngCodeInput,
                        item.textOutput,
                        item.lngNameOutput,
                        item.lngCodeOutput,
                        false,
                        System.currentTimeMillis()
                    )
                ) {
                    mView.setImageResource(R.drawable.heart_selected)
                }
            } else {
                item.isFavourite = false
                dbViewModel.removeSingleItemFromFavourite(item.id)
                mView.setImageResource(R.drawable.ic_fav_unselected)

            }
        }

        adapter.copyTextListener = { str ->
            context?.copyText(str)
        }

        adapter.shareListener = { str ->
            context?.share(str)
        }

    }

    /**
     * The toolbar action opens the delete-all prompt, the same as the clear-all button.
     */
    fun onToolbarButtonClick() {
        showConfromationDialog(0,true,null)
    }

    /**
     * Shows the loading dialog, then picks the translation direction from isFromLeft. The same
     * result handling runs in both branches.
     */
    private fun translateText(textInput: String) {
        mdialog.show()
        if (isFromLeft == 0) {


            translationViewModel.translateText(
                textInput,
                inputLanguage.code, outputLanguage.code, inputLanguage.name, outputLanguage.name
            ) {
                // A network failure is detected only by an exact match on this output text. Such a
                // result is never added to the list.
                val isError = it.textOutput == "There seems to be a network issue!"
                if (isError) {
                    Toast.makeText(context, "Please check your network", Toast.LENGTH_LONG)
                        .show()
                    mdialog.dismiss()
                } else {
                    // Each run of line breaks becomes one space, so "a\n\nb" turns into "a b".
                    val translatedText: String = it.textOutput.replace("\n+".toRegex(), " ")
                    mdialog.dismiss()
                    val activity = requireActivity()
                    // The loading dialog is already gone before this point. With inter_id equal to
                    // 1, showResult runs only after the interstitial's callback fires.
                    val remote = remoteViewModel.getRemoteConfig(requireActivity())

                    if (remote?.inter_id?.value == 1) {
                            val interId = activity.getString(R.string.inter_id)
                            requireActivity().showInterAdEven(interId) { showResult(it, translatedText) }
                    } else showResult(it, translatedText)
                }
            }


        } else if (isFromLeft == 1) {

            // The source and target are swapped here. Text spoken into the right microphone is in
            // the output language and is translated into the input language.
            translationViewModel.translateText(
                textInput,
                outputLanguage.code, inputLanguage.code, outputLanguage.name, inputLanguage.name
            ) {
                val isError = it.textOutput == "There seems to be a network issue!"
                if (isError) {
                    Toast.makeText(context, "Please check your network", Toast.LENGTH_LONG)
                        .show()
                    mdialog.dismiss()
                } else {
                    val translatedText: String = it.textOutput.replace("\n+".toRegex(), " ")
                    mdialog.dismiss()
                    val activity = requireActivity()
                    val remote = remoteViewModel.getRemoteConfig(requireActivity())

                    if (remote?.inter_id?.value == 1) {
                            val interId = activity.getString(R.string.inter_id)
                            requireActivity().showInterAdEven(interId) { showResult(it, translatedText) }
                    } else showResult(it, translatedText)
                }
            }
        }

    }

    /**
     * isFromLeft is set before launching so the result callback, which calls translateText, uses
     * the matching direction.
     */
    private fun getMicInput() {
        isFromLeft = 0
        val languageCode = inputLanguage.code
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak")
        resultLauncher.launch(intent)
    }

    private fun getMicOutput() {
        isFromLeft = 1
        val languageCode = outputLanguage.code
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak")
        resultLauncher.launch(intent)
    }

    /**
     * The translate and record buttons are visible only while the field holds non-whitespace text.
     * The check reads the field through binding, not through the s parameter.
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!TextUtils.isEmpty(binding?.editText?.text.toString().trim())) {
                binding?.btnTranslate?.visibility = View.VISIBLE
                binding?.btnRecord?.visibility = View.VISIBLE
            } else {
                binding?.btnTranslate?.visibility = View.GONE
                binding?.btnRecord?.visibility = View.GONE
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Registered as a property initializer, which runs during construction, because the Activity
     * Result API requires registration before the fragment is created. Results other than
     * RESULT_OK, such as a cancelled recognizer, are ignored.
     */
    private val resultLauncher =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result!!.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data

                val stringArrayListExtra =
                    intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the first recognition candidate is translated.
                translateText(stringArrayListExtra?.get(0).toString())
            }
        }

    /**
     * The native ad loads into nativeAdFrame only with a connection and no purchase. In every
     * other case the ad container is hidden.
     */
    fun loadTranslatorLargeNative() {
        if (activity != null && activity!!.isInternetConnected && !activity!!.isAlreadyPurchased()
        ) {
            activity?.let {
                it.loadAndShowNativeAd(binding?.nativeAdFrame!!,  R.layout.layout_native_ad_translator,  getString(R.string.native_ad_translator_id),
                    null

                )
            }

        } else {

            binding?.nads?.visibility = View.GONE
        }
    }


    /**
     * Clears the input, then completes the model: the id comes from pre-incrementing idCounter (a
     * counter at 4 gives id 5), and the text is replaced with the normalized translation. viewType
     * takes isFromLeft so the adapter can tell the two directions apart.
     */
    fun showResult(it: TranslationModel, translatedText: String) {

        binding?.editText?.setText(null)

        translatorAdCount++


            it.id = ++idCounter
            it.textOutput = translatedText
            it.viewType = isFromLeft
            // Results are appended, so the list stays in ascending id order until performDeletion
            // re-sorts it.
            MainActivity.translationList.add(it)


            binding?.localHistoryRv?.adapter = adapter
        if (MainActivity.translationList.size > 0) {
            binding?.nads?.beGone()
            binding?.localHistoryRv?.beVisible()
            binding?.clearAll?.beVisible()
            binding?.textView?.beGone()
            adapter.setData(
                "translationFragment",
                true,
                false,
                MainActivity.translationList,
                context?.let { it.isInternetConnected } == true,
                0,
                1,
                activity!!
            )
            // Each new result is spoken at once, in the output language code the model carries.
            tts.stopSpeaking()
            tts.speakOut(it.textOutput, it.lngCodeOutput)

            adapter.textToSpeakListener = { text, code ->
                tts.stopSpeaking()
                tts.speakOut(text, code)
            }
        }
        else{
            binding?.clearAll?.beGone()
            binding?.textView?.beVisible()
        }

    }

    /**
     * Returns early once the view is gone. Flags are looked up by language name, and a side keeps
     * its current image when no drawable matches.
     */
    fun updateLanguageUI() {
        val binding = binding ?: return
        binding.tvInputLanguage.text = inputLanguage.name
        context?.getDrawableByName( inputLanguage.name)
            ?.let {
                binding.ivInputFlag.setImageResource(
                    it
                )
            }
        binding.tvOutputLanguage.text = outputLanguage.name
        context?.getDrawableByName( outputLanguage.name)
            ?.let {
                binding.ivOutputFlag.setImageResource(
                    it
                )
            }
    }

    /**
     * Single-method interface, so a lambda can implement it.
     */
    fun interface HomeFragmentListener {
        fun onHomeFragmentResumed()
    }

    override fun onResume() {
        super.onResume()
        // The language choices live outside the fragment, so they are re-read whenever the screen
        // resumes.
        updateLanguageUI()
    }

    override fun onKeyBoardListen(isKbShow: Boolean) {
        if (isKbShow) {
            showKBLayout(true)
        } else {
            showKBLayout(false)
        }
    }

    /**
     * The height is 0 so the weight decides it. The translator area takes weight 0.56 while the
     * keyboard is open and 1 otherwise. The ad container's top and bottom margins are 10 with the
     * keyboard and 100 without, and its side margins are always 10.
     */
    private fun showKBLayout(isShow: Boolean) {
        val weight = if (isShow) {
            0.56f
        } else {
            1f
        }
        val layoutParams = LinearLayout.LayoutParams(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ 0,
            /* weight = */ weight
        )
        binding?.translatorLayout?.layoutParams = layoutParams
        if (weight == 1f) {
            val nadsParams = binding?.nads?.layoutParams as ConstraintLayout.LayoutParams
            nadsParams.topMargin = 100
            nadsParams.leftMargin = 10
            nadsParams.rightMargin =
                10
            nadsParams.bottomMargin =
                100
            binding?.nads?.layoutParams = nadsParams
        } else {
            val nadsParams = binding?.nads?.layoutParams as ConstraintLayout.LayoutParams
            nadsParams.topMargin = 10
            nadsParams.leftMargin = 10
            nadsParams.rightMargin =
                10
            nadsParams.bottomMargin =
                10
            binding?.nads?.layoutParams = nadsParams
        }
    }

    /**
     * Builds a new dialog on every call, 90% of the window wide. deleteAll chooses both the
     * message and the deletion branch that runs.
     */
    private fun showConfromationDialog( position: Int,deleteAll: Boolean=false, itemList: List<BaseItem>?)
    {
        val dialogDesign = DialogDeleteTranslationBinding.inflate(layoutInflater)
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setView(dialogDesign.root)
        val dialog=alertDialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(context?.getWindowWidth(0.9f)!!, ViewGroup.LayoutParams.WRAP_CONTENT)

        if (deleteAll) {
            dialogDesign.msg.text="Do you want to Delete All items?"
        } else {
            dialogDesign.msg.text="Do you want to Delete?"
        }
        dialogDesign.btnNo.setOnClickListener {

            dialog.dismiss()
        }

        // Yes closes the dialog before deleting. performDeletion shows the nads container once the
        // list is empty, and clear-all stays while entries remain.
        dialogDesign.btnYes.setOnClickListener {
            dialog.dismiss()

                performDeletion(position, itemList, deleteAll)
                if (MainActivity.translationList.isNotEmpty()) binding?.nads?.let { it.beGone() }
                else binding?.clearAll?.beGone()

        }
        dialog.show()
    }


    /**
     * Launched on the main dispatcher, so the callback never has to switch threads. It deletes
     * only the first stored history entry whose output text matches, so other entries with
     * identical text stay. Any exception is logged and swallowed.
     */
    fun deleteTranslationFromHistory(translationText: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val allHistory =  dbViewModel.repo.db.dao.allHistory

                // Find the history entry with the given translation text
                val historyEntity = allHistory.find { it.textOutput == translationText }

                if (historyEntity != null) {
                    dbViewModel.deleteSingleHistory(historyEntity.id)
                }
            } catch (e: Exception) {
                Log.e("TESTING", "deleteTranslationFromHistory: ${e.message}")
            }
        }


    }

    /**
     * Updates the shared list and the stored history, then the empty-state views and the adapter.
     */
    private fun performDeletion( position: Int, itemList: List<BaseItem>?, deleteAll: Boolean) {

        if (!deleteAll) {

            // The position argument is compared with entry ids, not used as an index. The first
            // entry with a matching id is removed from the list, and its history row is looked up
            // by output text.
            val id = position
            val iterator = MainActivity.translationList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.id==id)
                {
                    Log.e("TAG", "viewClicks: ${item.id}")
                    iterator.remove()
                    deleteTranslationFromHistory(item.textOutput)
                    break
                }
            }



        } else {

                // Removing every element of a snapshot set empties the list in place, so other
                // references to the same list see the change.
                MainActivity.translationList.removeAll(
                    MainActivity.translationList.toSet()
                )

            dbViewModel.deleteAllHistory()

        }

        // An empty list shows the ad container and the placeholder. Any remaining entry hides
        // both.
        if (MainActivity.translationList.size < 1) {
            binding?.nads?.visibility = View.VISIBLE
            binding?.textView?.beVisible()

        } else {
            binding?.nads?.visibility = View.GONE

            binding?.textView?.beGone()


        }


        // Sorting needs at least two entries. For example, ids 1, 3, 2 become 3, 2, 1, newest
        // first.
        if (MainActivity.translationList.size > 1) {
            MainActivity.translationList.sortByDescending { it.id }
        }

        adapter.setData(
            "translationFragment",
            true,
            false,
            MainActivity.translationList,
            context?.let { it.isInternetConnected } == true,
            0,
            1,
            requireActivity()
        )

        // Forces a full redraw after setData so removed rows disappear.
        adapter.notifyDataSetChanged()

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Speech stops at every exit stage (pause, stop, view destruction and detach), so no audio
        // outlives a visible screen.
        tts.stopSpeaking()
    }


    override fun onDetach() {
        super.onDetach()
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

}
