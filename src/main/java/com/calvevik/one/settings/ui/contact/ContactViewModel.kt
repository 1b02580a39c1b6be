package com.calvevik.one.settings.ui.contact

import com.calvevik.one.core.base.BaseViewModel

/**
 * The contact page address comes from the fragment arguments, so this holds no state.
 */
class ContactViewModel : BaseViewModel()
