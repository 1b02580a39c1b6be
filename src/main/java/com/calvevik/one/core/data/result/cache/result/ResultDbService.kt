/*
 * Exposes the Room result insert as an RxJava Single reporting success.
 */
package com.calvevik.one.core.data.result.cache.result

import com.calvevik.one.core.data.db.AppDatabase
import io.reactivex.Single

class ResultDbService(private val db: AppDatabase) {

  fun insert(resultEntity: ResultEntity): Single<Boolean> {
    // The insert runs only on subscription, and an exception reaches onError rather than emitting
    // false.
    return Single.fromCallable { db.resultDao().insert(resultEntity) }
        .map { it >= 0 }
  }
}
