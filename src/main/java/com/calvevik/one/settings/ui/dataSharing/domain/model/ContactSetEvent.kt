/*
 * Empty class with no members or constructor parameters; instances carry no data.
 */
package com.calvevik.one.settings.ui.dataSharing.domain.model

class ContactSetEvent
