/*
 * Creates GetTestHistoryUseCase objects from three dependencies: an Android Context, the test
 * result repository and a date-time helper. Each is held as a Provider and resolved in get(), then
 * passed in that fixed order to newInstance, which invokes the use case constructor.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain;

import android.content.Context;

import com.calvevik.one.core.data.result.TestResultRepository;
import com.calvevik.one.core.util.dateTime.DateTimeHelper;

import javax.inject.Provider;

public final class GetTestHistoryUseCase_Factory implements Provider<GetTestHistoryUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<TestResultRepository> resultRepositoryProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public GetTestHistoryUseCase_Factory(Provider<Context> contextProvider,
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.contextProvider = contextProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public GetTestHistoryUseCase get() {
    // Providers are queried left to right, context first, then repository, then the date-time
    // helper; no result is checked for null here.
    return newInstance(contextProvider.get(), resultRepositoryProvider.get(), dateTimeHelperProvider.get());
  }

  public static GetTestHistoryUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new GetTestHistoryUseCase_Factory(contextProvider, resultRepositoryProvider, dateTimeHelperProvider);
  }

  /**
   * Parameter order matches create() and the use case constructor, so a new dependency has to be
   * added in every one of these places.
   */
  public static GetTestHistoryUseCase newInstance(Context context,
      TestResultRepository resultRepository, DateTimeHelper dateTimeHelper) {
    return new GetTestHistoryUseCase(context, resultRepository, dateTimeHelper);
  }
}
