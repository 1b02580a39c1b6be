/*
 * Shows a single web page passed in as intent extras, with a toolbar title, and sends an analytics
 * screen event picked by a content index. The WebView keeps http and https links in place, shows
 * load progress and answers file-upload requests by launching a system content picker. PDF
 * downloads go to DownloadManager when storage write permission is granted. Otherwise the URL is
 * kept and the permission status goes through WebViewModel's LiveData to an observer here, which
 * asks for permission or, once granted, reloads the kept URL. The lateinit model must be set by
 * initialiseViewModel before the observers or the download listener touch it, or the access
 * throws.
 */
package com.calvevik.one.web.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.writeExternalStoragePermissionStatus
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.web.R
import com.calvevik.one.web.databinding.ActivityWebBinding
import com.calvevik.one.web.factory.WebViewModelFactory
import timber.log.Timber

@SuppressLint("Registered")
class WebActivity : BaseActivity(), IFeature {
    /**
     * Intent extra keys and the content indexes that callers pass to navigateToWebActivity.
     */
    companion object {
        const val EXTRA_CONTENT_INDEX = "extra::content::index"
        const val EXTRA_CONTENT_TITLE = "extra::content::title"
        const val EXTRA_CONTENT_URL = "extra::content::url"
        private const val SCREEN_NAME = "screen-web"
        /**
         * Only these five indexes produce a screen event in initialiseViews; any other value sends
         * none.
         */
        const val CONTENT_INDEX_CONTACT = 0
        const val CONTENT_INDEX_PRIVACY = 1
        const val CONTENT_INDEX_ABOUT = 2
        const val CONTENT_INDEX_REPORTS = 3
        const val CONTENT_INDEX_COMPLAINT = 4
        /**
         * Links every requestPermissions call here to the matching branch of
         * onRequestPermissionsResult.
         */
        private const val WRITE_EXTERNAL_REQUEST_CODE = 1900

        /**
         * Example: passing CONTENT_INDEX_PRIVACY puts 1 in the extras, so initialiseViews logs the
         * screen name "screen-web-privacy".
         */
        fun navigateToWebActivity(activity: Activity, contentIndex: Int, title: String, url: String) {
            activity.startActivity(Intent(activity, WebActivity::class.java).apply {
                putExtra(EXTRA_CONTENT_INDEX, contentIndex)
                putExtra(EXTRA_CONTENT_TITLE, title)
                putExtra(EXTRA_CONTENT_URL, url)
            })
        }
    }

