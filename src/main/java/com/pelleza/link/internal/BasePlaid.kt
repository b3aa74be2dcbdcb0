package com.pelleza.link.internal

import android.app.Activity
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.pelleza.link.configuration.LinkPublicKeyConfiguration
import com.pelleza.link.event.LinkEvent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base implementation of Plaid.
 **/
internal abstract class BasePlaid : PlaidComponentProvider<Any> {
    /**
     * Instance property rather than a constant, so reading it needs a BasePlaid object.
     */
    val VERSION_NAME = "3.0.1"

    /**
     * Completes the link flow and closes the activity.
     *
     * @param activity      the host activity to communicate with
     * @param resultCode    the result code to return
     * @param data          the result data, or null
     */
    abstract fun setLinkResultAndFinish(activity: Activity, resultCode: Int, data: Parcelable?)


    /**
     * Invokes Plaid Link flow within the given [LinkPublicKeyConfiguration] object.
     *
     * @param activity the host activity
     * @param linkConfiguration the link configuration
     */
    abstract fun openLinkInternal(activity: Activity?, linkConfiguration: LinkPublicKeyConfiguration?): Boolean

    /**
     * Invokes Plaid Link flow within the given [LinkPublicKeyConfiguration] object.
     *
     * @param fragment the host fragment
     * @param linkConfiguration the link configuration
     */
    abstract fun openLinkInternal(fragment: Fragment?, linkConfiguration: LinkPublicKeyConfiguration?): Boolean

    /**
     * The listener that receives [LinkEvent]s.
     */
    abstract val linkEventListenerInternal: (LinkEvent) -> Unit

    companion object {
        /**
         * Reading INSTANCE before anything assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: BasePlaid
        /**
         * Starts false. Being atomic, a compareAndSet on it lets exactly one thread see the
         * false-to-true change. Because it is a var, the flag object itself can still be swapped.
         */
        var isCreated = AtomicBoolean(false)
    }
}
