/*
 * Registers TranslationViewModel through Dagger multibindings: one module maps its class name
 * string to the instance as a ViewModel, the other contributes the same string to a set of keys.
 */
package com.example.newspeaktotranslate.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TranslationViewModel_HiltModules {
  private TranslationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.newspeaktotranslate.ui.viewModels.TranslationViewModel")
    public abstract ViewModel binds(TranslationViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equals the StringKey in BindsModule, so the set entry and the map entry refer to the same
      // view model.
      return "com.example.newspeaktotranslate.ui.viewModels.TranslationViewModel";
    }
  }
}
