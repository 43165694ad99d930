/*
 * Shows a rating dialog at 90 percent of the window width. A rating of 5 sends the user to rateUs
 * and anything lower to sendEmail, and either way israting is saved as true in DataStoreDb. The
 * rating bar listener and the submit button apply the same rule, then dismiss. The cancel button
 * either dismisses or, when isFromBackPress is set, calls finishAffinity on the hosting activity.
 */
package com.example.newspeaktotranslate.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.example.newspeaktotranslate.Utils.helpers.getWindowWidth
import com.example.newspeaktotranslate.Utils.helpers.israting
import com.example.newspeaktotranslate.Utils.helpers.rateUs
import com.example.newspeaktotranslate.Utils.helpers.sendEmail
import com.example.newspeaktotranslate.dataSource.datastore.DataStoreDb
import com.selmeren.databinding.LayoutRattingDialogBinding
import javax.inject.Inject

class RattingDailog @Inject constructor(var mcontext: Context, val dataStoreDb: DataStoreDb) :
    Dialog(mcontext) {

    private lateinit var binding: LayoutRattingDialogBinding
    /**
     * Read only when cancel is tapped, so it can be set any time before that.
     */
    var isFromBackPress: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutRattingDialogBinding.inflate(LayoutInflater.from(mcontext))
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(mcontext.getWindowWidth(0.90f), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)
        // Fires as soon as the rating changes, so a tap on the bar settles the choice without
        // Submit; for example 4.5 is below 5 and goes to sendEmail.
        binding.simpleRatingBar.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating >= 5) {
                dataStoreDb.saveBoolean(israting, true)
                mcontext.rateUs()
                dismiss()
            } else {
                dataStoreDb.saveBoolean(israting, true)
                mcontext.sendEmail()
                dismiss()
            }
        }
        binding.btnSubmit.setOnClickListener {
            // A zero rating keeps the dialog open and only shows a prompt.
            if (binding.simpleRatingBar.rating == 0f) {
                Toast.makeText(mcontext, "Kindly Rate Our Application", Toast.LENGTH_SHORT)
                    .show()
            } else {
                if (binding.simpleRatingBar.rating >= 5) {
                    dataStoreDb.saveBoolean(israting, true)
                    mcontext.rateUs()
                    dismiss()
                } else {
                    dataStoreDb.saveBoolean(israting, true)
                    mcontext.sendEmail()
                    dismiss()
                }
            }
        }
        // When shown on back press, cancelling closes the whole app
        binding.btnCancel.setOnClickListener {
            // The cast requires mcontext to be an Activity; any other Context throws
            // ClassCastException here.
            if(isFromBackPress){
                (mcontext as Activity).finishAffinity()
            }else {
                dismiss()
            }
        }
    }

    /**
     * Replaces the cancel listener set in onCreate with the caller's handler, which receives this
     * dialog; binding must already be inflated, so call it only after the dialog has been created,
     * for example after show.
     */
    fun btnCancel(dialog: (Dialog) -> Unit) {
        binding.btnCancel.setOnClickListener {
            dialog.invoke(this)
        }
    }
}
