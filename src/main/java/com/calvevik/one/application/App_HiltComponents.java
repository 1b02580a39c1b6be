/*
 * Declares the nested component types, their builders and the modules that pair each builder with
 * its library builder type, forming the Hilt component tree for this app. SingletonC sits at the
 * root and hands out builders for ActivityRetainedC and ServiceC; ActivityRetainedC hands out
 * ActivityC builders; ActivityC hands out FragmentC, ViewC and ViewModelC builders; FragmentC
 * hands out ViewWithFragmentC builders. Every component class here is abstract, so working
 * instances come from a Dagger implementation, which Hilt_App reaches through
 * DaggerApp_HiltComponents_SingletonC. Each component gains the inject methods of the injector
 * interfaces it implements.
 */
package com.calvevik.one.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.calvevik.one.blocking.ui.BlockingFragment_GeneratedInjector;
import com.calvevik.one.charting.presentation.ChartsActivity_GeneratedInjector;
import com.calvevik.one.dashboard.presentation.DashboardActivity_GeneratedInjector;
import com.calvevik.one.datacap.presentation.DataCapActivity_GeneratedInjector;
import com.calvevik.one.definitions.presentation.DefinitionsActivity_GeneratedInjector;
import com.calvevik.one.executor.ExecutorProgressActivity_GeneratedInjector;
import com.calvevik.one.executor.presentation.ExecutorActivity_GeneratedInjector;
import com.calvevik.one.export.presentation.ExportActivity_GeneratedInjector;
import com.calvevik.one.home.ui.home.HomeFragment_GeneratedInjector;
import com.calvevik.one.onboarding.presentation.DataSettingsActivity_GeneratedInjector;
import com.calvevik.one.permission.BackgroundLocationPermissionActivity_GeneratedInjector;
import com.calvevik.one.permission.PhonePermissionActivity_GeneratedInjector;
import com.calvevik.one.presentation.main.MainActivity_GeneratedInjector;
import com.calvevik.one.presentation.main2.activity.MainActivity2_GeneratedInjector;
import com.calvevik.one.presentation.splash.presentation.SplashActivity_GeneratedInjector;
import com.calvevik.one.settings.ui.about.AboutFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.contact.ContactFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.dataExport.DataExportFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.dataLimits.DataLimitsFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.licences.LicencesFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.settings.SettingsFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.versionInformation.VersionInformationFragment_GeneratedInjector;
import com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoFragment_GeneratedInjector;
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationFragment_GeneratedInjector;
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment_GeneratedInjector;
import com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoFragment_GeneratedInjector;
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationFragment_GeneratedInjector;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsFragment_GeneratedInjector;
import com.calvevik.one.terms.ui.TermsActivity_GeneratedInjector;
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryFragment_GeneratedInjector;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryFragment_GeneratedInjector;
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

/**
 * Holds only nested types and no state; the outer class itself implements no component interface.
 */
public final class App_HiltComponents {
  /**
   * Private and empty, so the outer holder cannot be instantiated from outside this class.
   */
  private App_HiltComponents() {
  }

  /**
   * Pairs ServiceC.Builder, as argument, with ServiceComponentBuilder, as return type, in a single
   * bind method; the six interfaces after it follow the same shape for the other components.
   */
  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Component for a Service, reached from SingletonC through serviceComponentBuilder(); it
   * declares no members beyond its builder.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * service(Service) takes the service this component belongs to and returns the builder, so a
     * caller chains it before build().
     */
    interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Component that outlives activity recreation; it is built from
   * SingletonC.retainedComponentBuilder() and leads on to ActivityC through
   * activityComponentBuilder().
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the retained lifecycle through the lifecycle entry point interface, so code holding
     * only that interface can reach it.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Takes no instance argument: build() is its only step, unlike the activity, fragment and view
     * builders.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Per-activity component. Each listed _GeneratedInjector interface adds that activity's inject
   * method, so one component type serves every listed activity; an activity left off this list has
   * no inject method here.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ChartsActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      DataCapActivity_GeneratedInjector,
      DefinitionsActivity_GeneratedInjector,
      ExecutorProgressActivity_GeneratedInjector,
      ExecutorActivity_GeneratedInjector,
      ExportActivity_GeneratedInjector,
      DataSettingsActivity_GeneratedInjector,
      BackgroundLocationPermissionActivity_GeneratedInjector,
      PhonePermissionActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MainActivity2_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TermsActivity_GeneratedInjector,
      GeneratedComponent {
    /**
     * Opens the fragment branch; the FragmentComponentBuilder returned is the type
     * FragmentCBuilderModule pairs with FragmentC.Builder.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Factory source read by DefaultViewModelFactories for activities; FragmentC declares the same
     * method for fragments.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Builder for ViewModelC, whose Builder needs a SavedStateHandle and a ViewModelLifecycle
     * before build().
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract Set getViewModelKeys();

    /**
     * The ViewC branch hangs directly off the activity, while ViewWithFragmentC hangs off
     * FragmentC instead.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * activity(Activity) returns the builder, so the activity is supplied first and the chain ends
     * with build().
     */
    interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Component for a View under ActivityC; it declares no members beyond its builder.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Per-fragment component built from ActivityC.fragmentComponentBuilder(); each listed
   * _GeneratedInjector interface adds one fragment's inject method, so a fragment left off this
   * list cannot be injected through it.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      BlockingFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector,
      ContactOptionsFragment_GeneratedInjector,
      DataExportFragment_GeneratedInjector,
      DataLimitOptionsFragment_GeneratedInjector,
      DataLimitsFragment_GeneratedInjector,
      DataSharingFragment_GeneratedInjector,
      LicencesFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      SchedulerConfigFragment_GeneratedInjector,
      SchedulerOptionsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TestDefinitionsFragment_GeneratedInjector,
      VersionInformationFragment_GeneratedInjector,
      ChallengeTestInfoFragment_GeneratedInjector,
      TestConditionsCertificationFragment_GeneratedInjector,
      RunTestFragment_GeneratedInjector,
      SpeedTestInfoFragment_GeneratedInjector,
      SubmissionConfirmationFragment_GeneratedInjector,
      TestConditionsFragment_GeneratedInjector,
      TestHistoryFragment_GeneratedInjector,
      SpeedTestHistoryFragment_GeneratedInjector,
      TestResultsFragment_GeneratedInjector,
      GeneratedComponent {
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Entry to ViewWithFragmentC, the view component that sits below a fragment rather than
     * directly below the activity.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * fragment(Fragment) supplies the fragment instance and returns the builder; call it before
     * build().
     */
    interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * View component nested under FragmentC; its Builder takes the View just as ViewC.Builder does
   * but belongs to the fragment branch.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Per-ViewModel component built through ActivityC.getViewModelComponentBuilder();
   * HiltViewModelFactory reads its view model map through the entry point interface.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Raw Map handed to HiltViewModelFactory through its entry point for looking up view model
     * providers.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Both savedStateHandle(...) and viewModelLifecycle(...) return the builder, so a caller
     * supplies both and then calls build().
     */
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Root of the tree: Hilt_App obtains an instance of this type from
   * DaggerApp_HiltComponents_SingletonC and casts it to App_GeneratedInjector to call injectApp.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Set read through FragmentGetContextFixEntryPoint when deciding whether the fragment
     * getContext fix is turned off.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Builder for ActivityRetainedC, exposed through the entry point interface so the retained
     * component manager can reach it from the singleton.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Builder for ServiceC; unlike retainedComponentBuilder() it overrides no entry point method.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
