package com.example.newspeaktotranslate.Utils.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class FireBaseBroadcastReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val extras = intent.extras

        // Without extras, nothing is written and any earlier showNotification value is left as it
        // was.
        if (extras != null) {
            val _mPrefs = context.getSharedPreferences("selmeren", Context.MODE_PRIVATE)
            val _mEditor = _mPrefs.edit()


            try {

                // A missing key gives null, and that null is stored unchanged.
                val title = extras.getString("title")
                val body = extras.getString("body")
                val image = extras.getString("image")


                _mEditor.putString("notificationTitle", title)
                _mEditor.putString("notificationDetails", body)
                _mEditor.putString("notificationImage", image)
                // Marks the stored content as waiting to be shown; apply() writes it
                // asynchronously.
                _mEditor.putBoolean("showNotification",true)
                _mEditor.apply()


            } catch (ex: Exception) {
                Log.e("Notification Data Wrong", ex.toString())
            }

        }



    }


}
