/*
 * Shared helpers for reformatting dates and text, building bearer-token headers and JWT-signed
 * request bodies, checking connectivity, and showing a loading dialog, images and toasts. Most
 * date helpers catch failures and return a fallback string ("Error" or ""), but daysBetween and
 * dayOfWeekName throw instead. The one-line functions at the end forward unchanged to authHeaders,
 * jwtRequestBody, isNetworkConnected, createLoadingDialog, showToast and formatUtcMillis.
 */
@file:JvmName("AppUtils")

package util

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.Glide

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey

import app.ui.JwtSigningKeys
import app.ui.HideLoaderListener

import com.pelmetix.R
import com.tuyenmonkey.mkloader.MKLoader

import io.jsonwebtoken.Jwts

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Parses with inputPattern and formats with outputPattern, both in the default locale and time
 * zone; any parse or pattern failure prints the trace and returns the literal "Error".
 */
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

/**
 * Lowercases the whole string, then uppercases the first letter of each space-separated word, e.g.
 * "hELLO wORLD" becomes "Hello World"; an empty receiver gives "".
 */
fun String.capitalizeWords(): String {
    val sb = StringBuilder()
    try {
        if (!TextUtils.isEmpty(this)) {
            val split = this.lowercase(Locale.getDefault()).split(" ")
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in split.indices) {
                var lowerCase = split[i]
                // An empty word (from two spaces in a row, or a leading space) has nothing to
                // capitalise.
                if (lowerCase.isEmpty()) continue
                if (i > 0) {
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

/**
 * Both strings must match "dd MMM yyyy" with English month names; a failed parse leaves its date
 * null, so the subtraction below throws.
 */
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
    // Divides by 86,400,000 ms per day, truncating toward zero, so 2.5 days of difference gives 2
    // and an end before the start gives a negative count.
    return (date2!!.time - date1!!.time) / (24 * 60 * 60 * 1000)
}

/**
 * The receiver is the output pattern; the instant is formatted in the formatter's default time
 * zone, not UTC, and a null millis or bad pattern returns "".
 */
fun String.formatUtcMillis(millis: Long?): String {
    try {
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

/**
 * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; a string not in "yyyy-MM-dd" form
 * is rethrown as RuntimeException.
 */
fun dayOfWeekName(dateString: String): String {
    val sdf =
        SimpleDateFormat("yyyy-MM-dd")
    try {
        val date = sdf.parse(dateString)
        val cal = Calendar.getInstance()
        cal.timeInMillis = date!!.time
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

/**
 * The token is interpolated, so a null token yields "Bearer null".
 */
fun authHeaders(token: String?): HashMap<String, String> = HashMap<String, String>().apply {
    this["Accept"] = "application/json"
    this["Authorization"] = "Bearer $token"
}

/**
 * Returns the dialog unshown; it is not cancelable, so the caller must dismiss it.
 */
fun createLoadingDialog(activityContext: Context): Dialog {
    return Dialog(activityContext, R.style.LoadingDialog).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.loading_dialog)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
    }
}

/**
 * Signs the receiver as the JWT payload with JwtSigningKeys.signingKey and sends the compact token
 * as a text/plain body.
 */
inline fun String.jwtRequestBody(
): RequestBody {
    val encodedBody = Jwts.builder()
        .signWith(JwtSigningKeys.signingKey)
        .setPayload(this)
        .compact()

    return encodedBody.toRequestBody("text/plain".toMediaTypeOrNull())
}

/**
 * True only when an active network exists and reports itself connected.
 */
fun Context.isNetworkConnected(): Boolean{
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return (connectivityManager.activeNetworkInfo != null
            && connectivityManager.activeNetworkInfo!!.isConnected)
}

/**
 * Makes the loader visible before the load starts; the cache signature is the icon string, so a
 * null icon is keyed as "null".
 */
fun loadImageWithLoader(context: Context, icon: String?, imageView: ImageView, loader: MKLoader) {
    loader.visibility = View.VISIBLE
    Glide.with(context)
        .load(icon)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .signature(ObjectKey(icon.toString()))
        .listener(HideLoaderListener(loader, 0))
        .into(imageView)
}

/**
 * Returns a new bitmap sized to the rotated bounds, so 90 degrees turns 100x200 into 200x100;
 * filtering smooths the result.
 */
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

/**
 * Null or empty messages show nothing; the toast is centred on screen.
 */
fun Context.showToast(errorMessage: String?) {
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

/**
 * Aliases below add no behaviour of their own.
 */
fun authHeader(token: String?) = authHeaders(token)

fun buildAuthHeader(token: String?) = authHeaders(token)

fun formatAuthToken(token: String?) = authHeaders(token)

fun toRequestBody(json: String) = json.jwtRequestBody()

fun requestBody(json: String) = json.jwtRequestBody()

fun buildRequestBody(json: String) = json.jwtRequestBody()

fun jsonBody(json: String) = json.jwtRequestBody()

fun Context.isNetworkAvailable() = isNetworkConnected()

fun showProgressDialog(context: Context) = createLoadingDialog(context)

fun createProgressDialog(context: Context) = createLoadingDialog(context)

fun Context.showMessage(message: String?) = showToast(message)

fun String.formatDate(millis: Long?) = formatUtcMillis(millis)
