/*
 * Shows a photo picked for a PunchInActivity: the first file is compressed, reloaded at a
 * power-of-two sample size, turned upright from its EXIF orientation, saved as a full-quality JPEG
 * in a cache folder, and set on the avatar image. The activity's imageFile field carries the state
 * and ends as the compressed file, or as the original file if compression throws. An exception
 * while reading, decoding, rotating or reading EXIF clears the avatar image instead. The target
 * must be a PunchInActivity, and an empty list throws before any work is done.
 */
package app.support

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import com.pelmetix.activities.PunchInActivity
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import kotlinx.coroutines.runBlocking
import util.rotateBitmap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class CallbackAdapter {
    @JvmField
    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    fun showCompressedPhoto(files: List<File>) {
        val activity = target as PunchInActivity
        // imageFile is set to the raw file first, so it stays the uncompressed original if
        // compression throws.
        activity.imageFile = files[0]
        try {
            // runBlocking holds the calling thread until compression finishes.
            activity.imageFile = runBlocking {
                Compressor.compress(activity, files[0]) {
                    // The compressed copy is limited to about 300 by 300 pixels at JPEG quality
                    // 50.
                    resolution(300, 300)
                    quality(50)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val fileImg: String = activity.imageFile.getAbsolutePath()
        var uri: Uri? = null
        try {
            uri = Uri.fromFile(File(fileImg))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        var bitmap: Bitmap? = null
        var file: File
        var sourceFile: File
        try {
            val resolver: ContentResolver = activity.getContentResolver()
            val input: InputStream? = resolver.openInputStream(uri!!)
            val opts: BitmapFactory.Options = BitmapFactory.Options()
            // This first pass reads only the dimensions into opts and decodes no pixels. The
            // stream is consumed by it, so it is closed here and a new one is opened for the real
            // decode.
            opts.inJustDecodeBounds = true
            BitmapFactory.decodeStream(input, null, opts)
            input!!.close()

            // downsample by a power of two so the larger side fits the limit
            val MAX_IMAGE_DIMENSION: Int = 1024
            val raw_height: Int = opts.outHeight
            val raw_width: Int = opts.outWidth
            var max: Int
            if (raw_height > MAX_IMAGE_DIMENSION || raw_width > MAX_IMAGE_DIMENSION) {

                val ratio: Double = MAX_IMAGE_DIMENSION.toDouble() / Math.max(raw_height, raw_width)
                // n is the base-one-half log of ratio, rounded to the nearest integer. For a 4000
                // by 3000 image, ratio is 0.256, n is 2 and the sample size is 4, so the image
                // decodes at 1000 by 750.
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

            // The uri was built with Uri.fromFile, so its path is the file's own path, which
            // ExifInterface can open.
            val exif = ExifInterface(uri.getPath()!!)
            // Only the three plain rotations turn the bitmap, so other values, including mirrored
            // ones, are shown as stored.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            var angle: Float? = null
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> angle = 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> angle = 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> angle = 270f
            }
            if (angle != null) {
                val rotated: Bitmap = rotateBitmap(bitmap!!, angle)!!
                // The unrotated bitmap's pixels are freed once the rotated copy exists.
                bitmap!!.recycle()
                bitmap = rotated
            }


            file = File(activity.cacheDir, "image")
            file.mkdirs()
            // The name comes from the current second, so two calls in the same second use the same
            // name, and the older file is deleted first.
            val uniquetimestamp: String = ((System.currentTimeMillis() / 1000L).toString() + "_.jpg")
            sourceFile = File(file, uniquetimestamp)
            Log.i("file ", "" + sourceFile)
            if (sourceFile.exists()) {
                sourceFile.delete()
            }

            // A failed write is only logged, so the bitmap is still shown.
            try {
                FileOutputStream(sourceFile).use { out ->
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            file.toString()
        } catch (e: Exception) {
            // Any failure above leaves the avatar empty rather than showing a partial or stale
            // image.
            activity.binding.avatarImage.setImageBitmap(null)

            return
        }
        activity.binding.avatarImage.setImageBitmap(bitmap)
    }
}
