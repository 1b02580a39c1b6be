package com.calvevik.one.scheduler;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Creates TestSchedulerWorker with the Context and WorkerParameters that WorkManager passes; the rest of its
 * constructor comes from the component.
 */
@AssistedFactory
public interface TestSchedulerWorker_AssistedFactory extends WorkerAssistedFactory<TestSchedulerWorker> {
}
