/*
 * Builds SchedulerConfigViewModel objects from seven providers: a delegator, get and set scheduler
 * config use cases, a SchedulersProvider, frequency and switch controllers, and a
 * ScheduledTestWorkRequestBuilder. The constructor and create only hold the providers, so nothing
 * is resolved until get(). Each get() call requests one value from every provider and passes them
 * positionally to newInstance, which forwards them to the view model constructor in the same
 * order. Adding or reordering a view model dependency means changing the fields, the constructor
 * parameters, create, newInstance and the argument list in get together.
 */
package com.calvevik.one.settings.ui.schedulerConfig;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.scheduler.requestBuilder.ScheduledTestWorkRequestBuilder;
import com.calvevik.one.settings.ui.schedulerConfig.domain.GetSchedulerConfigUseCase;
import com.calvevik.one.settings.ui.schedulerConfig.domain.SetSchedulerConfigUseCase;
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.FrequencyController;
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.SwitchController;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SchedulerConfigViewModel_Factory implements Provider<SchedulerConfigViewModel> {
  private final Provider<SchedulerConfigDelegator> delegatorProvider;

  private final Provider<GetSchedulerConfigUseCase> getConfigProvider;

  private final Provider<SetSchedulerConfigUseCase> setConfigProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FrequencyController> frequencyControllerProvider;

  private final Provider<SwitchController> switchControllerProvider;

  private final Provider<ScheduledTestWorkRequestBuilder> scheduledTestWorkRequestBuilderProvider;

  // Providers are kept as given and none is called here, so a provider that fails only shows its
  // failure when get() runs.
  public SchedulerConfigViewModel_Factory(Provider<SchedulerConfigDelegator> delegatorProvider,
      Provider<GetSchedulerConfigUseCase> getConfigProvider,
      Provider<SetSchedulerConfigUseCase> setConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FrequencyController> frequencyControllerProvider,
      Provider<SwitchController> switchControllerProvider,
      Provider<ScheduledTestWorkRequestBuilder> scheduledTestWorkRequestBuilderProvider) {
    this.delegatorProvider = delegatorProvider;
    this.getConfigProvider = getConfigProvider;
    this.setConfigProvider = setConfigProvider;
    this.schedulersProvider = schedulersProvider;
    this.frequencyControllerProvider = frequencyControllerProvider;
    this.switchControllerProvider = switchControllerProvider;
    this.scheduledTestWorkRequestBuilderProvider = scheduledTestWorkRequestBuilderProvider;
  }

  // The seven provider calls run left to right, delegator first and work request builder last. If
  // any provider throws, those after it are not called and no view model is returned. Each call
  // builds a new view model even when the providers return shared objects.
  @Override
  public SchedulerConfigViewModel get() {
    return newInstance(delegatorProvider.get(), getConfigProvider.get(), setConfigProvider.get(), schedulersProvider.get(), frequencyControllerProvider.get(), switchControllerProvider.get(), scheduledTestWorkRequestBuilderProvider.get());
  }

  public static SchedulerConfigViewModel_Factory create(
      Provider<SchedulerConfigDelegator> delegatorProvider,
      Provider<GetSchedulerConfigUseCase> getConfigProvider,
      Provider<SetSchedulerConfigUseCase> setConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FrequencyController> frequencyControllerProvider,
      Provider<SwitchController> switchControllerProvider,
      Provider<ScheduledTestWorkRequestBuilder> scheduledTestWorkRequestBuilderProvider) {
    return new SchedulerConfigViewModel_Factory(delegatorProvider, getConfigProvider, setConfigProvider, schedulersProvider, frequencyControllerProvider, switchControllerProvider, scheduledTestWorkRequestBuilderProvider);
  }

  // Entry point for callers that already hold all seven dependencies; it does no checks on its
  // arguments and passes them straight to the constructor.
  public static SchedulerConfigViewModel newInstance(SchedulerConfigDelegator delegator,
      GetSchedulerConfigUseCase getSchedulerConfigUseCase,
      SetSchedulerConfigUseCase setSchedulerConfigUseCase, SchedulersProvider schedulersProvider,
      FrequencyController frequencyController, SwitchController switchController,
      ScheduledTestWorkRequestBuilder scheduledTestWorkRequestBuilder) {
    return new SchedulerConfigViewModel(delegator, getSchedulerConfigUseCase, setSchedulerConfigUseCase, schedulersProvider, frequencyController, switchController, scheduledTestWorkRequestBuilder);
  }
}
