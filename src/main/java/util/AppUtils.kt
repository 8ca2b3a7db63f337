package util

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.LongSparseArray
import android.view.Gravity
import android.view.View
import android.view.Window
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.C_2
import androidx.core.view.allViews
import androidx.datastore.preferences.protobuf.h

import com.bumptech.glide.Glide

import holders.ListenerHolder

import http.ContentType
import http.RequestPayload

import keys.SignatureKey

import metadata.MetadataTable

import responses.ResponseRunnable

import app.ui.GlideRequestBuilder
import app.ui.GlideRequestManager
import app.ui.JwtSigningKeys
import app.ui.LoaderConfig

import com.tuyenmonkey.mkloader.MKLoader

import io.jsonwebtoken.Jwts

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import streams.BufferedDataSink
import streams.BufferedDataSource
import streams.DataSink
import streams.DataSource
import streams.SocketTimeout
import streams.StreamSink
import streams.StreamSource
import streams.TimedSink

/**
 * Each lookup has a Loaded flag, so a failed reflective lookup is tried once and never retried.
 */
var themedResourceCache: Class<*>? = null
var themedResourceCacheLoaded = false
var unthemedEntriesField: Field? = null
var unthemedEntriesFieldLoaded = false
var staleField: Field? = null
var staleFieldLoaded: Boolean = false
var resourcesField: Field? = null
var resourcesFieldLoaded = false

