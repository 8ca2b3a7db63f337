package app.support

import executor.HandlerExecutor
import delivery.ResponseDeliveryRunnable
import callback.ResponseRunnable
import compression.ImageCompressor
import androidx.profileinstaller.ProfileInstallReceiver
import app.norbenex.ResultListener
import app.flow.Flow
import app.flow.FlowCollector
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.util.Log
import awaiting.TaskContinuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.pelmetix.activities.PunchInActivity
import exif.ExifAttribute
import exif.ExifReader
import collecting.SafeFlowCollector
import kotlin.coroutines.coroutineContext
import routing.Route
import threading.WorkerThreadFactory
import tasks.WorkRunner
import pool.BackoffPolicy
import util.AppUtils
import network.ApiRequest
import network.ApiResponse
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.Serializable
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Each method casts target to the one type it needs, so calling a method on an adapter built for
 * another role throws ClassCastException.
 */
class CallbackAdapter : Flow<Any?>, OnCompleteListener<Any?>, ResultListener {
    @JvmField
    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    constructor(coroutine: suspend SafeFlowCollector.() -> Unit) : this(coroutine as Any) {
    }

    constructor(handler: Handler) : this(HandlerExecutor(1, handler)) {
    }

    /**
     * There are no core threads and no queue capacity, so each task with no idle thread starts a
     * new one. Idle threads die after 60 seconds.
     */
    constructor(pub: WorkerThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            pub
        )
    ) {
    }

    // 9 holds an empty route set, any other value a pool on the default runner
    constructor(i: Int) : this(when (i) {
        9 -> LinkedHashSet<Route>()
        else -> BackoffPolicy(WorkRunner.DEFAULT)
    }) {
    }

    public override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    public override fun reportResult(i: Int, arg: Serializable?) {
        // A code with no case, such as 9, logs an empty message.
        var resultMessage = ""
        when (i) {
            1 -> {
                resultMessage = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                resultMessage = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                resultMessage = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                resultMessage = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                resultMessage = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                resultMessage = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                resultMessage = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                resultMessage = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                resultMessage = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                resultMessage = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
        }
        // Codes 6, 7 and 8 must pass a Throwable or null in arg, or the cast throws. All other
        // codes log at debug level.
        when (i) {
            6, 7, 8 -> {
                Log.e("ProfileInstaller", resultMessage, arg as Throwable?)
            }
            else -> {
                Log.d("ProfileInstaller", resultMessage)
            }
        }
        (target as ProfileInstallReceiver).setResultCode(i)
    }

    @Synchronized fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    public override fun onComplete(task: Task<Any?>) {
        val exception = task.getException()
        val cont = target as TaskContinuation
        // The exception is checked before isCanceled, and getResult is only read once neither
        // applies.
        if (exception == null) {
            if (task.isCanceled()) {
                cont.cancel(null)
            } else {
                cont.resumeWith(Result.success(task.getResult()))
            }
        } else {
            cont.resumeWith(Result.failure(exception))
        }
    }

    public override suspend fun collect(collector: FlowCollector<Any?>) {
        val scope = SafeFlowCollector(collector, coroutineContext)
        try {
            (target as suspend SafeFlowCollector.() -> Unit).invoke(scope)
        } finally {
            // This runs in finally so the scope is released even when the block throws.
            scope.releaseIntercepted()
        }
    }

    fun showCompressedPhoto(uris: ArrayList<File>) {
        val activity = target as PunchInActivity
        // Only the first file is used, and an empty list throws before any try. If compression
        // fails, the uncompressed file stays in imageFile.
        activity.imageFile = uris[0]
        try {
            val compressor1 = ImageCompressor(activity)
            compressor1.quality = 50
            compressor1.maxWidth = 300
            compressor1.maxHeight = 300
            activity.imageFile = compressor1.compress(uris[0])
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val fileImg: String = activity.imageFile.getAbsolutePath()
        var uri: Uri? = null
        try {
            uri = Uri.fromFile(File(fileImg))
        } catch (good: Exception) {
            good.printStackTrace()
        }
        var bitmap: Bitmap? = null
        var file: File
        var sourceFile: File
        try {
            val resolver: ContentResolver = activity.context.getContentResolver()
            val input: InputStream? = resolver.openInputStream(uri!!)
            val opts: BitmapFactory.Options = BitmapFactory.Options()
            // This pass reads only the size. The stream is consumed, so it is reopened below for
            // the real decode.
            opts.inJustDecodeBounds = true
            BitmapFactory.decodeStream(input, null, opts)
            input!!.close()

            // downsample by a power of two so the larger side fits the limit
            val MAX_IMAGE_DIMENSION: Int = 1024
            val raw_height: Int = opts.outHeight
            val raw_width: Int = opts.outWidth
            var max: Int
            if (raw_height > MAX_IMAGE_DIMENSION || raw_width > MAX_IMAGE_DIMENSION) {

                // Example: a 4000x3000 image gives ratio 0.256 and n = round(1.97) = 2, so the
                // sample size is 4 and the decode is 1000x750. Rounding to the nearest power means
                // the larger side can stay above 1024: 2500 gives n = 1 and 1250.
                val ratio: Double = MAX_IMAGE_DIMENSION.toDouble() / Math.max(raw_height, raw_width)
                val n: Int = Math.round(Math.log(ratio) / Math.log(0.5)).toInt()
                max = Math.pow(2.0, n.toDouble()).toInt()
            } else {
                max = 1
            }

            val opts2: BitmapFactory.Options = BitmapFactory.Options()
            opts2.inSampleSize = max
            val input2: InputStream? = resolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(input2, null, opts2)
            input2!!.close()

            // The uri path is a plain file path here because the uri came from Uri.fromFile.
            val exif = ExifReader(uri.getPath())
            // 1 means no rotation. Only EXIF values 6, 3 and 8 rotate, so other values, including
            // mirrored ones, are shown as stored.
            var orientation = 1
            val attribute: ExifAttribute? = exif.findAttribute("Orientation")
            if (attribute != null) {
                try {
                    orientation = attribute.intValue(exif.byteOrder)
                } catch (nfe: NumberFormatException) {
                    // unparsable value keeps the default orientation
                }
            }
            var angle: Float? = null
            when (orientation) {
                6 -> angle = 90f
                3 -> angle = 180f
                8 -> angle = 270f
            }
            if (angle != null) {
                val rotated: Bitmap = AppUtils.rotateBitmap(bitmap, angle)
                bitmap!!.recycle()
                bitmap = rotated
            }


            val root: String = Environment.getExternalStorageDirectory().toString()
            file = File(root + "/Android/data/com.example.staffapp" + "/cache/image")
            file.mkdirs()
            // Names have one-second resolution. A second save in the same second deletes and
            // replaces the earlier file.
            val uniquetimestamp: String = ((System.currentTimeMillis() / 1000L).toString() + "_.jpg")
            sourceFile = File(file, uniquetimestamp)
            Log.i("file ", "" + sourceFile)
            if (sourceFile.exists()) {
                sourceFile.delete()
            }

            try {
                val out = FileOutputStream(sourceFile)
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            file.toString()
        } catch (e: Exception) {
            activity.binding.imageView.setImageBitmap(null)

            return
        }
        activity.binding.imageView.setImageBitmap(bitmap)
    }

    fun postResponse(request: ApiRequest<*>, response: ApiResponse<*>, runnable: ResponseRunnable) {
        // The request is marked delivered before the runnable is posted, so the flag is set by the
        // time it runs.
        request.markDelivered()
        request.addMarker("post-response")
        (target as HandlerExecutor).execute(ResponseDeliveryRunnable(request, response, runnable))
    }
}
