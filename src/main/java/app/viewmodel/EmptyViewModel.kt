/*
 * Provides a ViewModel subclass that adds no state or behaviour.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel()
