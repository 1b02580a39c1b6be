/*
 * Builds the web screen's view model: whatever class is requested, it returns a new WebViewModel
 * cast unchecked to the requested type.
 */
package com.calvevik.one.web.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calvevik.one.web.presentation.WebViewModel

class WebViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return WebViewModel() as T
    }
}
