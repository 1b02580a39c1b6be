/*
 * Declares the single injection method that Hilt_TermsActivity casts its component to.
 */
package com.calvevik.one.terms.ui;

public interface TermsActivity_GeneratedInjector {
  void injectTermsActivity(TermsActivity termsActivity);
}
