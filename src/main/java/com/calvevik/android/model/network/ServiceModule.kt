package com.calvevik.android.model.network

import com.calvevik.android.model.adapter.DateTimeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.joda.time.DateTime

internal abstract class ServiceModule {

    companion object {

        /**
         * Gson for the SDK's services: Joda DateTime values are written with the first pattern
         * and read with any of the others.
         */
        internal fun provideGson(): Gson {
            val formats = arrayOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd"
            )
            return GsonBuilder()
                .registerTypeAdapter(
                    DateTime::class.java,
                    DateTimeAdapter("yyyy-MM-dd'T'HH:mm:ss.SSSZ", *formats)
                )
                .create()
        }
    }
}
