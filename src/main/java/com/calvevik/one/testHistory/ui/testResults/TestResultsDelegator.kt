package com.calvevik.one.testHistory.ui.testResults

import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.subjects.SingleSubject

class TestResultsDelegator : BaseDelegator() {
    /**
     * A SingleSubject keeps the one result it receives, so a view created again later (back stack)
     * still gets the rows when it subscribes.
     */
    private val testResultsSubject: SingleSubject<List<RecyclerItem>> = SingleSubject.create()

    fun testResults(): Single<List<RecyclerItem>> = testResultsSubject

    fun testResultsUpdated(): SingleObserver<List<RecyclerItem>> = testResultsSubject
}
