package com.calvevik.one.core.ext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables

/**
 * Returns [Intent] observable received by registered broadcast receiver.
 * Broadcast intent receiver will be unregistered when observable subscription disposed.
 *
 * @param action The action name of the Intent to filter on.
 *
 * @return Observable containing broadcast intent.
 * @see BroadcastReceiver.onReceive
 * @see IntentFilter.addAction
 */
fun Context.observeBroadcasts(action: String): Observable<Intent> {
    return observeBroadcasts(IntentFilter(action))
}

/**
 * Returns [Intent] observable received by registered broadcast receiver.
 * Broadcast intent receiver will be unregistered when observable subscription disposed.
 *
 * @param intentFilter The IntentFilter describing the Intents you want to intercept.
 *
 * @return Observable containing broadcast intent.
 * @see BroadcastReceiver.onReceive
 */
fun Context.observeBroadcasts(intentFilter: IntentFilter): Observable<Intent> {
    return Observable.create<Intent> { emitter ->
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Every matching broadcast is forwarded; the stream itself never ends.
                emitter.onNext(intent)
            }
        }

        // The unregister action is attached before registering, so it is in place before any
        // broadcast can arrive.
        emitter.setDisposable(Disposables.fromAction { this@observeBroadcasts.unregisterReceiver(broadcastReceiver) })

        this@observeBroadcasts.registerReceiver(broadcastReceiver, intentFilter)
    }
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
}

@ColorInt
fun Context.getColorValue(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}


/**
 * No new-task flag is set, so this should be called from an activity context.
 */
fun Context.openSettings() {
    val settingsIntent = Intent()
    settingsIntent.action = Settings.ACTION_SETTINGS
    startActivity(settingsIntent)
}

fun Context.openLocationSettings() {
    val settingsIntent = Intent()
    settingsIntent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
    startActivity(settingsIntent)
}

fun Context.openAppSystemSettings() {
    startActivity(Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package: URI selects this app's own details page.
        data = Uri.fromParts("package", packageName, null)
    })
}

/**
 * Uri.parse does no validation. If no app handles the intent, startActivity throws
 * ActivityNotFoundException.
 */
fun Context.openUrl(url: String) {
    startActivity(Intent (Intent.ACTION_VIEW,
        Uri.parse(url)))
}
