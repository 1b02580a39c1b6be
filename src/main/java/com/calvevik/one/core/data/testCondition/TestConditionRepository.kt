package com.calvevik.one.core.data.testCondition

import com.calvevik.one.core.data.testCondition.cache.TestConditionDbService
import com.calvevik.one.core.data.testCondition.cache.TestConditionEntity
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Provider
import timber.log.Timber

/**
 * This class is handling data (de)serialisation from/to DB from/to [TestConditionEntity] model
 */
class TestConditionRepository constructor(
    private val testConditionDbService: Provider<TestConditionDbService>,
    private val schedulers: SchedulersProvider,
) {

    /**
     * Returns [Maybe] containing [TestConditionEntity] object if there is some.
     * If there is no data stored in DB then Empty entity is returned.
     */
    fun getTestConditions(): Maybe<TestConditionEntity> =
        testConditionDbService.get()
            .select()
            .defaultIfEmpty(TestConditionEntity.empty())
            .subscribeOn(schedulers.io())
            .doOnError { Timber.e(it) }

    /**
     * Inserts provided [Boolean] into DB
     * @return [Single] containing boolean if method succeeded or failed in case of an error.
     */
    fun insertTestConditions(inVehicle: Boolean): Single<Boolean> =
        testConditionDbService.get()
            .insert(TestConditionEntity.create(inVehicle))
            .subscribeOn(schedulers.io())
            .doOnError { Timber.e(it) }
}
