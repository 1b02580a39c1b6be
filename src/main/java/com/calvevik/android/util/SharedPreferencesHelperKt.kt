package com.calvevik.android.util

import android.content.SharedPreferences

// Runs the action on a new editor, then commits or applies the changes.
fun SharedPreferences.edit(commit: Boolean = false, action: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) {
        editor.commit()
    } else {
        // apply() writes in the background and reports no failure. commit() blocks and returns
        // success.
        editor.apply()
    }
}
