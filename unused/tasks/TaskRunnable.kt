package tasks

import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.appcompat.view.menu.MenuBuilder
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.LiveData
import com.bumptech.glide.RequestManager
import binding.ViewBindingBase
import drawable.StateDrawable
import okhttp3.internal.concurrent.formatDuration
import okhttp3.internal.concurrent.log
import requests.TaskRunner
import scroll.FlingController
import toolbar.MenuHost
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * Runs one of several unrelated jobs picked by taskKind. target is cast to the type that kind
 * expects, so a mismatched pair fails with ClassCastException when run.
 */
class TaskRunnable(val target: Any, val taskKind: Int) : Runnable {

    override fun run() {
        when (taskKind) {

            // Runs the wrapped task at background priority
            0 -> {
                // This lowers the priority of the thread running this runnable, and it stays
                // lowered after the wrapped task returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (target as Runnable).run()
            }

            // Blocks until interrupted, handing every cleared reference back to its owner
            1 -> {
                val activeResources = target as ActiveResources
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued. An interrupt ends the loop,
                        // with the interrupt flag restored for the thread's owner.
                        activeResources.onReferenceCleared((activeResources.referenceQueue as ReferenceQueue<*>).remove() as ResourceWeakReference)
                    } catch (unused: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }

            // Auto-scroll step: scrolls the list by the current velocity and reschedules itself
            2 -> {
                val controller = target as FlingController
                if (controller.animating) {
                    val fling = controller.scroller
                    // A reset restarts the ramp. A stopTime of -1 means no stop has been
                    // requested, so the check below keeps the animation running.
                    if (controller.needsReset) {
                        controller.needsReset = false
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        fling.startTime = currentAnimationTimeMillis
                        fling.stopValue = 0.5f
                        fling.stopTime = -1L
                        fling.lastTime = currentAnimationTimeMillis
                    }
                    // Keeps going while no stop is set or the ramp-down after stopTime is
                    // unfinished. Otherwise animating is cleared and nothing is reposted.
                    if (fling.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= fling.stopTime + fling.rampDownDuration.toLong()) {
                        if (!controller.shouldAnimate()) {
                            controller.animating = false
                            return
                        }
                        val view = controller.targetView
                        // A single ACTION_CANCEL makes the view drop any touch gesture
                        // in progress before the list scrolls by code.
                        if (controller.needsCancel) {
                            controller.needsCancel = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cancelEvent =
                                MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                            view.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        // A lastTime of 0 means the ramp was never started, so no elapsed time
                        // exists.
                        if (fling.lastTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        val value = fling.valueAt(now)
                        val elapsed = now - fling.lastTime
                        fling.lastTime = now
                        // Delta is elapsed ms * (4 * value - 4 * value²) * velocity. The factor is 0
                        // at value 0 and 1 and peaks at 1 when value is 0.5. For example, 16 ms at
                        // value 0.5 with velocity 2 gives 32, truncated toward zero.
                        controller.listView.scrollListBy(
                            (elapsed * ((-4.0f * value * value) + (4.0f * value)) * fling.velocity).toInt()
                        )
                        // Runs again on the next animation frame. Only the paths above that clear
                        // animating stop the chain.
                        view.postOnAnimation(this)
                        return
                    }
                    controller.animating = false
                }
            }

            3 -> runPendingRebind()

            4 -> (target as ViewDragHelper).setDragState(ViewDragHelper.STATE_IDLE)

            5 -> dispatchPendingValue()

            6 -> {
                val manager = target as RequestManager
                manager.lifecycle.addListener(manager)
            }

            // Rebuilds the options menu while item-change dispatching is paused
            7 -> {
                val menuHost = target as MenuHost
                val callback = menuHost.windowCallback
                val menu = menuHost.obtainMenu()
                val menuBuilder = menu as? MenuBuilder
                // Item-change notifications pause while the menu is cleared and refilled. The
                // finally block resumes them even if a callback throws.
                menuBuilder?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // If either callback declines, the menu is left empty rather than half-filled.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.startDispatchingItemsChanged()
                }
                return
            }

            8 -> {
                val stateDrawable = target as StateDrawable
                stateDrawable.start(true)
                stateDrawable.invalidateSelf()
            }

            // Runs queued tasks until none is left
            else -> {
                val taskRunner = target as TaskRunner
                while (true) {
                    // awaitNext is called under the runner's lock, and a null result ends this
                    // worker.
                    val task = synchronized(taskRunner) { taskRunner.awaitNext() } ?: return
                    val queue = task.queue!!
                    // The level is checked once per task, so a "starting" message is always
                    // paired with a finished or failed one.
                    val loggable = TaskRunner.logger.isLoggable(Level.FINE)
                    var startNanos = -1L
                    if (loggable) {
                        startNanos = System.nanoTime()
                        log(task, queue, "starting")
                    }
                    var completedNormally = false
                    try {
                        try {
                            TaskRunner.runTask(taskRunner, task)
                        } catch (e: Throwable) {
                            // Keep the worker going on another thread before rethrowing
                            (taskRunner.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        }
                        // This is only set once runTask has returned. It decides which message
                        // the finally block logs.
                        completedNormally = true
                    } finally {
                        if (loggable) {
                            val elapsed = formatDuration(System.nanoTime() - startNanos)
                            if (completedNormally) {
                                log(task, queue, "finished run in " + elapsed)
                            } else {
                                log(task, queue, "failed a run in " + elapsed)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun runPendingRebind() {
        // The flag is cleared under this runnable's monitor, not the binding's.
        synchronized(this) {
            (target as ViewBindingBase).pendingRebind = false
        }
        // Drain references that were cleared since the last pass
        while (ViewBindingBase.referenceQueue.poll() != null) {
        }
        val binding = target as ViewBindingBase
        // The listener is removed before it is added, so repeated detached passes register it at
        // most once.
        if (!binding.root.isAttachedToWindow) {
            // Retry once the root view is attached again
            binding.root.removeOnAttachStateChangeListener(ViewBindingBase.rootReattachedListener)
            binding.root.addOnAttachStateChangeListener(ViewBindingBase.rootReattachedListener)
            return
        }
        // A call made while bindings are already executing asks for another rebind instead of
        // nesting executeBindings.
        if (binding.executingPendingBindings) {
            binding.requestRebind()
            return
        }
        if (!binding.hasPendingBindings()) {
            return
        }
        // This flag sends re-entrant calls to the branch above. It is not reset if executeBindings
        // throws.
        binding.executingPendingBindings = true
        binding.executeBindings()
        binding.executingPendingBindings = false
    }

    private fun dispatchPendingValue() {
        val liveData = target as LiveData<Any?>
        // Reading mPendingData and replacing it with NOT_SET happen in one block under mDataLock,
        // so no write to mPendingData between them is lost.
        val pending = synchronized(liveData.mDataLock) {
            val value = liveData.mPendingData
            liveData.mPendingData = LiveData.NOT_SET
            value
        }
        liveData.setValue(pending)
    }

}
