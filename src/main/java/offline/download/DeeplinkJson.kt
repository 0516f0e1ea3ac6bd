/*
 * Turns strings into deeplink, event and content models, either by Gson parsing of JSON or by
 * splitting a comma-separated deeplink. Each function returns null rather than throwing, and logs
 * any exception it catches.
 */
package offline.download

import android.net.Uri
import co.classplus.app.data.model.common.deeplink.DeeplinkModel
import co.classplus.app.data.model.event.EventModel
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import com.google.gson.Gson
import logging.ErrorLogger

/**
 * A null receiver gives null from Gson, and malformed JSON is logged and also gives null;
 * parseEvent and parseContent behave the same way.
 */
fun String?.parseDeeplink(): DeeplinkModel? {
    return try {
        val gson = Gson()
        gson.fromJson(this, DeeplinkModel::class.java)
    } catch (e: Exception) {
        ErrorLogger.logException(e)
        null
    }
}

fun String?.parseEvent(): EventModel? {
    return try {
        val gson = Gson()
        gson.fromJson(this, EventModel::class.java)
    } catch (e: Exception) {
        ErrorLogger.logException(e)
        null
    }
}

fun String?.parseContent(): ContentBaseModel? {
    return try {
        val gson = Gson()
        gson.fromJson(this, ContentBaseModel::class.java)
    } catch (e: Exception) {
        ErrorLogger.logException(e)
        null
    }
}

/**
 * Reads up to three comma-separated parts as screen, paramOne and paramTwo; a null receiver, more
 * than three parts or an exception gives null. Only the two-part form URL-decodes its parameter:
 * "video,a%20b" gives paramOne "a b", while "video,a,b" keeps both parameters as written.
 */
fun String?.parseDeeplinkSegments(): DeeplinkModel? {
    return this?.run {
        try {
            val segments: Array<String> = split(",").toTypedArray()

            if (segments.isNotEmpty()) {
                return DeeplinkModel().apply {
                    when (segments.size) {
                        1 -> {
                            screen = segments[0]
                        }

                        2 -> {
                            screen = segments[0]
                            paramOne = Uri.decode(segments[1])
                        }

                        3 -> {
                            screen = segments[0]
                            paramOne = segments[1]
                            paramTwo = segments[2]
                        }

                        else -> return null
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }

        null
    }
}
