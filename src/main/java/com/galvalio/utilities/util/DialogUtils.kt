package com.galvalio.utilities.util

import android.content.Context
import androidx.appcompat.app.AlertDialog

object DialogUtils {
    /** A dialog with the title, the message and an OK button that closes it. */
    fun showDialog(context: Context, message: String, title: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
