@file:JvmName("Views")

package ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar

/** A vertical divider between the rows of the list. */
@JvmName("addDividersTo")
fun RecyclerView.addDividers(context: Context) {
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
}

fun addDividers(recyclerView: RecyclerView, context: Context) = recyclerView.addDividers(context)

/** The error in a long snackbar over the fragment's view. */
@JvmName("showSnackErrorOn")
fun Fragment.showSnackError(message: String) {
    view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
}

fun showSnackError(fragment: Fragment, message: String) = fragment.showSnackError(message)
