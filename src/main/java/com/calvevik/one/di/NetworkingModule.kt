/*
 * Provides the HTTP cache, the shared Gson configured for DateTime parsing and @Expose-only
 * fields, and a Retrofit instance that combines the base URL, that Gson and the OkHttpClient.
 */
package com.calvevik.one.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calvevik.one.di.adapter.DateTimeAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkingModule {

    @Provides
    @Singleton
    fun provideCache(@ApplicationContext context: Context): Cache {
        // Limit is 24 × 1024 × 1024 = 25,165,824 bytes, stored in the app's cache directory, which
        // the system may clear.
        return Cache(context.cacheDir, 24L * 1024 * 1024)
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Passed to DateTimeAdapter as extra patterns after the primary
        // "yyyy-MM-dd'T'HH:mm:ss.SSSZ" pattern, covering ISO forms with 0, 3 or 7 fraction digits
        // as well as day-first and date-only or time-only strings.
        val formats = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'",
            "dd/MM/yyyy HH:mm:ss",
            "dd/MM/yyyy",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd",
            "HH:mm:ss"
        )
        // excludeFieldsWithoutExposeAnnotation means only fields marked @Expose are read or
        // written, which also applies to DefinitionsViewModel parsing, remote config parsing and
        // Retrofit bodies whenever they use this Gson.
        return GsonBuilder()
            .registerTypeAdapter(
                DateTime::class.java,
                DateTimeAdapter("yyyy-MM-dd'T'HH:mm:ss.SSSZ", *formats))
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        @Named(BaseUrlModule.NAME_BASE_URL) url: String,
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit {
       // The converter uses the Gson above, so responses follow the same @Expose rule and DateTime
       // handling.
       return Retrofit.Builder().baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
           .client(okHttpClient)
           .build()
    }
}
