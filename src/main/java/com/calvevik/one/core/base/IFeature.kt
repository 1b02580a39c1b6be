package com.calvevik.one.core.base

/**
 * Marks a screen that is a feature of the app; it declares no members.
 */
interface IFeature
