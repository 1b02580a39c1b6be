/*
 * Creates GetTabTitlesUseCase objects from an Android Context supplied by a Provider, building a
 * new use case on each get().
 */
package com.calvevik.one.testHistory.ui.testHistory.domain;

import android.content.Context;

import javax.inject.Provider;

public final class GetTabTitlesUseCase_Factory implements Provider<GetTabTitlesUseCase> {
  private final Provider<Context> contextProvider;

  public GetTabTitlesUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetTabTitlesUseCase get() {
    // The Context is fetched at call time rather than at construction, so the factory holds only
    // the provider and no Context reference.
    return newInstance(contextProvider.get());
  }

  public static GetTabTitlesUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetTabTitlesUseCase_Factory(contextProvider);
  }

  public static GetTabTitlesUseCase newInstance(Context context) {
    return new GetTabTitlesUseCase(context);
  }
}
