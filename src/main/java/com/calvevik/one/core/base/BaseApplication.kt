/*
 * Base Application that builds the app-wide SDK, HTTP cache, databases, font helper and analytics
 * from values each subclass supplies. onCreate creates these in order. It runs the Encryptor
 * before opening ResultDatabase and opens the legacy database only when its file already exists.
 * Then it installs a global RxJava error handler. initialiseCalligraphy is called separately and
 * configures ViewPump for the font wrapping that BaseActivity applies.
 */
package com.calvevik.one.core.base

import android.app.Application
import com.calvevik.android.SKSdk
import com.calvevik.one.core.R
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.model.persistence.ResultDatabase
import com.calvevik.one.core.model.persistence.crypt.Encryptor
import com.calvevik.one.core.model.persistence.legacy.LegacyDatabase
import com.calvevik.one.core.util.FontHelper
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import logging.AppLog
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.Cache
import io.github.inflationx.viewpump.ViewPump

abstract class BaseApplication : Application() {

    /**
     * The SDK is lazy, so the abstract properties are read from the subclass at first use in
     * onCreate. They are not read during this constructor, when subclass fields are not yet
     * initialised.
     */
    val sdk by lazy { SKSdk(this, panel, anonymize, source, appName = appName) }

    protected abstract var source: String?
    protected abstract val panel: Int
    protected abstract val anonymize: Boolean
    protected abstract val appName: String

    /**
     * 24 * 1024 * 1024 = 25,165,824 bytes (24 MiB), kept under the app's cache directory.
     */
    val cache by lazy { Cache(cacheDir, 24 * 1024 * 1024) }

    open val doNotShowNRNSA = false

    protected val tag: String = this::class.java.simpleName

    abstract val backgroundPermissionAvailable: Boolean

    /**
     * Stays null unless initialiseLegacyDatabase finds the legacy file, so callers must handle
     * null.
     */
    var legacyDatabase: LegacyDatabase? = null
        private set
    /**
     * Assigned only in onCreate, so reading database, font or analytics before
     * Application.onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var database: ResultDatabase
        private set
    lateinit var font: FontHelper
        private set
    lateinit var analytics: AnalyticsManager
        private set

    override fun onCreate() {
        super.onCreate()

        val version = sdk.version
        val panel = sdk.panelId
        val anon = sdk.anonymise
        val log = "SDK Initialised[VERSION=$version|PANEL=$panel|ANONYMIZE=$anon]"

        val encryptor = Encryptor(this)
        encryptor.encrypt()

        database = ResultDatabase.getInstance(this)

        initialiseLegacyDatabase()

        font = FontHelper(this)
        analytics = AnalyticsManager(this, sdk.store)

        // RxJava 2 global error handling.
        // The following code ensures that an undeliverable exception error doesn't cause app killing:
        RxJavaPlugins.setErrorHandler { e -> AppLog.Companion.error(e) }
    }

    private val legacyDatabaseFile = "sk.db"

    private fun initialiseLegacyDatabase() {
        val databaseFile = applicationContext.getDatabasePath(legacyDatabaseFile)
        // The legacy database is opened only when its file already exists, so installs without the
        // old file keep legacyDatabase null.
        if (databaseFile != null && databaseFile.exists()) {
            legacyDatabase = LegacyDatabase.getInstance(applicationContext)
        }
    }

    fun initialiseCalligraphy() {
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .setFontMapper { path: String? -> path }
                            .build()
                    )
                )
                .build()
        )
    }
}
