/*
 * Top-level helpers for views, permissions, connectivity, intents, file copying and dialogs, plus
 * mutable globals that any importing code can read and change. Three private fields hold the most
 * recent result, loading and ad-loading dialogs. Each show function builds a new Dialog and stores
 * it in its field, and the matching dismiss function acts only on the dialog stored there. Most
 * helpers run on the calling thread; afterDelay and delayClick post work to a looper, and the
 * permission and network helpers report back through callbacks.
 */
package com.example.newspeaktotranslate.Utils.helpers

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.OpenableColumns
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.example.newspeaktotranslate.ads.showAdAndGoSplash
import com.example.newspeaktotranslate.billing.SharedPreferenceData
import com.example.newspeaktotranslate.ui.activites.OcrResult
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.selmeren.R

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/**
 * Module-level mutable state that any importing code can change; nothing in this file guards or
 * synchronizes access to these fields.
 */
var adCounter = 0
var inputfrom = true
var israting = "isRating"
var isFromLeftLanguage = true
var isFromRightLanguage = true
var isFromStartMic = false
var isFromEditText = false
var isConversationShown = 0
var isTranslateShown = 0
var isFirstTimeFavourite = true
var TYPE: Int? = null
var PRONOUNCETYPE: String = "PronounceType"
/**
 * Each field keeps only the latest dialog of its kind. showResultDialog and showLoadingDialog
 * overwrite the field without dismissing the previous dialog, so an earlier dialog can no longer
 * be reached by the dismiss functions.
 */
private var resultDialog: Dialog? = null
private var loadingDialog: Dialog? = null
private var adLoadingDialog: Dialog? = null

fun setImageButtonEnabled(enabled: Boolean, item: ImageButton) {
    item.isEnabled = enabled
}

/**
 * Scales the screen width in pixels and truncates the result; for example, 1080 px at percent 0.8
 * gives 864.
 */
fun Context.getWindowWidth(percent: Float = 1f): Int {
    val displayMetrics: DisplayMetrics = resources.displayMetrics
    return (displayMetrics.widthPixels * percent).toInt()
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Uses this view's window token, so the view must be attached to a window for the keyboard to be
 * hidden.
 */
fun View.hideKeyboard() {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(
        this.getWindowToken(),
        0
    )
}


/**
 * Each call installs its own listener with its own lastClickTime. The timestamp starts at 0, and
 * elapsedRealtime counts from boot, so the first click always passes.
 */
fun View.safeClickListener(debounceTime: Long = 600L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Ignored clicks return before the timestamp is updated, so they do not extend the
            // window. With the default 600 ms: a click at 1000 runs, one at 1400 is dropped (400 <
            // 600), and one at 1700 runs (700).
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                return    // Too fast
            } else {
                action()
            }
            // The timestamp is taken after the action finishes, so a slow action pushes the window
            // forward by its own duration.
            lastClickTime = SystemClock.elapsedRealtime()

        }
    })
}

/**
 * Returns null only for a null name. Otherwise it returns the resource id for the lowercased name,
 * or 0 when no drawable has that name.
 */
fun Context.getDrawableByName(name: String?): Int? {
    return name?.lowercase(Locale.getDefault())?.let { resources.getIdentifier(it, "drawable", packageName) }
}


fun View.click(onClick: () -> Unit) {
    this.setOnClickListener {
        onClick()
    }
}

/**
 * Only reads the current grant state and never prompts the user; the overload below is the one
 * that asks.
 */
fun Context.checkCameraPermission(): Boolean {
    val cameraPermission = Manifest.permission.CAMERA
    return ContextCompat.checkSelfPermission(this, cameraPermission) == PermissionChecker.PERMISSION_GRANTED
}

/**
 * Requests the camera permission through Dexter and routes the result to the optional callbacks. A
 * null report triggers none of them.
 */
