@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.measurement

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import storage.EventSink

/**
 * Suspend lambda run with an [EventSink]: increments the session counter, writes the new
 * count into [counterRef], emits [key] and, when [alterState] is set, sends a [Data]
 * with the key's hash code, the new count and the key.
 */
internal class CounterSuspendLambda(
    val  counterRef:  Ref.IntRef,
    val  owner: MeasurementSession,
    val  key: Any?,
    val  alterState:  Boolean,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * The [EventSink] this lambda was created with.
     */
    var sink: Any? = null


    /** State machine label. */
    var step: Int = 0

    /**
     * Holds [counterRef] while the counter increment is pending; the resolved count is
     * written into it on resumption.
     */
    var countRef: Ref.IntRef? = null


    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value: Any?
        l1@ while (true) {
            val countRef: Ref.IntRef
            val sink: EventSink
            when (this.step) {
                0 -> {
                    result.getOrThrow()
                    sink = this.sink as EventSink
                    val sessionCounter = owner.counterState()
                    this.sink = sink
                    this.countRef = counterRef
                    // The sink and counter reference are saved in fields before the step changes
                    // so branch 1 can restore them after a suspension.
                    this.step = 1

                    value = (sessionCounter.holder.value as AtomicInteger).incrementAndGet()
                    if (value === suspended) return suspended
                    countRef = counterRef
                }
                1 -> {
                    countRef = this.countRef!!
                    sink = this.sink as EventSink
                    value = result.getOrThrow()
                }
                2 -> {
                    result.getOrThrow()
                    break@l1
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Store the new count, then emit the key.
            countRef.element = (value as Number).toInt()
            // The fields are cleared before emit so the lambda does not keep holding the sink
            // while suspended there.
            this.sink = null
            this.countRef = null
            // Step 2 marks emit as started; resuming there only rethrows a failure and goes on to
            // the send below.
            this.step = 2
            if (sink.emit(this.key, this@CounterSuspendLambda) === suspended) return suspended else break
        }
        // Runs only after emit has finished, whether it returned directly or resumed through step
        // 2.
        if (this.alterState)
            // A null key gives hash 0. For key "a" and a new count of 3 this sends Data(97,
            // 3, "a").
            this.owner.events.send(Data(
            this.key?.hashCode() ?: 0, counterRef.element, this.key
        ))

        return Unit

    }

     override operator fun invoke(sink: Any?, continuation: Any?): Any? {
        return (this.create(sink as EventSink, continuation as Continuation<*>) as CounterSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Factory that packages the incoming [sink] into a new continuation
     */
    override fun create(sink: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // The copy shares counterRef, so the count written by the run is visible to whoever holds
        // that reference.
        val copy = CounterSuspendLambda(this.counterRef, this.owner,this.key, this.alterState, continuation)
        copy.sink = sink
        return copy
    }
}
