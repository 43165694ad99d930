/*
 * Runs a pronunciation practice session as an activity. It loads the exercises of the intent's
 * type into PracticeViewModel and shows one exercise per page in a pager that cannot be swiped.
 * Each speak or retry press asks for the microphone permission and, once granted, starts speech
 * recognition. The view model scores the result, and the screen shows a status text with a
 * matching animation. next moves to the following exercise, or finishes and returns the rating and
 * level.
 */
package com.example.newspeaktotranslate.pronouncation

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.example.newspeaktotranslate.Utils.helpers.PRONOUNCETYPE
import com.example.newspeaktotranslate.Utils.helpers.copyText
import com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel
import com.github.zagum.speechrecognitionview.adapters.RecognitionListenerAdapter
import com.selmeren.R
import com.selmeren.databinding.PracticeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PracticeFragment : Hilt_PracticeFragment() {
    private lateinit var binding: PracticeFragmentBinding
    private lateinit var recognizer: SpeechRecognizer
    private val viewModel: PracticeViewModel by viewModels()
    /**
     * Maps the LEVEL extra to a toolbar title. A missing or unknown level falls back to the
     * generic pronounce title.
     */
    private val titles = mapOf(
        "level1" to R.string.level_1, "level2" to R.string.level_2, "level3" to R.string.level_3,
        "level4" to R.string.level_4, "level5" to R.string.level_5, "FinalLevel" to R.string.final_level
    )
    /**
     * Maps a status string to its animation. Statuses not listed here, such as the permission
     * error, use the try-again animation.
     */
    private val animations = mapOf(
        R.string.excellent to R.raw.anim_excellent, R.string.correct to R.raw.anim_correct,
        R.string.almost_correct to R.raw.almost_correct, R.string.try_again to R.raw.anim_try_again
    )
    /**
     * Registered as a field initializer, because result launchers must be registered before the
     * activity starts. If the permission is already granted, the result comes back true without a
     * dialog.
     */
    private val audioPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startListening() else showStatus(R.string.msg_error_speech_recognizer_insufficient_permissions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PracticeFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.model = viewModel
        binding.lifecycleOwner = this
        // Runs before the adapter and the progress maximum, since both read the exercise count. A
        // missing extra becomes "", and a type that is absent from the resource makes getJSONArray
        // throw.
        viewModel.load(intent.getStringExtra(PRONOUNCETYPE).orEmpty())
        binding.toolbarText.setText(titles[intent.getStringExtra("LEVEL")] ?: R.string.pronounce)
        // Pages change only through next().
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = PracticeAdapter(viewModel)
        // showExercise sets progress to position + 1, so the last exercise fills the bar.
        binding.progressBar.max = viewModel.exercises.size
        recognizer = SpeechRecognizer.createSpeechRecognizer(this)
        binding.recognitionProgressView.setSpeechRecognizer(recognizer)
        binding.recognitionProgressView.setRecognitionListener(object : RecognitionListenerAdapter() {
            override fun onResults(results: Bundle?) {
                // Takes the top hypothesis. Missing results become an empty string, which scores
                // as a miss.
                val spoken = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                showStatus(viewModel.checkAnswer(spoken.orEmpty()))
            }

            override fun onError(error: Int) {
                // Any error other than missing permission is shown as try again.
                showStatus(if (error == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS) R.string.msg_error_speech_recognizer_insufficient_permissions else R.string.try_again)
            }
        })
        binding.btnSpeakPhrase.setOnClickListener { audioPermission.launch(Manifest.permission.RECORD_AUDIO) }
        binding.retryBtn.setOnClickListener { audioPermission.launch(Manifest.permission.RECORD_AUDIO) }
        binding.nextBtn.setOnClickListener { next() }
        binding.nextTv.setOnClickListener { next() }
        binding.imageView5.setOnClickListener { finish() }
        binding.btnCopy.setOnClickListener { copyText(viewModel.phrase) }
        showExercise()
    }

    private fun listening(on: Boolean) {
        binding.btnSpeakPhrase.isVisible = !on
        binding.micAnimation.isVisible = on
        binding.recognitionProgressView.isVisible = on
        // Starts or stops the animation in step with its visibility.
        if (on) binding.recognitionProgressView.play() else binding.recognitionProgressView.stop()
    }

    private fun startListening() {
        // Hides the previous result before listening starts.
        binding.lotieContainer.visibility = View.INVISIBLE
        binding.popUpLottie.isVisible = false
        listening(true)
        // Recognition always uses US English, whatever the app locale.
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
        )
    }

    private fun showStatus(status: Int) {
        listening(false)
        binding.lotieContainer.visibility = View.VISIBLE
        binding.tvExerciseStatus.setText(status)
        binding.popUpLottie.isVisible = true
        binding.popUpLottie.setAnimation(animations[status] ?: R.raw.anim_try_again)
        binding.popUpLottie.playAnimation()
    }

    private fun showExercise() {
        listening(false)
        binding.lotieContainer.visibility = View.INVISIBLE
        binding.popUpLottie.isVisible = false
        // Example: position 2 of 5 shows page 2 with progress 3 of 5.
        binding.viewPager.currentItem = viewModel.position
        binding.progressBar.progress = viewModel.position + 1
    }

    private fun next() {
        // On the last exercise, next returns false, so the result is set and the screen closes.
        if (viewModel.next()) return showExercise()
        setResult(RESULT_OK, Intent().putExtra("rating", viewModel.rating).putExtra("level", intent.getStringExtra("LEVEL")))
        finish()
    }

    override fun onDestroy() {
        // Releases the recognizer before the activity is torn down.
        recognizer.destroy()
        super.onDestroy()
    }
}
