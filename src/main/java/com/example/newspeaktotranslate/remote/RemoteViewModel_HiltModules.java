/*
 * Registers RemoteViewModel with Hilt. BindsModule maps it into a ViewModel map under its fully
 * qualified class name. KeyModule adds the same name to a set of String keys. The two literals
 * match and must stay identical.
 */
package com.example.newspeaktotranslate.remote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemoteViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the two nested modules.
   */
  private RemoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.newspeaktotranslate.remote.RemoteViewModel")
    public abstract ViewModel binds(RemoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.newspeaktotranslate.remote.RemoteViewModel";
    }
  }
}
