/*
 * Runs a swipeable onboarding flow of three content pages built by addItem. The adapter inserts a
 * native-ad page at position 2 when the remote flag is set, the device is online and no purchase
 * exists. The page-change callback recolors the three dot indicators and hides the dots and the
 * next button on the ad page. The next button advances one page and opens MainActivity from the
 * last page. The ad condition is checked separately here and in the adapter, so page count and
 * indicator logic agree only while connectivity and purchase state stay the same.
 */
package com.example.newspeaktotranslate.ui.activites.onboarding

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.example.newspeaktotranslate.Utils.helpers.beVisible
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.Utils.helpers.openActivityWithExtra
import com.example.newspeaktotranslate.Utils.helpers.safeClickListener
import com.example.newspeaktotranslate.ads.Constants
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.activites.BaseActivity
import com.example.newspeaktotranslate.ui.activites.MainActivity
import com.selmeren.R
import com.selmeren.databinding.ActivityOnBoardingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class OnBoardingActivity : Hilt_OnBoardingActivity() {
    /**
     * Inflated on first access by setContentView in onCreate, so every later binding use refers to
     * the same view tree.
     */
    private val binding by lazy { ActivityOnBoardingBinding.inflate(layoutInflater) }
    protected val remoteViewModel: RemoteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        // The adapter receives the same remote flag tested below, and that flag decides whether
        // the pager has three or four pages.
        binding.viewpager.adapter =
            OnBoardingAdapter(this, addItem(), Constants.val_ad_full_native_onboarding)

        // Both swipes and next-button clicks end up here, so this is the only place that updates
        // the indicators and the button's visibility.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This must be the same condition the adapter uses in getItemCount, or the
                // positions handled here would not match the pages that exist.
                if (Constants.val_ad_full_native_onboarding && this@OnBoardingActivity.isInternetConnected
                    && !this@OnBoardingActivity.isAlreadyPurchased()
                ) {
                    // Page 2 is the full-screen ad, so indicators are hidden there and page 3 maps to dot 2
                    when (position) {
                        0, 1, 3 -> {
                            if (position == 3) {
                                setDotColor(position - 1)
                            } else {
                                setDotColor(position)
                            }
                            binding.nextButton.beVisible()
                            binding.dotRight.beVisible()
                            binding.dotCenter.beVisible()
                            binding.dotLeft.beVisible()
                        }

                        else -> {
                            // In the four-page ad layout only position 2, the ad page, reaches
                            // this branch.
                            binding.dotRight.beGone()
                            binding.dotCenter.beGone()
                            binding.dotLeft.beGone()
                            binding.nextButton.beGone()
                        }
                    }
                } else {
                    // Without ads there are exactly three pages, so every position matches this
                    // branch and no fallback is needed.
                    when (position) {
                        0, 1, 2 -> {
                            setDotColor(position)
                            binding.nextButton.beVisible()
                            binding.dotRight.beVisible()
                            binding.dotCenter.beVisible()
                            binding.dotLeft.beVisible()
                        }

                    }
                }
            }
        })
        binding.viewpager.isUserInputEnabled = true
        binding.nextButton.safeClickListener {
            // also keeps the index from before the move in page and then requests the next page;
            // ViewPager2 clamps the request to the last item, so on the final page currentItem
            // does not change.
            val page = binding.viewpager.currentItem.also { binding.viewpager.currentItem = it + 1 }
            if (Constants.val_ad_full_native_onboarding && this.isInternetConnected && !this.isAlreadyPurchased()) {
                // In ad mode the check reads the index after the move. A click on page 3 asks for
                // 4, which is clamped back to 3 and opens MainActivity. A click on page 1 lands on
                // the ad page (2) and opens nothing.
                if (binding.viewpager.currentItem == 3) {
                    openActivityWithExtra(MainActivity::class.java)
                }
            } else {
                // Without ads the check uses the index from before the move, so only a click while
                // on page 2, the last page, opens MainActivity.
                if (page == 2) {
                    openActivityWithExtra(MainActivity::class.java)
                }
            }
        }
    }

    /**
     * Tints the dot at the given index with the primary color and the rest with the unselected
     * color; an index outside 0..2 leaves all three unselected.
     */
    private fun setDotColor(position: Int) {
        val dots = listOf(binding.dotLeft, binding.dotCenter, binding.dotRight)
        val selectedColor = ContextCompat.getColor(this, R.color.primary_color)
        val defaultColor = ContextCompat.getColor(this, R.color.unselectedTextColor)

        dots.forEachIndexed { index, imageView ->
            val color = if (index == position) selectedColor else defaultColor
            imageView.imageTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * Returns the content pages in display order; when ads are shown, the adapter places the ad
     * between the second and third of these.
     */
    private fun addItem(): ArrayList<OnBoardingItem> {
        val items = ArrayList<OnBoardingItem>()
        items += OnBoardingItem(
            R.drawable.ic_onboarding_one,
            getString(R.string.onboarding_string_one_large),
            getString(R.string.onboarding_string_one_small)
        )

        items += OnBoardingItem(
            R.drawable.ic_onboarding_two,
            getString(R.string.onboarding_string_two_large),
            getString(R.string.onboarding_string_one_small)
        )
        items += OnBoardingItem(
            R.drawable.ic_onboarding_three,
            getString(R.string.onboarding_string_three_large),
            getString(R.string.onboarding_string_one_small)
        )

        return items
    }

}
