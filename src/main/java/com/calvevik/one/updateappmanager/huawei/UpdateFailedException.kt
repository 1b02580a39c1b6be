/*
 * Exception carrying only a message, handed straight to its superclass.
 */
package com.calvevik.one.updateappmanager.huawei

class UpdateFailedException(errorMessage: String): Exception(errorMessage)