fun Context.checkCameraPermission(
    onPermissionsDenied: (() -> Unit)? = null,
    onError: ((e: String) -> Unit)? = null,
    onPermissionsGranted: (() -> Unit)? = null,
    onFirstPermissionDenied: (() -> Unit)? = null,
) {
    Dexter.withContext(this).withPermissions(Manifest.permission.CAMERA).withListener(
        object : MultiplePermissionsListener {
            private var firstPermissionDenied = false
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {

                if (report != null && report.areAllPermissionsGranted()) {
                    onPermissionsGranted?.invoke()
                }

                // Permanent denial takes priority over the other denial branch. A grant and a
                // denial callback never both run for the single permission requested here.
                if (report != null && report.isAnyPermissionPermanentlyDenied) {
                    onPermissionsDenied?.invoke()
                } else if (!firstPermissionDenied && report != null) {
                    // Reached when the permission was denied but not permanently, so a later
                    // request can still show the system prompt.
                    if (!report.deniedPermissionResponses.isNullOrEmpty()) {
                        onFirstPermissionDenied?.invoke()
                    }
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                p0: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                // Continues straight to the system prompt without showing any custom rationale
                // first.
                token?.continuePermissionRequest()
            }
        }

    ).withErrorListener {
        onError?.invoke("Error occurred! $it")
    }.onSameThread().check()
}


fun View.beVisible() {
    this.visibility = View.VISIBLE
}

fun View.beInVisible() {
    this.visibility = View.INVISIBLE
}

fun View.beGone() {
    this.visibility = View.GONE
}

fun Context.isAlreadyPurchased(): Boolean {
    return SharedPreferenceData.getBoolean(this)
}

/**
 * Hides only the navigation bar and leaves the status bar alone. A swipe shows the bar briefly,
 * and then it hides again.
 */
fun Window.hideSystemUI() {
    val controller = WindowCompat.getInsetsController(this, decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.navigationBars())
}

/**
 * Checks the transport type, not whether the internet can actually be reached. Networks whose only
 * transport is something else, such as Ethernet, count as disconnected.
 */
val Context.isInternetConnected: Boolean
    get() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities: NetworkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR
        )
    }

/**
 * The "Text Copied" toast appears even when the clipboard service is null and nothing was copied.
 */
fun Context.copyText(text: String) {
    val clipboard: ClipboardManager? =
        this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText("label", text)
    clipboard?.setPrimaryClip(clip)
    Toast.makeText(this, "Text Copied", Toast.LENGTH_SHORT).show()
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context, start the
 * chooser.
 */
fun Context.share(text: String) {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    shareIntent.type = "text/plain"
    val sharingIntentSend = Intent.createChooser(shareIntent, null)
    sharingIntentSend.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(sharingIntentSend)
}

/**
 * The text is joined directly to the store link with no separator, so the caller supplies any
 * trailing space or newline. Failures are swallowed without any message to the user.
 */
fun Context.sharesApp(text: String) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "${text}https://play.google.com/store/apps/details?id=com.selmeren.tts.alllanguagetranslator.voicetyping.translator".trimIndent()
        )
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
    } catch (e: Exception) {
    }
}

fun Activity.sendUserToActivity(activityClass: Class<out Activity>) {
    val intent = Intent(this, activityClass)
   startActivity(intent)
}

/**
 * Calling setType after setting data clears the mailto data. The chooser therefore lists every app
 * that accepts a plain-text send, not only mail apps.
 */
fun Context.sendEmail() {
    val intent = Intent(Intent.ACTION_SEND)
    intent.data = Uri.parse("mailto:")
    intent.type = "text/plain"
    val recipient = "support@translator.example"
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + applicationContext.getString(R.string.app_name))
    intent.putExtra(Intent.EXTRA_TEXT, "Tell us which issues you are facing using " + applicationContext.getString(R.string.app_name) + " App?")
    startActivity(Intent.createChooser(intent, "Send Email"))
}


/**
 * If no app handles the market scheme, a long toast is shown instead of opening a fallback.
 */
fun Context.rateUs() {
    val uri = Uri.parse("market://details?id=" + this.packageName)
    val rateAppIntent = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(rateAppIntent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
    }
}

/**
 * Any failure to launch, not only a missing browser, shows the same toast.
 */
fun Context.PrivacyPolicy() {
    try {
        val uri = Uri.parse("https://privacy.translator.example/privacy-policy.html")
        val launchBrowser = Intent(Intent.ACTION_VIEW, uri)
        this.startActivity(launchBrowser)
    } catch (e: Exception) {
        Toast.makeText(this, "No application can handle this request. Please install a web browser", Toast.LENGTH_LONG).show()
        e.printStackTrace()
    }
}

/**
 * Each call registers another callback, so calling it twice produces two snackbars for every loss.
 * onLost fires for each network that drops, including a Wi-Fi drop during a switch to cellular.
 */
fun monitorInternetConnection(context: Context, anchorView: View) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: android.net.Network) {
            // Internet is available, you can take necessary actions here if needed
        }

        override fun onLost(network: android.net.Network) {
            Snackbar.make(anchorView, "Internet connection lost", Snackbar.LENGTH_LONG).show()
        }
    }
    connectivityManager.registerNetworkCallback(
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build(),
        callback
    )
    // Unregistered when the screen is destroyed, so the callback keeps neither it nor its view.
    (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = connectivityManager.unregisterNetworkCallback(callback)
    })
}

/**
 * The dialog cannot be cancelled by touching outside it or pressing back, so the OK button is the
 * only way to close it.
 */
fun showNoInternetPopup(context: Context) {
    val alertDialogBuilder = AlertDialog.Builder(context)
    alertDialogBuilder.setTitle("No Internet Connection")
    alertDialogBuilder.setMessage("Please check your internet connection and try again.")
    alertDialogBuilder.setPositiveButton("OK") { dialog, _ ->
        dialog.dismiss()
    }
    alertDialogBuilder.setCancelable(false)
    alertDialogBuilder.show()
}

