/*
 * Sets the adapter field of a Saved_Chat_Fragment to a HistoryAdapter drawn from a provider;
 * create and the constructor only store the provider, and nothing is fetched until injectMembers
 * runs.
 */
package com.example.newspeaktotranslate.ui.fragments;

import com.example.newspeaktotranslate.ui.adapters.HistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Saved_Chat_Fragment_MembersInjector implements MembersInjector<Saved_Chat_Fragment> {
  private final Provider<HistoryAdapter> adapterProvider;

  public Saved_Chat_Fragment_MembersInjector(Provider<HistoryAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<Saved_Chat_Fragment> create(
      Provider<HistoryAdapter> adapterProvider) {
    return new Saved_Chat_Fragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(Saved_Chat_Fragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(Saved_Chat_Fragment instance, HistoryAdapter adapter) {
    // Writes the field directly, so the fragment's adapter field must stay non-private and visible
    // in this package.
    instance.adapter = adapter;
  }
}
