package com.calvevik.one.core.data.contact.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface ContactDao {

    /**
     * An id of 0 lets SQLite assign the next one, so every insert adds a row.
     */
    @Insert
    fun insert(contactEntity: ContactEntity): Long

    /**
     * The contact saved last; completes empty while none is stored.
     */
    @Query("SELECT * FROM contacts ORDER BY id DESC LIMIT 1")
    fun select(): Maybe<ContactEntity>
}
