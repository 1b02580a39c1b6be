/*
 * Builds the app's object graph as nested components: the singleton holds app-wide objects, an
 * activity-retained component creates activity components, which in turn create fragment and view
 * components, and view-model and service components hang off them. Data flows inward: inner
 * components read the outer one's providers and modules through the enclosing instance, so objects
 * scoped at the singleton, such as the database, SDK, HTTP stack and test runner, are shared by
 * every screen and worker. The builder must be given an ApplicationContextModule, and the
 * constructor wires every provider before App, activities, fragments or ViewModels can be
 * injected.
 */
package com.calvevik.one.application;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.calvevik.android.SKSdk;
import com.calvevik.android.model.state.ILocalStore;
import com.calvevik.one.authorization.presentation.AuthorizationViewModel;
import com.calvevik.one.authorization.presentation.AuthorizationViewModel_Factory;
import com.calvevik.one.authorization.presentation.AuthorizationViewModel_HiltModules;
import com.calvevik.one.blocking.ui.BlockingDelegator;
import com.calvevik.one.blocking.ui.BlockingDelegator_Factory;
import com.calvevik.one.blocking.ui.BlockingFragment;
import com.calvevik.one.blocking.ui.BlockingViewModel;
import com.calvevik.one.blocking.ui.BlockingViewModel_Factory;
import com.calvevik.one.blocking.ui.BlockingViewModel_HiltModules;
import com.calvevik.one.blocking.ui.domain.DisableSchedulerUseCase;
import com.calvevik.one.blocking.ui.domain.DisableSchedulerUseCase_Factory;
import com.calvevik.one.blocking.ui.domain.GetBlockingDetailsUseCase;
import com.calvevik.one.blocking.ui.domain.GetBlockingDetailsUseCase_Factory;
import com.calvevik.one.charting.presentation.ChartsActivity;
import com.calvevik.one.charting.presentation.ChartsViewModel;
import com.calvevik.one.charting.presentation.ChartsViewModel_Factory;
import com.calvevik.one.charting.presentation.ChartsViewModel_HiltModules;
import com.calvevik.one.core.base.BaseActivity_MembersInjector;
import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.data.contact.ContactRepository;
import com.calvevik.one.core.data.contact.cache.ContactDbService;
import com.calvevik.one.core.data.dataExport.DataExportRepository;
import com.calvevik.one.core.data.dataExport.api.DataExportRequester;
import com.calvevik.one.core.data.db.AppDatabase;
import com.calvevik.one.core.data.db.DatabaseModule;
import com.calvevik.one.core.data.db.DatabaseModule_ProvideAppDatabaseFactory;
import com.calvevik.one.core.data.result.TestResultRepository;
import com.calvevik.one.core.data.result.TestResultRepository_Factory;
import com.calvevik.one.core.data.result.cache.result.ResultDbService;
import com.calvevik.one.core.data.result.cache.result.ResultDbService_Factory;
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryDbService;
import com.calvevik.one.core.data.testCondition.TestConditionRepository;
import com.calvevik.one.core.data.testCondition.TestConditionRepository_Factory;
import com.calvevik.one.core.data.testCondition.cache.TestConditionDbService;
import com.calvevik.one.core.data.testCondition.cache.TestConditionDbService_Factory;
import com.calvevik.one.core.di.NetworkStatusModule_ProvideExecutorProgressNetworkStatusFactory;
import com.calvevik.one.core.di.NetworkStatusModule_ProvideNetworkStatusDataFactory;
import com.calvevik.one.core.di.NetworkStatusModule_ProvideProviderTypeNetworkStatusFormatterFactory;
import com.calvevik.one.core.model.interactor.HistoricalResultInteractor;
import com.calvevik.one.core.model.interactor.LoginInteractor;
import com.calvevik.one.core.model.interactor.LoginInteractor_Factory;
import com.calvevik.one.core.model.interactor.RefreshTokenInteractor;
import com.calvevik.one.core.model.persistence.ResultDatabase;
import com.calvevik.one.core.model.repository.ResultRepository;
import com.calvevik.one.core.model.state.SchedulerConfigurationStore;
import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore;
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore;
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStoreModule_ProvideDataCapConfigurationStoreFactory;
import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore;
import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore_Factory;
import com.calvevik.one.core.model.state.permission.PermissionStateStore;
import com.calvevik.one.core.model.state.permission.PermissionStateStore_Factory;
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore_Factory;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.navigation.ScreenNavigatorImpl_Factory;
import com.calvevik.one.core.network.INetworkStatus;
import com.calvevik.one.core.network.INetworkStatusData;
import com.calvevik.one.core.network.INetworkStatusFormatter;
import com.calvevik.one.core.network.client.AuthorizationClient;
import com.calvevik.one.core.network.client.AuthorizationClient_Factory;
import com.calvevik.one.core.network.client.AuthorizationClient_MembersInjector;
import com.calvevik.one.core.network.client.HistoricalResultClient;
import com.calvevik.one.core.network.v2.NetworkConnectionClient;
import com.calvevik.one.core.network.v2.NetworkConnectionClient_Factory;
import com.calvevik.one.core.network.v2.SKApiClient;
import com.calvevik.one.core.network.v2.SKApiClient_Factory;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;
import com.calvevik.one.core.util.analytics.AnalyticsHelperImpl_Factory;
import com.calvevik.one.core.util.analytics.AnalyticsHelperModule_Companion_ProvidesFirebaseAnalytics$core_releaseFactory;
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManagerImpl_Factory;
import com.calvevik.one.core.util.dateTime.DateTimeHelper;
import com.calvevik.one.core.util.dateTime.DateTimeHelperImpl_Factory;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProviderImpl_Factory;
import com.calvevik.one.dashboard.model.repository.DashboardRepository;
import com.calvevik.one.dashboard.presentation.DashboardActivity;
import com.calvevik.one.dashboard.presentation.DashboardActivity_MembersInjector;
import com.calvevik.one.dashboard.presentation.DashboardViewModel;
import com.calvevik.one.dashboard.presentation.DashboardViewModel_Factory;
import com.calvevik.one.dashboard.presentation.DashboardViewModel_HiltModules;
import com.calvevik.one.datacap.presentation.DataCapActivity;
import com.calvevik.one.definitions.presentation.DefinitionsActivity;
import com.calvevik.one.di.AppModule_ProvideAnonymisedFactory;
import com.calvevik.one.di.AppModule_ProvideAppFactory;
import com.calvevik.one.di.AppModule_ProvideResultDatabaseFactory;
import com.calvevik.one.di.AppModule_ProvideSDKFactory;
import com.calvevik.one.di.ConfigModule_ProvideAppBuildConfigFactory;
import com.calvevik.one.di.ConfigModule_ProvideAppUpdateConfigFactory;
import com.calvevik.one.di.ConfigModule_ProvideAppUpdateRemoteConfigParserFactory;
import com.calvevik.one.di.ConfigModule_ProvideFirebaseRemoteConfigFactory;
import com.calvevik.one.di.DashboardModule_ProvideDashboardRepositoryFactory;
import com.calvevik.one.di.DashboardModule_ProvideHistoricalResultClientFactory;
import com.calvevik.one.di.DashboardModule_ProvideHistoricalResultInteractorFactory;
import com.calvevik.one.di.DashboardModule_ProvideRefreshTokenInteractorFactory;
import com.calvevik.one.di.MainViewModelModule_ProvideMainViewModelFactory;
import com.calvevik.one.di.NetworkingModule_ProvideCacheFactory;
import com.calvevik.one.di.NetworkingModule_ProvideGsonFactory;
import com.calvevik.one.di.NetworkingModule_ProvideRetrofitFactory;
import com.calvevik.one.di.BaseUrlModule_ProvideBaseURLFactory;
import com.calvevik.one.di.HttpClientModule;
import com.calvevik.one.di.HttpClientModule_ProvideOkHttpClientFactory;
import com.calvevik.one.di.SkSdkModule_ProvideLocalStoreFactory;
import com.calvevik.one.error_reporter.ErrorReporter;
import com.calvevik.one.error_reporter.ErrorReporterImpl_Factory;
import com.calvevik.one.executor.ExecutorProgressActivity;
import com.calvevik.one.executor.ExecutorProgressViewModel;
import com.calvevik.one.executor.ExecutorProgressViewModel_Factory;
import com.calvevik.one.executor.ExecutorProgressViewModel_HiltModules;
import com.calvevik.one.executor.presentation.ExecutorActivity;
import com.calvevik.one.export.presentation.ExportActivity;
import com.calvevik.one.home.ui.home.HomeDelegator;
import com.calvevik.one.home.ui.home.HomeFragment;
import com.calvevik.one.home.ui.home.HomeModule_ProvideDelegatorFactory;
import com.calvevik.one.home.ui.home.HomeViewModel;
import com.calvevik.one.home.ui.home.HomeViewModel_Factory;
import com.calvevik.one.home.ui.home.HomeViewModel_HiltModules;
import com.calvevik.one.home.ui.home.domain.GetPermissionCheckUseCase;
import com.calvevik.one.home.ui.home.domain.GetPermissionCheckUseCase_Factory;
import com.calvevik.one.onboarding.presentation.DataSettingsActivity;
import com.calvevik.one.permission.BackgroundLocationPermissionActivity;
import com.calvevik.one.permission.IPhonePermissionRequestHelper;
import com.calvevik.one.permission.IPhonePermissionRequestShownHandler;
import com.calvevik.one.permission.IPhonePermissionState;
import com.calvevik.one.permission.PhonePermissionActivity;
import com.calvevik.one.permission.PhonePermissionViewModel;
import com.calvevik.one.permission.PhonePermissionViewModel_Factory;
import com.calvevik.one.permission.PhonePermissionViewModel_HiltModules;
import com.calvevik.one.permission.ShowPhonePermissionRationaleObserver;
import com.calvevik.one.permission.ShowPhonePermissionRationaleObserver_Factory;
import com.calvevik.one.permission.ShowPhonePermissionRequestObserver;
import com.calvevik.one.permission.ShowPhonePermissionRequestObserver_Factory;
import com.calvevik.one.permission.di.ActivityScopedPermissionModule_ProvidePhonePermissionRequestHelperFactory;
import com.calvevik.one.permission.di.ActivityScopedPermissionModule_ProvidePhonePermissionRequestShownHandlerFactory;
import com.calvevik.one.permission.di.PermissionModule_ProvidePhonePermissionStateFactory;
import com.calvevik.one.presentation.main.MainActivity;
import com.calvevik.one.presentation.main.MainActivity_MembersInjector;
import com.calvevik.one.presentation.main.MainViewModel;
import com.calvevik.one.presentation.main.MainViewModel_HiltModules;
import com.calvevik.one.presentation.main2.activity.GetModuleNavigationUseCase;
import com.calvevik.one.presentation.main2.activity.GetModuleNavigationUseCase_Factory;
import com.calvevik.one.presentation.main2.activity.MainActivity2;
import com.calvevik.one.presentation.main2.activity.MainActivity2Delegator;
import com.calvevik.one.presentation.main2.activity.MainActivity2Delegator_Factory;
import com.calvevik.one.presentation.main2.activity.MainActivity2ViewModel;
import com.calvevik.one.presentation.main2.activity.MainActivity2ViewModel_Factory;
import com.calvevik.one.presentation.main2.activity.MainActivity2ViewModel_HiltModules;
import com.calvevik.one.presentation.main2.activity.domain.GetConnectionTypeUseCase;
import com.calvevik.one.presentation.main2.activity.domain.GetConnectionTypeUseCase_Factory;
import com.calvevik.one.presentation.main2.activity.domain.GetOnboardingGateUseCase;
import com.calvevik.one.presentation.main2.activity.domain.GetOnboardingGateUseCase_Factory;
import com.calvevik.one.presentation.main2.activity.domain.SetOnboardingGateUseCase;
import com.calvevik.one.presentation.main2.activity.domain.SetOnboardingGateUseCase_Factory;
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.ModuleNavigationManager;
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.ModuleNavigationManagerImpl_Factory;
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge.ChallengeTestFlowManager;
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge.ChallengeTestFlowManagerImpl_Factory;
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest.SpeedTestFlowManager;
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest.SpeedTestFlowManagerImpl_Factory;
import com.calvevik.one.presentation.splash.presentation.SplashActivity;
import com.calvevik.one.presentation.splash.presentation.SplashActivity_MembersInjector;
import com.calvevik.one.scheduled.service.ScheduledTestWorker;
import com.calvevik.one.scheduled.service.ScheduledTestWorker_AssistedFactory;
import com.calvevik.one.scheduler.TestSchedulerWorker;
import com.calvevik.one.scheduler.TestSchedulerWorker_AssistedFactory;
import com.calvevik.one.scheduler.notification.ScheduledTestNotificationManager;
import com.calvevik.one.scheduler.notification.ScheduledTestNotificationManagerImpl_Factory;
import com.calvevik.one.scheduler.requestBuilder.ScheduledTestWorkRequestBuilder;
import com.calvevik.one.scheduler.requestBuilder.ScheduledTestWorkRequestBuilderImpl_Factory;
import com.calvevik.one.scheduler.requestValidator.ScheduledTestValidator;
import com.calvevik.one.scheduler.requestValidator.ScheduledTestValidatorImpl_Factory;
import com.calvevik.one.settings.ui.about.AboutFragment;
import com.calvevik.one.settings.ui.about.AboutViewModel;
import com.calvevik.one.settings.ui.about.AboutViewModel_Factory;
import com.calvevik.one.settings.ui.about.AboutViewModel_HiltModules;
import com.calvevik.one.settings.ui.contact.ContactFragment;
import com.calvevik.one.settings.ui.contact.ContactViewModel;
import com.calvevik.one.settings.ui.contact.ContactViewModel_Factory;
import com.calvevik.one.settings.ui.contact.ContactViewModel_HiltModules;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsDelegator;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsDelegator_Factory;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsFragment;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsFragment_MembersInjector;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsViewModel;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsViewModel_Factory;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsViewModel_HiltModules;
import com.calvevik.one.settings.ui.contactOptions.domain.GetContactOptionsUseCase;
import com.calvevik.one.settings.ui.contactOptions.domain.GetContactOptionsUseCase_Factory;
import com.calvevik.one.settings.ui.dataExport.DataExportDelegator;
import com.calvevik.one.settings.ui.dataExport.DataExportDelegator_Factory;
import com.calvevik.one.settings.ui.dataExport.DataExportFragment;
import com.calvevik.one.settings.ui.dataExport.DataExportFragment_MembersInjector;
import com.calvevik.one.settings.ui.dataExport.DataExportViewModel;
import com.calvevik.one.settings.ui.dataExport.DataExportViewModel_Factory;
import com.calvevik.one.settings.ui.dataExport.DataExportViewModel_HiltModules;
import com.calvevik.one.settings.ui.dataExport.domain.GetExportDateRangeUseCase;
import com.calvevik.one.settings.ui.dataExport.domain.GetExportDateRangeUseCase_Factory;
import com.calvevik.one.settings.ui.dataExport.domain.RunDataExportUseCase;
import com.calvevik.one.settings.ui.dataExport.domain.RunDataExportUseCase_Factory;
import com.calvevik.one.settings.ui.dataExport.domain.SendResultsUseCase;
import com.calvevik.one.settings.ui.dataExport.domain.SendResultsUseCase_Factory;
import com.calvevik.one.settings.ui.dataExport.domain.shareManager.ShareManager;
import com.calvevik.one.settings.ui.dataExport.domain.shareManager.ShareManagerImpl_Factory;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsDelegator;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsDelegator_Factory;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment_MembersInjector;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsViewModel;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsViewModel_Factory;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsViewModel_HiltModules;
import com.calvevik.one.settings.ui.dataLimits.DataLimitsDelegator;
import com.calvevik.one.settings.ui.dataLimits.DataLimitsFragment;
import com.calvevik.one.settings.ui.dataLimits.DataLimitsModule_ProvideDelegatorFactory;
import com.calvevik.one.settings.ui.dataLimits.DataLimitsViewModel;
import com.calvevik.one.settings.ui.dataLimits.DataLimitsViewModel_Factory;
import com.calvevik.one.settings.ui.dataLimits.DataLimitsViewModel_HiltModules;
import com.calvevik.one.settings.ui.dataLimits.domain.GetDataLimitConfigUseCase;
import com.calvevik.one.settings.ui.dataLimits.domain.GetDataLimitConfigUseCase_Factory;
import com.calvevik.one.settings.ui.dataLimits.domain.SetDataLimitConfigUseCase;
import com.calvevik.one.settings.ui.dataLimits.domain.SetDataLimitConfigUseCase_Factory;
import com.calvevik.one.settings.ui.dataSharing.DataSharingDelegator;
import com.calvevik.one.settings.ui.dataSharing.DataSharingDelegator_Factory;
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment;
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment_MembersInjector;
import com.calvevik.one.settings.ui.dataSharing.DataSharingViewModel;
import com.calvevik.one.settings.ui.dataSharing.DataSharingViewModel_Factory;
import com.calvevik.one.settings.ui.dataSharing.DataSharingViewModel_HiltModules;
import com.calvevik.one.settings.ui.dataSharing.domain.GetContactUseCase;
import com.calvevik.one.settings.ui.dataSharing.domain.GetContactUseCase_Factory;
import com.calvevik.one.settings.ui.dataSharing.domain.SetContactUseCase;
import com.calvevik.one.settings.ui.dataSharing.domain.SetContactUseCase_Factory;
import com.calvevik.one.settings.ui.licences.LicencesDelegator;
import com.calvevik.one.settings.ui.licences.LicencesDelegator_Factory;
import com.calvevik.one.settings.ui.licences.LicencesFragment;
import com.calvevik.one.settings.ui.licences.LicencesViewModel;
import com.calvevik.one.settings.ui.licences.LicencesViewModel_Factory;
import com.calvevik.one.settings.ui.licences.LicencesViewModel_HiltModules;
import com.calvevik.one.settings.ui.licences.domain.GetLicencesUseCase;
import com.calvevik.one.settings.ui.licences.domain.GetLicencesUseCase_Factory;
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyFragment;
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyViewModel;
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyViewModel_Factory;
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyViewModel_HiltModules;
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigDelegator;
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigDelegator_Factory;
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigFragment;
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigViewModel;
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigViewModel_Factory;
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigViewModel_HiltModules;
import com.calvevik.one.settings.ui.schedulerConfig.domain.GetSchedulerConfigUseCase;
import com.calvevik.one.settings.ui.schedulerConfig.domain.GetSchedulerConfigUseCase_Factory;
import com.calvevik.one.settings.ui.schedulerConfig.domain.SetSchedulerConfigUseCase;
import com.calvevik.one.settings.ui.schedulerConfig.domain.SetSchedulerConfigUseCase_Factory;
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.FrequencyController;
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.FrequencyController_Factory;
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.SwitchController;
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.SwitchController_Factory;
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment;
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment_MembersInjector;
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsViewModel;
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsViewModel_Factory;
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsViewModel_HiltModules;
import com.calvevik.one.settings.ui.settings.SettingsDelegator;
import com.calvevik.one.settings.ui.settings.SettingsFragment;
import com.calvevik.one.settings.ui.settings.SettingsFragment_MembersInjector;
import com.calvevik.one.settings.ui.settings.SettingsModule_ProvideDelegatorFactory;
import com.calvevik.one.settings.ui.settings.SettingsViewModel;
import com.calvevik.one.settings.ui.settings.SettingsViewModel_Factory;
import com.calvevik.one.settings.ui.settings.SettingsViewModel_HiltModules;
import com.calvevik.one.settings.ui.settings.controller.DataLimitsController;
import com.calvevik.one.settings.ui.settings.controller.DataLimitsController_Factory;
import com.calvevik.one.settings.ui.settings.controller.DateSelectionController;
import com.calvevik.one.settings.ui.settings.controller.DateSelectionController_Factory;
import com.calvevik.one.settings.ui.settings.controller.ResetDayController;
import com.calvevik.one.settings.ui.settings.controller.ResetDayController_Factory;
import com.calvevik.one.settings.ui.settings.domain.GetSettingsUseCase;
import com.calvevik.one.settings.ui.settings.domain.GetSettingsUseCase_Factory;
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsDelegator;
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsDelegator_Factory;
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsFragment;
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsViewModel;
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsViewModel_Factory;
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsViewModel_HiltModules;
import com.calvevik.one.settings.ui.testDefinitions.domain.GetTestDefinitionsUseCase;
import com.calvevik.one.settings.ui.testDefinitions.domain.GetTestDefinitionsUseCase_Factory;
import com.calvevik.one.settings.ui.versionInformation.VersionInformationDelegator;
import com.calvevik.one.settings.ui.versionInformation.VersionInformationDelegator_Factory;
import com.calvevik.one.settings.ui.versionInformation.VersionInformationFragment;
import com.calvevik.one.settings.ui.versionInformation.VersionInformationViewModel;
import com.calvevik.one.settings.ui.versionInformation.VersionInformationViewModel_Factory;
import com.calvevik.one.settings.ui.versionInformation.VersionInformationViewModel_HiltModules;
import com.calvevik.one.settings.ui.versionInformation.domain.GetVersionInformationUseCase;
import com.calvevik.one.settings.ui.versionInformation.domain.GetVersionInformationUseCase_Factory;
import com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoFragment;
import com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoViewModel;
import com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoViewModel_Factory;
import com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoViewModel_HiltModules;
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationFragment;
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationFragment_MembersInjector;
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationViewModel;
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationViewModel_Factory;
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationViewModel_HiltModules;
import com.calvevik.one.speed_test.ui.runTest.RunTestDelegator;
import com.calvevik.one.speed_test.ui.runTest.RunTestDelegator_Factory;
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment;
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment_MembersInjector;
import com.calvevik.one.speed_test.ui.runTest.RunTestViewModel;
import com.calvevik.one.speed_test.ui.runTest.RunTestViewModel_Factory;
import com.calvevik.one.speed_test.ui.runTest.RunTestViewModel_HiltModules;
import com.calvevik.one.speed_test.ui.runTest.domain.GetDataLimitUseCase;
import com.calvevik.one.speed_test.ui.runTest.domain.GetDataLimitUseCase_Factory;
import com.calvevik.one.speed_test.ui.runTest.domain.GetTestsUseCase;
import com.calvevik.one.speed_test.ui.runTest.domain.GetTestsUseCase_Factory;
import com.calvevik.one.speed_test.ui.runTest.domain.RunTestsValidatorUseCase;
import com.calvevik.one.speed_test.ui.runTest.domain.RunTestsValidatorUseCase_Factory;
import com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoFragment;
import com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoViewModel;
import com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoViewModel_Factory;
import com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoViewModel_HiltModules;
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationFragment;
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationViewModel;
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationViewModel_Factory;
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationViewModel_HiltModules;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsDelegator;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsDelegator_Factory;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsFragment;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsFragment_MembersInjector;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsViewModel;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsViewModel_Factory;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsViewModel_HiltModules;
import com.calvevik.one.speed_test.ui.testCondtions.domain.GetTestConditionsUseCase;
import com.calvevik.one.speed_test.ui.testCondtions.domain.GetTestConditionsUseCase_Factory;
import com.calvevik.one.speed_test.ui.testCondtions.domain.SetTestConditionsUseCase;
import com.calvevik.one.speed_test.ui.testCondtions.domain.SetTestConditionsUseCase_Factory;
import com.calvevik.one.speed_test_runner.configurator.TestConfigurator;
import com.calvevik.one.speed_test_runner.configurator.TestConfiguratorImpl_Factory;
import com.calvevik.one.speed_test_runner.contactDetails.ContactDetailsProvider;
import com.calvevik.one.speed_test_runner.contactDetails.ContactDetailsProviderImpl_Factory;
import com.calvevik.one.speed_test_runner.dataLimit.DataLimitManager;
import com.calvevik.one.speed_test_runner.dataLimit.DataLimitManagerImpl_Factory;
import com.calvevik.one.speed_test_runner.domain.QuitTestsUseCase;
import com.calvevik.one.speed_test_runner.domain.QuitTestsUseCase_Factory;
import com.calvevik.one.speed_test_runner.domain.RunTestsUseCase;
import com.calvevik.one.speed_test_runner.domain.RunTestsUseCase_Factory;
import com.calvevik.one.speed_test_runner.domain.mapper.metaData.MetaDataMapper;
import com.calvevik.one.speed_test_runner.domain.mapper.metaData.MetaDataMapperImpl_Factory;
import com.calvevik.one.speed_test_runner.domain.mapper.testComplete.TestCompleteMapper;
import com.calvevik.one.speed_test_runner.domain.mapper.testComplete.TestsCompleteMapperImpl_Factory;
import com.calvevik.one.speed_test_runner.lifecycleManager.TestLifecycleManager;
import com.calvevik.one.speed_test_runner.lifecycleManager.TestLifecycleManagerImpl_Factory;
import com.calvevik.one.speed_test_runner.redactions.TestRedactionsBuilder;
import com.calvevik.one.speed_test_runner.redactions.TestRedactionsBuilderImpl_Factory;
import com.calvevik.one.speed_test_runner.requirements.TestRequirementsBuilder;
import com.calvevik.one.speed_test_runner.requirements.TestRequirementsBuilderImpl_Factory;
import com.calvevik.one.speed_test_runner.resultsManager.ResultsManager;
import com.calvevik.one.speed_test_runner.resultsManager.ResultsManagerImpl_Factory;
import com.calvevik.one.speed_test_runner.runner.runner.TestRunner;
import com.calvevik.one.speed_test_runner.runner.runner.TestRunnerImpl_Factory;
import com.calvevik.one.speed_test_runner.schemaBuilder.SchemaBuilder;
import com.calvevik.one.speed_test_runner.schemaBuilder.SchemaBuilderImpl_Factory;
import com.calvevik.one.speed_test_runner.serverManager.ServerManager;
import com.calvevik.one.speed_test_runner.serverManager.ServerManagerImpl_Factory;
import com.calvevik.one.speed_test_runner.testConditions.TestConditionsProvider;
import com.calvevik.one.speed_test_runner.testConditions.TestConditionsProviderImpl_Factory;
import com.calvevik.one.terms.ui.TermsActivity;
import com.calvevik.one.terms.ui.TermsActivityViewModel;
import com.calvevik.one.terms.ui.TermsActivityViewModel_Factory;
import com.calvevik.one.terms.ui.TermsActivityViewModel_HiltModules;
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryDelegator;
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryFragment;
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryModule_ProvideDelegatorFactory;
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryViewModel;
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryViewModel_Factory;
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryViewModel_HiltModules;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTabTitlesUseCase;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTabTitlesUseCase_Factory;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryExistsUseCase;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryExistsUseCase_Factory;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryUseCase;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryUseCase_Factory;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryDelegator;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryDelegator_Factory;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryFragment;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryFragment_MembersInjector;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryViewModel;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryViewModel_Factory;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryViewModel_HiltModules;
import com.calvevik.one.testHistory.ui.testResults.TestResultsDelegator;
import com.calvevik.one.testHistory.ui.testResults.TestResultsDelegator_Factory;
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment;
import com.calvevik.one.testHistory.ui.testResults.TestResultsViewModel;
import com.calvevik.one.testHistory.ui.testResults.TestResultsViewModel_Factory;
import com.calvevik.one.testHistory.ui.testResults.TestResultsViewModel_HiltModules;
import com.calvevik.one.testHistory.ui.testResults.domain.GetResultUseCase;
import com.calvevik.one.updateappmanager.AppBuildConfig;
import com.calvevik.one.updateappmanager.AppUpdateConfig;
import com.calvevik.one.updateappmanager.IAppUpdateRemoteConfigParser;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The application's Hilt component and its subcomponents, as Dagger 2.40.5 generates them from
 * App_HiltComponents: each binding comes from a module's provider or an injectable constructor
 * (through its factory's static method); scoped bindings are held in DoubleCheck providers.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Source of the application Context for almost every binding below; each provideContext call
   * reads this field, and build refuses to create the component when it was never set.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Module instance passed to provideAppDatabase in case 1 of the singleton SwitchingProvider;
   * build default-constructs one when the caller supplies none.
   */
  private final DatabaseModule databaseModule;

  /**
   * Module instance handed to provideOkHttpClient in case 26; build default-constructs it when
   * missing, like databaseModule.
   */
  private final HttpClientModule httpClientModule;

  /**
   * Unscoped: every get builds a new ResultSummaryDbService around the one shared AppDatabase, and
   * TestResultRepository receives the provider itself rather than a service, so it can ask for a
   * fresh service each time.
   */
  private Provider<ResultSummaryDbService> resultSummaryDbServiceProvider;

  /**
   * Wrapped in DoubleCheck, so the database is opened on the first get and that same instance
   * backs every DB service at every component level, including those built inside ViewModelCImpl.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<ResultDbService> resultDbServiceProvider;

  /**
   * SingleCheck caches the first result without locking, so two threads racing on the first get
   * could each build a factory; the factory in case 3 keeps no fields, so either copy behaves the
   * same.
   */
  private Provider<ScheduledTestWorker_AssistedFactory> scheduledTestWorker_AssistedFactoryProvider;

  /**
   * One TestRunner per app: RunTestsUseCase and QuitTestsUseCase at both the singleton and
   * ViewModel level take their runner from here, so a quit request reaches the same runner that a
   * screen or scheduled worker started. Its configurator and lifecycle manager are built only
   * once, together with the runner.
   */
  private Provider<TestRunner> testRunnerImplProvider;

  /**
   * One SKSdk for the whole app, built from the App instance held by appProvider; connection
   * managers, licence and version use cases, activities and TermsActivityViewModel all read this
   * same SDK.
   */
  private Provider<SKSdk> sKSdkProvider;

  /**
   * Holds the App returned by AppModule's provideApp, computed once; both the SDK and the
   * ResultDatabase are built from it.
   */
  private Provider<App> appProvider;

  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * The single Boolean from AppModule's provideAnonymised, computed on the first get and then
   * fixed for the component's life; TestRedactionsBuilder, GetExportDateRangeUseCase and
   * RunDataExportUseCase all read this same value.
   */
  private Provider<Boolean> booleanProvider;

  /**
   * Unscoped like the result services: ContactRepository is handed this provider and gets a new
   * ContactDbService over the shared database on each get.
   */
  private Provider<ContactDbService> contactDbServiceProvider;

  private Provider<TestConditionDbService> testConditionDbServiceProvider;

  /**
   * Cached like the scheduled worker's factory, but its create method builds a fresh
   * RunTestsUseCase, validator and notification manager for every worker it makes.
   */
  private Provider<TestSchedulerWorker_AssistedFactory> testSchedulerWorker_AssistedFactoryProvider;

  /**
   * One ILocalStore for the app, shared by DashboardActivity, HistoricalResultClient and
   * RunDataExportUseCase, so a value written through one is the one the others read.
   */
  private Provider<ILocalStore> iLocalStoreProvider;

  /**
   * FirebaseAnalytics is obtained once, but each fragment injection wraps it in its own new
   * AnalyticsHelper.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Built once from App; only the ResultRepository behind ChartsViewModel reads it, while the
   * other result screens go through AppDatabase and the DB services.
   */
  private Provider<ResultDatabase> resultDatabaseProvider;

  /**
   * The dashboard chain below is scoped end to end: RefreshTokenInteractor,
   * HistoricalResultClient, HistoricalResultInteractor and DashboardRepository each exist once, so
   * every DashboardViewModel shares them.
   */
  private Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private Provider<DashboardRepository> dashboardRepositoryProvider;

  private Provider<HistoricalResultInteractor> historicalResultInteractorProvider;

  private Provider<HistoricalResultClient> historicalResultClientProvider;

  /**
   * The OkHttp Cache for HistoricalResultClient, built once from the application context in case
   * 20.
   */
  private Provider<Cache> cacheProvider;

  private Provider<INetworkStatus> iNetworkStatusProvider;

  /**
   * Unscoped and held at singleton level, unlike every other ViewModel provider;
   * getHiltViewModelMap inserts this provider under MainViewModel's name, so each get builds a new
   * MainViewModel over shared config objects.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<AppUpdateConfig> appUpdateConfigProvider;

  private Provider<IAppUpdateRemoteConfigParser> iAppUpdateRemoteConfigParserProvider;

  private Provider<AppBuildConfig> appBuildConfigProvider;

  /**
   * One OkHttpClient for the app: Retrofit in case 27 is built on it and injectAuthorizationClient
   * puts the same instance into every AuthorizationClient.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Private so only Builder.build creates a component; the modules must be stored before
   * initialize runs because the providers it sets up read them when first asked for a value.
   */
  private DaggerApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam, DatabaseModule databaseModuleParam, HttpClientModule httpClientModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.databaseModule = databaseModuleParam;
    this.httpClientModule = httpClientModuleParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new request builder on each call, over its own new SchedulerConfigurationStore and
   * the application context; App receives one through injectApp2, and ViewModelCImpl has its own
   * copy of this method.
   */
  private ScheduledTestWorkRequestBuilder scheduledTestWorkRequestBuilderImpl() {
    return ScheduledTestWorkRequestBuilderImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.schedulerConfigurationStore(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
  }

  /**
   * Each call makes a separate store from the application context, so objects built in one graph
   * walk, such as a validator and a notification manager, never share a
   * SchedulerConfigurationStore instance.
   */
  private SchedulerConfigurationStore schedulerConfigurationStore() {
    return new SchedulerConfigurationStore(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
  }

  /**
   * Passes the two DB service providers rather than services, plus a new SchedulersProvider; the
   * repository itself is new on every call.
   */
  private TestResultRepository testResultRepository() {
    return TestResultRepository_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.resultSummaryDbServiceProvider, DaggerApp_HiltComponents_SingletonC.this.resultDbServiceProvider, DaggerApp_HiltComponents_SingletonC.this.schedulersProviderImpl());
  }

  private SchedulersProvider schedulersProviderImpl() {
    return SchedulersProviderImpl_Factory.newInstance();
  }

  /**
   * Used for each TestSchedulerWorker: the runner is the shared singleton, while the results
   * manager and the completion mapper are created anew for this use case.
   */
  private RunTestsUseCase runTestsUseCase() {
    return RunTestsUseCase_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule), DaggerApp_HiltComponents_SingletonC.this.testRunnerImplProvider.get(), DaggerApp_HiltComponents_SingletonC.this.resultsManagerImpl(), DaggerApp_HiltComponents_SingletonC.this.testsCompleteMapperImpl());
  }

  /**
   * Called only from case 4, so it runs once, when the singleton TestRunner is first built; it
   * gathers the SDK, remote config, schema, requirements, redactions, contact details and test
   * conditions the runner configures tests from.
   */
  private TestConfigurator testConfiguratorImpl() {
    return TestConfiguratorImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.sKSdkProvider.get(), DaggerApp_HiltComponents_SingletonC.this.firebaseRemoteConfigProvider.get(), DaggerApp_HiltComponents_SingletonC.this.schemaBuilderImpl(), DaggerApp_HiltComponents_SingletonC.this.testRequirementsBuilderImpl(), DaggerApp_HiltComponents_SingletonC.this.testRedactionsBuilderImpl(), DaggerApp_HiltComponents_SingletonC.this.contactDetailsProviderImpl(), DaggerApp_HiltComponents_SingletonC.this.testConditionsProviderImpl());
  }

  /**
   * Shares the singleton FirebaseRemoteConfig with TestConfigurator but gets its own new
   * ServerManager.
   */
  private SchemaBuilder schemaBuilderImpl() {
    return SchemaBuilderImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.firebaseRemoteConfigProvider.get(), DaggerApp_HiltComponents_SingletonC.this.serverManagerImpl());
  }

  private ServerManager serverManagerImpl() {
    return ServerManagerImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
  }

  private TestRequirementsBuilder testRequirementsBuilderImpl() {
    return TestRequirementsBuilderImpl_Factory.newInstance();
  }

  /**
   * The redactions builder receives the memoized Boolean from booleanProvider, the same value the
   * export use cases see.
   */
  private TestRedactionsBuilder testRedactionsBuilderImpl() {
    return TestRedactionsBuilderImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.booleanProvider.get());
  }

  /**
   * Combines a new ContactRepository with a new SpeedTestStateStore built from the application
   * context.
   */
  private ContactDetailsProvider contactDetailsProviderImpl() {
    return ContactDetailsProviderImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.contactRepository(), DaggerApp_HiltComponents_SingletonC.this.speedTestStateStore());
  }

  private ContactRepository contactRepository() {
    return new ContactRepository(DaggerApp_HiltComponents_SingletonC.this.contactDbServiceProvider, DaggerApp_HiltComponents_SingletonC.this.schedulersProviderImpl());
  }

  private SpeedTestStateStore speedTestStateStore() {
    return SpeedTestStateStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
  }

  /**
   * Test conditions reach the configurator through a new TestConditionRepository, which in turn is
   * handed the unscoped TestConditionDbService provider.
   */
  private TestConditionsProvider testConditionsProviderImpl() {
    return TestConditionsProviderImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.testConditionRepository());
  }

  private TestConditionRepository testConditionRepository() {
    return TestConditionRepository_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.testConditionDbServiceProvider, DaggerApp_HiltComponents_SingletonC.this.schedulersProviderImpl());
  }

  /**
   * Built once with the runner in case 4, pairing a new error reporter with a data limit manager
   * over a new DataCapConfigurationStore.
   */
  private TestLifecycleManager testLifecycleManagerImpl() {
    return TestLifecycleManagerImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.errorReporterImpl(), DaggerApp_HiltComponents_SingletonC.this.dataLimitManagerImpl());
  }

  /**
   * The ErrorReporter of the com.calvevik.one.error_reporter package, not the one in
   * com.calvevik.errorreporter; a new instance on each call.
   */
  private ErrorReporter errorReporterImpl() {
    return ErrorReporterImpl_Factory.newInstance();
  }

  private DataLimitManager dataLimitManagerImpl() {
    return DataLimitManagerImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.dataCapConfigurationStore());
  }

  /**
   * DataCapConfigurationStoreModule builds a new store from the application context each time, so
   * the lifecycle manager and the scheduled test validator hold different instances.
   */
  private DataCapConfigurationStore dataCapConfigurationStore() {
    return DataCapConfigurationStoreModule_ProvideDataCapConfigurationStoreFactory.provideDataCapConfigurationStore(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
  }

  /**
   * A new TestResultRepository and a new MetaDataMapper per results manager.
   */
  private ResultsManager resultsManagerImpl() {
    return ResultsManagerImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.testResultRepository(), DaggerApp_HiltComponents_SingletonC.this.metaDataMapperImpl());
  }

  private MetaDataMapper metaDataMapperImpl() {
    return MetaDataMapperImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.connectionManagerImpl());
  }

  /**
   * A new ConnectionManager per call over the shared SDK: within one RunTestsUseCase the metadata
   * mapper and the completion mapper each hold their own manager.
   */
  private ConnectionManager connectionManagerImpl() {
    return ConnectionManagerImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule), DaggerApp_HiltComponents_SingletonC.this.sKSdkProvider.get());
  }

  private TestCompleteMapper testsCompleteMapperImpl() {
    return TestsCompleteMapperImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.connectionManagerImpl());
  }

  /**
   * Validator for scheduled runs, built from the application context, a new scheduler
   * configuration store and a new data cap store.
   */
  private ScheduledTestValidator scheduledTestValidatorImpl() {
    return ScheduledTestValidatorImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule), DaggerApp_HiltComponents_SingletonC.this.schedulerConfigurationStore(), DaggerApp_HiltComponents_SingletonC.this.dataCapConfigurationStore());
  }

  private ScheduledTestNotificationManager scheduledTestNotificationManagerImpl() {
    return ScheduledTestNotificationManagerImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule), DaggerApp_HiltComponents_SingletonC.this.schedulerConfigurationStore());
  }

  /**
   * AuthorizationClient takes its dependencies through fields, so it is constructed empty and
   * filled in before being returned; at this level only case 16 calls this, and ViewModelCImpl
   * reuses injectAuthorizationClient for its own clients.
   */
  private AuthorizationClient authorizationClient() {
    return injectAuthorizationClient(AuthorizationClient_Factory.newInstance());
  }

  /**
   * Both injected values are singletons, and Retrofit in case 27 is built over the same
   * OkHttpClient, so every AuthorizationClient's client field and its Retrofit use one HTTP
   * client.
   */
  private AuthorizationClient injectAuthorizationClient(AuthorizationClient instance) {
    AuthorizationClient_MembersInjector.injectClient(instance, DaggerApp_HiltComponents_SingletonC.this.provideOkHttpClientProvider.get());
    AuthorizationClient_MembersInjector.injectRetrofit(instance, DaggerApp_HiltComponents_SingletonC.this.provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Unscoped module values, new on each call; case 21 calls both once while building the scoped
   * INetworkStatus.
   */
  private INetworkStatusData iNetworkStatusData() {
    return NetworkStatusModule_ProvideNetworkStatusDataFactory.provideNetworkStatusData();
  }

  private INetworkStatusFormatter iNetworkStatusFormatter() {
    return NetworkStatusModule_ProvideProviderTypeNetworkStatusFormatterFactory.provideProviderTypeNetworkStatusFormatter();
  }

  /**
   * Keys are the workers' fully qualified class names, which HiltWorkerFactory matches against the
   * class name WorkManager asks for; a worker without an entry here gets no factory from this map.
   * The raw Provider casts are needed because a Provider of a specific factory type is not a
   * Provider of WorkerAssistedFactory in Java generics; 2 is the expected entry count.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
    return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(2)
        .put("com.calvevik.one.scheduled.service.ScheduledTestWorker", (Provider) scheduledTestWorker_AssistedFactoryProvider)
        .put("com.calvevik.one.scheduler.TestSchedulerWorker", (Provider) testSchedulerWorker_AssistedFactoryProvider)
        .build();
  }

  /**
   * A new HiltWorkerFactory and map on each call, though both map entries point at the same cached
   * factory providers, so every HiltWorkerFactory builds workers the same way.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  /**
   * Each field gets a SwitchingProvider whose id selects a case in the singleton SwitchingProvider
   * below; an id that does not match the intended case yields a ClassCastException at the caller
   * or an AssertionError. Cases read sibling fields only when get runs, so assignment order here
   * does not matter as long as initialize finishes before any injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Plain SwitchingProvider: no caching, so each get runs case 0 again and returns a new
    // ResultSummaryDbService.
    this.resultSummaryDbServiceProvider = new SwitchingProvider<>(0);
    // DoubleCheck caches the first result with locking, so at most one AppDatabase is ever built
    // even under concurrent first calls.
    this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(1));
    this.resultDbServiceProvider = new SwitchingProvider<>(2);
    // SingleCheck caches without locking; it suits the stateless worker factories, where a rare
    // duplicate creation does no harm.
    this.scheduledTestWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ScheduledTestWorker_AssistedFactory>(3));
    this.testRunnerImplProvider = DoubleCheck.provider(new SwitchingProvider<TestRunner>(4));
    this.sKSdkProvider = DoubleCheck.provider(new SwitchingProvider<SKSdk>(5));
    this.appProvider = DoubleCheck.provider(new SwitchingProvider<App>(6));
    this.firebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(7));
    // The Boolean is scoped like an object, so provideAnonymised runs once and every reader sees
    // that first value.
    this.booleanProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(8));
    this.contactDbServiceProvider = new SwitchingProvider<>(9);
    this.testConditionDbServiceProvider = new SwitchingProvider<>(10);
    this.testSchedulerWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<TestSchedulerWorker_AssistedFactory>(11));
    this.iLocalStoreProvider = DoubleCheck.provider(new SwitchingProvider<ILocalStore>(12));
    this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(13));
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(14));
    this.resultDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ResultDatabase>(15));
    this.refreshTokenInteractorProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTokenInteractor>(16));
    this.dashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DashboardRepository>(17));
    this.historicalResultInteractorProvider = DoubleCheck.provider(new SwitchingProvider<HistoricalResultInteractor>(18));
    this.historicalResultClientProvider = DoubleCheck.provider(new SwitchingProvider<HistoricalResultClient>(19));
    this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(20));
    this.iNetworkStatusProvider = DoubleCheck.provider(new SwitchingProvider<INetworkStatus>(21));
    // Left unscoped on purpose of the binding: each get builds a new MainViewModel, while its
    // AppUpdateConfig, AppBuildConfig and remote config come from scoped providers.
    this.mainViewModelProvider = new SwitchingProvider<>(22);
    this.appUpdateConfigProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateConfig>(23));
    this.iAppUpdateRemoteConfigParserProvider = DoubleCheck.provider(new SwitchingProvider<IAppUpdateRemoteConfigParser>(24));
    this.appBuildConfigProvider = DoubleCheck.provider(new SwitchingProvider<AppBuildConfig>(25));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(26));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(27));
  }

  /**
   * Entry from App_GeneratedInjector; the work happens in injectApp2, whose returned instance is
   * discarded here.
   */
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  /**
   * No module contributes to this Hilt flag, so the set is empty.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * A new builder, and so a new ActivityRetainedCImpl with its own lifecycle object, on each call.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Service components only capture the Service; this graph injects no members into services.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Writes App's fields through App_MembersInjector's static methods with values built by this
   * component, bypassing that class's provider-based injectMembers; the worker factory, request
   * builder and repository are each freshly made for this call.
   */
  private App injectApp2(App instance) {
    App_MembersInjector.injectWorkerFactory(instance, DaggerApp_HiltComponents_SingletonC.this.hiltWorkerFactory());
    App_MembersInjector.injectScheduledTestWorkRequestBuilder(instance, DaggerApp_HiltComponents_SingletonC.this.scheduledTestWorkRequestBuilderImpl());
    App_MembersInjector.injectTestResultRepository(instance, DaggerApp_HiltComponents_SingletonC.this.testResultRepository());
    return instance;
  }

  /**
   * Collects the three modules; only applicationContextModule has no default, as build enforces.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private HttpClientModule httpClientModule;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException at this call when given null, so a missing module
     * is reported where it was passed rather than at build.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder httpClientModule(HttpClientModule httpClientModule) {
      this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming ApplicationContextModule if
     * it was never set, because every Context-based binding depends on it.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Absent modules are default-constructed, so callers need only supply them to override their
      // behaviour.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule, databaseModule, httpClientModule);
    }
  }

  /**
   * Needs no inputs; each build returns a new retained component.
   */
  private final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * A Service must be set before build, which otherwise throws IllegalStateException.
   */
  private final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Stores the Service only; no injection methods or bindings depend on it here.
   */
  private final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final Service service;

    private ServiceCImpl(Service serviceParam) {
      this.service = serviceParam;
    }
  }

  /**
   * Survives configuration changes of an activity in Hilt's design; it creates activity components
   * and owns the ActivityRetainedLifecycle handed out below.
   */
  private final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    /**
     * Raw Provider because the binding is declared through SwitchingProvider<Object>;
     * getActivityRetainedLifecycle casts the value back.
     */
    @SuppressWarnings("rawtypes")
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck keeps one ActivityRetainedLifecycle for this retained component, so every get
      // returns the same object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because case 0 of the retained SwitchingProvider is the only case and
      // returns an ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Requires the Activity before build; the activity component keeps it for the permission
     * helpers that need an Activity.
     */
    private final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public App_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Both setters reject null, but build requires only the SavedStateHandle and passes only that
     * to ViewModelCImpl.
     */
    private final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      private ViewModelLifecycle viewModelLifecycle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
      }

      @Override
      public App_HiltComponents.ViewModelC build() {
        // Throws IllegalStateException when no SavedStateHandle was set.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * One per activity instance; its ScreenNavigator is shared by the activity and all fragments
     * built from it, while other bindings are made fresh per injection.
     */
    private final class ActivityCImpl extends App_HiltComponents.ActivityC {
      private final Activity activity;

      /**
       * DoubleCheck per activity component: the activity and each of its fragments (FragmentCImpl
       * reads this field through ActivityCImpl.this) get the same ScreenNavigator, and a new
       * activity gets a new one.
       */
      private Provider<ScreenNavigator> screenNavigatorImplProvider;

      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;
        initialize();
      }

      /**
       * Built from the application context rather than the activity, and new for each injected
       * activity.
       */
      private PermissionStateStore permissionStateStore() {
        return PermissionStateStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      /**
       * Unlike the permission store, the rationale observer is built on the Activity itself.
       */
      private ShowPhonePermissionRationaleObserver showPhonePermissionRationaleObserver() {
        return ShowPhonePermissionRationaleObserver_Factory.newInstance(ActivityCImpl.this.activity);
      }

      /**
       * Pairs a request helper and a shown handler, both built by ActivityScopedPermissionModule
       * from this Activity, so they act on the activity being injected.
       */
      private ShowPhonePermissionRequestObserver showPhonePermissionRequestObserver() {
        return ShowPhonePermissionRequestObserver_Factory.newInstance(ActivityCImpl.this.iPhonePermissionRequestHelper(), ActivityCImpl.this.iPhonePermissionRequestShownHandler());
      }

      private IPhonePermissionRequestHelper iPhonePermissionRequestHelper() {
        return ActivityScopedPermissionModule_ProvidePhonePermissionRequestHelperFactory.providePhonePermissionRequestHelper(ActivityCImpl.this.activity);
      }

      private IPhonePermissionRequestShownHandler iPhonePermissionRequestShownHandler() {
        return ActivityScopedPermissionModule_ProvidePhonePermissionRequestShownHandlerFactory.providePhonePermissionRequestShownHandler(ActivityCImpl.this.activity);
      }

      /**
       * Same kind of reporter as the singleton's errorReporterImpl, created here for
       * SplashActivity.
       */
      private ErrorReporter errorReporterImpl() {
        return ErrorReporterImpl_Factory.newInstance();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.screenNavigatorImplProvider = DoubleCheck.provider(new SwitchingProvider<ScreenNavigator>(0));
      }

      @Override
      public void injectChartsActivity(ChartsActivity chartsActivity) {
        injectChartsActivity2(chartsActivity);
      }

      @Override
      public void injectDashboardActivity(DashboardActivity dashboardActivity) {
        injectDashboardActivity2(dashboardActivity);
      }

      @Override
      public void injectDataCapActivity(DataCapActivity dataCapActivity) {
        injectDataCapActivity2(dataCapActivity);
      }

      @Override
      public void injectDefinitionsActivity(DefinitionsActivity definitionsActivity) {
        injectDefinitionsActivity2(definitionsActivity);
      }

      @Override
      public void injectExecutorProgressActivity(ExecutorProgressActivity executorProgressActivity) {
        injectExecutorProgressActivity2(executorProgressActivity);
      }

      @Override
      public void injectExecutorActivity(ExecutorActivity executorActivity) {
        injectExecutorActivity2(executorActivity);
      }

      @Override
      public void injectExportActivity(ExportActivity exportActivity) {
        injectExportActivity2(exportActivity);
      }

      @Override
      public void injectDataSettingsActivity(DataSettingsActivity dataSettingsActivity) {
        injectDataSettingsActivity2(dataSettingsActivity);
      }

      @Override
      public void injectBackgroundLocationPermissionActivity(BackgroundLocationPermissionActivity backgroundLocationPermissionActivity) {
        injectBackgroundLocationPermissionActivity2(backgroundLocationPermissionActivity);
      }

      @Override
      public void injectPhonePermissionActivity(PhonePermissionActivity phonePermissionActivity) {
        injectPhonePermissionActivity2(phonePermissionActivity);
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity3(mainActivity);
      }

      @Override
      public void injectMainActivity2(MainActivity2 mainActivity2) {
        injectMainActivity22(mainActivity2);
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
      }

      @Override
      public void injectTermsActivity(TermsActivity termsActivity) {
        injectTermsActivity2(termsActivity);
      }

      /**
       * Pairs the ViewModel key set with a fresh ViewModelCBuilder; the keys name the ViewModel
       * classes Hilt creates through the ViewModel component's map, and each call makes a new
       * builder.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder());
      }

      /**
       * 33 keys, matching the 33 entries of getHiltViewModelMap one for one, including
       * MainViewModel, whose provider lives in the singleton.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return SetBuilder.<String>newSetBuilder(33)
            .add(AuthorizationViewModel_HiltModules.KeyModule.provide())
            .add(BlockingViewModel_HiltModules.KeyModule.provide())
            .add(ChartsViewModel_HiltModules.KeyModule.provide())
            .add(DashboardViewModel_HiltModules.KeyModule.provide())
            .add(ExecutorProgressViewModel_HiltModules.KeyModule.provide())
            .add(HomeViewModel_HiltModules.KeyModule.provide())
            .add(PhonePermissionViewModel_HiltModules.KeyModule.provide())
            .add(MainViewModel_HiltModules.KeyModule.provide())
            .add(MainActivity2ViewModel_HiltModules.KeyModule.provide())
            .add(AboutViewModel_HiltModules.KeyModule.provide())
            .add(ContactViewModel_HiltModules.KeyModule.provide())
            .add(ContactOptionsViewModel_HiltModules.KeyModule.provide())
            .add(DataExportViewModel_HiltModules.KeyModule.provide())
            .add(DataLimitOptionsViewModel_HiltModules.KeyModule.provide())
            .add(DataLimitsViewModel_HiltModules.KeyModule.provide())
            .add(DataSharingViewModel_HiltModules.KeyModule.provide())
            .add(LicencesViewModel_HiltModules.KeyModule.provide())
            .add(PrivacyPolicyViewModel_HiltModules.KeyModule.provide())
            .add(SchedulerConfigViewModel_HiltModules.KeyModule.provide())
            .add(SchedulerOptionsViewModel_HiltModules.KeyModule.provide())
            .add(SettingsViewModel_HiltModules.KeyModule.provide())
            .add(TestDefinitionsViewModel_HiltModules.KeyModule.provide())
            .add(VersionInformationViewModel_HiltModules.KeyModule.provide())
            .add(ChallengeTestInfoViewModel_HiltModules.KeyModule.provide())
            .add(TestConditionsCertificationViewModel_HiltModules.KeyModule.provide())
            .add(RunTestViewModel_HiltModules.KeyModule.provide())
            .add(SpeedTestInfoViewModel_HiltModules.KeyModule.provide())
            .add(SubmissionConfirmationViewModel_HiltModules.KeyModule.provide())
            .add(TestConditionsViewModel_HiltModules.KeyModule.provide())
            .add(TermsActivityViewModel_HiltModules.KeyModule.provide())
            .add(TestHistoryViewModel_HiltModules.KeyModule.provide())
            .add(SpeedTestHistoryViewModel_HiltModules.KeyModule.provide())
            .add(TestResultsViewModel_HiltModules.KeyModule.provide())
            .build();
      }

      /**
       * A new builder per call; each ViewModelC it builds has its own unscoped providers.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Every BaseActivity subclass receives a new PermissionStateStore and the activity's shared
       * ScreenNavigator.
       */
      private ChartsActivity injectChartsActivity2(ChartsActivity instance) {
        BaseActivity_MembersInjector.injectPermissionStateStore(instance, ActivityCImpl.this.permissionStateStore());
        BaseActivity_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
        return instance;
      }

      /**
       * Beyond the base members, DashboardActivity gets the app-wide ILocalStore.
       */
      private DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
        BaseActivity_MembersInjector.injectPermissionStateStore(instance, ActivityCImpl.this.permissionStateStore());
        BaseActivity_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
        DashboardActivity_MembersInjector.injectStore(instance, DaggerApp_HiltComponents_SingletonC.this.iLocalStoreProvider.get());
        return instance;
      }

      private DataCapActivity injectDataCapActivity2(DataCapActivity instance) {
        BaseActivity_MembersInjector.injectPermissionStateStore(instance, ActivityCImpl.this.permissionStateStore());
        BaseActivity_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
        return instance;
      }

      private DefinitionsActivity injectDefinitionsActivity2(DefinitionsActivity instance) {
        BaseActivity_MembersInjector.injectPermissionStateStore(instance, ActivityCImpl.this.permissionStateStore());
        BaseActivity_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
        return instance;
      }

      /**
       * Returned unchanged: ExecutorProgressActivity receives no members from this component.
       */
      private ExecutorProgressActivity injectExecutorProgressActivity2(ExecutorProgressActivity instance) {
        return instance;
      }

      private ExecutorActivity injectExecutorActivity2(ExecutorActivity instance) {
        BaseActivity_MembersInjector.injectPermissionStateStore(instance, ActivityCImpl.this.permissionStateStore());
        BaseActivity_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
        return instance;
      }

      private ExportActivity injectExportActivity2(ExportActivity instance) {
        BaseActivity_MembersInjector.injectPermissionStateStore(instance, ActivityCImpl.this.permissionStateStore());
        BaseActivity_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
        return instance;
      }

      private DataSettingsActivity injectDataSettingsActivity2(DataSettingsActivity instance) {
        BaseActivity_MembersInjector.injectPermissionStateStore(instance, ActivityCImpl.this.permissionStateStore());
        BaseActivity_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
        return instance;
      }

      private BackgroundLocationPermissionActivity injectBackgroundLocationPermissionActivity2(BackgroundLocationPermissionActivity instance) {
        BaseActivity_MembersInjector.injectPermissionStateStore(instance, ActivityCImpl.this.permissionStateStore());
        BaseActivity_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
        return instance;
      }

      /**
       * Like ExecutorProgressActivity, PhonePermissionActivity receives no members here.
       */
      private PhonePermissionActivity injectPhonePermissionActivity2(PhonePermissionActivity instance) {
        return instance;
      }

      /**
       * MainActivity adds the singleton SDK and two permission observers built on this Activity to
       * the base members.
       */
      private MainActivity injectMainActivity3(MainActivity instance) {
        BaseActivity_MembersInjector.injectPermissionStateStore(instance, ActivityCImpl.this.permissionStateStore());
        BaseActivity_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
        MainActivity_MembersInjector.injectSdk(instance, DaggerApp_HiltComponents_SingletonC.this.sKSdkProvider.get());
        MainActivity_MembersInjector.injectShowPhonePermissionRationaleObserver(instance, ActivityCImpl.this.showPhonePermissionRationaleObserver());
        MainActivity_MembersInjector.injectShowPhonePermissionRequestObserver(instance, ActivityCImpl.this.showPhonePermissionRequestObserver());
        return instance;
      }

      private MainActivity2 injectMainActivity22(MainActivity2 instance) {
        BaseActivity_MembersInjector.injectPermissionStateStore(instance, ActivityCImpl.this.permissionStateStore());
        BaseActivity_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
        return instance;
      }

      /**
       * SplashActivity adds the singleton SDK and a new error reporter.
       */
      private SplashActivity injectSplashActivity2(SplashActivity instance) {
        BaseActivity_MembersInjector.injectPermissionStateStore(instance, ActivityCImpl.this.permissionStateStore());
        BaseActivity_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
        SplashActivity_MembersInjector.injectSdk(instance, DaggerApp_HiltComponents_SingletonC.this.sKSdkProvider.get());
        SplashActivity_MembersInjector.injectErrorReporter(instance, ActivityCImpl.this.errorReporterImpl());
        return instance;
      }

      private TermsActivity injectTermsActivity2(TermsActivity instance) {
        BaseActivity_MembersInjector.injectPermissionStateStore(instance, ActivityCImpl.this.permissionStateStore());
        BaseActivity_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
        return instance;
      }

      /**
       * Per-activity provider switch: only id 0, the ScreenNavigator, exists at this level.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Any other id means a provider was created with the wrong number and fails with an
          // AssertionError carrying that id.
          switch (id) {
            case 0: // com.calvevik.one.core.navigation.ScreenNavigator 
            return (T) ScreenNavigatorImpl_Factory.newInstance();

            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Requires the Fragment; each build yields a FragmentCImpl nested in this activity
       * component.
       */
      private final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public App_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Requires the View; view components built here bind nothing beyond the View.
       */
      private final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public App_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Stores the View only; no members are injected through this component.
       */
      private final class ViewCImpl extends App_HiltComponents.ViewC {
        private final View view;

        private ViewCImpl(View viewParam) {
          this.view = viewParam;
        }
      }

      /**
       * One per fragment; it reads the activity component for the ScreenNavigator and the
       * singleton for FirebaseAnalytics.
       */
      private final class FragmentCImpl extends App_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        /**
         * A new AnalyticsHelper for each fragment injection, all wrapping the one
         * FirebaseAnalytics.
         */
        private AnalyticsHelper analyticsHelperImpl() {
          return AnalyticsHelperImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.firebaseAnalyticsProvider.get());
        }

        @Override
        public void injectBlockingFragment(BlockingFragment blockingFragment) {
          injectBlockingFragment2(blockingFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          injectHomeFragment2(homeFragment);
        }

        @Override
        public void injectAboutFragment(AboutFragment aboutFragment) {
          injectAboutFragment2(aboutFragment);
        }

        @Override
        public void injectContactFragment(ContactFragment contactFragment) {
          injectContactFragment2(contactFragment);
        }

        @Override
        public void injectContactOptionsFragment(ContactOptionsFragment contactOptionsFragment) {
          injectContactOptionsFragment2(contactOptionsFragment);
        }

        @Override
        public void injectDataExportFragment(DataExportFragment dataExportFragment) {
          injectDataExportFragment2(dataExportFragment);
        }

        @Override
        public void injectDataLimitOptionsFragment(DataLimitOptionsFragment dataLimitOptionsFragment) {
          injectDataLimitOptionsFragment2(dataLimitOptionsFragment);
        }

        @Override
        public void injectDataLimitsFragment(DataLimitsFragment dataLimitsFragment) {
          injectDataLimitsFragment2(dataLimitsFragment);
        }

        @Override
        public void injectDataSharingFragment(DataSharingFragment dataSharingFragment) {
          injectDataSharingFragment2(dataSharingFragment);
        }

        @Override
        public void injectLicencesFragment(LicencesFragment licencesFragment) {
          injectLicencesFragment2(licencesFragment);
        }

        @Override
        public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
          injectPrivacyPolicyFragment2(privacyPolicyFragment);
        }

        @Override
        public void injectSchedulerConfigFragment(SchedulerConfigFragment schedulerConfigFragment) {
          injectSchedulerConfigFragment2(schedulerConfigFragment);
        }

        @Override
        public void injectSchedulerOptionsFragment(SchedulerOptionsFragment schedulerOptionsFragment) {
          injectSchedulerOptionsFragment2(schedulerOptionsFragment);
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
          injectSettingsFragment2(settingsFragment);
        }

        @Override
        public void injectTestDefinitionsFragment(TestDefinitionsFragment testDefinitionsFragment) {
          injectTestDefinitionsFragment2(testDefinitionsFragment);
        }

        @Override
        public void injectVersionInformationFragment(VersionInformationFragment versionInformationFragment) {
          injectVersionInformationFragment2(versionInformationFragment);
        }

        @Override
        public void injectChallengeTestInfoFragment(ChallengeTestInfoFragment challengeTestInfoFragment) {
          injectChallengeTestInfoFragment2(challengeTestInfoFragment);
        }

        @Override
        public void injectTestConditionsCertificationFragment(TestConditionsCertificationFragment testConditionsCertificationFragment) {
          injectTestConditionsCertificationFragment2(testConditionsCertificationFragment);
        }

        @Override
        public void injectRunTestFragment(RunTestFragment runTestFragment) {
          injectRunTestFragment2(runTestFragment);
        }

        @Override
        public void injectSpeedTestInfoFragment(SpeedTestInfoFragment speedTestInfoFragment) {
          injectSpeedTestInfoFragment2(speedTestInfoFragment);
        }

        @Override
        public void injectSubmissionConfirmationFragment(SubmissionConfirmationFragment submissionConfirmationFragment) {
          injectSubmissionConfirmationFragment2(submissionConfirmationFragment);
        }

        @Override
        public void injectTestConditionsFragment(TestConditionsFragment testConditionsFragment) {
          injectTestConditionsFragment2(testConditionsFragment);
        }

        @Override
        public void injectTestHistoryFragment(TestHistoryFragment testHistoryFragment) {
          injectTestHistoryFragment2(testHistoryFragment);
        }

        @Override
        public void injectSpeedTestHistoryFragment(SpeedTestHistoryFragment speedTestHistoryFragment) {
          injectSpeedTestHistoryFragment2(speedTestHistoryFragment);
        }

        @Override
        public void injectTestResultsFragment(TestResultsFragment testResultsFragment) {
          injectTestResultsFragment2(testResultsFragment);
        }

        /**
         * Fragments resolve ViewModels through the same key set as their activity, though each
         * call still creates a fresh ViewModelCBuilder.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * Builds view components nested in this fragment's component.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Every BaseFragment subclass receives its own AnalyticsHelper; fragments without their
         * own injector, like this one, get nothing else.
         */
        private BlockingFragment injectBlockingFragment2(BlockingFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private HomeFragment injectHomeFragment2(HomeFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private AboutFragment injectAboutFragment2(AboutFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private ContactFragment injectContactFragment2(ContactFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        /**
         * The ScreenNavigator comes from the enclosing activity's provider, so this fragment
         * navigates with the same instance the activity holds.
         */
        private ContactOptionsFragment injectContactOptionsFragment2(ContactOptionsFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          ContactOptionsFragment_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
          return instance;
        }

        private DataExportFragment injectDataExportFragment2(DataExportFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          DataExportFragment_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
          return instance;
        }

        private DataLimitOptionsFragment injectDataLimitOptionsFragment2(DataLimitOptionsFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          DataLimitOptionsFragment_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
          return instance;
        }

        private DataLimitsFragment injectDataLimitsFragment2(DataLimitsFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private DataSharingFragment injectDataSharingFragment2(DataSharingFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          DataSharingFragment_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
          return instance;
        }

        private LicencesFragment injectLicencesFragment2(LicencesFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private PrivacyPolicyFragment injectPrivacyPolicyFragment2(PrivacyPolicyFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private SchedulerConfigFragment injectSchedulerConfigFragment2(SchedulerConfigFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private SchedulerOptionsFragment injectSchedulerOptionsFragment2(SchedulerOptionsFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          SchedulerOptionsFragment_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
          return instance;
        }

        private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          SettingsFragment_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
          return instance;
        }

        private TestDefinitionsFragment injectTestDefinitionsFragment2(TestDefinitionsFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private VersionInformationFragment injectVersionInformationFragment2(VersionInformationFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private ChallengeTestInfoFragment injectChallengeTestInfoFragment2(ChallengeTestInfoFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private TestConditionsCertificationFragment injectTestConditionsCertificationFragment2(TestConditionsCertificationFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          TestConditionsCertificationFragment_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
          return instance;
        }

        private RunTestFragment injectRunTestFragment2(RunTestFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          RunTestFragment_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
          return instance;
        }

        private SpeedTestInfoFragment injectSpeedTestInfoFragment2(SpeedTestInfoFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private SubmissionConfirmationFragment injectSubmissionConfirmationFragment2(SubmissionConfirmationFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private TestConditionsFragment injectTestConditionsFragment2(TestConditionsFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          TestConditionsFragment_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
          return instance;
        }

        private TestHistoryFragment injectTestHistoryFragment2(TestHistoryFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        private SpeedTestHistoryFragment injectSpeedTestHistoryFragment2(SpeedTestHistoryFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          SpeedTestHistoryFragment_MembersInjector.injectScreenNavigator(instance, ActivityCImpl.this.screenNavigatorImplProvider.get());
          return instance;
        }

        private TestResultsFragment injectTestResultsFragment2(TestResultsFragment instance) {
          BaseFragment_MembersInjector.injectAnalyticsHelper(instance, FragmentCImpl.this.analyticsHelperImpl());
          return instance;
        }

        /**
         * Requires the View before build, like ViewCBuilder.
         */
        private final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public App_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Stores the View only; no bindings depend on it.
         */
        private final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
          private final View view;

          private ViewWithFragmentCImpl(View viewParam) {
            this.view = viewParam;
          }
        }
      }
    }

    /**
     * One per ViewModel creation request; its providers are unscoped, so every ViewModel gets
     * freshly built dependencies except those taken from singleton providers.
     */
    private final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
      private final SavedStateHandle savedStateHandle;

      private Provider<AuthorizationViewModel> authorizationViewModelProvider;

      private Provider<BlockingViewModel> blockingViewModelProvider;

      private Provider<ChartsViewModel> chartsViewModelProvider;

      private Provider<DashboardViewModel> dashboardViewModelProvider;

      private Provider<ExecutorProgressViewModel> executorProgressViewModelProvider;

      private Provider<HomeViewModel> homeViewModelProvider;

      private Provider<PhonePermissionViewModel> phonePermissionViewModelProvider;

      private Provider<MainActivity2ViewModel> mainActivity2ViewModelProvider;

      private Provider<AboutViewModel> aboutViewModelProvider;

      private Provider<ContactViewModel> contactViewModelProvider;

      private Provider<ContactOptionsViewModel> contactOptionsViewModelProvider;

      private Provider<DataExportViewModel> dataExportViewModelProvider;

      /**
       * This component's own unscoped copy of the result summary service provider; each get builds
       * a new service over the singleton AppDatabase, and the TestResultRepository built at this
       * level receives it.
       */
      private Provider<ResultSummaryDbService> resultSummaryDbServiceProvider;

      private Provider<ResultDbService> resultDbServiceProvider;

      /**
       * Each get builds a new DataExportRequester over a new SKApiClient and
       * NetworkConnectionClient; DataExportRepository receives the provider so it can obtain one
       * when it needs it.
       */
      private Provider<DataExportRequester> dataExportRequesterProvider;

      private Provider<DataLimitOptionsViewModel> dataLimitOptionsViewModelProvider;

      private Provider<DataLimitsViewModel> dataLimitsViewModelProvider;

      private Provider<DataSharingViewModel> dataSharingViewModelProvider;

      private Provider<ContactDbService> contactDbServiceProvider;

      private Provider<LicencesViewModel> licencesViewModelProvider;

      private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

      private Provider<SchedulerConfigViewModel> schedulerConfigViewModelProvider;

      private Provider<SchedulerOptionsViewModel> schedulerOptionsViewModelProvider;

      private Provider<SettingsViewModel> settingsViewModelProvider;

      private Provider<TestDefinitionsViewModel> testDefinitionsViewModelProvider;

      private Provider<VersionInformationViewModel> versionInformationViewModelProvider;

      private Provider<ChallengeTestInfoViewModel> challengeTestInfoViewModelProvider;

      private Provider<TestConditionsCertificationViewModel> testConditionsCertificationViewModelProvider;

      private Provider<RunTestViewModel> runTestViewModelProvider;

      private Provider<SpeedTestInfoViewModel> speedTestInfoViewModelProvider;

      private Provider<SubmissionConfirmationViewModel> submissionConfirmationViewModelProvider;

      private Provider<TestConditionsViewModel> testConditionsViewModelProvider;

      private Provider<TestConditionDbService> testConditionDbServiceProvider;

      private Provider<TermsActivityViewModel> termsActivityViewModelProvider;

      private Provider<TestHistoryViewModel> testHistoryViewModelProvider;

      private Provider<SpeedTestHistoryViewModel> speedTestHistoryViewModelProvider;

      private Provider<TestResultsViewModel> testResultsViewModelProvider;

      /**
       * Stores the handle and wires every provider before the ViewModel map can be read.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
        this.savedStateHandle = savedStateHandleParam;
        initialize();
      }

      /**
       * Gets a fresh AuthorizationClient through the singleton's injectAuthorizationClient, so it
       * shares the OkHttpClient and Retrofit yet is a different client object from the one inside
       * RefreshTokenInteractor.
       */
      private LoginInteractor loginInteractor() {
        return LoginInteractor_Factory.newInstance(ViewModelCImpl.this.authorizationClient());
      }

      private AuthorizationClient authorizationClient() {
        return DaggerApp_HiltComponents_SingletonC.this.injectAuthorizationClient(AuthorizationClient_Factory.newInstance());
      }

      private BlockingDelegator blockingDelegator() {
        return BlockingDelegator_Factory.newInstance();
      }

      private SchedulersProvider schedulersProviderImpl() {
        return SchedulersProviderImpl_Factory.newInstance();
      }

      /**
       * Combines the singleton Gson and remote config with a new DateTimeHelper; that
       * DateTimeHelper is the one in com.calvevik.one.core.util.dateTime, not
       * com.calvevik.datetime.
       */
      private GetBlockingDetailsUseCase getBlockingDetailsUseCase() {
        return GetBlockingDetailsUseCase_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.gsonProvider.get(), DaggerApp_HiltComponents_SingletonC.this.firebaseRemoteConfigProvider.get(), ViewModelCImpl.this.dateTimeHelperImpl());
      }

      private DateTimeHelper dateTimeHelperImpl() {
        return DateTimeHelperImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      /**
       * The scheduler is disabled through a new SchedulerConfigurationStore built from the
       * application context.
       */
      private DisableSchedulerUseCase disableSchedulerUseCase() {
        return DisableSchedulerUseCase_Factory.newInstance(ViewModelCImpl.this.schedulerConfigurationStore());
      }

      private SchedulerConfigurationStore schedulerConfigurationStore() {
        return new SchedulerConfigurationStore(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      /**
       * Reads the singleton ResultDatabase, the only path to it from a ViewModel.
       */
      private ResultRepository resultRepository() {
        return new ResultRepository(DaggerApp_HiltComponents_SingletonC.this.resultDatabaseProvider.get());
      }

      private HomeDelegator homeDelegator() {
        return HomeModule_ProvideDelegatorFactory.provideDelegator();
      }

      private SpeedTestStateStore speedTestStateStore() {
        return SpeedTestStateStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      /**
       * Constructed directly from the application context; each ViewModel that needs it gets its
       * own instance.
       */
      private ChallengeTestStateStore challengeTestStateStore() {
        return new ChallengeTestStateStore(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      private PermissionStateStore permissionStateStore() {
        return PermissionStateStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      private GetPermissionCheckUseCase getPermissionCheckUseCase() {
        return GetPermissionCheckUseCase_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      /**
       * Module-provided permission state built from the application context, not an Activity.
       */
      private IPhonePermissionState iPhonePermissionState() {
        return PermissionModule_ProvidePhonePermissionStateFactory.providePhonePermissionState(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      private MainActivity2Delegator mainActivity2Delegator() {
        return MainActivity2Delegator_Factory.newInstance();
      }

      private GetOnboardingGateUseCase getOnboardingGateUseCase() {
        return GetOnboardingGateUseCase_Factory.newInstance(ViewModelCImpl.this.onboardingStateStore());
      }

      /**
       * Built from the application context and the singleton remote config; the get and set
       * onboarding gate use cases each receive a separate store.
       */
      private OnboardingStateStore onboardingStateStore() {
        return OnboardingStateStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule), DaggerApp_HiltComponents_SingletonC.this.firebaseRemoteConfigProvider.get());
      }

      private SetOnboardingGateUseCase setOnboardingGateUseCase() {
        return SetOnboardingGateUseCase_Factory.newInstance(ViewModelCImpl.this.onboardingStateStore());
      }

      /**
       * The connection type is read through a new ConnectionManager over the shared SDK.
       */
      private GetConnectionTypeUseCase getConnectionTypeUseCase() {
        return GetConnectionTypeUseCase_Factory.newInstance(ViewModelCImpl.this.connectionManagerImpl());
      }

      /**
       * A new ConnectionManager per call; a ViewModel asking several times, directly or through
       * use cases, holds several managers over the same SDK.
       */
      private ConnectionManager connectionManagerImpl() {
        return ConnectionManagerImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule), DaggerApp_HiltComponents_SingletonC.this.sKSdkProvider.get());
      }

      private GetModuleNavigationUseCase getModuleNavigationUseCase() {
        return GetModuleNavigationUseCase_Factory.newInstance(ViewModelCImpl.this.moduleNavigationManagerImpl());
      }

      /**
       * Pairs a speed test flow manager and a challenge flow manager, each over its own new state
       * store.
       */
      private ModuleNavigationManager moduleNavigationManagerImpl() {
        return ModuleNavigationManagerImpl_Factory.newInstance(ViewModelCImpl.this.speedTestFlowManagerImpl(), ViewModelCImpl.this.challengeTestFlowManagerImpl());
      }

      private SpeedTestFlowManager speedTestFlowManagerImpl() {
        return SpeedTestFlowManagerImpl_Factory.newInstance(ViewModelCImpl.this.speedTestStateStore());
      }

      private ChallengeTestFlowManager challengeTestFlowManagerImpl() {
        return ChallengeTestFlowManagerImpl_Factory.newInstance(ViewModelCImpl.this.challengeTestStateStore());
      }

      private ContactOptionsDelegator contactOptionsDelegator() {
        return ContactOptionsDelegator_Factory.newInstance();
      }

      private GetContactOptionsUseCase getContactOptionsUseCase() {
        return GetContactOptionsUseCase_Factory.newInstance();
      }

      private DataExportDelegator dataExportDelegator() {
        return DataExportDelegator_Factory.newInstance();
      }

      /**
       * Combines a new TestResultRepository with the singleton's memoized Boolean.
       */
      private GetExportDateRangeUseCase getExportDateRangeUseCase() {
        return GetExportDateRangeUseCase_Factory.newInstance(ViewModelCImpl.this.testResultRepository(), DaggerApp_HiltComponents_SingletonC.this.booleanProvider.get());
      }

      /**
       * Built from this component's own DB service providers; each call gives a new repository.
       */
      private TestResultRepository testResultRepository() {
        return TestResultRepository_Factory.newInstance(ViewModelCImpl.this.resultSummaryDbServiceProvider, ViewModelCImpl.this.resultDbServiceProvider, ViewModelCImpl.this.schedulersProviderImpl());
      }

      private DateSelectionController dateSelectionController() {
        return DateSelectionController_Factory.newInstance();
      }

      /**
       * Draws on a new TestResultRepository, a new DataExportRepository, the shared Boolean, the
       * app-wide ILocalStore and a new DateTimeHelper.
       */
      private RunDataExportUseCase runDataExportUseCase() {
        return RunDataExportUseCase_Factory.newInstance(ViewModelCImpl.this.testResultRepository(), ViewModelCImpl.this.dataExportRepository(), DaggerApp_HiltComponents_SingletonC.this.booleanProvider.get(), DaggerApp_HiltComponents_SingletonC.this.iLocalStoreProvider.get(), ViewModelCImpl.this.dateTimeHelperImpl());
      }

      /**
       * Takes the requester provider rather than an instance, plus a new SchedulersProvider and
       * the application context.
       */
      private DataExportRepository dataExportRepository() {
        return new DataExportRepository(ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.dataExportRequesterProvider, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      /**
       * SKApiClient over a new NetworkConnectionClient, built anew each time case 14 runs.
       */
      private SKApiClient sKApiClient() {
        return SKApiClient_Factory.newInstance(ViewModelCImpl.this.networkConnectionClient());
      }

      private NetworkConnectionClient networkConnectionClient() {
        return NetworkConnectionClient_Factory.newInstance();
      }

      /**
       * Results are shared through a ShareManager built from the application context.
       */
      private SendResultsUseCase sendResultsUseCase() {
        return SendResultsUseCase_Factory.newInstance(ViewModelCImpl.this.shareManagerImpl());
      }

      private ShareManager shareManagerImpl() {
        return ShareManagerImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      /**
       * Writes through its own new DataCapConfigurationStore, separate from the store behind
       * GetDataLimitConfigUseCase.
       */
      private SetDataLimitConfigUseCase setDataLimitConfigUseCase() {
        return SetDataLimitConfigUseCase_Factory.newInstance(ViewModelCImpl.this.dataCapConfigurationStore());
      }

      private DataCapConfigurationStore dataCapConfigurationStore() {
        return DataCapConfigurationStoreModule_ProvideDataCapConfigurationStoreFactory.provideDataCapConfigurationStore(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      private DataLimitOptionsDelegator dataLimitOptionsDelegator() {
        return DataLimitOptionsDelegator_Factory.newInstance();
      }

      private DataLimitsDelegator dataLimitsDelegator() {
        return DataLimitsModule_ProvideDelegatorFactory.provideDelegator();
      }

      /**
       * Reads data cap settings through its own new store plus the application context.
       */
      private GetDataLimitConfigUseCase getDataLimitConfigUseCase() {
        return GetDataLimitConfigUseCase_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule), ViewModelCImpl.this.dataCapConfigurationStore());
      }

      private DataLimitsController dataLimitsController() {
        return DataLimitsController_Factory.newInstance();
      }

      private ResetDayController resetDayController() {
        return ResetDayController_Factory.newInstance();
      }

      private DataSharingDelegator dataSharingDelegator() {
        return DataSharingDelegator_Factory.newInstance();
      }

      /**
       * The set and get contact use cases each wrap a separate ContactRepository.
       */
      private SetContactUseCase setContactUseCase() {
        return SetContactUseCase_Factory.newInstance(ViewModelCImpl.this.contactRepository());
      }

      /**
       * Takes this component's ContactDbService provider, so each service lookup builds a new
       * service over the shared database.
       */
      private ContactRepository contactRepository() {
        return new ContactRepository(ViewModelCImpl.this.contactDbServiceProvider, ViewModelCImpl.this.schedulersProviderImpl());
      }

      private GetContactUseCase getContactUseCase() {
        return GetContactUseCase_Factory.newInstance(ViewModelCImpl.this.contactRepository());
      }

      private LicencesDelegator licencesDelegator() {
        return LicencesDelegator_Factory.newInstance();
      }

      /**
       * Licences are drawn from the singleton SDK and the application context.
       */
      private GetLicencesUseCase getLicencesUseCase() {
        return GetLicencesUseCase_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.sKSdkProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      private SchedulerConfigDelegator schedulerConfigDelegator() {
        return SchedulerConfigDelegator_Factory.newInstance();
      }

      private GetSchedulerConfigUseCase getSchedulerConfigUseCase() {
        return GetSchedulerConfigUseCase_Factory.newInstance(ViewModelCImpl.this.schedulerConfigurationStore());
      }

      private SetSchedulerConfigUseCase setSchedulerConfigUseCase() {
        return SetSchedulerConfigUseCase_Factory.newInstance(ViewModelCImpl.this.schedulerConfigurationStore());
      }

      private FrequencyController frequencyController() {
        return FrequencyController_Factory.newInstance();
      }

      private SwitchController switchController() {
        return SwitchController_Factory.newInstance();
      }

      /**
       * This component's own request builder, separate from the one injected into App, over a new
       * SchedulerConfigurationStore.
       */
      private ScheduledTestWorkRequestBuilder scheduledTestWorkRequestBuilderImpl() {
        return ScheduledTestWorkRequestBuilderImpl_Factory.newInstance(ViewModelCImpl.this.schedulerConfigurationStore(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      private SettingsDelegator settingsDelegator() {
        return SettingsModule_ProvideDelegatorFactory.provideDelegator();
      }

      private GetSettingsUseCase getSettingsUseCase() {
        return GetSettingsUseCase_Factory.newInstance();
      }

      private TestDefinitionsDelegator testDefinitionsDelegator() {
        return TestDefinitionsDelegator_Factory.newInstance();
      }

      private GetTestDefinitionsUseCase getTestDefinitionsUseCase() {
        return GetTestDefinitionsUseCase_Factory.newInstance();
      }

      private VersionInformationDelegator versionInformationDelegator() {
        return VersionInformationDelegator_Factory.newInstance();
      }

      /**
       * Version information comes from the singleton SDK and the application context.
       */
      private GetVersionInformationUseCase getVersionInformationUseCase() {
        return GetVersionInformationUseCase_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.sKSdkProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      private RunTestDelegator runTestDelegator() {
        return RunTestDelegator_Factory.newInstance();
      }

      private GetTestsUseCase getTestsUseCase() {
        return GetTestsUseCase_Factory.newInstance();
      }

      /**
       * Same singleton TestRunner as the scheduled worker's use case, with new results manager and
       * completion mapper.
       */
      private RunTestsUseCase runTestsUseCase() {
        return RunTestsUseCase_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule), DaggerApp_HiltComponents_SingletonC.this.testRunnerImplProvider.get(), ViewModelCImpl.this.resultsManagerImpl(), ViewModelCImpl.this.testsCompleteMapperImpl());
      }

      private ResultsManager resultsManagerImpl() {
        return ResultsManagerImpl_Factory.newInstance(ViewModelCImpl.this.testResultRepository(), ViewModelCImpl.this.metaDataMapperImpl());
      }

      private MetaDataMapper metaDataMapperImpl() {
        return MetaDataMapperImpl_Factory.newInstance(ViewModelCImpl.this.connectionManagerImpl());
      }

      private TestCompleteMapper testsCompleteMapperImpl() {
        return TestsCompleteMapperImpl_Factory.newInstance(ViewModelCImpl.this.connectionManagerImpl());
      }

      /**
       * Quits through the singleton TestRunner, the same runner RunTestsUseCase starts tests on.
       */
      private QuitTestsUseCase quitTestsUseCase() {
        return QuitTestsUseCase_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.testRunnerImplProvider.get());
      }

      /**
       * Validation draws on a new ConnectionManager.
       */
      private RunTestsValidatorUseCase runTestsValidatorUseCase() {
        return RunTestsValidatorUseCase_Factory.newInstance(ViewModelCImpl.this.connectionManagerImpl());
      }

      /**
       * Combines the application context, a new data cap store and a new ConnectionManager.
       */
      private GetDataLimitUseCase getDataLimitUseCase() {
        return GetDataLimitUseCase_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule), ViewModelCImpl.this.dataCapConfigurationStore(), ViewModelCImpl.this.connectionManagerImpl());
      }

      private TestConditionsDelegator testConditionsDelegator() {
        return TestConditionsDelegator_Factory.newInstance();
      }

      private GetTestConditionsUseCase getTestConditionsUseCase() {
        return GetTestConditionsUseCase_Factory.newInstance();
      }

      private SetTestConditionsUseCase setTestConditionsUseCase() {
        return SetTestConditionsUseCase_Factory.newInstance(ViewModelCImpl.this.testConditionRepository());
      }

      /**
       * Receives this component's TestConditionDbService provider and a new SchedulersProvider.
       */
      private TestConditionRepository testConditionRepository() {
        return TestConditionRepository_Factory.newInstance(ViewModelCImpl.this.testConditionDbServiceProvider, ViewModelCImpl.this.schedulersProviderImpl());
      }

      private TestHistoryDelegator testHistoryDelegator() {
        return TestHistoryModule_ProvideDelegatorFactory.provideDelegator();
      }

      private GetTabTitlesUseCase getTabTitlesUseCase() {
        return GetTabTitlesUseCase_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));
      }

      /**
       * Both history use cases at this level read through their own new TestResultRepository.
       */
      private GetTestHistoryExistsUseCase getTestHistoryExistsUseCase() {
        return GetTestHistoryExistsUseCase_Factory.newInstance(ViewModelCImpl.this.testResultRepository());
      }

      private SpeedTestHistoryDelegator speedTestHistoryDelegator() {
        return SpeedTestHistoryDelegator_Factory.newInstance();
      }

      private GetTestHistoryUseCase getTestHistoryUseCase() {
        return GetTestHistoryUseCase_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule), ViewModelCImpl.this.testResultRepository(), ViewModelCImpl.this.dateTimeHelperImpl());
      }

      private TestResultsDelegator testResultsDelegator() {
        return TestResultsDelegator_Factory.newInstance();
      }

      /**
       * Constructed directly; combines the application context, a new TestResultRepository and a
       * new DateTimeHelper.
       */
      private GetResultUseCase getResultUseCase() {
        return new GetResultUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule), ViewModelCImpl.this.testResultRepository(), ViewModelCImpl.this.dateTimeHelperImpl());
      }

      /**
       * 37 unscoped providers, one per case in the SwitchingProvider below; five ids (12, 13, 14,
       * 18, 32) supply services rather than ViewModels.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.authorizationViewModelProvider = new SwitchingProvider<>(0);
        this.blockingViewModelProvider = new SwitchingProvider<>(1);
        this.chartsViewModelProvider = new SwitchingProvider<>(2);
        this.dashboardViewModelProvider = new SwitchingProvider<>(3);
        this.executorProgressViewModelProvider = new SwitchingProvider<>(4);
        this.homeViewModelProvider = new SwitchingProvider<>(5);
        this.phonePermissionViewModelProvider = new SwitchingProvider<>(6);
        this.mainActivity2ViewModelProvider = new SwitchingProvider<>(7);
        this.aboutViewModelProvider = new SwitchingProvider<>(8);
        this.contactViewModelProvider = new SwitchingProvider<>(9);
        this.contactOptionsViewModelProvider = new SwitchingProvider<>(10);
        this.dataExportViewModelProvider = new SwitchingProvider<>(11);
        this.resultSummaryDbServiceProvider = new SwitchingProvider<>(12);
        this.resultDbServiceProvider = new SwitchingProvider<>(13);
        this.dataExportRequesterProvider = new SwitchingProvider<>(14);
        this.dataLimitOptionsViewModelProvider = new SwitchingProvider<>(15);
        this.dataLimitsViewModelProvider = new SwitchingProvider<>(16);
        this.dataSharingViewModelProvider = new SwitchingProvider<>(17);
        this.contactDbServiceProvider = new SwitchingProvider<>(18);
        this.licencesViewModelProvider = new SwitchingProvider<>(19);
        this.privacyPolicyViewModelProvider = new SwitchingProvider<>(20);
        this.schedulerConfigViewModelProvider = new SwitchingProvider<>(21);
        this.schedulerOptionsViewModelProvider = new SwitchingProvider<>(22);
        this.settingsViewModelProvider = new SwitchingProvider<>(23);
        this.testDefinitionsViewModelProvider = new SwitchingProvider<>(24);
        this.versionInformationViewModelProvider = new SwitchingProvider<>(25);
        this.challengeTestInfoViewModelProvider = new SwitchingProvider<>(26);
        this.testConditionsCertificationViewModelProvider = new SwitchingProvider<>(27);
        this.runTestViewModelProvider = new SwitchingProvider<>(28);
        this.speedTestInfoViewModelProvider = new SwitchingProvider<>(29);
        this.submissionConfirmationViewModelProvider = new SwitchingProvider<>(30);
        this.testConditionsViewModelProvider = new SwitchingProvider<>(31);
        this.testConditionDbServiceProvider = new SwitchingProvider<>(32);
        this.termsActivityViewModelProvider = new SwitchingProvider<>(33);
        this.testHistoryViewModelProvider = new SwitchingProvider<>(34);
        this.speedTestHistoryViewModelProvider = new SwitchingProvider<>(35);
        this.testResultsViewModelProvider = new SwitchingProvider<>(36);
      }

      /**
       * A new map on each call, keyed by fully qualified class name; the MainViewModel entry
       * points at the singleton's provider, every other entry at this component's.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The raw Provider casts are needed because a Provider of a concrete ViewModel is not a
        // Provider of ViewModel in Java generics; 33 is the expected entry count.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(33)
            .put("com.calvevik.one.authorization.presentation.AuthorizationViewModel", (Provider) ViewModelCImpl.this.authorizationViewModelProvider)
            .put("com.calvevik.one.blocking.ui.BlockingViewModel", (Provider) ViewModelCImpl.this.blockingViewModelProvider)
            .put("com.calvevik.one.charting.presentation.ChartsViewModel", (Provider) ViewModelCImpl.this.chartsViewModelProvider)
            .put("com.calvevik.one.dashboard.presentation.DashboardViewModel", (Provider) ViewModelCImpl.this.dashboardViewModelProvider)
            .put("com.calvevik.one.executor.ExecutorProgressViewModel", (Provider) ViewModelCImpl.this.executorProgressViewModelProvider)
            .put("com.calvevik.one.home.ui.home.HomeViewModel", (Provider) ViewModelCImpl.this.homeViewModelProvider)
            .put("com.calvevik.one.permission.PhonePermissionViewModel", (Provider) ViewModelCImpl.this.phonePermissionViewModelProvider)
            .put("com.calvevik.one.presentation.main.MainViewModel", (Provider) DaggerApp_HiltComponents_SingletonC.this.mainViewModelProvider)
            .put("com.calvevik.one.presentation.main2.activity.MainActivity2ViewModel", (Provider) ViewModelCImpl.this.mainActivity2ViewModelProvider)
            .put("com.calvevik.one.settings.ui.about.AboutViewModel", (Provider) ViewModelCImpl.this.aboutViewModelProvider)
            .put("com.calvevik.one.settings.ui.contact.ContactViewModel", (Provider) ViewModelCImpl.this.contactViewModelProvider)
            .put("com.calvevik.one.settings.ui.contactOptions.ContactOptionsViewModel", (Provider) ViewModelCImpl.this.contactOptionsViewModelProvider)
            .put("com.calvevik.one.settings.ui.dataExport.DataExportViewModel", (Provider) ViewModelCImpl.this.dataExportViewModelProvider)
            .put("com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsViewModel", (Provider) ViewModelCImpl.this.dataLimitOptionsViewModelProvider)
            .put("com.calvevik.one.settings.ui.dataLimits.DataLimitsViewModel", (Provider) ViewModelCImpl.this.dataLimitsViewModelProvider)
            .put("com.calvevik.one.settings.ui.dataSharing.DataSharingViewModel", (Provider) ViewModelCImpl.this.dataSharingViewModelProvider)
            .put("com.calvevik.one.settings.ui.licences.LicencesViewModel", (Provider) ViewModelCImpl.this.licencesViewModelProvider)
            .put("com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyViewModel", (Provider) ViewModelCImpl.this.privacyPolicyViewModelProvider)
            .put("com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigViewModel", (Provider) ViewModelCImpl.this.schedulerConfigViewModelProvider)
            .put("com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsViewModel", (Provider) ViewModelCImpl.this.schedulerOptionsViewModelProvider)
            .put("com.calvevik.one.settings.ui.settings.SettingsViewModel", (Provider) ViewModelCImpl.this.settingsViewModelProvider)
            .put("com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsViewModel", (Provider) ViewModelCImpl.this.testDefinitionsViewModelProvider)
            .put("com.calvevik.one.settings.ui.versionInformation.VersionInformationViewModel", (Provider) ViewModelCImpl.this.versionInformationViewModelProvider)
            .put("com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoViewModel", (Provider) ViewModelCImpl.this.challengeTestInfoViewModelProvider)
            .put("com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationViewModel", (Provider) ViewModelCImpl.this.testConditionsCertificationViewModelProvider)
            .put("com.calvevik.one.speed_test.ui.runTest.RunTestViewModel", (Provider) ViewModelCImpl.this.runTestViewModelProvider)
            .put("com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoViewModel", (Provider) ViewModelCImpl.this.speedTestInfoViewModelProvider)
            .put("com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationViewModel", (Provider) ViewModelCImpl.this.submissionConfirmationViewModelProvider)
            .put("com.calvevik.one.speed_test.ui.testCondtions.TestConditionsViewModel", (Provider) ViewModelCImpl.this.testConditionsViewModelProvider)
            .put("com.calvevik.one.terms.ui.TermsActivityViewModel", (Provider) ViewModelCImpl.this.termsActivityViewModelProvider)
            .put("com.calvevik.one.testHistory.ui.testHistory.TestHistoryViewModel", (Provider) ViewModelCImpl.this.testHistoryViewModelProvider)
            .put("com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryViewModel", (Provider) ViewModelCImpl.this.speedTestHistoryViewModelProvider)
            .put("com.calvevik.one.testHistory.ui.testResults.TestResultsViewModel", (Provider) ViewModelCImpl.this.testResultsViewModelProvider)
            .build();
      }

      /**
       * Dispatches on id with no caching, so every get runs its case and builds a new object with
       * new dependencies; the unchecked cast relies on each provider field having been created
       * with the id of a case of its own type.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Any id outside 0 to 36 ends in the default branch's AssertionError.
          switch (id) {
            case 0: // com.calvevik.one.authorization.presentation.AuthorizationViewModel 
            return (T) AuthorizationViewModel_Factory.newInstance(ViewModelCImpl.this.loginInteractor());

            case 1: // com.calvevik.one.blocking.ui.BlockingViewModel 
            // BlockingViewModel gets a new delegator, schedulers, blocking details use case and
            // scheduler-disabling use case.
            return (T) BlockingViewModel_Factory.newInstance(ViewModelCImpl.this.blockingDelegator(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.getBlockingDetailsUseCase(), ViewModelCImpl.this.disableSchedulerUseCase());

            case 2: // com.calvevik.one.charting.presentation.ChartsViewModel 
            return (T) ChartsViewModel_Factory.newInstance(ViewModelCImpl.this.resultRepository());

            case 3: // com.calvevik.one.dashboard.presentation.DashboardViewModel 
            // The ViewModel is new, but both arguments are singletons, so every DashboardViewModel
            // shares one repository and one refresh interactor.
            return (T) DashboardViewModel_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.refreshTokenInteractorProvider.get(), DaggerApp_HiltComponents_SingletonC.this.dashboardRepositoryProvider.get());

            case 4: // com.calvevik.one.executor.ExecutorProgressViewModel 
            return (T) ExecutorProgressViewModel_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.iNetworkStatusProvider.get());

            case 5: // com.calvevik.one.home.ui.home.HomeViewModel 
            // Takes new speed test, challenge and permission stores, so HomeViewModel's store
            // instances are not those of other ViewModels.
            return (T) HomeViewModel_Factory.newInstance(ViewModelCImpl.this.homeDelegator(), ViewModelCImpl.this.speedTestStateStore(), ViewModelCImpl.this.challengeTestStateStore(), ViewModelCImpl.this.permissionStateStore(), ViewModelCImpl.this.getPermissionCheckUseCase(), ViewModelCImpl.this.schedulersProviderImpl());

            case 6: // com.calvevik.one.permission.PhonePermissionViewModel 
            return (T) PhonePermissionViewModel_Factory.newInstance(ViewModelCImpl.this.iPhonePermissionState());

            case 7: // com.calvevik.one.presentation.main2.activity.MainActivity2ViewModel 
            // connectionManagerImpl runs twice here, once inside getConnectionTypeUseCase and once
            // directly, so MainActivity2ViewModel ends up with two distinct managers over the same
            // SDK.
            return (T) MainActivity2ViewModel_Factory.newInstance(ViewModelCImpl.this.mainActivity2Delegator(), ViewModelCImpl.this.getOnboardingGateUseCase(), ViewModelCImpl.this.setOnboardingGateUseCase(), ViewModelCImpl.this.getConnectionTypeUseCase(), ViewModelCImpl.this.getModuleNavigationUseCase(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.connectionManagerImpl());

            case 8: // com.calvevik.one.settings.ui.about.AboutViewModel 
            return (T) AboutViewModel_Factory.newInstance();

            case 9: // com.calvevik.one.settings.ui.contact.ContactViewModel 
            return (T) ContactViewModel_Factory.newInstance();

            case 10: // com.calvevik.one.settings.ui.contactOptions.ContactOptionsViewModel 
            return (T) ContactOptionsViewModel_Factory.newInstance(ViewModelCImpl.this.contactOptionsDelegator(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.getContactOptionsUseCase());

            case 11: // com.calvevik.one.settings.ui.dataExport.DataExportViewModel 
            // getExportDateRangeUseCase and runDataExportUseCase each build their own
            // TestResultRepository, though both sit over the same AppDatabase.
            return (T) DataExportViewModel_Factory.newInstance(ViewModelCImpl.this.dataExportDelegator(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.getExportDateRangeUseCase(), ViewModelCImpl.this.dateSelectionController(), ViewModelCImpl.this.runDataExportUseCase(), ViewModelCImpl.this.sendResultsUseCase());

            case 12: // com.calvevik.one.core.data.result.cache.summary.ResultSummaryDbService 
            // A new service per get, sharing the singleton AppDatabase.
            return (T) new ResultSummaryDbService(DaggerApp_HiltComponents_SingletonC.this.appDatabaseProvider.get());

            case 13: // com.calvevik.one.core.data.result.cache.result.ResultDbService 
            return (T) ResultDbService_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.appDatabaseProvider.get());

            case 14: // com.calvevik.one.core.data.dataExport.api.DataExportRequester 
            // Builds the requester over a new SKApiClient, so each get gives an independent client
            // chain.
            return (T) new DataExportRequester(ViewModelCImpl.this.sKApiClient());

            case 15: // com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsViewModel 
            return (T) DataLimitOptionsViewModel_Factory.newInstance(ViewModelCImpl.this.setDataLimitConfigUseCase(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.dataLimitOptionsDelegator());

            case 16: // com.calvevik.one.settings.ui.dataLimits.DataLimitsViewModel 
            // The get and set data limit use cases hold different DataCapConfigurationStore
            // instances.
            return (T) DataLimitsViewModel_Factory.newInstance(ViewModelCImpl.this.dataLimitsDelegator(), ViewModelCImpl.this.getDataLimitConfigUseCase(), ViewModelCImpl.this.setDataLimitConfigUseCase(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.dataLimitsController(), ViewModelCImpl.this.resetDayController());

            case 17: // com.calvevik.one.settings.ui.dataSharing.DataSharingViewModel 
            return (T) DataSharingViewModel_Factory.newInstance(ViewModelCImpl.this.dataSharingDelegator(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.setContactUseCase(), ViewModelCImpl.this.getContactUseCase(), ViewModelCImpl.this.speedTestStateStore());

            case 18: // com.calvevik.one.core.data.contact.cache.ContactDbService 
            return (T) new ContactDbService(DaggerApp_HiltComponents_SingletonC.this.appDatabaseProvider.get());

            case 19: // com.calvevik.one.settings.ui.licences.LicencesViewModel 
            return (T) LicencesViewModel_Factory.newInstance(ViewModelCImpl.this.licencesDelegator(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.getLicencesUseCase());

            case 20: // com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyViewModel 
            return (T) PrivacyPolicyViewModel_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.firebaseRemoteConfigProvider.get());

            case 21: // com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigViewModel 
            // The get and set use cases and the work request builder each receive their own
            // SchedulerConfigurationStore, three instances in all.
            return (T) SchedulerConfigViewModel_Factory.newInstance(ViewModelCImpl.this.schedulerConfigDelegator(), ViewModelCImpl.this.getSchedulerConfigUseCase(), ViewModelCImpl.this.setSchedulerConfigUseCase(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.frequencyController(), ViewModelCImpl.this.switchController(), ViewModelCImpl.this.scheduledTestWorkRequestBuilderImpl());

            case 22: // com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsViewModel 
            return (T) SchedulerOptionsViewModel_Factory.newInstance();

            case 23: // com.calvevik.one.settings.ui.settings.SettingsViewModel 
            return (T) SettingsViewModel_Factory.newInstance(ViewModelCImpl.this.settingsDelegator(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.getSettingsUseCase());

            case 24: // com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsViewModel 
            return (T) TestDefinitionsViewModel_Factory.newInstance(ViewModelCImpl.this.testDefinitionsDelegator(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.getTestDefinitionsUseCase());

            case 25: // com.calvevik.one.settings.ui.versionInformation.VersionInformationViewModel 
            return (T) VersionInformationViewModel_Factory.newInstance(ViewModelCImpl.this.versionInformationDelegator(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.getVersionInformationUseCase());

            case 26: // com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoViewModel 
            return (T) ChallengeTestInfoViewModel_Factory.newInstance(ViewModelCImpl.this.challengeTestStateStore());

            case 27: // com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationViewModel 
            return (T) TestConditionsCertificationViewModel_Factory.newInstance();

            case 28: // com.calvevik.one.speed_test.ui.runTest.RunTestViewModel 
            // runTestsUseCase and quitTestsUseCase share the singleton runner; ConnectionManager
            // is built five times here, two inside runTestsUseCase's mappers and one each for the
            // validator, the data limit use case and the direct argument.
            return (T) RunTestViewModel_Factory.newInstance(ViewModelCImpl.this.runTestDelegator(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.getTestsUseCase(), ViewModelCImpl.this.runTestsUseCase(), ViewModelCImpl.this.quitTestsUseCase(), ViewModelCImpl.this.runTestsValidatorUseCase(), ViewModelCImpl.this.getDataLimitUseCase(), ViewModelCImpl.this.connectionManagerImpl());

            case 29: // com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoViewModel 
            return (T) SpeedTestInfoViewModel_Factory.newInstance(ViewModelCImpl.this.speedTestStateStore());

            case 30: // com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationViewModel 
            return (T) SubmissionConfirmationViewModel_Factory.newInstance();

            case 31: // com.calvevik.one.speed_test.ui.testCondtions.TestConditionsViewModel 
            return (T) TestConditionsViewModel_Factory.newInstance(ViewModelCImpl.this.testConditionsDelegator(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.getTestConditionsUseCase(), ViewModelCImpl.this.setTestConditionsUseCase());

            case 32: // com.calvevik.one.core.data.testCondition.cache.TestConditionDbService 
            return (T) TestConditionDbService_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.appDatabaseProvider.get());

            case 33: // com.calvevik.one.terms.ui.TermsActivityViewModel 
            // TermsActivityViewModel is new per get but reads the singleton SDK.
            return (T) TermsActivityViewModel_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.sKSdkProvider.get());

            case 34: // com.calvevik.one.testHistory.ui.testHistory.TestHistoryViewModel 
            return (T) TestHistoryViewModel_Factory.newInstance(ViewModelCImpl.this.testHistoryDelegator(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.getTabTitlesUseCase(), ViewModelCImpl.this.getTestHistoryExistsUseCase());

            case 35: // com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryViewModel 
            // SpeedTestHistoryViewModel gets new speed test and challenge state stores alongside
            // the history use case.
            return (T) SpeedTestHistoryViewModel_Factory.newInstance(ViewModelCImpl.this.speedTestHistoryDelegator(), ViewModelCImpl.this.getTestHistoryUseCase(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.speedTestStateStore(), ViewModelCImpl.this.challengeTestStateStore());

            case 36: // com.calvevik.one.testHistory.ui.testResults.TestResultsViewModel 
            return (T) TestResultsViewModel_Factory.newInstance(ViewModelCImpl.this.testResultsDelegator(), ViewModelCImpl.this.schedulersProviderImpl(), ViewModelCImpl.this.getResultUseCase());

            // Reached only by a provider created with an unknown id; the error carries that id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Retained-level switch with a single case, the ActivityRetainedLifecycle.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Cached by the DoubleCheck in initialize, so this runs once per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Singleton-level switch; ids 0 to 27 match the order in initialize, and the scoped wrappers
   * there decide which cases run once.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.calvevik.one.core.data.result.cache.summary.ResultSummaryDbService 
        // Unscoped: a new service per get over the scoped AppDatabase, which case 1 creates on
        // first use.
        return (T) new ResultSummaryDbService(DaggerApp_HiltComponents_SingletonC.this.appDatabaseProvider.get());

        case 1: // com.calvevik.one.core.data.db.AppDatabase 
        // Runs once because of its DoubleCheck; the module instance and application context come
        // from the fields set by the builder.
        return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(DaggerApp_HiltComponents_SingletonC.this.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));

        case 2: // com.calvevik.one.core.data.result.cache.result.ResultDbService 
        return (T) ResultDbService_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.appDatabaseProvider.get());

        case 3: // com.calvevik.one.scheduled.service.ScheduledTestWorker_AssistedFactory 
        // The factory builds ScheduledTestWorker from only the context and parameters WorkManager
        // supplies.
        return (T) new ScheduledTestWorker_AssistedFactory() {
            @Override
            public ScheduledTestWorker create(Context context, WorkerParameters params) {
              return new ScheduledTestWorker(context, params);
            }
          };

        case 4: // com.calvevik.one.speed_test_runner.runner.runner.TestRunner 
        // Runs once: the configurator and lifecycle manager built here stay with the single
        // TestRunner for the component's life.
        return (T) TestRunnerImpl_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.testConfiguratorImpl(), DaggerApp_HiltComponents_SingletonC.this.testLifecycleManagerImpl());

        case 5: // com.calvevik.android.SKSdk 
        // Getting appProvider may first run case 6, so the App from provideApp exists before the
        // SDK is built from it.
        return (T) AppModule_ProvideSDKFactory.provideSDK(DaggerApp_HiltComponents_SingletonC.this.appProvider.get());

        case 6: // com.calvevik.one.application.App 
        return (T) AppModule_ProvideAppFactory.provideApp();

        case 7: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
        return (T) ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();

        case 8: // Boolean 
        // The cast through Boolean gives the module's value an object type before the generic
        // cast; the result is cached by booleanProvider.
        return (T) (Boolean) AppModule_ProvideAnonymisedFactory.provideAnonymised();

        case 9: // com.calvevik.one.core.data.contact.cache.ContactDbService 
        return (T) new ContactDbService(DaggerApp_HiltComponents_SingletonC.this.appDatabaseProvider.get());

        case 10: // com.calvevik.one.core.data.testCondition.cache.TestConditionDbService 
        return (T) TestConditionDbService_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.appDatabaseProvider.get());

        case 11: // com.calvevik.one.scheduler.TestSchedulerWorker_AssistedFactory 
        // Each create call builds new RunTestsUseCase, validator and notification manager objects,
        // while the runner inside the use case stays the singleton.
        return (T) new TestSchedulerWorker_AssistedFactory() {
            @Override
            public TestSchedulerWorker create(Context context, WorkerParameters params) {
              return new TestSchedulerWorker(context, params, DaggerApp_HiltComponents_SingletonC.this.runTestsUseCase(), DaggerApp_HiltComponents_SingletonC.this.scheduledTestValidatorImpl(), DaggerApp_HiltComponents_SingletonC.this.scheduledTestNotificationManagerImpl());
            }
          };

        case 12: // com.calvevik.android.model.state.ILocalStore 
        // The local store is built once from the application context.
        return (T) SkSdkModule_ProvideLocalStoreFactory.provideLocalStore(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));

        case 13: // com.google.firebase.analytics.FirebaseAnalytics 
        return (T) AnalyticsHelperModule_Companion_ProvidesFirebaseAnalytics$core_releaseFactory.providesFirebaseAnalytics$core_release(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));

        case 14: // com.google.gson.Gson 
        return (T) NetworkingModule_ProvideGsonFactory.provideGson();

        case 15: // com.calvevik.one.core.model.persistence.ResultDatabase 
        // Built once from the scoped App, like the SDK.
        return (T) AppModule_ProvideResultDatabaseFactory.provideResultDatabase(DaggerApp_HiltComponents_SingletonC.this.appProvider.get());

        case 16: // com.calvevik.one.core.model.interactor.RefreshTokenInteractor 
        // Builds a fresh AuthorizationClient for the interactor; since this case runs once, the
        // interactor keeps that one client.
        return (T) DashboardModule_ProvideRefreshTokenInteractorFactory.provideRefreshTokenInteractor(DaggerApp_HiltComponents_SingletonC.this.authorizationClient());

        case 17: // com.calvevik.one.dashboard.model.repository.DashboardRepository 
        // Getting historicalResultInteractorProvider can trigger cases 18, 19, 20, 12 and 16 in
        // turn the first time, building the whole dashboard chain.
        return (T) DashboardModule_ProvideDashboardRepositoryFactory.provideDashboardRepository(DaggerApp_HiltComponents_SingletonC.this.historicalResultInteractorProvider.get());

        case 18: // com.calvevik.one.core.model.interactor.HistoricalResultInteractor 
        return (T) DashboardModule_ProvideHistoricalResultInteractorFactory.provideHistoricalResultInteractor(DaggerApp_HiltComponents_SingletonC.this.historicalResultClientProvider.get());

        case 19: // com.calvevik.one.core.network.client.HistoricalResultClient 
        // Uses the scoped refresh interactor from case 16, so the client and the dashboard
        // ViewModels share one token refresher.
        return (T) DashboardModule_ProvideHistoricalResultClientFactory.provideHistoricalResultClient(DaggerApp_HiltComponents_SingletonC.this.cacheProvider.get(), DaggerApp_HiltComponents_SingletonC.this.iLocalStoreProvider.get(), DaggerApp_HiltComponents_SingletonC.this.refreshTokenInteractorProvider.get());

        case 20: // okhttp3.Cache 
        return (T) NetworkingModule_ProvideCacheFactory.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule));

        case 21: // com.calvevik.one.core.network.INetworkStatus 
        // Both module values are new here, but this case runs once, so INetworkStatus keeps those
        // two for the component's life.
        return (T) NetworkStatusModule_ProvideExecutorProgressNetworkStatusFactory.provideExecutorProgressNetworkStatus(DaggerApp_HiltComponents_SingletonC.this.iNetworkStatusData(), DaggerApp_HiltComponents_SingletonC.this.iNetworkStatusFormatter());

        case 22: // com.calvevik.one.presentation.main.MainViewModel 
        // New MainViewModel on each get, built over the scoped AppUpdateConfig, AppBuildConfig and
        // remote config.
        return (T) MainViewModelModule_ProvideMainViewModelFactory.provideMainViewModel(DaggerApp_HiltComponents_SingletonC.this.appUpdateConfigProvider.get(), DaggerApp_HiltComponents_SingletonC.this.appBuildConfigProvider.get(), DaggerApp_HiltComponents_SingletonC.this.firebaseRemoteConfigProvider.get());

        case 23: // com.calvevik.one.updateappmanager.AppUpdateConfig 
        // The update config reads the scoped parser from case 24, which itself combines the shared
        // remote config and Gson.
        return (T) ConfigModule_ProvideAppUpdateConfigFactory.provideAppUpdateConfig(DaggerApp_HiltComponents_SingletonC.this.iAppUpdateRemoteConfigParserProvider.get());

        case 24: // com.calvevik.one.updateappmanager.IAppUpdateRemoteConfigParser 
        return (T) ConfigModule_ProvideAppUpdateRemoteConfigParserFactory.provideAppUpdateRemoteConfigParser(DaggerApp_HiltComponents_SingletonC.this.firebaseRemoteConfigProvider.get(), DaggerApp_HiltComponents_SingletonC.this.gsonProvider.get());

        case 25: // com.calvevik.one.updateappmanager.AppBuildConfig 
        return (T) ConfigModule_ProvideAppBuildConfigFactory.provideAppBuildConfig();

        case 26: // okhttp3.OkHttpClient 
        // The OkHttpClient comes from the builder's HttpClientModule, default-constructed when
        // none was given.
        return (T) HttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(DaggerApp_HiltComponents_SingletonC.this.httpClientModule);

        case 27: // retrofit2.Retrofit 
        // Built once over the base URL, the shared Gson and the scoped OkHttpClient, so Retrofit
        // calls and AuthorizationClient's client field use the same HTTP client.
        return (T) NetworkingModule_ProvideRetrofitFactory.provideRetrofit(BaseUrlModule_ProvideBaseURLFactory.provideBaseURL(), DaggerApp_HiltComponents_SingletonC.this.gsonProvider.get(), DaggerApp_HiltComponents_SingletonC.this.provideOkHttpClientProvider.get());

        // Any id outside 0 to 27 fails here with an AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
