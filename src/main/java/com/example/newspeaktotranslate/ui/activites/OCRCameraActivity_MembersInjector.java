/*
 * Sets an OCRCameraActivity's dialog field to a LanguageListDialog taken from a provider stored at
 * construction.
 */
package com.example.newspeaktotranslate.ui.activites;

import com.example.newspeaktotranslate.ui.dialogs.LanguageListDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OCRCameraActivity_MembersInjector implements MembersInjector<OCRCameraActivity> {
  private final Provider<LanguageListDialog> dialogProvider;

  public OCRCameraActivity_MembersInjector(Provider<LanguageListDialog> dialogProvider) {
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<OCRCameraActivity> create(
      Provider<LanguageListDialog> dialogProvider) {
    return new OCRCameraActivity_MembersInjector(dialogProvider);
  }

  @Override
  public void injectMembers(OCRCameraActivity instance) {
    // get() is called on every injection, so whether two activities share one dialog depends on
    // the provider's scope and not on this class.
    injectDialog(instance, dialogProvider.get());
  }

  public static void injectDialog(OCRCameraActivity instance, LanguageListDialog dialog) {
    instance.dialog = dialog;
  }
}