/**
 * Always runs the listener on the main thread. The Handler is not returned, so the posted work
 * cannot be cancelled.
 */
fun afterDelay(timeInMillis: Long, listener: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        listener()
    }, timeInMillis)
}

/**
 * Clickability is turned off before the looper check. On a thread with no looper, the function
 * returns early and the view stays unclickable.
 */
fun View.delayClick() {
    isClickable = false
    Handler(Looper.myLooper() ?: return).postDelayed({
        isClickable = true
    }, 2000)
}

/**
 * Moves the view from one full height below its place up to its normal position over 500 ms. No
 * fillAfter is needed because the animation ends where the view is laid out.
 */
fun slideUp(view: View) {
    view.beVisible()
    val animate = TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        0f,
        Animation.RELATIVE_TO_SELF,
        0f,
        Animation.RELATIVE_TO_SELF,
        1f,
        Animation.RELATIVE_TO_SELF,
        0f
    )
    animate.setDuration(500)
    view.startAnimation(animate)
}

/**
 * Shifts the view down by its own current height. If the view has not been laid out, the height is
 * 0 and nothing moves.
 */
fun View.slideDown(duration: Int = 1000) {
    beVisible()
    val animate = TranslateAnimation(
        0f,  // fromXDelta
        0f,  // toXDelta
        0f,  // fromYDelta
        height.toFloat()
    )
    animate.duration = duration.toLong()
    // fillAfter keeps the view drawn at the lowered spot, but its layout bounds, touch area and
    // VISIBLE state stay where they were.
    animate.fillAfter = true
    startAnimation(animate)

}


/**
 * Copies the content behind the URI into externalCacheDir, despite the method's name. It passes
 * the new path to the callback, then returns the File, or null on failure.
 */
fun Activity.copyUriToExternalFilesDir(
    uri: Uri,
    fileName: String,
    getFileResponse: ((filePath: String) -> Unit)? = null
): File? {
    try {
        // openInputStream throws FileNotFoundException for an unreadable URI; the outer catch
        // turns that into a null return.
        val content = contentResolver.openInputStream(uri)
        val path = externalCacheDir.toString()
        if (content != null) {
            // Taking only the name part of fileName keeps any directory components from affecting
            // where the file is written.
            val output = File(path, File(fileName).name)
            val fos = FileOutputStream(output)
            val bis = BufferedInputStream(content)
            val bos = BufferedOutputStream(fos)
            val buf = ByteArray(1024)
            var read = bis.read(buf)
            try {
                // Copies in 1024-byte chunks and stops when read returns -1 at end of stream. Each
                // chunk is flushed as it is written.
                while (read > 0) {
                    bos.write(buf, 0, read)
                    bos.flush()
                    read = bis.read(buf)
                }
                bos.close()
                fos.close()
                getFileResponse?.invoke(output.path)
                return output
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                content.close()
                fos.close()
            }

        } else {
            this.runOnUiThread {
                throw FileNotFoundException("Can't open" + uri)
            }
        }
    } catch (e: FileNotFoundException){
        e.printStackTrace()
    }
    return null
}

/**
 * Falls back to the current time in milliseconds when the query returns no cursor or no rows. Any
 * exception, including a missing display-name column, yields "Pdf File" instead.
 */
fun Activity.getFileNameByUri(uri: Uri): String {
    var fileName = ""
    try {
        fileName = System.currentTimeMillis().toString()
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                val displayNameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                fileName = cursor.getString(displayNameIndex)
            }
        }
    } catch (e: java.lang.Exception) {
        fileName = "Pdf File"
    }
    return fileName
}


/**
 * The reified type parameter lets callers name the target Activity without passing a Class object.
 */
inline fun <reified A : Activity> Context.startNewActivity() {
    Intent(this, A::class.java).also {
        startActivity(it)
    }
}

/**
 * The caller's block fills in extras on the intent before it is started.
 */
inline fun <reified A : Activity> Context.startActivityWithExtras(extras: (Intent) -> Unit) {
    val intent = Intent(this, A::class.java)
    extras(intent)
    startActivity(intent)

}


/**
 * The translate button only closes the dialog when the message equals the no-text-found string.
 * Otherwise it closes the dialog and passes showAdAndGoSplash a block that opens OcrResult with
 * the text and both language strings as extras.
 */
