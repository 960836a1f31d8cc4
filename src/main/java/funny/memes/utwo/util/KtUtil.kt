/*
 * Stateless helpers live on the companion object and are called without an instance. Three of them
 * format either the current time or a given millisecond value with SimpleDateFormat, using the
 * default locale, and the default time zone for the current time. The others convert dp to pixels
 * with a Context's display metrics and read a video's duration with MediaMetadataRetriever.
 */
package funny.memes.utwo.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.TypedValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class KtUtil {


    companion object {
        // Formats a countdown value in milliseconds as minutes:seconds.
        fun formatDaojishu(milSecond: Long): String {
            val date = Date(milSecond)

            // Hours are not shown, so 3,725,000 ms formats as 02:05; a new formatter is built on
            // every call.
            val simpleDateFormat = SimpleDateFormat("mm:ss")
            // The value is a span, not a moment: formatted in GMT, a zone offset cannot shift it.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            return simpleDateFormat.format(date)
        }

        fun getCurrDateStr(): String {
            val date = Date()

            val simpleDateFormat = SimpleDateFormat("yyyy/M/d")
            return simpleDateFormat.format(date)
        }
        fun dp2px(
            context: Context,
            dp: Float
        ): Int {
            // The float result is truncated, so 3 dp at density 1.5 gives 4.5 and returns 4.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.resources.displayMetrics
            ).toInt()
        }

        fun getDuration(videoPath: String): Int {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(videoPath)

                // The duration comes back in milliseconds as text; a missing key, bad path or
                // non-numeric value throws, and the catch turns that into 0.
                return mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
            } catch (e: Exception) {
                e.printStackTrace()

                return 0
            } finally {
                mediaMetadataRetriever.release()
            }
        }
        fun getSpeedTestTimeStr(): String {
            val date = Date()

            // Month and day with 24-hour time, and no year.
            val simpleDateFormat = SimpleDateFormat("MM-dd HH:mm")
            return simpleDateFormat.format(date)
        }

    }

}
