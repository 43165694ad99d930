/*
 * Declares the one method through which an OcrResult instance receives its injected members.
 */
package com.example.newspeaktotranslate.ui.activites;

public interface OcrResult_GeneratedInjector {
  void injectOcrResult(OcrResult ocrResult);
}
