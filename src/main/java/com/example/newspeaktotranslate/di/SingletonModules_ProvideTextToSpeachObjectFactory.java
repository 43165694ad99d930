/*
 * Supplies a SpeakTextHelper to Dagger. Each get call takes a Context from the held provider and
 * passes it to the static provideTextToSpeachObject, which delegates to SingletonModules.INSTANCE.
 * This class keeps no cached result, so the module is asked again on every call.
 */
package com.example.newspeaktotranslate.di;

import android.content.Context;

import com.example.newspeaktotranslate.Utils.helpers.SpeakTextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonModules_ProvideTextToSpeachObjectFactory implements Factory<SpeakTextHelper> {
  private final Provider<Context> contextProvider;

  public SingletonModules_ProvideTextToSpeachObjectFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpeakTextHelper get() {
    return provideTextToSpeachObject(contextProvider.get());
  }

  public static SingletonModules_ProvideTextToSpeachObjectFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModules_ProvideTextToSpeachObjectFactory(contextProvider);
  }

  public static SpeakTextHelper provideTextToSpeachObject(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null from here.
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideTextToSpeachObject(context));
  }
}
