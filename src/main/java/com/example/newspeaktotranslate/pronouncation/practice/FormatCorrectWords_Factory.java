/*
 * Builds FormatCorrectWords objects. On every get it takes a ColorResourceProvider from the held
 * provider and passes it to the constructor. Code that already holds a ColorResourceProvider can
 * call newInstance directly and skip the provider.
 */
package com.example.newspeaktotranslate.pronouncation.practice;

import com.example.newspeaktotranslate.pronouncation.resources.ColorResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatCorrectWords_Factory implements Factory<FormatCorrectWords> {
  private final Provider<ColorResourceProvider> colorResourceProvider;

  public FormatCorrectWords_Factory(Provider<ColorResourceProvider> colorResourceProvider) {
    this.colorResourceProvider = colorResourceProvider;
  }

  @Override
  public FormatCorrectWords get() {
    // Nothing is cached here, so each call builds a new FormatCorrectWords with a freshly resolved
    // color provider.
    return newInstance(colorResourceProvider.get());
  }

  public static FormatCorrectWords_Factory create(
      Provider<ColorResourceProvider> colorResourceProvider) {
    return new FormatCorrectWords_Factory(colorResourceProvider);
  }

  public static FormatCorrectWords newInstance(ColorResourceProvider colorResourceProvider) {
    return new FormatCorrectWords(colorResourceProvider);
  }
}
