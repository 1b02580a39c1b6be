package com.calvevik.android.util

import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Used to create coroutine dispatchers.
 */
interface IDispatcherFactory  {
    /**
     * Creates and returns a new thread pool based dispatcher.
     * @param threadsCount count of threads in the new thread pool
     */
    fun newDispatcher(threadsCount: Int): ExecutorCoroutineDispatcher

    companion object {
        /**
         * Factory instance implementation.
         */
        val instance = object : IDispatcherFactory {
            override fun newDispatcher(threadsCount: Int): ExecutorCoroutineDispatcher {
                // Each call builds a new pool that nothing here shuts down. A negative
                // threadsCount throws IllegalArgumentException.
                val executor =
                    Executors.newScheduledThreadPool(threadsCount)
                return executor.asCoroutineDispatcher()
            }
        }
        @JvmName("getSharedInstance") fun getInstance(): IDispatcherFactory = instance
    }
}
