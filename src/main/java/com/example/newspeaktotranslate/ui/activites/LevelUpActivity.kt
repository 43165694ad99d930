/*
 * Shows a ladder of six pronunciation practice levels, level1 to level5 and FinalLevel, each with
 * a rating bar whose value persists in the private "MyPrefs" SharedPreferences file. onCreate
 * restores the six ratings into the bars, paints the level icons and connecting lines through
 * enableViews, and wires each level button to launch PracticeFragment through pronounceLauncher
 * with a PronounceType and LEVEL extra. Every button except level 1 first checks the previous
 * level's rating bar and shows a "locked" toast when that bar is below
 * MINIMUM_RATING_TO_UNLOCK_LEVEL. The launcher's callback reads the returned "rating" and "level",
 * updates and saves that level's rating, and repaints the path to the next level, so the rating
 * bars are the shared state that unlocks progress. Banner and interstitial ads are shown only when
 * remote config values are 1.
 */
package com.example.newspeaktotranslate.ui.activites

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.example.newspeaktotranslate.Utils.helpers.fullScreenCall
import com.example.newspeaktotranslate.Utils.helpers.hideSystemUI
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.ads.AdaptiveBanner
import com.example.newspeaktotranslate.ads.BannerAdmobClass
import com.example.newspeaktotranslate.ads.showInterAdEven
import com.example.newspeaktotranslate.pronouncation.PracticeFragment
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.selmeren.R
import com.selmeren.databinding.ActivityLevelUpBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection on this activity supplies the factory that the viewModels() delegate uses to
 * build RemoteViewModel.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LevelUpActivity : Hilt_LevelUpActivity() {
    private lateinit var binding: ActivityLevelUpBinding
    /**
     * Assigned in onCreate; the result callback writes through it, so it must be set before any
     * practice result is delivered.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * The same file is read in onCreate and written in the result callback, so each key string
     * must match exactly in both places, including the spelling "FinalLevelRatting".
     */
    private val PREFS_FILENAME = "MyPrefs"
    /**
     * Threshold compared against the Float rating bars; with 1, a previous level rated 0.0 keeps
     * the next level locked and 1.0 or more opens it.
     */
    var MINIMUM_RATING_TO_UNLOCK_LEVEL = 1
    protected val remoteViewModel: RemoteViewModel by viewModels()

    /**
     * Registered as a field initializer so registration happens before the activity is started,
     * which the Activity Result API requires. The callback does nothing for results other than
     * RESULT_OK or when the returned intent or its "level" string is missing; a missing "rating"
     * extra reads as 0.
     */
    private val pronounceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val rating = intent?.getIntExtra("rating", 0)
                val level = intent?.getStringExtra("level")
                if (rating != null && level != null) {
                    // One editor collects the single putInt for the matched level and writes it
                    // asynchronously with apply() after the when block; an unrecognised level
                    // string writes nothing.
                    val editor = sharedPreferences.edit()
                    // Each branch sets one level's bar, saves its key, enables the next level's
                    // button when rating >= 1, then picks filled or plain images for the line to
                    // the next level. Example: level "level2" with rating 3 sets level2Rating to
                    // 3.0, saves "level2Rating"=3, enables level3Button, and shows
                    // level_five_enable_line on level3line with the filled level 2 icon.
                    when (level) {
                        "level1" -> {
                            binding.level1RatingBar.rating = rating.toFloat()
                            editor.putInt("level1Rating", rating)
                            if (rating >= 1) {
                                binding.level2Button.isEnabled = true
                            }
                            if (binding.level2Button.isEnabled) {
                                binding.level1line.setImageResource(R.drawable.level1_enable_line)
                                binding.level1Btn.setImageResource(R.drawable.level_1_fill_icon)
                            } else {
                                binding.level1line.setImageResource(R.drawable.level1_line)
                            }
                        }

                        "level2" -> {
                            binding.level2Rating.rating = rating.toFloat()
                            editor.putInt("level2Rating", rating)
                            if (rating >= 1) {
                                binding.level3Button.isEnabled = true
                            }
                            if (binding.level3Button.isEnabled) {
                                binding.level3line.setImageResource(R.drawable.level_five_enable_line)
                                binding.level2Button.setImageResource(R.drawable.level_2_fill_icon)
                            } else {
                                binding.level3line.setImageResource(R.drawable.level_five_line)
                                binding.level2Button.setImageResource(R.drawable.level_2_icon)
                            }
                        }

                        "level3" -> {
                            binding.level3Rating.rating = rating.toFloat()
                            editor.putInt("level3Rating", rating)
                            if (rating >= 1) {
                                binding.level4Button.isEnabled = true
                            }
                            if (binding.level4Button.isEnabled) {
                                binding.level4line.setImageResource(R.drawable.level_four_enable_line)
                                binding.level3Button.setImageResource(R.drawable.level_3_fill_icon)
                            } else {
                                binding.level4line.setImageResource(R.drawable.level_four_line)
                                binding.level3Button.setImageResource(R.drawable.level_3_icon)
                            }
                        }

                        "level4" -> {
                            binding.level4Ratting.rating = rating.toFloat()
                            editor.putInt("level4Rating", rating)
                            if (rating >= 1) {
                                binding.level5Btn.isEnabled = true
                            }
                            if (binding.level5Btn.isEnabled) {
                                binding.level5line.setImageResource(R.drawable.level_five_enable_line)
                                binding.level4Button.setImageResource(R.drawable.level_4_fill_icon)
                            } else {
                                binding.level5line.setImageResource(R.drawable.level_five_line)
                                binding.level4Button.setImageResource(R.drawable.level_4_icon)
                            }
                        }

                        "level5" -> {
                            binding.level5Ratting.rating = rating.toFloat()
                            editor.putInt("level5Rating", rating)
                            if (rating >= 1) {
                                binding.finalLevelBtn.isEnabled = true
                            }
                            if (binding.finalLevelBtn.isEnabled) {
                                binding.finalLevelLine.setImageResource(R.drawable.level1_enable_line)
                                binding.level5Btn.setImageResource(R.drawable.level_5_fill_icon)
                            } else {
                                binding.finalLevelLine.setImageResource(R.drawable.final_level_line)
                                binding.level5Btn.setImageResource(R.drawable.level_5_icon)
                            }
                        }

                        "FinalLevel" -> {
                            binding.ratingBar.rating = rating.toFloat()
                            editor.putInt("FinalLevelRatting", rating)
                            if (rating >= 1) {
                                binding.finalLevelBtn.setImageResource(R.drawable.final_level_fill_icon)
                            } else {
                                binding.finalLevelBtn.setImageResource(R.drawable.final_level_icon)
                            }
                        }
                    }
                    editor.apply()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLevelUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fullScreenCall()

        // getRemoteConfig may return null, in which case the null-checked calls skip the banner;
        // the banner loads only when ad_banner_levelup has value 1.
        val remoteConfigData = remoteViewModel.getRemoteConfig(this)
        remoteConfigData?.ad_banner_levelup?.let { adBannerLevelup ->
            if (adBannerLevelup.value == 1) {
                BannerAdmobClass.loadBannerWithSize(
                    this,
                    binding.adView,
                    getString(R.string.ad_banner_level)
                )
            }
        }



        // Ratings must be in the bars before enableViews runs, because enableViews and the lock
        // checks in the click listeners read the bars, not the preferences. Missing keys default
        // to 0, so on a first launch every level after level 1 is locked.
        sharedPreferences = getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE)
        binding.level3Rating.rating = sharedPreferences.getInt("level3Rating", 0).toFloat()
        binding.level4Ratting.rating = sharedPreferences.getInt("level4Rating", 0).toFloat()
        binding.level1RatingBar.rating = sharedPreferences.getInt("level1Rating", 0).toFloat()
        binding.level2Rating.rating = sharedPreferences.getInt("level2Rating", 0).toFloat()
        binding.level5Ratting.rating = sharedPreferences.getInt("level5Rating", 0).toFloat()
        binding.ratingBar.rating = sharedPreferences.getInt("FinalLevelRatting", 0).toFloat()


        // Posting defers the scroll until the view has been laid out, so fullScroll can reach the
        // bottom of the measured content.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }


        // When remote config sets inter_id to 1, back navigation runs only in the interstitial's
        // completion lambda, and the early return stops the second onBackPressed below; otherwise
        // back happens at once.
        binding.backBtn.setOnClickListener() {

            val backRemoteConfigData = remoteViewModel.getRemoteConfig(this)
            backRemoteConfigData?.inter_id?.let { interId ->
                if (interId.value == 1) {
                    showInterAdEven(getString(R.string.inter_id)) {
                        super.onBackPressed()
                    }
                    return@setOnClickListener
                }
            }


            super.onBackPressed()
        }


        // Runs after the ratings are restored so the icons and lines reflect saved progress.
        enableViews()

        // Level 1 is the entry level and launches without any rating check.
        binding.level1Btn.setOnClickListener {
            val intent = Intent(this, PracticeFragment::class.java)
            intent.putExtra("PronounceType", "EasyLevel1")
            intent.putExtra("LEVEL", "level1")
            pronounceLauncher.launch(intent)
        }

        // Each lock check reads the previous level's bar; for example, a stored level 2 rating of
        // 0 keeps level 3 locked and shows the toast instead of launching.
        binding.level3Button.setOnClickListener {
            if (binding.level2Rating.rating < MINIMUM_RATING_TO_UNLOCK_LEVEL) {
                Toast.makeText(this, "Level 3 is currently locked", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, PracticeFragment::class.java)
                intent.putExtra("PronounceType", "Beginner")
                intent.putExtra("LEVEL", "level3")
                pronounceLauncher.launch(intent)
            }
        }

        binding.level4Button.setOnClickListener {
            if (binding.level3Rating.rating < MINIMUM_RATING_TO_UNLOCK_LEVEL) {
                Toast.makeText(this, "Level 4 is currently locked", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, PracticeFragment::class.java)
                intent.putExtra("PronounceType", "Intermediate")
                intent.putExtra("LEVEL", "level4")
                pronounceLauncher.launch(intent)
            }
        }

        binding.level5Btn.setOnClickListener {
            if (binding.level4Ratting.rating < MINIMUM_RATING_TO_UNLOCK_LEVEL) {
                Toast.makeText(this, "Level 5 is currently locked", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, PracticeFragment::class.java)
                intent.putExtra("PronounceType", "Advanced")
                intent.putExtra("LEVEL", "level5")
                pronounceLauncher.launch(intent)
            }
        }

        binding.level2Button.setOnClickListener {
            if (binding.level1RatingBar.rating < MINIMUM_RATING_TO_UNLOCK_LEVEL) {
                Toast.makeText(this, "Level 2 is currently locked", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, PracticeFragment::class.java)
                intent.putExtra("PronounceType", "EasyLevel2")
                intent.putExtra("LEVEL", "level2")
                pronounceLauncher.launch(intent)
            }
        }

        // The final level depends on level5Ratting and sends "FinalLevel" as both PronounceType
        // and LEVEL, which matches the callback's "FinalLevel" branch.
        binding.finalLevelBtn.setOnClickListener {
            if (binding.level5Ratting.rating < MINIMUM_RATING_TO_UNLOCK_LEVEL) {
                Toast.makeText(this, "Final level is currently locked", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, PracticeFragment::class.java)
                intent.putExtra("PronounceType", "FinalLevel")
                intent.putExtra("LEVEL", "FinalLevel")
                pronounceLauncher.launch(intent)
            }
        }
    }

    /**
     * Repaints every level from the current bar values: a level rated at or above the threshold
     * gets its filled icon and the enabled image for the line toward the next level, otherwise
     * both show plain images. Only images change here; no button's enabled state is touched.
     */
    private fun enableViews() {
        if (binding.level1RatingBar.rating >= 1) {
            binding.level1line.setImageResource(R.drawable.level1_enable_line)
            binding.level1Btn.setImageResource(R.drawable.level_1_fill_icon)
        } else {
            binding.level1line.setImageResource(R.drawable.level1_line)
            binding.level1Btn.setImageResource(R.drawable.level_1_icon)
        }

        if (binding.level2Rating.rating >= MINIMUM_RATING_TO_UNLOCK_LEVEL) {
            binding.level3line.setImageResource(R.drawable.level_five_enable_line)
            binding.level2Button.setImageResource(R.drawable.level_2_fill_icon)
        } else {
            binding.level3line.setImageResource(R.drawable.level_five_line)
            binding.level2Button.setImageResource(R.drawable.level_2_icon)
        }

        if (binding.level3Rating.rating >= MINIMUM_RATING_TO_UNLOCK_LEVEL) {
            binding.level4line.setImageResource(R.drawable.level_four_enable_line)
            binding.level3Button.setImageResource(R.drawable.level_3_fill_icon)
        } else {
            binding.level4line.setImageResource(R.drawable.level_four_line)
            binding.level3Button.setImageResource(R.drawable.level_3_icon)
        }

        if (binding.level4Ratting.rating >= MINIMUM_RATING_TO_UNLOCK_LEVEL) {
            binding.level5line.setImageResource(R.drawable.level_five_enable_line)
            binding.level4Button.setImageResource(R.drawable.level_4_fill_icon)
        } else {
            binding.level5line.setImageResource(R.drawable.level_five_line)
            binding.level4Button.setImageResource(R.drawable.level_4_icon)

        }
        // When level 5 is passed, the final line reuses the level1 enabled line image.
        if (binding.level5Ratting.rating >= MINIMUM_RATING_TO_UNLOCK_LEVEL) {
            binding.finalLevelLine.setImageResource(R.drawable.level1_enable_line)
            binding.level5Btn.setImageResource(R.drawable.level_5_fill_icon)
        } else {
            binding.finalLevelLine.setImageResource(R.drawable.final_level_line)
            binding.level5Btn.setImageResource(R.drawable.level_5_icon)
        }

        if (binding.ratingBar.rating >= MINIMUM_RATING_TO_UNLOCK_LEVEL) {
            binding.finalLevelBtn.setImageResource(R.drawable.final_level_fill_icon)
        } else {
            binding.finalLevelBtn.setImageResource(R.drawable.final_level_icon)

        }
    }


    /**
     * Fills levelBanner with an adaptive AdMob banner when online and not purchased, and hides the
     * container in every other case.
     */
    private fun loadAdaptiveBanner() {
        if (isInternetConnected) {

            if (isAlreadyPurchased()) binding.levelBanner.beGone()
            else {
                // The AdView is added to the container and given its unit id and adaptive size
                // before loadAd, since the size must be set before loading; an
                // UnsupportedOperationException from these steps is caught and ignored.
                try {
                    val adaptiveBanner = AdaptiveBanner(this)
                    val latestSdkAdView = AdView(this)
                    latestSdkAdView.adUnitId = getString(R.string.banner_id)
                    // add Adview to frame layout
                    binding.levelBanner.addView(latestSdkAdView)
                    // create latest adRequest
                    val adRequest = AdRequest.Builder().build()
                    // set adaptive adSize
                    latestSdkAdView.setAdSize(adaptiveBanner.getAdSize())
                    // load latest banner Ad
                    latestSdkAdView.loadAd(adRequest)
                } catch (_: UnsupportedOperationException) {
                }
            }

        } else {
            binding.levelBanner.beGone()
        }
    }

    /**
     * Hides the system bars again each time this screen returns to the foreground, such as after a
     * practice result, complementing fullScreenCall in onCreate.
     */
    override fun onResume() {
        super.onResume()
        window.hideSystemUI()
    }
}
