/*
 * Composables for the network status screen. InternetConnection shows a fixed label above the
 * given status text, and DefaultPreview renders it with sample text for the IDE preview.
 */
@file:JvmName("ExecutorProgressActivityKt")

package com.calvevik.one.executor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.calvevik.one.executor.ui.theme.AppComposableTheme

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    AppComposableTheme {
        InternetConnection("WiFi")
    }
}

@Composable
fun InternetConnection(name: String) {
    // The box fills the width, inset by the shared margin on all sides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppMargin.default),
        contentAlignment = Alignment.Center,
    ) {
        // Both texts are placed with align instead of being stacked. The label is pinned to the
        // top center and the status to the middle, so the two can overlap when the box is short.
        Text(
            text = stringResource(id = R.string.internet_connection),
            modifier = Modifier.align(Alignment.TopCenter),
        )
        Text(name, modifier = Modifier.align(Alignment.Center))
    }
}
