package com.galmevio.shifu.view.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object TimeParser {

    private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * Milliseconds from now until endDate ("yyyy-MM-dd HH:mm:ss", local time); negative once it
     * has passed. An unreadable date counts as passed (-1).
     */
    @JvmStatic
    fun getMillisecondsBetween(endDate: String): Long {
        val end = try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(endDate)
        } catch (e: ParseException) {
            null
        } ?: return -1L
        return end.time - System.currentTimeMillis()
    }
}
