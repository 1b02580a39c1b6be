/*
 * Supplies BlockingViewModel instances for injection. It resolves four providers (the delegator,
 * the schedulers source and the two blocking use cases) and passes their values to the view model
 * constructor. The providers are kept for the factory's lifetime and read again at every get, so
 * each get builds a new view model over whatever instances those providers return.
 */
package com.calvevik.one.blocking.ui;

import com.calvevik.one.blocking.ui.domain.DisableSchedulerUseCase;
import com.calvevik.one.blocking.ui.domain.GetBlockingDetailsUseCase;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;

import javax.inject.Provider;

public final class BlockingViewModel_Factory implements Provider<BlockingViewModel> {
  private final Provider<BlockingDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetBlockingDetailsUseCase> getBlockingDetailsUseCaseProvider;

  private final Provider<DisableSchedulerUseCase> disableSchedulerUseCaseProvider;

  public BlockingViewModel_Factory(Provider<BlockingDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetBlockingDetailsUseCase> getBlockingDetailsUseCaseProvider,
      Provider<DisableSchedulerUseCase> disableSchedulerUseCaseProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getBlockingDetailsUseCaseProvider = getBlockingDetailsUseCaseProvider;
    this.disableSchedulerUseCaseProvider = disableSchedulerUseCaseProvider;
  }

  @Override
  public BlockingViewModel get() {
    // The providers are queried left to right in constructor-argument order. If one throws, the
    // later ones are not queried and no view model is built.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getBlockingDetailsUseCaseProvider.get(), disableSchedulerUseCaseProvider.get());
  }

  public static BlockingViewModel_Factory create(Provider<BlockingDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetBlockingDetailsUseCase> getBlockingDetailsUseCaseProvider,
      Provider<DisableSchedulerUseCase> disableSchedulerUseCaseProvider) {
    return new BlockingViewModel_Factory(delegatorProvider, schedulersProvider, getBlockingDetailsUseCaseProvider, disableSchedulerUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and involves no provider lookup. get delegates
   * here once it has read all four providers.
   */
  public static BlockingViewModel newInstance(BlockingDelegator delegator,
      SchedulersProvider schedulersProvider, GetBlockingDetailsUseCase getBlockingDetailsUseCase,
      DisableSchedulerUseCase disableSchedulerUseCase) {
    return new BlockingViewModel(delegator, schedulersProvider, getBlockingDetailsUseCase, disableSchedulerUseCase);
  }
}
