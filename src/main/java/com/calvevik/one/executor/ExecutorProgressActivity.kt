/*
 * Shows the device's network status on screen. The activity gets its view model from Hilt,
 * observes the status LiveData as Compose state and renders it with InternetConnection inside the
 * app theme.
 */
package com.calvevik.one.executor

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

import com.calvevik.one.executor.ui.theme.AppComposableTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExecutorProgressActivity : Hilt_ExecutorProgressActivity() {

    private val model: ExecutorProgressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Starts as an empty string until the LiveData emits, then recomposes on each new
            // value.
            val name by model.status.observeAsState("")
            AppComposableTheme {
                InternetConnection(name)
            }
        }
    }
}
