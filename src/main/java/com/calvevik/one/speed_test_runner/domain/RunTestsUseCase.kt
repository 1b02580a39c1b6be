/*
 * Runs the speed tests and turns each runner event into a list item for display. Download, upload
 * and latency events are mapped against the supplied items, or become an ignored result when no
 * items are given. The final completion event is first cached through the results manager. Only
 * then is it mapped to a completion item, so caching finishes before that item is emitted.
 */
package com.calvevik.one.speed_test_runner.domain

import android.content.Context

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.view.adapter.test.model.IgnoredResult
import com.calvevik.one.speed_test_runner.domain.mapper.testComplete.TestCompleteMapper
import com.calvevik.one.speed_test_runner.domain.mapper.toUiModel
import com.calvevik.one.speed_test_runner.resultsManager.ResultsManager
import com.calvevik.one.speed_test_runner.runner.model.AllTestsCompleteEvent
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.DownloadTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.LatencyTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.UploadTestResultEvent
import com.calvevik.one.speed_test_runner.runner.runner.TestRunner

import io.reactivex.Flowable

class RunTestsUseCase(
  val context: Context,
  private val runner: TestRunner,
  val resultsManager: ResultsManager,
  val testCompleteMapper: TestCompleteMapper
) {
  operator fun invoke(
    tests: List<RecyclerItem>?,
    submissionCategory: SKSubmissionCategory,
    scheduledTest: Boolean
  ): Flowable<RecyclerItem> {
    return runner.runTests(
      submissionCategory,
      scheduledTest
    ).flatMap { testResult: BaseTestResultEvent ->
      when (testResult) {
        is DownloadTestResultEvent -> {
          // Without a current item list there is nothing to update, so an IgnoredResult is emitted
          // and the stream keeps running.
          tests?.let { recyclerItems ->
            Flowable.just(testResult.toUiModel(recyclerItems))
          } ?: Flowable.just(IgnoredResult())
        }
        is UploadTestResultEvent -> {
          tests?.let { recyclerItems ->
            Flowable.just(testResult.toUiModel(recyclerItems))
          } ?: Flowable.just(IgnoredResult())
        }
        is LatencyTestResultEvent -> {
          tests?.let { recyclerItems ->
            Flowable.just(testResult.toUiModel(recyclerItems))
          } ?: Flowable.just(IgnoredResult())
        }
        is AllTestsCompleteEvent -> {
          // The completion item is emitted only after caching completes, and a caching failure
          // ends the stream with no completion item.
          resultsManager.cacheResults(
            testResult.id,
            testResult.testId,
            submissionCategory.tag,
            testResult.submission,
            testResult.finalResults,
            testResult.serverName
          ).flatMapPublisher {
            Flowable.just(
              testCompleteMapper.map(testResult, context)
            )
          }
        }
        else -> {
          // Any other event type ends the whole stream with an error.
          Flowable.error(RuntimeException("Cannot map $testResult to UI object"))
        }
      }
    }
  }
}
