package com.calvevik.android.model.cache

import com.calvevik.android.model.metric.TestResults

/**
 * Persistent first-in first-out store of results waiting to be submitted.
 */
interface IResultCacheStorage {
    fun append(input: TestResults)
    fun clear()

    /**
     * Removes and returns the oldest result; check size() first.
     */
    fun pop(): TestResults
    fun size(): Int
}
