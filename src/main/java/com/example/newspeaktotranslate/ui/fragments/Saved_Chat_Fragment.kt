/*
 * Shows the stored translation history as a list and keeps it in step with the database view
 * model. onCreate inflates the views, starts text-to-speech, asks for the history and wires the
 * buttons and adapter callbacks. onStart begins collecting the history state flow, which switches
 * between loading, list, empty and error layouts and may show a native ad. Deleting one entry asks
 * for the history again, and clearing all deletes in the background before emptying the adapter.
 * Speech is stopped on pause, stop, destroy and before a full clear.
 */
package com.example.newspeaktotranslate.ui.fragments

import androidx.appcompat.app.AppCompatActivity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.newspeaktotranslate.Utils.helpers.SpeakTextHelper
import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.example.newspeaktotranslate.Utils.helpers.beVisible
import com.example.newspeaktotranslate.Utils.helpers.copyText
import com.example.newspeaktotranslate.Utils.helpers.getWindowWidth
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.Utils.helpers.isPurchase
import com.example.newspeaktotranslate.Utils.helpers.share
import com.example.newspeaktotranslate.Utils.states.HistoryStates
import com.example.newspeaktotranslate.ads.loadNativeAd
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.adapters.HistoryAdapter
import com.example.newspeaktotranslate.ui.viewModels.DatabaseViewModel
import com.selmeren.R
import com.selmeren.databinding.FragmentHistoryBinding
import com.selmeren.databinding.HistoryDialogLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class Saved_Chat_Fragment  : Hilt_Saved_Chat_Fragment(){
    companion object {
        fun newInstance(): Saved_Chat_Fragment {
            return Saved_Chat_Fragment()

        }
    }
    /**
     * Injected before onCreate runs, so handleClicks can attach its callbacks before any data
     * reaches the adapter.
     */
    @Inject
    lateinit var adapter: HistoryAdapter

    // The one collector of historyStateFlow; each handleResponse replaces it.
    private var responseJob: Job? = null

    /**
     * Nullable and filled in onCreate, so every later access goes through a null-safe call.
     */
    var binding: FragmentHistoryBinding? = null
    /**
     * Set in onCreate; onPause, onStop and onDestroy all call it, so it must be created before any
     * of them run.
     */
    lateinit var tts: SpeakTextHelper
    internal val TAG = "History_Fragment"
    private val dbViewModel: DatabaseViewModel by viewModels()
    internal val remoteViewModel:  RemoteViewModel by viewModels()


    /**
     * getHistory is called here, before onStart starts collecting, so the first state the
     * collector sees may already be Loading or a result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHistoryBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        dbViewModel.getHistory()
        tts = SpeakTextHelper(this)
        tts.initialize()
        handleClicks()
    }

    /**
     * Called on every start, so the list is rebuilt after the screen comes back; handleResponse
     * cancels the earlier collector first, so only one is ever active.
     */
    override fun onStart() {
        super.onStart()
        Log.e(TAG, "onStart: ", )
        handleResponse()

    }



    // Set up click listeners for UI elements
    private fun handleClicks() {
        binding?.apply {
            btnClearHistory.setOnClickListener {
                showConfromationDialog()
            }
            ivBack.setOnClickListener {
                onBackPressed()
            }
        }

        // Set listeners delegate
        adapter.deleteListenr = {
            Log.e(TAG, "handleClicks: delete history ", )
            dbViewModel.deleteSingleHistory(it)
            dbViewModel.getHistory()
            handleResponse()
        }
        // Stopping first means a new tap cuts off any phrase still being spoken instead of waiting
        // behind it.
        adapter.textToSpeakListener = { string, langCode ->
            // Stop current speech
            tts.stopSpeaking()
            // Speak entered text using selected language code
            tts.speakOut(string, langCode)
        }
        adapter.copyTextListener = {
            // copy text listener
            this.copyText(it)
        }
        adapter.shareListener = {
            this.share(it)
        }
    }

    /**
     * Each call replaces the single collector. Because the flow replays its current state, a fresh
     * collector redraws straight away.
     */
    private fun handleResponse() {
        // The state flow hands the new collector its current state, so the old one can go.
        responseJob?.cancel()
        // Tied to lifecycleScope, so collection ends when this component is destroyed even if no
        // later call cancels it.
        responseJob = lifecycleScope.launch {
            dbViewModel.historyStateFlow.collect {
                Log.e(TAG, "handleResponse: $it")
                when (it) {
                    is HistoryStates.Loading -> {
                        binding?.apply {
                            progressBar.visibility = View.VISIBLE
                        }
                    }

                    is HistoryStates.Success -> {

                        // A Success with zero items is shown exactly like Empty: the no-data text
                        // is visible and the clear button is hidden.
                        if (it.response.size > 0) {
                            binding?.apply {
                                btnClearHistory.visibility = View.VISIBLE
                                progressBar.visibility = View.GONE
                                historyRv.visibility = View.VISIBLE
                                tvNoData.visibility = View.GONE
                                nativeAdFrame.visibility = View.GONE
                                // The ad is shown only when all three hold: a connection exists,
                                // nothing has been purchased and the remote config's
                                // native_ad_history_id value is 1. A null config makes the
                                // comparison false, so the frame stays hidden.
                                if (this@Saved_Chat_Fragment.isInternetConnected && !isPurchase() &&
                                    remoteViewModel.getRemoteConfig(this@Saved_Chat_Fragment)?.native_ad_history_id?.value == 1
                                ) {
                                    nativeAdFrame.visibility = View.VISIBLE
                                    loadHistoryLargeNative()
                                } else {
                                    nativeAdFrame.visibility = View.GONE
                                }
                            }

                            // The adapter is given the list and the current connection status, and
                            // it is reattached to the RecyclerView on every Success.
                            runOnUiThread {
                                adapter.setData(
                                    TAG,
                                    false,
                                    false,
                                    it.response,
                                    this@Saved_Chat_Fragment.isInternetConnected,
                                    0,
                                    2,
                                    this@Saved_Chat_Fragment
                                )
                                binding?.historyRv?.adapter = adapter
                                adapter.notifyDataSetChanged()

                            }
                        } else {
                            binding?.apply {
                                btnClearHistory.visibility = View.GONE
                                progressBar.visibility = View.GONE
                                historyRv.visibility = View.GONE
                                tvNoData.visibility = View.VISIBLE
                                nativeAdFrame.visibility = View.GONE

                            }

                        }
                    }

                    is HistoryStates.Failure -> {
                        // Failure uses the same layout as Empty and adds a short toast with the
                        // error.
                        Log.e(TAG, "handleResponse: ${it.error}", )
                        binding?.apply {
                            btnClearHistory.visibility = View.GONE
                            progressBar.visibility = View.GONE
                            historyRv.visibility = View.GONE
                            tvNoData.visibility = View.VISIBLE
                            nativeAdFrame.visibility = View.GONE
                        }
                        Toast.makeText(
                            this@Saved_Chat_Fragment,
                            "Error: ${it.error}",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    is HistoryStates.Empty -> {
                        binding?.apply {
                            btnClearHistory.visibility = View.GONE
                            progressBar.visibility = View.GONE
                            historyRv.visibility = View.GONE
                            tvNoData.visibility = View.VISIBLE
                            nativeAdFrame.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing all history asks for confirmation first, and only the Yes button deletes anything.
     */
    private fun showConfromationDialog() {
        val confirmDialogBinding =
            HistoryDialogLayoutBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)
        builder.setView(confirmDialogBinding.root)
        val dialog = builder.create()
        // A transparent window background means only the inflated layout is drawn. The width is
        // set to 0.95f of the window, and the height wraps the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable((Color.TRANSPARENT)))

        dialog.window?.setLayout(this.getWindowWidth(0.95f), ViewGroup.LayoutParams.WRAP_CONTENT)
        confirmDialogBinding.btnNo.setOnClickListener {
            dialog.dismiss()
        }

        // performDeletion only launches its work and returns, so onBackPressed runs straight away,
        // likely before the deletion finishes.
        confirmDialogBinding.btnYes.setOnClickListener {
            dialog.dismiss()
            tts.stopSpeaking()

            performDeletion()
            onBackPressed()
        }
        dialog.show()
    }

    /**
     * deleteAllHistory runs on the IO dispatcher. invokeOnCompletion fires whether that job
     * completes, fails or is cancelled, so the adapter and views are reset on Main in every case.
     */
    private fun performDeletion() {
        CoroutineScope(Dispatchers.IO).launch {
            dbViewModel.deleteAllHistory()
        }.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {
                adapter.clearData()
                adapter.notifyDataSetChanged()
                binding?.btnClearHistory?.let { it.beGone() }
                binding?.tvNoData?.let { it.beVisible() }
            }

        }
    }

    /**
     * Uses the small native ad layout without media inside frame1. It is called only from the
     * Success branch, after the ad checks pass.
     */
    fun loadHistoryLargeNative() {

        binding?.apply {
            this@Saved_Chat_Fragment.loadNativeAd(
                frame1.adContainer,
                frame1.ShimmerContainerSmall,
                frame1.FrameLayoutSmall,
                R.layout.include_small_native_ad_without_media,

                getString(R.string.native_ad_language_without_media),
                false
            )
        }
    }
    /**
     * Speech is stopped here and again in onStop and onDestroy, so nothing keeps speaking once the
     * screen is no longer in front.
     */
    override fun onPause() {
        super.onPause()

        tts.stopSpeaking()
    }

    override fun onDestroy() {
        super.onDestroy()

        tts.stopSpeaking()
    }

    override fun onStop() {
        super.onStop()
        Log.e("TAG", "onStop: ")

        tts.stopSpeaking()
    }

    /**
     * The toolbar's up arrow does the same as the back button before the default handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
