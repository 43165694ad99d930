/*
 * Shows text passed in through the "resultText" intent extra, translates it from the stored input
 * language to the stored output language, and displays the result. onCreate fills the input view,
 * shows a loading dialog and then launches the translation. The view model's callback either shows
 * a network toast or writes the flattened translation into the output view, and dismisses the
 * dialog in both cases. A text-to-speech helper created in onCreate serves the speaker button and
 * is stopped on pause, destroy, back and delete. A native ad appears only when remote config
 * enables it, the device is online and isAlreadyPurchased reports false.
 */
package com.example.newspeaktotranslate.ui.activites

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.newspeaktotranslate.Utils.helpers.SpeakTextHelper
import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.example.newspeaktotranslate.Utils.helpers.copyText
import com.example.newspeaktotranslate.Utils.helpers.dismissLoadingDialog
import com.example.newspeaktotranslate.Utils.helpers.fullScreenCall
import com.example.newspeaktotranslate.Utils.helpers.inputLanguage
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.Utils.helpers.outputLanguage
import com.example.newspeaktotranslate.Utils.helpers.safeClickListener
import com.example.newspeaktotranslate.Utils.helpers.share
import com.example.newspeaktotranslate.Utils.helpers.showLoadingDialog
import com.example.newspeaktotranslate.ads.loadAndShowNativeAd
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.viewModels.TranslationViewModel
import com.selmeren.R
import com.selmeren.databinding.OcrResultBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class OcrResult : Hilt_OcrResult() {
    /**
     * Assigned in onCreate, before any click handler or later lifecycle callback that calls
     * stopSpeaking can run.
     */
    lateinit var tts: SpeakTextHelper
    private val binding: OcrResultBinding by lazy { OcrResultBinding.inflate(layoutInflater) }
    private val translationViewModel: TranslationViewModel by viewModels()
    protected val remoteViewModel: RemoteViewModel by viewModels()
    /**
     * Holds the last successful translation with line breaks turned into spaces, and stays empty
     * when the network branch is taken.
     */
    var resultText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        tts = SpeakTextHelper(this@OcrResult)
        tts.initialize()


        // If the extra is absent, data is null and the later data.toString() calls pass the text
        // "null".
        val data = intent.getStringExtra("resultText")

        binding.ivBack.setOnClickListener {
            finish()
        }

        // The safe-call chain makes a null config or null field compare unequal to 1, so the ad
        // container is hidden.
        if (remoteViewModel.getRemoteConfig(this)?.native_ad_camera?.value == 1) {
            binding.smallAd.visibility = View.VISIBLE
            loadSettingsNative()
        } else {
            binding.smallAd.visibility = View.GONE
        }

        binding.scanInput.text = data
        binding.scanInput.movementMethod = LinkMovementMethod.getInstance()

        // Shown before the translation starts, and each branch of the translation callback
        // dismisses it.
        this@OcrResult.showLoadingDialog()

        lifecycleScope.launch { translateText(data.toString()) }

        binding.scanCopy.safeClickListener { copyText(data.toString()) }

        binding.scanShare.safeClickListener { share(data.toString()) }

        binding.delete.safeClickListener {
            onBackPressed()
            tts.stopSpeaking()
        }

        binding.speaker.safeClickListener {
            tts.speakOut(data.toString(), inputLanguage.code)
        }

        this.fullScreenCall()
    }

    private fun translateText(textInput: String) {
        translationViewModel.translateText(
            textInput,
            inputLanguage.code,
            outputLanguage.code,
            inputLanguage.name,
            outputLanguage.name
        )
        {
            // Failure is detected only by this exact message text, so any other output is treated
            // as a translation.
            if (it.textOutput == "There seems to be a network issue!") {
                Toast.makeText(this, "Please check your network", Toast.LENGTH_LONG).show()
                this@OcrResult.dismissLoadingDialog()

            } else {
                // Each run of one or more newlines becomes a single space, for example
                // "Hello\n\nworld" becomes "Hello world".
                val regex = "\n+".toRegex()
                resultText = it.textOutput.replace(regex, " ")
                binding.scanOutput.text = resultText
                binding.scanOutput.movementMethod = LinkMovementMethod.getInstance()
                this@OcrResult.dismissLoadingDialog()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Goes through the overridden onBackPressed so speech stops before navigation.
        onBackPressed()

        return super.onSupportNavigateUp()
    }
    private fun loadSettingsNative() {
        // Even when remote config turned the container visible in onCreate, it is hidden here if
        // offline or purchased.
        if (this@OcrResult.isInternetConnected && !this@OcrResult.isAlreadyPurchased()) {
            this.loadAndShowNativeAd(
                binding.smallAd,
                R.layout.native_medium_new_layout,
                getString(R.string.native_ad_camera), null
            )
        } else {
            binding.smallAd.beGone()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        tts.stopSpeaking()
    }

    override fun onPause() {
        super.onPause()
        tts.stopSpeaking()
    }

    override fun onBackPressed() {
        // Speech is stopped after super so it does not keep playing once the screen is left.
        super.onBackPressed()
        tts.stopSpeaking()
    }

}
