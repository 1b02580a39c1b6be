/*
 * A refresh response counts as successful when code is "OK" or message is "Request successful";
 * either suffices.
 */
@file:JvmName("RefreshTokenResponseKt")

package com.calvevik.android.model.authentication.model.response

fun RefreshTokenResponse.isSuccessful() =
    this.code == "OK" || this.message == "Request successful"
