/*
 * Returns a deferred factory that inflates the executor layout binding with the activity's
 * inflater.
 */
package com.calvevik.one.executor.presentation

import androidx.appcompat.app.AppCompatActivity
import com.calvevik.one.executor.databinding.ActivityExecutorBinding

fun executorViewBinding(activity: AppCompatActivity) = { ActivityExecutorBinding.inflate(activity.layoutInflater) }
