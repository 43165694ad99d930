/*
 * Declares the one method through which an OCRCameraActivity instance receives its injected
 * members.
 */
package com.example.newspeaktotranslate.ui.activites;

public interface OCRCameraActivity_GeneratedInjector {
  void injectOCRCameraActivity(OCRCameraActivity oCRCameraActivity);
}
