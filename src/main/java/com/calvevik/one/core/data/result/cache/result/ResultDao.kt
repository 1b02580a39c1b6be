/*
 * Room data-access interface that inserts one ResultEntity row, returning its row ID.
 */
package com.calvevik.one.core.data.result.cache.result

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface ResultDao {

  @Insert
  fun insert(resultEntity: ResultEntity): Long
}
