/*
 * Shows a notification whose title, body and image URL are stored in the "selmeren" shared
 * preferences. onCreate reads those values and clears the showNotification flag. It then picks
 * which ads and buttons to show from whether the body is empty and from remote config values equal
 * to 1, and starts the image download. When Glide delivers the bitmap, it goes into the image view
 * and saveImage writes it to a JPEG file; the share button needs that file's path and does nothing
 * until it exists. The back icon, toolbar up, and the ads observer all lead to onBackPressed,
 * where isBackPressed guards the MainActivity launch.
 */
package com.example.newspeaktotranslate.ui.activites

import androidx.appcompat.app.AppCompatActivity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.example.newspeaktotranslate.Utils.helpers.beVisible
import com.example.newspeaktotranslate.Utils.helpers.fullScreenCall
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.ads.BannerAdmobClass
import com.example.newspeaktotranslate.ads.loadAndShowNativeAd
import com.example.newspeaktotranslate.ads.showInterAdEven
import com.example.newspeaktotranslate.collapsable.BannerAds
import com.example.newspeaktotranslate.collapsable.SingleLiveEvent
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.selmeren.R
import com.selmeren.databinding.ActivityNotificationBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class Notification : Hilt_Notification() {

    lateinit var binding: ActivityNotificationBinding
    var imagePath: String? = null
    /**
     * Set on the first pass through onBackPressed so the MainActivity launch or banner teardown
     * runs at most once; it goes back to false only if that branch throws.
     */
    private var isBackPressed = false
    /**
     * Chooses the onBackPressed branch: when true the banner container is cleared instead of
     * opening MainActivity.
     */
    var isCollapsibleOpen = false
    val collapsableBanner = BannerAds()
    protected val remoteViewModel: RemoteViewModel by viewModels()
    /**
     * Observed only in the empty-body layout, where a true value sends the user back.
     */
    private val adsObserver = SingleLiveEvent<Boolean>()
    var imageBitmap: Bitmap? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        // The native ad shows only when the remote value is exactly 1; a null config or any other
        // value hides it.
        if(remoteConfig?.native_ad_notification?.value==1){
            binding.smallAd.visibility = View.VISIBLE
            loadSettingsNative()
        }else{
            binding.smallAd.visibility = View.GONE
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val sharedPreferences = this.getSharedPreferences("selmeren", Context.MODE_PRIVATE)

        val editor = sharedPreferences.edit()
        // Clearing this flag on every open marks the stored notification as seen.
        editor.putBoolean("showNotification", false)
        editor.apply()
        binding.notificationTitle.text = sharedPreferences.getString("notificationTitle", "No notification")
        binding.notificationBody.text = sharedPreferences.getString("notificationDetails", "")

        // A missing body key also lands here, because the default is an empty string. This compact
        // layout also hides smallAd, even if the native ad was requested above.
        if (binding.notificationBody.text.toString().isEmpty()) {
            sharedPreferences.edit().remove("notificationDetails").apply()
            decreaseImageViewSize(binding.notificationImage, 0.5f)
            binding.copy.beGone()
            binding.share.beGone()
            binding.smallAd.beGone()
            val remoteConfig = remoteViewModel.getRemoteConfig(this)
            if(remoteConfig?.ad_banner_notification?.value==1){
                binding.collapsableBanner.beVisible()
                loadCollapsableBanner()
            }else{
                binding.collapsableBanner.beGone()
            }

            initObserver()
        } else {
            binding.smallAd.beVisible()
            binding.share.beVisible()
            binding.copy.beVisible()
            binding.collapsableBanner.beGone()
        }

        binding.ivBack.setOnClickListener {
            val remoteConfig = remoteViewModel.getRemoteConfig(this)
            // With inter_id equal to 1, going back waits for the interstitial's callback;
            // otherwise it happens at once.
            if (remoteConfig?.inter_id?.value ==  1) {
                this.showInterAdEven(getString(R.string.inter_id)) {
                    onBackPressed()
                }
            }else{
                onBackPressed()
            }
        }

        // The elvis fallback covers a stored null, which the getString default does not replace.
        val imageUrl = sharedPreferences.getString("notificationImage", "https://lh4.googleusercontent.com/0ZKUXgYJ-_3T3euoxUPkE2lICP44OgGb2DktMcF163allzRoyYOu4VEWDJfWUhVi8i11SYPjRmnvaH0-Afo0qvL4zKvLolheSmNKUZ7YmSF9QJ-SQI8L8ZVci4S_DxyruElxYL7J") ?: "https://lh4.googleusercontent.com/0ZKUXgYJ-_3T3euoxUPkE2lICP44OgGb2DktMcF163allzRoyYOu4VEWDJfWUhVi8i11SYPjRmnvaH0-Afo0qvL4zKvLolheSmNKUZ7YmSF9QJ-SQI8L8ZVci4S_DxyruElxYL7J"

        // The download runs in a new coroutine, so imagePath stays null until the bitmap has
        // arrived and been saved.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImage(imageUrl)
        }

        // Built once here, so copy uses the title and body as they stood at the end of onCreate.
        val combinedText = binding.notificationTitle.text.toString() + "\n" + binding.notificationBody.text

        binding.copy.setOnClickListener {
            val clipData = ClipData.newPlainText("Text Copied", combinedText)
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(clipData)
            Toast.makeText(this, "Text Copied", Toast.LENGTH_SHORT).show()
        }

        binding.share.setOnClickListener {
            // A tap before the image is saved is ignored.
            val imagePath = imagePath ?: return@setOnClickListener
            try {
                val imageFile = File(imagePath)
                // FileProvider needs this authority to match a declared provider. It throws if the
                // file lies outside that provider's configured paths, and the catch below absorbs
                // that.
                val imageUri = FileProvider.getUriForFile(applicationContext, packageName + ".fileprovider", imageFile)
                val shareIntent = Intent(Intent.ACTION_SEND)
                // A wildcard type because the intent carries both text extras and an image stream.
                shareIntent.type = "*/*"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, binding.notificationTitle.text)
                shareIntent.putExtra(Intent.EXTRA_TEXT, binding.notificationBody.text)
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                startActivity(Intent.createChooser(shareIntent, "Share via"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        this.fullScreenCall()
    }

    private fun downloadImage(imageUrl: String) {
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                // Each delivered bitmap is saved again under the same file name, replacing the
                // earlier file.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Successfully fetched the image
                    binding.notificationImage.setImageBitmap(resource)

                    // Save the image and get the path
                    imagePath = saveImage(resource)

                    // Keep the fetched bitmap
                    imageBitmap = resource
                }

                // Nothing is held here that needs releasing when Glide clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun initObserver() {
        adsObserver.observe(this) {
            if (it) {
                onBackPressed()

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the resume event to the banner helper held in collapsableBanner.
        collapsableBanner.bannerOnResume()
    }

    private fun loadCollapsableBanner() {
        binding.collapsableBanner.beVisible()
        // The ad unit comes from the ad_banner_notification string resource.
        BannerAdmobClass.loadBannerWithSize(this, binding.collapsableBanner,getString(R.string.ad_banner_notification))


    }

    /**
     * The file name is fixed, so each call overwrites the same JPEG. The path is returned even
     * when writing fails; it is empty only if the directory cannot be created.
     */
    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        val imageFileName = "JPEG_FILE_NAME.jpg"
        val storageDir = File(getExternalFilesDir("").toString())
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fout: OutputStream = FileOutputStream(imageFile)
                // Quality 100 keeps full JPEG quality; the stream is closed only when compress
                // returns without throwing.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fout)
                fout.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }

    override fun onBackPressed() {
        // super runs first, which by default finishes this activity; the MainActivity launch below
        // still follows.
        super.onBackPressed()
        try {
            if (!isBackPressed) {
                isBackPressed = true
                if (isCollapsibleOpen){
                    BannerAds().bannerOnDestroy()
                    // Clearing the container removes the banner view from the screen.
                    binding.collapsableBanner.removeAllViews()

                }else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        } catch (e: Exception) {
            isBackPressed = false
        }
    }

    override fun onSupportNavigateUp(): Boolean {

        // Up navigation takes the same guarded back path, then returns super's result.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
    private fun loadSettingsNative() {
        // The native ad is requested only when online and not purchased; otherwise its container
        // is hidden.
        if (this@Notification.isInternetConnected && !this@Notification.isAlreadyPurchased()) {
            this@Notification.loadAndShowNativeAd(binding.smallAd, R.layout.native_medium_new_layout, getString(R.string.native_ad_notification), null)

        } else {
            binding.smallAd.beGone()
        }
    }
    private fun decreaseImageViewSize(imageView: ImageView, scaleFactor: Float) {
        val layoutParams = imageView.layoutParams
        // Scales the current layout size, for example a height of 300 px at 0.5 becomes 150. toInt
        // truncates, so 301 becomes 150.
        val newHeight = (layoutParams.height * scaleFactor).toInt()
        val newWidth = (layoutParams.width * scaleFactor).toInt()

        layoutParams.height = newHeight
        layoutParams.width = newWidth

        imageView.layoutParams = layoutParams
    }

}
