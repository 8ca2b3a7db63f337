/*
 * Collects the upstream into the collector. If the upstream throws, the transform gets the error
 * wrapped as an ExceptionEmission, and the error is then rethrown.
 */
package app.flow

import source.SourceFlow
import transform.FlowTransform
import collecting.SafeFlowCollector
import kotlin.coroutines.coroutineContext

class ExceptionSafeFlow(
    @JvmField
    val upstream: SourceFlow,
    @JvmField
    val transform: FlowTransform,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            collectSafely(ExceptionEmission(e), transform, e)
            // The upstream error is rethrown even when the transform returns normally.
            throw e
        }
        // After a normal upstream finish, the transform runs with a null cause through a
        // SafeFlowCollector. That collector is released afterwards, even when the transform
        // throws.
        val safeCollector = SafeFlowCollector(collector, coroutineContext)
        try {
            transform.invoke(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
