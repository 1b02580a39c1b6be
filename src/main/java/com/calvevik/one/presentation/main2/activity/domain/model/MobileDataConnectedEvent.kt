/*
 * Memberless BaseConnectionEvent subtype; its class alone carries the meaning.
 */
package com.calvevik.one.presentation.main2.activity.domain.model

class MobileDataConnectedEvent : BaseConnectionEvent()
