/*
 * Declares the one method through which a BillingActivity instance receives its injected members.
 */
package com.example.newspeaktotranslate.ui.activites;

public interface BillingActivity_GeneratedInjector {
  void injectBillingActivity(BillingActivity billingActivity);
}
