/*
 * Supplies the TextTranslation built by SingletonModules.INSTANCE. The module method takes no
 * inputs, so the factory holds no state and create always returns the same shared factory.
 */
package com.example.newspeaktotranslate.di;

import com.example.newspeaktotranslate.Utils.helpers.TextTranslation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonModules_ProvideTranslationObjectFactory implements Factory<TextTranslation> {
  @Override
  public TextTranslation get() {
    return provideTranslationObject();
  }

  public static SingletonModules_ProvideTranslationObjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextTranslation provideTranslationObject() {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideTranslationObject());
  }

  /**
   * Nested holder class: the JVM builds INSTANCE on the first create call, and class
   * initialisation makes that creation lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final SingletonModules_ProvideTranslationObjectFactory INSTANCE = new SingletonModules_ProvideTranslationObjectFactory();
  }
}
