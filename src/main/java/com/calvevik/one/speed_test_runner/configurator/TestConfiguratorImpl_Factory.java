/*
 * Assembles TestConfiguratorImpl from seven collaborators: the SKSdk, Firebase Remote Config,
 * builders for the schema, requirements and redactions, and providers of contact details and test
 * conditions. The factory only stores the providers; nothing is resolved until get, which pulls
 * one object from each provider and passes them straight to the constructor. Each get therefore
 * produces a separate configurator, and whether collaborators are shared between configurators
 * depends entirely on the providers supplied.
 */
package com.calvevik.one.speed_test_runner.configurator;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.android.SKSdk;
import com.calvevik.one.speed_test_runner.contactDetails.ContactDetailsProvider;
import com.calvevik.one.speed_test_runner.redactions.TestRedactionsBuilder;
import com.calvevik.one.speed_test_runner.requirements.TestRequirementsBuilder;
import com.calvevik.one.speed_test_runner.schemaBuilder.SchemaBuilder;
import com.calvevik.one.speed_test_runner.testConditions.TestConditionsProvider;

import javax.inject.Provider;

public final class TestConfiguratorImpl_Factory implements Provider<TestConfiguratorImpl> {
  /**
   * All seven providers are kept as given, without null checks, so a missing or null provider
   * surfaces only when get runs.
   */
  private final Provider<SKSdk> sdkProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SchemaBuilder> schemaBuilderProvider;

  private final Provider<TestRequirementsBuilder> requirementsBuilderProvider;

  private final Provider<TestRedactionsBuilder> redactionsBuilderProvider;

  private final Provider<ContactDetailsProvider> contactDetailsProvider;

  private final Provider<TestConditionsProvider> testConditionsProvider;

  public TestConfiguratorImpl_Factory(Provider<SKSdk> sdkProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SchemaBuilder> schemaBuilderProvider,
      Provider<TestRequirementsBuilder> requirementsBuilderProvider,
      Provider<TestRedactionsBuilder> redactionsBuilderProvider,
      Provider<ContactDetailsProvider> contactDetailsProvider,
      Provider<TestConditionsProvider> testConditionsProvider) {
    this.sdkProvider = sdkProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.schemaBuilderProvider = schemaBuilderProvider;
    this.requirementsBuilderProvider = requirementsBuilderProvider;
    this.redactionsBuilderProvider = redactionsBuilderProvider;
    this.contactDetailsProvider = contactDetailsProvider;
    this.testConditionsProvider = testConditionsProvider;
  }

  @Override
  public TestConfiguratorImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order and any side effect of one provider's get happens before the next.
    return newInstance(sdkProvider.get(), firebaseRemoteConfigProvider.get(), schemaBuilderProvider.get(), requirementsBuilderProvider.get(), redactionsBuilderProvider.get(), contactDetailsProvider.get(), testConditionsProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories that reuse one shared
   * instance.
   */
  public static TestConfiguratorImpl_Factory create(Provider<SKSdk> sdkProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SchemaBuilder> schemaBuilderProvider,
      Provider<TestRequirementsBuilder> requirementsBuilderProvider,
      Provider<TestRedactionsBuilder> redactionsBuilderProvider,
      Provider<ContactDetailsProvider> contactDetailsProvider,
      Provider<TestConditionsProvider> testConditionsProvider) {
    return new TestConfiguratorImpl_Factory(sdkProvider, firebaseRemoteConfigProvider, schemaBuilderProvider, requirementsBuilderProvider, redactionsBuilderProvider, contactDetailsProvider, testConditionsProvider);
  }

  /**
   * Each parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of wiring the wrong collaborator.
   */
  public static TestConfiguratorImpl newInstance(SKSdk sdk,
      FirebaseRemoteConfig firebaseRemoteConfig, SchemaBuilder schemaBuilder,
      TestRequirementsBuilder requirementsBuilder, TestRedactionsBuilder redactionsBuilder,
      ContactDetailsProvider contactDetailsProvider, TestConditionsProvider testConditionsProvider) {
    return new TestConfiguratorImpl(sdk, firebaseRemoteConfig, schemaBuilder, requirementsBuilder, redactionsBuilder, contactDetailsProvider, testConditionsProvider);
  }
}
