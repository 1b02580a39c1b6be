/*
 * Wraps the Room test condition DAO in RxJava types, so an insert becomes a Single that reports
 * its success as a Boolean.
 */
package com.calvevik.one.core.data.testCondition.cache

import com.calvevik.one.core.data.db.AppDatabase

import io.reactivex.Maybe
import io.reactivex.Single

class TestConditionDbService(
    private val db: AppDatabase,
) {
    fun insert(testConditionEntity: TestConditionEntity): Single<Boolean> {
        return Single
            .fromCallable {
                // The DAO result is compared with the entity id below, and only a match yields
                // true.
                db.testConditionsDao().insert(testConditionEntity)
            }
            .map { id ->
                id == testConditionEntity.id
            }
    }

    fun select(): Maybe<TestConditionEntity> {
        return db.testConditionsDao().select()
    }
}