fun copyStreamToFile(inputStream: InputStream?, outputFile: File) {
    try {
        val out = FileOutputStream(outputFile)
        val buffer = ByteArray(1024)
        var length: Int

        // Copies 1 KiB at a time until read returns -1. With a null stream the error is only
        // printed and the output file stays empty.
        while (inputStream!!.read(buffer).also { length = it } > 0) {
            out.write(buffer, 0, length)
        }
        out.close()
        inputStream!!.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun DataSource.wrapSource() = BufferedDataSource(this)

fun DataSink.wrapSink() = BufferedDataSink(this)

fun View.cleanupViewTags() {
    for (child in allViews) {
        var holder = child.getTag(2131427868) as ListenerHolder?
        if (holder == null) {
            holder = ListenerHolder()
            child.setTag(2131427868, holder)
        }
        val listeners = holder.listeners
        val lastIndex = listeners.lastIndex
        if (-1 < lastIndex) {
            // No registered entry can be released here; the first one fails its cast
            listeners[lastIndex]!!
            throw ClassCastException()
        }
    }
}

fun reformatDate(inputDate: String, inputPattern: String, outputPattern: String): String {
    try {
        val spf = SimpleDateFormat(inputPattern)
        val originalFormat = spf.parse(inputDate)

        val modifiedFormat = SimpleDateFormat(outputPattern)
        val modifiedDate = modifiedFormat.format(originalFormat)

        return modifiedDate

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return "Error"
}

fun startThreadRun(activity: Activity, arrayList: ArrayList<*>) =
    Thread(ResponseRunnable(0, arrayList, activity)).run()

/**
 * Escapes each element the way C string literals do. Codes 32..126 are kept as they are, and
 * others become three octal digits: 27 becomes "\033".
 */
fun h.escapeBytes() = buildString {
    for (i in 0 until this@escapeBytes.size()) {
        val c = this@escapeBytes.a(i).toInt()
        when {
            c == '\"'.code -> {
                append("\\\"")
            }
            c == '\''.code -> {
                append("\\'")
            }
            c == '\\'.code -> {
                append("\\\\")
            }
            c == 7 -> {
                append("\\a")
            }
            c == 8 -> {
                append("\\b")
            }
            c == '\t'.code -> {
                append("\\t")
            }
            c == '\n'.code -> {
                append("\\n")
            }
            c == 11 -> { // '\u000b'
                append("\\v")
            }
            c == 12 -> {
                append("\\f")
            }
            c == '\r'.code -> {
                append("\\r")
            }
            c in 32..126 -> {
                append(c.toChar())
            }
            else -> {
                append('\\')
                // Masking the top digit with 3 keeps it at 0..3, so -1 still becomes "\377".
                append(('0'.code + (c ushr 6 and 3)).toChar())
                append(('0'.code + (c ushr 3 and 7)).toChar())
                append(('0'.code + (c and 7)).toChar())
            }
        }
    }
}

fun flushThemedResourceCache(obj: Any?) {
    // If the class is missing, themedResourceCache stays null and every later call does nothing.
    if (!themedResourceCacheLoaded) {
        try {
            themedResourceCache = Class.forName("android.content.res.ThemedResourceCache")
        } catch (e: ClassNotFoundException) {
            Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
        }
        themedResourceCacheLoaded = true
    }

    themedResourceCache?.let { cacheClass ->
        if (!unthemedEntriesFieldLoaded) {
            try {
                // The field is private, so it must be made accessible before it can be read.
                unthemedEntriesField = cacheClass.getDeclaredField("mUnthemedEntries").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.e(
                    "ResourcesFlusher",
                    "Could not retrieve ThemedResourceCache#mUnthemedEntries field",
                    e
                )
            }
            unthemedEntriesFieldLoaded = true
        }

        unthemedEntriesField?.let {
            var cache: LongSparseArray<*>? = null
            try {
                cache = it[obj] as LongSparseArray<*>?
            } catch (e: IllegalAccessException) {
                Log.e(
                    "ResourcesFlusher",
                    "Could not retrieve value from ThemedResourceCache#mUnthemedEntries",
                    e
                )
            }
            // Clearing the array drops every cached unthemed entry held by obj.
            cache?.clear()
        }
    }
}

@Throws(IllegalArgumentException::class)
fun String.parseMediaType(): ContentType {
    // lookingAt anchors at the start only; the text after matcher.end() is parsed as parameters.
    val matcher = ContentType.typeSubtypePattern.matcher(this)
    if (!matcher.lookingAt()) {
        throw IllegalArgumentException("No subtype found for: \"$this\"")
    }
    val type = matcher.group(1).lowercase(Locale.US)
    val subtype = matcher.group(2).lowercase(Locale.US)
    val parameterNamesAndValues: MutableList<String?> = mutableListOf<String?>()
    val parameterMatcher = ContentType.parameterPattern.matcher(this)
    var s = matcher.end()
    // Each parameter match must begin exactly where the previous one ended, otherwise the whole
    // string is rejected.
    while (s < this.length) {
        parameterMatcher.region(s, this.length)
        if (!parameterMatcher.lookingAt()) {
            throw IllegalArgumentException(
                "Parameter is not formatted correctly: \"" + this.substring(s)
                    .toString() + "\" for: \"" + this + "\""
            )
        }


        val name = parameterMatcher.group(1) // Parameter name.
        // A match without a name only moves s forward and adds nothing.
        if (name == null) {
            s = parameterMatcher.end()
            continue
        }

        val token = parameterMatcher.group(2) // Parameter value doesn't need quotes (TOKEN)
        val value: String?
        if (token == null) { // Parameter value in quotes.
            value = parameterMatcher.group(3)
        } else {
            // Quotes are stripped only when the token is longer than 2: "'a'" becomes "a", but
            // "''" is kept as it is.
            value = if (token.startsWith("\'") && token.endsWith("\'") && token.length > 2) {
                // Strip the quotes.
                token.substring(1, token.length - 1)
            } else { // ' is allowed in a token.
                token
            }
        }

        // Names and values are stored interleaved: name0, value0, name1, value1.
        parameterNamesAndValues += name
        parameterNamesAndValues += value
        s = parameterMatcher.end()
    }
    return ContentType(this, parameterNamesAndValues.toTypedArray(), type)
}

fun String.capitalizeWords(): String {
    val sb = StringBuilder()
    try {
        if (!TextUtils.isEmpty(this)) {
            // Lowercases the text, then capitalises each space-separated word: "hELLO wORLD"
            // becomes "Hello World". Empty input gives "".
            val split = this.lowercase(Locale.getDefault()).split(" ")
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in split.indices) {
                var lowerCase = split[i]
                if (i > 0 && lowerCase.isNotEmpty()) {
                    sb.append(" ")
                }
                lowerCase = lowerCase.substring(0, 1).uppercase(Locale.getDefault()) +
                        lowerCase.substring(1)
                sb.append(lowerCase)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return sb.toString()
}

fun daysBetween(startDate: String, endDate: String): Long {
    val sdf =
        SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    var date2: Date? = null
    var date1: Date? = null
    try {
        date1 = sdf.parse(startDate)
        date2 = sdf.parse(endDate)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Integer division counts whole days, so 36 hours apart gives 1. If a date fails to parse it
    // stays null, and the !! throws.
    return (date2!!.time - date1!!.time) / (24 * 60 * 60 * 1000)
}

fun String.formatUtcMillis(millis: Long?): String {
    try {
        // The receiver is the output pattern. The formatter uses the default time zone, so the UTC
        // calendar only turns millis into a Date. A null millis returns "".
        val utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcCal.timeInMillis = millis!!
        val localDate = utcCal.time
        val utcTimeMillisFormat = SimpleDateFormat(this)
        return utcTimeMillisFormat.format(localDate)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

fun dayOfWeekName(dateString: String): String {
    val sdf =
        SimpleDateFormat("yyyy-MM-dd")
    try {
        val date = sdf.parse(dateString)
        val cal = Calendar.getInstance()
        cal.timeInMillis = date!!.time
        // Calendar numbers weekdays 1 = Sunday through 7 = Saturday. An unparseable string throws
        // a RuntimeException wrapping the ParseException.
        return when (cal[Calendar.DAY_OF_WEEK]) {
            1 -> "Sunday"
            2 -> "Monday"
            3 -> "Tuesday"
            4 -> "Wednesday"
            5 -> "Thursday"
            6 -> "Friday"
            7 -> "Saturday"
            else -> ""
        }
    } catch (e: ParseException) {
        throw RuntimeException(e)
    }
}

fun authHeaders(token: String): HashMap<String, String> = HashMap<String, String>().apply {
    this["Accept"] = "application/json"
    this["Authorization"] = "Bearer $token"
}

fun createLoadingDialog(activityContext: Context): Dialog {
    return Dialog(activityContext, 2132083006).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(2131624037)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Not cancelable, so the back key does not close it and the caller must dismiss it.
        setCancelable(false)
    }
}

inline fun String.jwtRequestBody(
): RequestPayload {
    // The payload is signed with the shared key, and the compact string is sent as a text/plain
    // body.
    val encodedBody = Jwts.builder()
        .signWith(JwtSigningKeys.signingKey)
        .setPayload(this)
        .compact()

    return RequestPayload.create(encodedBody, "text/plain".parseMediaTypeOrNull())
}

fun AssertionError.isGetsocknameFailure(): Boolean {
    // Needs both a cause and a message containing "getsockname failed"; a null message gives
    // false.
    return this.cause != null && this.message?.contains("getsockname failed") ?: false
}

fun Context.isNetworkConnected(): Boolean{
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return (connectivityManager.activeNetworkInfo != null
            && connectivityManager.activeNetworkInfo!!.isConnected)
}

fun loadImageWithLoader(context: Context, icon: String?, imageView: ImageView, loader: MKLoader) {
    loader.visibility = View.VISIBLE
    (((Glide.with(context) as GlideRequestManager)
        .asType(Drawable::class.java) as GlideRequestBuilder<*>)
        .load(icon) as GlideRequestBuilder<*>)
        .useAutomaticDiskCache()
        .signature(SignatureKey(icon.toString()))
        .withLoader(LoaderConfig(loader, 0))
        .into(imageView)
}

fun String.parseMediaTypeOrNull(): ContentType? {
    return try {
        this.parseMediaType()
    } catch (_: IllegalArgumentException) {
        null
    }

}

@Throws(IOException::class)
fun Activity.copyUriToCacheFile(uri: Uri): File {
    this.contentResolver.let {
        val fileStream: InputStream? = it.openInputStream(uri)
        // Files go under cacheDir/EasyImage, which is created if missing, and are named with a
        // random UUID plus the extension.
        val mCameraDir = File(this.cacheDir, "EasyImage")
        if (!mCameraDir.exists()) {
            mCameraDir.mkdirs()
        }
        val extension: String =
            if (uri.scheme!! == ContentResolver.SCHEME_CONTENT) {
                val mime: MimeTypeMap = MimeTypeMap.getSingleton()
                // An unknown MIME type yields a null extension, which toString turns into "null".
                mime.getExtensionFromMimeType(this.contentResolver.getType(uri)).toString()
            } else {
                val imageFile = File(uri.path)
                val uri = Uri.fromFile(imageFile).toString()
                MimeTypeMap.getFileExtensionFromUrl(uri)
            }
        val file = File(mCameraDir, UUID.randomUUID().toString() + "." + extension)
        file.createNewFile()
        copyStreamToFile(fileStream, file)
        return file
    }
}

fun View.tagViewOwner(c_: C_2) = setTag(2131428151, c_)

@Throws(IOException::class)
fun socketSink(socket: Socket): TimedSink {
    // One SocketTimeout is shared by the inner sink and the wrapper.
    val shieldedBuffer = SocketTimeout(socket)
    val byteBufferSink = StreamSink(socket.getOutputStream(), shieldedBuffer)
    return TimedSink(shieldedBuffer, byteBufferSink)
}

@Throws(IOException::class)
fun MappedByteBuffer.readMetadataBox(): MetadataTable {
    // Working on a duplicate leaves this buffer's position and byte order untouched.
    val originalBuf = this.duplicate()
    originalBuf.order(ByteOrder.BIG_ENDIAN)
    // Skips 4 bytes, then reads an unsigned 16-bit count. The cap of 100 bounds the loop below.
    originalBuf.position(originalBuf.position() + 4)
    val itemCount = originalBuf.getShort().toInt() and 65535
    if (itemCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    originalBuf.position(originalBuf.position() + 6)
    var metaOffset: Long = -1
    // Each record is 16 bytes: tag, 4 skipped bytes, an unsigned 32-bit offset, and 4 more skipped
    // bytes. The search stops at the first match.
    for (i in 0 until itemCount) {
        val type = originalBuf.getInt()
        originalBuf.position(originalBuf.position() + 4)
        // The mask reads the value as unsigned: an int of -1 becomes 4294967295.
        metaOffset = (originalBuf.getInt().toLong() and 0xFFFFFFFF)
        originalBuf.position(originalBuf.position() + 4)
        // 'meta' table tag
        if (1835365473 == type) {
            break
        } else {
            metaOffset = -1
        }
    }
    if (metaOffset != -1L) {
        // Moves to the absolute metaOffset, since position + (offset - position) equals offset.
        originalBuf.position(originalBuf.position() + (metaOffset - originalBuf.position()).toInt())
        originalBuf.position(originalBuf.position() + 12)
        val entryCount = originalBuf.getInt().toLong() and 0xFFFFFFFF
        for (i in 0 until entryCount) {
            val type = originalBuf.getInt()
            val metaValueOffset = originalBuf.getInt().toLong() and 0xFFFFFFFF
            @Suppress("UNUSED_VARIABLE") val metaValueCount = originalBuf.getInt()
            // 'Emji' or 'emji' entry tag
            if (1164798569 == type || 1701669481 == type) {
                originalBuf.position((metaValueOffset + metaOffset).toInt())
                val box = MetadataTable()
                // The table is little-endian. Its position is the current position plus the int
                // stored there, and the vtable sits at the table minus the int stored at the
                // table.
                originalBuf.order(ByteOrder.LITTLE_ENDIAN)
                val tablePosition = originalBuf.position() + originalBuf.getInt(originalBuf.position())
                box.buffer = originalBuf
                box.tablePosition = tablePosition
                val vtablePosition = tablePosition - originalBuf.getInt(tablePosition)
                box.vtablePosition = vtablePosition
                box.vtableSize = (box.buffer as ByteBuffer).getShort(vtablePosition).toInt()
                return box
            }
        }
    }
    // Reached when no table or entry tag matches.
    throw IOException("Cannot read metadata.")
}

fun rotateBitmap(source: Bitmap, angle: Float): Bitmap? {
    val matrix = Matrix()
    matrix.postRotate(angle)
    return Bitmap.createBitmap(
        source,
        0,
        0,
        source.width,
        source.height,
        matrix,
        true
    )
}

fun Context.showToast(errorMessage: String?) {
    // Null or empty messages show nothing.
    if (!TextUtils.isEmpty(errorMessage) && errorMessage != null) {
        val toast = Toast.makeText(
            this,
            errorMessage,
            Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}

@Throws(IOException::class)
fun socketSource(socket: Socket): StreamSource {
    val shieldedBuffer = SocketTimeout(socket)
    // The same SocketTimeout is passed to both layers of the returned source.
    val byteBufferSource = StreamSource(1, socket.getInputStream(), shieldedBuffer)
    return StreamSource(0, shieldedBuffer, byteBufferSource)
}
