/*
 * Keeps a first-in first-out queue of TestResults as one Java-serialized list in an app-private
 * file. Every change rereads the whole list, edits it in memory and rewrites the file while
 * holding one class-wide lock. Any read failure yields an empty list, and write failures are
 * dropped.
 */
package com.calvevik.android.model.cache.impl

import android.content.Context
import com.calvevik.android.model.cache.IResultCacheStorage
import com.calvevik.android.model.metric.TestResults
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

internal class ResultCacheStorage(private val context: Context) : IResultCacheStorage {

    companion object {
        private val TAG = ResultCacheStorage::class.java.simpleName
        private const val SK_CACHE_FILENAME = "sk-result-cache-file.ser"
    }

    private fun read(): List<TestResults> {
        var fileInputStream: FileInputStream? = null
        return try {
            fileInputStream = context.openFileInput(SK_CACHE_FILENAME)
                ?: return emptyList()

            @Suppress("UNCHECKED_CAST")
            val list = ObjectInputStream(fileInputStream).use {
                it.readObject() as List<TestResults>
            }

            if (list.isEmpty()) emptyList() else list
        } catch (e: FileNotFoundException) {
            // This is normal if we have not yet created the file...just return an empty list
            emptyList()
        } catch (e: Exception) {
            // An unreadable cache is treated as empty
            emptyList()
        } finally {
            try {
                // Also closes the stream when the ObjectInputStream constructor threw before use
                // could close it.
                fileInputStream?.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * write changes into the file
     */
    private fun write(input: Collection<TestResults>) {
        var fileOutputStream: FileOutputStream? = null
        try {
            // MODE_PRIVATE replaces the previous contents, so each write stores the full list.
            fileOutputStream =
                context.openFileOutput(SK_CACHE_FILENAME, Context.MODE_PRIVATE)
                    ?: throw IOException("Returned file output stream is null")

            ObjectOutputStream(fileOutputStream).use {
                it.writeObject(input)
            }
        } catch (e: FileNotFoundException) {
            // Write failures are ignored; the cache is left as it was
        } catch (e: IOException) {
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
            }
        }
    }

    override fun append(input: TestResults) {
        // The lock is on the class rather than the instance, so separate instances in the process
        // cannot interleave; without it two appends could read the same list and one item would be
        // lost.
        synchronized(ResultCacheStorage::class.java) {
            val listOfResultsSoFar: List<TestResults> = read()
            val list = listOfResultsSoFar.toMutableList()
            list.add(input)
            write(list)
        }
    }

    override fun clear() {
        synchronized(ResultCacheStorage::class.java) {
            write(emptyList())
        }
    }

    override fun pop(): TestResults {
        return synchronized(ResultCacheStorage::class.java) {
            val listOfResultsSoFar: List<TestResults> = read()
            // The cache must not be empty here: for an empty list the file is rewritten as empty
            // and first() then throws NoSuchElementException.
            if (listOfResultsSoFar.isEmpty() || listOfResultsSoFar.size == 1) {
                write(emptyList())
            } else {
                // For a stored [a, b, c] this writes [b, c] and returns a.
                val list = ArrayList(listOfResultsSoFar.subList(1, listOfResultsSoFar.size))
                write(list)
            }
            listOfResultsSoFar.first()
        }
    }

    override fun size(): Int {
        // Reads the file afresh without taking the lock.
        return read().count()
    }
}
