package com.calvevik.one.scheduled.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Creates ScheduledTestWorker with the Context and WorkerParameters that WorkManager passes; the rest of its
 * constructor comes from the component.
 */
@AssistedFactory
public interface ScheduledTestWorker_AssistedFactory extends WorkerAssistedFactory<ScheduledTestWorker> {
}
