package com.calvevik.one.core.view

/**
 * Marks a view that AlertDelegate slides in and out as an alert panel; it declares no members.
 */
interface IAlertPanel