fun Activity.showResultDialog(
    message: String = getString(R.string.result),
    inputLanguages: String = "",
    outputLanguages: String = ""
) {
    resultDialog = Dialog(this)
    resultDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    resultDialog?.setCancelable(false)
    resultDialog?.setContentView(R.layout.result_dialog_2)
    val textResult = resultDialog?.findViewById<TextView>(R.id.textResult)
    val dismissButton = resultDialog?.findViewById<ImageView>(R.id.closeDialog)
    val translate = resultDialog?.findViewById<Button>(R.id.translate)
    textResult?.text = message
    textResult?.movementMethod = android.text.method.ScrollingMovementMethod()
    dismissButton?.setOnClickListener {
        dismissResultDialog()
    }
    translate?.setOnClickListener {
        if (message == getString(R.string.no_text_found)) {
            dismissResultDialog()
            return@setOnClickListener
        }
        dismissResultDialog()
        showAdAndGoSplash(getString(R.string.inter_id)) {
            val intent = Intent(this, OcrResult::class.java)
            intent.putExtra("resultText", message)
            intent.putExtra("inputLanguages", inputLanguages)
            intent.putExtra("outputLanguages", outputLanguages)
            startActivity(intent)
        }
    }
    resultDialog?.show()

}

/**
 * Same dialog as showResultDialog, but the default message is empty. The launch block also
 * finishes the current activity, so the OcrResult screen replaces it rather than stacking on top.
 */
fun Activity.showResultDialog1(
    message: String = "",
    inputLanguages: String = "",
    outputLanguages: String = ""
) {
    resultDialog = Dialog(this)
    resultDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    resultDialog?.setCancelable(false)
    resultDialog?.setContentView(R.layout.result_dialog_2)
    val textResult = resultDialog?.findViewById<TextView>(R.id.textResult)
    val dismissButton = resultDialog?.findViewById<ImageView>(R.id.closeDialog)
    val translate = resultDialog?.findViewById<Button>(R.id.translate)
    textResult?.text = message
    textResult?.movementMethod = android.text.method.ScrollingMovementMethod()
    dismissButton?.setOnClickListener {
        dismissResultDialog()
    }
    translate?.setOnClickListener {
        if (message == getString(R.string.no_text_found)) {
            dismissResultDialog()
            return@setOnClickListener
        }
        dismissResultDialog()
        showAdAndGoSplash(getString(R.string.inter_id)) {
            finish()
            val intent = Intent(this, OcrResult::class.java)
            intent.putExtra("resultText", message)
            intent.putExtra("inputLanguages", inputLanguages)
            intent.putExtra("outputLanguages", outputLanguages)
            startActivity(intent)

        }
    }
    resultDialog?.show()

}

/**
 * The receiver is not used. This dismisses whichever result dialog was shown last, from any
 * screen.
 */
fun Context.dismissResultDialog() {
    resultDialog?.dismiss()
}

/**
 * The message defaults to the please_wait string. The dialog cannot be cancelled, so
 * dismissLoadingDialog is the only way to close it.
 */
fun Context.showLoadingDialog(message: String = getString(R.string.please_wait)) {
    loadingDialog = Dialog(this)
    loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    loadingDialog?.setCancelable(false)
    loadingDialog?.setContentView(R.layout.loading_dialog_new)
    val discription = loadingDialog?.findViewById<TextView>(R.id.message)
    discription?.text = message
    loadingDialog?.show()
}

fun Context.dismissLoadingDialog() {
    loadingDialog?.dismiss()
}

/**
 * The Bundle is built by the caller's block and attached to the intent. The default block adds no
 * extras.
 */
fun <T> Context.openActivityWithExtra(it: Class<T>, extras: Bundle.() -> Unit = {}) {
    val intent = Intent(this, it)
    val bundle = Bundle().apply(extras)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * Dismisses any ad-loading dialog that is still showing before building a new one, which stays
 * full-screen, white and non-cancelable.
 */
fun showAdLoadingDialog(activity: Activity) {
    dismissAdLoadingDialog()
    adLoadingDialog = Dialog(activity)
    adLoadingDialog?.setContentView(R.layout.dialog_resume_loading)
    adLoadingDialog?.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
    adLoadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    adLoadingDialog?.setCancelable(false)
    adLoadingDialog?.show()
}

/**
 * The field is cleared only when the dialog is showing. A dialog that was closed another way keeps
 * its reference until the next show replaces it.
 */
fun dismissAdLoadingDialog() {
    if (adLoadingDialog != null) {
        if (adLoadingDialog?.isShowing == true) {
            adLoadingDialog?.dismiss()
            adLoadingDialog = null
        }
    }
}

fun Context.hideKeyboard(view: View) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * With no focused view, a new detached View is passed. It has no window token, so no keyboard is
 * hidden.
 */
fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: View(this))
}

/**
 * Does nothing when the fragment has no view or is not attached to an activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

fun isPurchase(): Boolean {
    return false

}

/**
 * Hides the navigation bar in sticky immersive mode: a swipe brings it back briefly, then it hides
 * again.
 */
fun Activity.fullScreenCall() {
    val decorView = window.decorView
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
}
