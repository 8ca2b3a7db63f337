/*
 * Base for contracts that build an Intent from an input and turn a result code and Intent into an
 * optional output. By default no synchronous result is given.
 */
package app.support

import android.content.Context
import android.content.Intent

abstract class ResultContract<in I : Any?, O : Any?> {
    open fun getSynchronousResult(context: Context, input: I): CallbackAdapter? {
        return null
    }

    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent): O?
}
