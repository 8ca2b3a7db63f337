@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.measurement

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation of [MeasurementSession.lookup]. It keeps the counter reference and the
 * resumed result between suspensions.
 */
internal class RetryContinuation(
    val owner: MeasurementSession,
    completion: ContinuationImpl?
)
    : ContinuationImpl(
    completion
)
{
    /**
     * Counter reference kept by [MeasurementSession.lookup] across a suspension.
     */
    var counter: Ref.IntRef? = null

    var result: Any? = null
        set(value) {
            field = value
        }

    /** State machine label; the sign bit marks a resumption. */
    var label: Int = 0


    /**
     * This runs only on resumption; lookup is called with a null input and reads the stored
     * result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Store the resumed result and set the high bit of `label`, which tells
        // `lookup` that it is being resumed rather than called afresh.
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the step in the low bits, for
        // example label 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE

        // Re-invoke the outer coroutine (null input). This call will run the rest of the
        // coroutine state machine and now read the updated `result`.
        return this.owner.lookup(null, false, this@RetryContinuation)
    }


}