    private var contentIndex: Int? = null
    private var windowTitle: String? = null
    private var contentUrl: String? = null
    /**
     * Holds a download URL that was blocked for lack of permission, so it can be loaded again
     * after a grant and fire the download listener a second time.
     */
    private var downloadRequestUrl: String? = null
    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    /**
     * The upload callback given by onShowFileChooser, kept until getFile's result is known.
     */
    private var filePath: ValueCallback<Array<Uri>>? = null
    private lateinit var model: WebViewModel
    /**
     * Inflated on first access without locking, so it should only be read on the main thread.
     */
    private val binding: ActivityWebBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebBinding.inflate(layoutInflater)
    }
    /**
     * Registered as a field initialiser because activity result launchers must be registered
     * before the activity is started. A cancel answers the WebView with null. An OK result is
     * turned into a Uri array by parseResult, and the callback is then cleared. Any other result
     * code leaves the callback untouched.
     */
    val getFile: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                filePath?.onReceiveValue(null)
            } else if (result.resultCode == Activity.RESULT_OK) {
                filePath?.let {
                    val results = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
                    it.onReceiveValue(results)
                    filePath = null
                }
            }
        }

    override fun activityViewBinding(): ViewBinding = binding

    override fun handleExtras(bundle: Bundle) {
        // getInt gives 0 when the key is missing, and 0 is CONTENT_INDEX_CONTACT, so a bare start
        // logs the contact screen.
        contentIndex = bundle.getInt(EXTRA_CONTENT_INDEX)
        windowTitle = bundle.getString(EXTRA_CONTENT_TITLE)
        // A missing URL leaves this null, and then initialiseViews loads nothing.
        contentUrl = bundle.getString(EXTRA_CONTENT_URL)
    }

    override fun initialiseListeners() {
        // Only granted permission leads to a download. Any other status stores the URL and posts
        // the status to the model instead.
        binding.genericWebView.setDownloadListener { downloadUrl, userAgent, contentDisposition, mimetype, _ ->
            when (writeExternalStoragePermissionStatus()) {
                PermissionStatus.PERMISSION_GRANTED -> {
                    // The suffix test ignores case, so "report.PDF" passes, but the MIME type must
                    // be exactly "application/pdf". Anything else is dropped without a message.
                    if (downloadUrl.endsWith(".pdf", true)) {
                        if (mimetype == "application/pdf") {
                            // Takes the name from the Content-Disposition header or the URL, using
                            // the MIME type to settle the extension.
                            val fileName = URLUtil.guessFileName(downloadUrl, contentDisposition, mimetype)
                            val request = DownloadManager.Request(downloadUrl.toUri()).apply {
                                allowScanningByMediaScanner()
                                setMimeType(mimetype)
                                // Sends the WebView's user agent so the server sees the same
                                // client that asked for the file.
                                addRequestHeader("User-Agent", userAgent)
                                // The notification stays visible both while the file downloads and
                                // after it is done; the file lands in the public Downloads folder
                                // under the guessed name.
                                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                                setTitle(fileName)
                            }
                            (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                            Toast.makeText(applicationContext, "Downloading $fileName", Toast.LENGTH_LONG).show()
                        }
                    }
                }
                else -> {
                    downloadRequestUrl = downloadUrl
                    // The status is read again at this point, so the observer acts on the current
                    // value.
                    model.checkWriteExternalPermission(writeExternalStoragePermissionStatus())
                }
            }
        }
    }

    override fun initialiseObservers() {
        // Bound to this activity's lifecycle, so statuses are only handled while it is at least
        // started.
        model.writeExternalPermissionStatus.observe(this, writeExternalPermissionObserver())
    }

    override fun initialiseViewModel() {
        // The provider returns the same instance across configuration changes; the factory is used
        // only on first creation.
        model = ViewModelProvider(this, WebViewModelFactory()).get(WebViewModel::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initialiseViews(savedInstanceState: Bundle?) {
        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        // The built-in title is hidden because the separate TextView shows windowTitle instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.run {
            title = windowTitle
            setNavigationIcon(R.drawable.ic_arrow_back)
            // Routes the up arrow through onBackPressed, so it steps back through web history
            // first.
            setNavigationOnClickListener { onBackPressed() }
            correctFont(fontPath = "fonts/Roboto-Medium.ttf")
        }
        toolbarTitle?.text = windowTitle
        binding.genericWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = false
            allowFileAccessFromFileURLs = true
            allowContentAccess = false
            setSupportZoom(false)
            builtInZoomControls = false

            // offscreenPreRaster exists only from API 23.
            if (Build.VERSION.SDK_INT >= 23) {
                offscreenPreRaster = true
            }
        }
        binding.genericWebView.apply {
            // Keeps web links inside this WebView; other schemes are handed to another app.
            webViewClient = GenericWebClient()
            webChromeClient = GenericWebChromeClient()
        }
        contentUrl?.let { url ->
            binding.genericWebView.loadUrl(url)
        }
        // No else branch, so unknown indexes log no event.
        when (contentIndex) {
            CONTENT_INDEX_CONTACT -> AnalyticsManager.screenEvent(this, "$SCREEN_NAME-contact")
            CONTENT_INDEX_PRIVACY -> AnalyticsManager.screenEvent(this, "$SCREEN_NAME-privacy")
            CONTENT_INDEX_ABOUT -> AnalyticsManager.screenEvent(this, "$SCREEN_NAME-about")
            CONTENT_INDEX_REPORTS -> AnalyticsManager.screenEvent(this, "$SCREEN_NAME-reports")
            CONTENT_INDEX_COMPLAINT -> AnalyticsManager.screenEvent(this, "$SCREEN_NAME-complaint")
        }
    }

    override fun onBackPressed() {
        // Walks back through the WebView's history and only closes the screen when there is
        // nothing left to go back to.
        if (binding.genericWebView.canGoBack()) {
            binding.genericWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private inner class GenericWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Shown again on every update and hidden once progress reaches 100.
            binding.webProgress.visibility = View.VISIBLE
            binding.webProgress.progress = newProgress
            if (newProgress == 100) {
                binding.webProgress.visibility = View.GONE
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Stored so getFile's result handler can answer this exact request.
            this@WebActivity.filePath = filePathCallback
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                // Any MIME type is allowed, but only items that can be opened as a stream are
                // offered.
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            getFile.launch(contentSelectionIntent)
            // Returning true tells the WebView that this code owns the request and will answer
            // through the callback.
            return true
        }
    }

    private inner class GenericWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Web URLs are loaded here and other schemes go to a matching app; returning true
            // stops WebView from also loading it.
            val scheme = request.url.scheme?.lowercase()
            if (scheme != "http" && scheme != "https") {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: ActivityNotFoundException) {
                    // With no app to handle it, the link is logged and dropped; true is still
                    // returned, so the WebView does not try to load it.
                    Timber.w(e)
                }
                return true
            }
            // Loads the URL here so web links stay inside this view.
            view.loadUrl(request.url.toString())
            return true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            WRITE_EXTERNAL_REQUEST_CODE -> {
                // Decides from the current permission state, not from grantResults.
                if (writeExternalStoragePermissionStatus() == PermissionStatus.PERMISSION_DENIED) {
                    // True when the user denied the request without choosing not to be asked
                    // again. The dialog cannot be cancelled and asks again on OK.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder(this, R.style.SKResultAlert)
                            .setCancelable(false)
                            .setTitle(R.string.write_external_permission)
                            .setMessage(R.string.write_external_permission_rationale)
                            .setPositiveButton(R.string.location_ok) { _, _ ->
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    WRITE_EXTERNAL_REQUEST_CODE
                                )
                            }
                            .show()
                    } else {
                        // Reached when the system will not show a rationale, typically after the
                        // user chose not to be asked again. The snackbar stays until it is acted
                        // on.
                        val snack = Snackbar.make(
                            binding.rootContainer,
                            R.string.write_external_permission_snack,
                            Snackbar.LENGTH_INDEFINITE
                        )
                        snack.setAction("Settings") {
                            val intentSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // A "package" URI with this app's name opens its own details page in
                            // system settings.
                            val uri = Uri.fromParts("package", packageName, null)
                            intentSettings.data = uri
                            startActivity(intentSettings)
                        }
                        snack.show()
                    }
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    // On a grant, the status goes through the model so the observer reloads the
                    // stored download URL.
                    model.checkWriteExternalPermission(writeExternalStoragePermissionStatus())
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * DENIED asks at once, and CAN_ASK_PERMISSION first shows an explanatory dialog. Any other
     * status is taken as granted: the stored URL is reloaded, so the WebView fires the download
     * listener again, this time with permission.
     */
    private fun writeExternalPermissionObserver(): Observer<PermissionStatus> = Observer {
        when (it) {
            PermissionStatus.PERMISSION_DENIED -> ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_EXTERNAL_REQUEST_CODE
            )
            PermissionStatus.CAN_ASK_PERMISSION -> AlertDialog.Builder(this, R.style.SKResultAlert)
                .setCancelable(false)
                .setTitle(R.string.write_external_permission)
                .setMessage(R.string.write_external_permission_rationale)
                .setPositiveButton(R.string.location_ok) { _, _ ->
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        WRITE_EXTERNAL_REQUEST_CODE
                    )
                }
                .show()
            else -> {
                Timber.d("Write External Permission Granted!")
                downloadRequestUrl?.let { downloadUrl ->
                    binding.genericWebView.loadUrl(downloadUrl)
                }
            }
        }
    }

}
