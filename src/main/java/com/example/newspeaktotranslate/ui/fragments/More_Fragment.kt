/*
 * Shows the "More" settings screen inside MainActivity, keeps the bottom navigation bar visible,
 * and wires each entry to another screen, a web page, an email, sharing or the billing screen. The
 * view binding is created in onCreateView and read with safe calls everywhere else, so
 * onViewCreated must run after it. A small native ad is shown only when the device is online, no
 * purchase is recorded and the remote config native setting equals 1; loadSettingsNative then
 * re-checks the activity, connectivity and purchase state before loading the ad into frame1. Two
 * confirmation dialogs clear all history or all favourites through dbViewModel.
 */
package com.example.newspeaktotranslate.ui.fragments

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.example.newspeaktotranslate.Utils.helpers.beVisible
import com.example.newspeaktotranslate.Utils.helpers.delayClick
import com.example.newspeaktotranslate.Utils.helpers.getWindowWidth
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.Utils.helpers.isPurchase
import com.example.newspeaktotranslate.Utils.helpers.rateUs
import com.example.newspeaktotranslate.Utils.helpers.safeClickListener
import com.example.newspeaktotranslate.Utils.helpers.sendEmail
import com.example.newspeaktotranslate.Utils.helpers.sharesApp
import com.example.newspeaktotranslate.ads.loadNativeAd
import com.example.newspeaktotranslate.ads.showInterAdEven
import com.example.newspeaktotranslate.newlocal.localization.LanguageActivity
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.activites.BillingActivity
import com.example.newspeaktotranslate.ui.activites.MainActivity
import com.example.newspeaktotranslate.ui.activites.Notification
import com.example.newspeaktotranslate.ui.viewModels.DatabaseViewModel
import com.selmeren.R
import com.selmeren.databinding.FavouriteDialogLayoutBinding
import com.selmeren.databinding.FragmentMoreBinding
import com.selmeren.databinding.HistoryDialogLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class More_Fragment : Hilt_More_Fragment() {
    /**
     * Nullable so every later access can use safe calls; click handlers and ad code do nothing
     * when it is null.
     */
    var binding: FragmentMoreBinding? = null
    /**
     * Both view models are scoped to this fragment by viewModels(); dbViewModel serves the two
     * delete dialogs, and remoteViewModel supplies the config read at view creation and on the
     * back click.
     */
    val dbViewModel: DatabaseViewModel by viewModels()
    val remoteViewModel:RemoteViewModel by viewModels()

    companion object {
        fun newInstance() = More_Fragment()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // returned root is attached by the fragment framework.
        binding = FragmentMoreBinding.inflate(layoutInflater)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity?)?.setTitle("More")
        (activity as MainActivity).binding?.let {
            it.activityMainBottomNavigationView.beVisible()
        }
        // Click listeners are attached before the ad decision, so the screen is usable whether or
        // not the ad loads.
        initClicks()
        // When the fragment has no context, none of these branches runs and smallAd keeps the
        // visibility set in its layout.
        context?.let {
            if (it.isInternetConnected && !isPurchase()
            ) {

                    val context = requireContext()
                    val remoteConfig = remoteViewModel.getRemoteConfig(context)
                    // Only the exact value 1 shows the ad: a null config, a missing field or a
                    // value such as 0 all take the else branch and hide it.
                    if (remoteConfig?.native_ad_setting_id?.value == 1) {
                        binding?.smallAd?.isVisible = true
                        loadSettingsNative()
                    } else {
                        binding?.smallAd?.isVisible = false
                    }

            } else {
                // Reached when offline or when isPurchase() is true, so paying users never see the
                // ad slot.
                binding?.smallAd?.isVisible = false
            }
        }
    }


    /**
     * The bottom navigation bar is made visible again on every resume, not only when the view is
     * first created.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).binding?.let {
            it.activityMainBottomNavigationView.beVisible()
        }
    }

    private fun initClicks() {


        binding?.apply {
            // The history and favourite cards launch activities and then apply a fade in and fade
            // out transition.
            historyCard.safeClickListener {
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        Saved_Chat_Fragment::class.java
                    )
                )
                // Must come right after startActivity so that the fade replaces the default
                // animation of that launch.
                requireActivity().overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }
            ivBack.setOnClickListener {
                val context = requireContext()
                val remoteConfig = remoteViewModel.getRemoteConfig(context)
                // Navigation to the home screen runs inside the ad callback, so it happens only
                // after showInterAdEven finishes its flow. The ad is offered only when the remote
                // inter_id value is 1.
                if (remoteConfig?.inter_id?.value == 1) {
                    requireActivity().showInterAdEven(
                        requireActivity().getString(R.string.inter_id)) {
                        findNavController().navigate(R.id.homeTranslator)
                    }
                } else findNavController().navigate(R.id.homeTranslator)
            }
            // Adds the boolean extra isFromMore = true to the LanguageActivity intent.
            languages.setOnClickListener {
                startActivity(
                    Intent(context, LanguageActivity::class.java).putExtra("isFromMore", true)
                )

            }
            premium.setOnClickListener {
                startActivity(Intent(requireContext(), BillingActivity::class.java))
            }
            notification.setOnClickListener {
                requireContext().startActivity(
                    Intent(
                        requireContext(), Notification::class.java
                    )
                )
            }

            favouriteCard.safeClickListener {
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        Conversation_Fragment::class.java
                    )
                )
                requireActivity().overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )

            }

            // These four listeners are registered only if a context exists when initClicks runs,
            // and each one uses that captured ctx.
            context?.let { ctx ->
                btnRateUs.setOnClickListener {
                    // delayClick is called on the button before the action runs.
                    btnRateUs.delayClick()
                    ctx.rateUs()
                }

                btnShare.setOnClickListener {
                    btnShare.delayClick()
                    ctx.sharesApp("")
                }

                // Opens the legal page with ACTION_VIEW in whatever app handles web links.
                privacy.setOnClickListener {
                    privacy.delayClick()
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://app-site.example/legal.html")
                        )
                    )

                }

                btnContactUs.setOnClickListener {
                    btnContactUs.delayClick()
                    ctx.sendEmail()
                }
            }
        }
    }

    /**
     * With no host activity, the ad slot is hidden and nothing is loaded.
     */
    private fun loadSettingsNative() {
        if (activity==null){
            binding?.smallAd?.beGone()
            return
        }
        // Uses isAlreadyPurchased() here, a separate check from the isPurchase() call in
        // onViewCreated; both must pass for the ad to load.
        if (activity!!.isInternetConnected && !activity!!.isAlreadyPurchased()) {
            if (binding != null) {
                // Hands the frame1 container, shimmer and frame views to loadNativeAd together
                // with the layout without media, the ad id string and false.
                activity?.let { current ->
                    current.loadNativeAd(
                        binding!!.frame1.adContainer,
                        binding!!.frame1.ShimmerContainerSmall,
                        binding!!.frame1.FrameLayoutSmall,
                        R.layout.include_small_native_ad_without_media,
                        getString(R.string.native_ad_language_without_media),
                        false
                    )
                }
            }

        } else {
            binding?.smallAd?.beGone()
        }

    }

    /**
     * Builds a custom AlertDialog that asks before all saved history is deleted.
     */
    private fun showHistoryConformationDialog() {

        val dialogView = HistoryDialogLayoutBinding.inflate(layoutInflater)

        val builder = android.app.AlertDialog.Builder(context)
        builder.setView(dialogView.root)

        val dialog = builder.create()
        // A transparent window background lets the inflated layout's own background show as the
        // dialog shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is set by getWindowWidth(.95f) and height wraps the content; this must happen
        // after create(), because the window exists only from that point.
        dialog?.window?.setLayout(context?.getWindowWidth(.95f)!!, WindowManager.LayoutParams.WRAP_CONTENT)

        dialogView.btnNo.setOnClickListener {

            dialog.dismiss()
        }
        // The dialog closes first, then deleteAllHistory is requested and the toast is shown.
        dialogView.btnYes.setOnClickListener {
            dialog.dismiss()
            dbViewModel.deleteAllHistory()
            Toast.makeText(context, "History Deleted", Toast.LENGTH_SHORT).show()
        }

        dialog.show()

    }

    /**
     * Works like the history dialog, but confirms deletion of all favourites.
     */
    private fun showConfromationDialog() {
        val dialogView = FavouriteDialogLayoutBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView.root)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(context?.getWindowWidth(.95f)!!, WindowManager.LayoutParams.WRAP_CONTENT)

        dialogView.btnNo.setOnClickListener {

            dialog.dismiss()
        }
        dialogView.btnYes.setOnClickListener {
            dialog.dismiss()
            dbViewModel.deleteAllFavourite()
            Toast.makeText(context, "Favourites Deleted", Toast.LENGTH_SHORT).show()
        }
        dialog.show()
    }


    /**
     * Adds nothing beyond the superclass onStart.
     */
    override fun onStart() {
        super.onStart()

    }


}
