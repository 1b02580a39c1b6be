/*
 * One property, an RxJava Single that emits one Boolean or an error.
 */
package com.calvevik.one.scheduler.requestValidator

import io.reactivex.Single

interface ScheduledTestValidator {
    val isAbleToRun: Single<Boolean>
}
