/*
 * Asks the repository whether any saved test results exist and passes its Single through
 * unchanged.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain

import com.calvevik.one.core.data.result.TestResultRepository

import io.reactivex.Single

class GetTestHistoryExistsUseCase(
    private val resultRepository: TestResultRepository
) {

    operator fun invoke(): Single<Boolean> {
        return resultRepository.resultsExist()
    }
}
