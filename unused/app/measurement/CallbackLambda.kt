package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.gms.tasks.CancellationTokenSource
import continuations.CancellableContinuation
import handles.Disposable
import kotlin.jvm.internal.Lambda
import platform.ManagerWrapper
import storage.ResourceHandle

/**
 * Function object shared by several small callbacks. [caseIndex] selects the behaviour and
 * [target] holds the captured value:
 *
 * - **0**: completion handler of a [MeasurementSession]. A non-null cause is sent as a
 *   [FailureEvent] through the session's events, and the session's resource is closed if it
 *   was ever created.
 * - **1**: predicate on a map entry whose value is a [View]; true when the view's transition
 *   name is contained in the captured collection.
 * - **2**: resumes the captured [CancellableContinuation] with [Unit].
 * - **3**: disposes the captured [Disposable].
 * - **4**: cancels the captured [CancellationTokenSource].
 * - any other value: wraps the [MeasurementManager] of the captured [Context] in a
 *   [ManagerWrapper].
 */
internal class CallbackLambda(
    val target: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?>
{
    /**
     * Lambda entry point; runs the behaviour selected by [caseIndex].
     */
    override operator fun invoke(arg: Any?): Any? {
        // Any caseIndex other than 0 to 4 takes the else branch, so target must then be a Context
        // or the cast throws ClassCastException.
        return when(this.caseIndex) {

            0 ->  {
                // A null cause means normal completion: nothing is sent, but the resource is still
                // closed.
                val cause = arg as Throwable?
                val session = this.target as MeasurementSession
                // forward the failure to the session's events
                if (cause!=null) {
                    session.events.send(FailureEvent(cause))
                }

                // The resource is closed only if it was already created; a session that never
                // created it has nothing to close.
                if (session.resource.isInitialized()) {
                    val resource = session.resource.value as ResourceHandle
                    resource.close()
                }
                Unit
            }
            1 -> {
                val entry = arg as Map.Entry<*, *>
                val names: Iterable<Any?> = this.target as Collection<Any?>
                val value = entry.value as View
                // ViewCompat returns null for a view with no transition name, so such an entry
                // matches only if the collection holds null.
                names.contains(ViewCompat.getTransitionName(value))
            }
            2 -> {
                val continuation: CancellableContinuation<Any?> = this.target as CancellableContinuation<Any?>
                continuation.resumeWith(Result.success(Unit))
                Unit
            }
            3 -> {
                (this.target as Disposable).dispose()
                Unit
            }
            4 -> {
                (this.target as CancellationTokenSource).cancel()
                Unit
            }
            else ->  {
                val manager = MeasurementManager.get(this.target as Context)
                ManagerWrapper(manager)
            }
        }
    }
}
