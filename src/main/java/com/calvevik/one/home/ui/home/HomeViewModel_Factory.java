/*
 * Builds HomeViewModel objects from six dependency providers. The factory stores the providers at
 * construction. On each get, it pulls one value from every provider and passes the six, in fixed
 * order, to newInstance, which calls the view model constructor. The providers are resolved at get
 * time, not at construction, so each view model receives whatever they return then. create wraps
 * the constructor, and newInstance builds a view model directly from values already in hand.
 */
package com.calvevik.one.home.ui.home;

import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore;
import com.calvevik.one.core.model.state.permission.PermissionStateStore;
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.home.ui.home.domain.GetPermissionCheckUseCase;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  /**
   * Providers are kept unresolved; none of them is asked for a value until get runs.
   */
  private final Provider<HomeDelegator> delegatorProvider;

  private final Provider<SpeedTestStateStore> speedTestStateStoreProvider;

  private final Provider<ChallengeTestStateStore> challengeTestStateStoreProvider;

  private final Provider<PermissionStateStore> permissionStateStoreProvider;

  private final Provider<GetPermissionCheckUseCase> getPermissionsCheckProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public HomeViewModel_Factory(Provider<HomeDelegator> delegatorProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider,
      Provider<ChallengeTestStateStore> challengeTestStateStoreProvider,
      Provider<PermissionStateStore> permissionStateStoreProvider,
      Provider<GetPermissionCheckUseCase> getPermissionsCheckProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.delegatorProvider = delegatorProvider;
    this.speedTestStateStoreProvider = speedTestStateStoreProvider;
    this.challengeTestStateStoreProvider = challengeTestStateStoreProvider;
    this.permissionStateStoreProvider = permissionStateStoreProvider;
    this.getPermissionsCheckProvider = getPermissionsCheckProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each get calls get() once on all six providers, in this order: delegator, speed test store,
    // challenge store, permission store, permission-check use case, schedulers. It then passes the
    // values on in the same order.
    return newInstance(delegatorProvider.get(), speedTestStateStoreProvider.get(), challengeTestStateStoreProvider.get(), permissionStateStoreProvider.get(), getPermissionsCheckProvider.get(), schedulersProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeDelegator> delegatorProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider,
      Provider<ChallengeTestStateStore> challengeTestStateStoreProvider,
      Provider<PermissionStateStore> permissionStateStoreProvider,
      Provider<GetPermissionCheckUseCase> getPermissionsCheckProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Unlike the holder-based factories, each call returns a new factory bound to the given
    // providers.
    return new HomeViewModel_Factory(delegatorProvider, speedTestStateStoreProvider, challengeTestStateStoreProvider, permissionStateStoreProvider, getPermissionsCheckProvider, schedulersProvider);
  }

  public static HomeViewModel newInstance(HomeDelegator delegator,
      SpeedTestStateStore speedTestStateStore, ChallengeTestStateStore challengeTestStateStore,
      PermissionStateStore permissionStateStore,
      GetPermissionCheckUseCase getPermissionCheckUseCase, SchedulersProvider schedulersProvider) {
    // Argument order matches the HomeViewModel constructor, so changing either signature means
    // changing this call and the one in get.
    return new HomeViewModel(delegator, speedTestStateStore, challengeTestStateStore, permissionStateStore, getPermissionCheckUseCase, schedulersProvider);
  }
}
