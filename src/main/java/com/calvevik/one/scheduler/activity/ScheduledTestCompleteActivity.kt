/*
 * Relays a tap on the completed scheduled-test notification: it reads the result id extra, starts
 * MainActivity2 in a new task under the same extra key, and finishes itself without inflating any
 * layout.
 */
package com.calvevik.one.scheduler.activity

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.presentation.main2.activity.MainActivity2
import timber.log.Timber

internal class ScheduledTestCompleteActivity : BaseActivity() {

    override fun activityViewBinding(): ViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val resultId = intent.getStringExtra("key::notification::id")

        try {
            Intent(this, MainActivity2::class.java)
                .apply {
                    // NEW_TASK with CLEAR_TASK discards the existing back stack, so the main
                    // screen becomes the task root.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK

                    putExtra("key::notification::id", resultId)
                }.also { startActivity(it) }
            finish()
        } catch (e: ClassNotFoundException) {
            Timber.e(e)
        }
    }
}
