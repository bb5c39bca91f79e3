/*
 * Stand-in for Anko's startActivity<T>() (not served).
 */
package org.jetbrains.anko

import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Any> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)
