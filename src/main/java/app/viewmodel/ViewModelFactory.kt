/*
 * Supplies an EmptyViewModel for every create request, whatever class is asked for.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EmptyViewModel() as T
    }
}
