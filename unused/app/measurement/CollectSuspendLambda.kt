@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.measurement

import kotlin.coroutines.Continuation

/**
 * Suspend lambda that hands each received [SourceInput] to [MeasurementSession.processSource].
 */
internal class CollectSuspendLambda(
    val owner: MeasurementSession,
    completion: Continuation<*>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(
    2,
    completion as Continuation<Any?>?
),
    Function2<Any?, Any?, Any?> {

    /**
     * Kotlin state machine label field: When set to a nonzero value the
     * coroutine execution will resume at the appropriate suspend point.
     */
    var label: Int = 0

    /** Captured request parameter: the observed [SourceInput]. */
    var item: Any? = null

    /**
     * Label 0 is the first run; label 1 is a resumption after processSource suspended.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {

        return when {
            this.label == 0 -> {
                // Rethrows a failure delivered on start before any work is done.
                result.getOrThrow()
                val input = this.item as SourceInput
                // The label is set before the call so a suspension in processSource resumes in the
                // label 1 branch and does not process the input twice.
                this.label = 1
                if (this.owner.processSource(input, this@CollectSuspendLambda) === kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED else { Unit }
            }
            this.label == 1 -> {
                // The value processSource resumes with is discarded; only a failure is rethrown.
                result.getOrThrow()
                Unit }
            else -> throw  IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Runs this lambda for the given [SourceInput] and continuation.
     */
    override operator fun invoke(input: Any?, continuation: Any?): Any? {
        // Create the SuspendLambda instance (Kotlin factory `create(...)`).
        val lambda = this.create(
            input as SourceInput,
            continuation as Continuation<*>
        ) as CollectSuspendLambda

        // Start execution of the state machine: `invokeSuspend(Unit)` runs the generated
        // suspend state machine for this lambda and returns either the
        // coroutine-suspended marker or the produced result.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun create(input: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Factory for the SuspendLambda copy: capture the incoming value and return the
        // newly constructed continuation instance for the state machine.
        val copy = CollectSuspendLambda(this.owner, continuation)
        // Each invocation gets its own copy, so inputs processed at the same time never share
        // label or item.
        copy.item = input
        return copy
    }
}
