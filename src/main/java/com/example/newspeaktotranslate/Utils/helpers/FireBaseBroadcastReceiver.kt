/*
 * Copies the title, body and image strings from a received broadcast's extras into the "selmeren"
 * preferences, and sets a flag so a notification can be shown later.
 */
package com.example.newspeaktotranslate.Utils.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class FireBaseBroadcastReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val extras = intent.extras

        // Without extras nothing is stored, and any earlier flag stays as it was.
        if (extras != null) {
            val prefs = context.getSharedPreferences("selmeren", Context.MODE_PRIVATE)
            val editor = prefs.edit()


            try {

                val title = extras.getString("title")
                val body = extras.getString("body")
                val image = extras.getString("image")


                editor.putString("notificationTitle", title)
                editor.putString("notificationDetails", body)
                editor.putString("notificationImage", image)
                // All four values are written together when apply() runs.
                editor.putBoolean("showNotification",true)
                editor.apply()


            } catch (ex: Exception) {
                Log.e("Notification Data Wrong", ex.toString())
            }

        }



    }


}
