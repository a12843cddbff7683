/*
 * Handles errors from a flow of Preferences in the form a flow catch handler takes. An IOException
 * prints its stack trace and emits one empty Preferences; every other throwable propagates
 * unchanged.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class LongFlowErrorHandler: suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, throwable: Throwable) {
        if (throwable is IOException) {
            throwable.printStackTrace()
            // With no keys present, a mapper such as LongFlowMap downstream falls back to its
            // default rather than ending with the error.
            collector.emit(emptyPreferences())
        } else {
            throw throwable
        }
    }
}
