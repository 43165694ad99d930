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
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.newspeaktotranslate.Utils.helpers.SpeakTextHelper
import com.example.newspeaktotranslate.Utils.helpers.beVisible
import com.example.newspeaktotranslate.Utils.helpers.copyText
import com.example.newspeaktotranslate.Utils.helpers.getWindowWidth
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.Utils.helpers.isPurchase
import com.example.newspeaktotranslate.Utils.helpers.share
import com.example.newspeaktotranslate.Utils.states.FavouriteState
import com.example.newspeaktotranslate.ads.loadNativeAd
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.adapters.FavouritesAdapter
import com.example.newspeaktotranslate.ui.viewModels.DatabaseViewModel
import com.selmeren.R
import com.selmeren.databinding.FavouriteDialogLayoutBinding
import com.selmeren.databinding.FragmentFavouriteBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class Conversation_Fragment : Hilt_Conversation_Fragment() {
    companion object {
        fun newInstance() = Conversation_Fragment()
    }

    val TAG = "Favourite_Fragment"

    // Declaring view binding variable
    var binding: FragmentFavouriteBinding? = null

    // Getting the reference of our database viewModel so that we can use it in our project and declaring reference
    private val dbViewModel: DatabaseViewModel by viewModels()

    // Getting the reference of our remoteViewModel so that we can use it in our project and declaring reference
    internal val remoteViewModel: RemoteViewModel by viewModels()

    // Declaring Text to speech variable
    lateinit var tts: SpeakTextHelper

    // Injecting favourite adapter here for use
    @Inject
    lateinit var adapter: FavouritesAdapter

    // The one collector of favouritesStateFlow; each handleResponse replaces it.
    private var responseJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating view binding
        binding = FragmentFavouriteBinding.inflate(layoutInflater)
        // View binding root
        setContentView(binding?.root)

        // Fetching native id from remote config here
        val nativeIdFav=remoteViewModel.getRemoteConfig(this)?.native_ad_favourite_id?.value
        Log.e("JSON","Favourite Native $nativeIdFav")

        // Applying and integrating adapter here on recycler view
        binding?.favouriteRv?.layoutManager = LinearLayoutManager(this)
        binding?.favouriteRv?.adapter = adapter

        // Initializing text to speech helper class
        this.tts = SpeakTextHelper(this)
        // This must run before any adapter listener can call speakOut.
        tts.initialize()
    }

    /**
     * Favourites are reloaded each time the screen starts, so changes made while it was stopped
     * show up.
     */
    override fun onStart() {
        Log.e(TAG, "onStart: ")
        // Initializing viewModel methods or function
        dbViewModel.getFavourites()

        handleResponse() // This method or function  will handle our viewModel states
        handleClicks() // This method or function will handle our clicks
        super.onStart()
    }

    // This method or function will handle our clicks and implements various functions of our favourite adapter here
    private fun handleClicks() {

        // Listeners are attached only while the binding exists.
        binding?.let {
            it.btnClearFavorite.setOnClickListener {
                // Showing dialog for confirmation of deletion
                showConfromationDialog()
            }
            it.ivBack.setOnClickListener {
                onBackPressed()
            }
        }

        // Delete single item function here
        adapter.deleteListenr = { favourite ->
            dbViewModel.removeSingleItemFromFavourite(favourite)
            // Favourites are requested again so the state flow emits the list without the removed
            // item.
            dbViewModel.getFavourites()
            handleResponse()
        }

        // TextToSpeak Function here using our speakTextHelper class
        adapter.textToSpeakListener = { text, langCode ->
            tts.stopSpeaking()
            tts.speakOut(text, langCode)
        }

        // CopyText function here
        adapter.copyTextListener = { text ->
            this.copyText(text)
        }

        // Share function here
        adapter.shareListener = { text ->
            this.share(text)
        }
    }


    // This function will check and handle states
    private fun handleResponse() {
        // The collector is bound to lifecycleScope and ends when the lifecycle is destroyed, or
        // when the next call replaces it; the state flow hands the new one its current state.
        responseJob?.cancel()
        responseJob = lifecycleScope.launch {
            dbViewModel.favouritesStateFlow.collect {
                Log.e(TAG, "handleResponseFav: $it")
                when (it) {
                    is FavouriteState.Loading -> {
                        binding?.let { bind ->
                            bind.progressBar.visibility = View.VISIBLE
                            bind.btnClearFavorite.visibility = View.GONE
                        }
                    }

                    is FavouriteState.Success -> {
                        Log.e(TAG, "handleResponseFav: ${it.response.size}")
                        binding?.let { bind ->
                            bind.progressBar.visibility = View.GONE

                            // A Success with zero items is treated like Empty: the list and clear
                            // button are hidden and the no-data text is shown.
                            if (it.response.size > 0) {
                                bind.btnClearFavorite.visibility = View.VISIBLE
                                bind.favouriteRv.visibility = View.VISIBLE
                                bind.tvNoData.visibility = View.GONE

                                // The native ad is shown only when all of these hold: more than
                                // three favourites, a live connection, no purchase, and a remote
                                // config flag whose value is exactly 1. For example, 4 items,
                                // online, not purchased and flag 1 shows the ad; 3 items hides it
                                // whatever the other conditions are.
                                if (it.response.size > 3) {
                                           if (this@Conversation_Fragment.isInternetConnected && !isPurchase()) {
                                            // A null config, a null flag or any value other than 1
                                            // hides the ad frame.
                                            val nativeStatus=remoteViewModel.getRemoteConfig(this@Conversation_Fragment)?.native_ad_favourite_id
                                            if (nativeStatus!=null && nativeStatus.value==1) {
                                                bind.nativeAdFrame.visibility = View.VISIBLE
                                                loadFavouriteLargeNative()
                                            } else {
                                                bind.nativeAdFrame.visibility = View.GONE
                                            }
                                        } else {
                                            bind.nativeAdFrame.visibility = View.GONE
                                        }
                                    } else {
                                        bind.nativeAdFrame.visibility = View.GONE
                                    }

                            } else {
                                bind.btnClearFavorite.visibility = View.GONE
                                bind.favouriteRv.visibility = View.GONE
                                bind.tvNoData.visibility = View.VISIBLE
                                bind.nativeAdFrame.visibility = View.GONE
                            }

                        }

                        // The adapter gets new data only for a non-empty result. An empty Success
                        // leaves the old rows in the adapter, but the list is hidden by the block
                        // above.
                        if (it.response.size > 0) {
                            runOnUiThread {
                                adapter.setData( "Favourites",true,false,it.response,this@Conversation_Fragment.isInternetConnected, 0, 1, this@Conversation_Fragment)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    is FavouriteState.Failure -> {
                        Log.e(TAG, "handleResponse: ${it.error}")
                        binding?.let { bind ->
                            bind.btnClearFavorite.visibility = View.GONE
                            bind.progressBar.visibility = View.GONE
                            bind.favouriteRv.visibility = View.GONE
                            bind.tvNoData.visibility = View.VISIBLE
                            // As with an empty list, no ad is loaded, so the frame is hidden.
                            bind.nativeAdFrame.visibility = View.GONE
                        }
                        Toast.makeText(this@Conversation_Fragment, "Error: ${it.error}", Toast.LENGTH_SHORT).show()
                    }

                    is FavouriteState.Empty -> {
                        binding?.let { bind ->
                            bind.btnClearFavorite.visibility = View.GONE
                            bind.progressBar.visibility = View.GONE
                            bind.favouriteRv.visibility = View.GONE
                            bind.tvNoData.visibility = View.VISIBLE
                            bind.nativeAdFrame.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    // Show dialog function using alert dailog builder here to delete all item at once
    private fun showConfromationDialog() {
        val dialogBinding = FavouriteDialogLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()

        // Set the transparent background and the width of the dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog width comes from getWindowWidth with a 0.8f fraction, and its height wraps
        // the content.
        dialog.window?.setLayout(this.getWindowWidth(0.8f), ViewGroup.LayoutParams.WRAP_CONTENT)

        // Add button click listeners to the dialog
        dialogBinding.btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnYes.setOnClickListener {
            // The dialog is dismissed before deletion starts, so a second tap on Yes cannot reach
            // this listener.
            dialog.dismiss()
            performDeletion()
        }

        dialog.show()
    }

    private fun performDeletion() {
        // Deleting everything runs on Dispatchers.IO so the database call stays off the main
        // thread.
        val job = CoroutineScope(Dispatchers.IO).launch {
            dbViewModel.deleteAllFavourite()
        }

        // invokeOnCompletion fires whether the job completes, fails or is cancelled, so the list
        // is cleared on screen in every case. It may run on the IO thread, so the view work is
        // relaunched on Main.
        job.invokeOnCompletion {
            CoroutineScope(Dispatchers.Main).launch {
                adapter.clearData()
                adapter.notifyDataSetChanged()
                binding?.btnClearFavorite?.visibility = View.GONE
                binding?.tvNoData?.beVisible()
            }
        }
    }

    fun loadFavouriteLargeNative() {
        binding?.let {
            this.loadNativeAd(it.frame1.adContainer, it.frame1.ShimmerContainerSmall, it.frame1.FrameLayoutSmall, R.layout.include_small_native_ad_without_media, getString(
                R.string.native_ad_language_without_media), false
            )
        }

    }


    /**
     * Speech is stopped in onPause, onStop and onDestroy so audio never continues after the screen
     * leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        // stop speaking text to speech
        tts.stopSpeaking()
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop speaking text to speech
        tts.stopSpeaking()
    }

    override fun onStop() {
        super.onStop()
        // stop speaking text to speech
        Log.e("TAG", "onStop: ",)
        tts.stopSpeaking()
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
