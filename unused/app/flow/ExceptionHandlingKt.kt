/*
 * Runs a flow transform with a value. If the transform throws an exception other than the one
 * being handled, the earlier exception is attached as suppressed and the new one is rethrown.
 */
package app.flow

import transform.FlowTransform

suspend fun collectSafely(
    value: ExceptionEmission,
    transform: FlowTransform,
    originalException: Throwable?
) {
    try {
        transform.invoke(value, originalException)
    } catch (e: Throwable) {
        when {
            originalException == null || originalException == e -> throw e
            else -> {
                // The original cause should be added to a suppressed list
                e.addSuppressed(originalException)
                throw e
            }
        }
    }
}
