/*
 * Fills the adapter field of a Conversation_Fragment with a FavouritesAdapter taken from a
 * provider, so the fragment gets its adapter after construction rather than through its
 * constructor.
 */
package com.example.newspeaktotranslate.ui.fragments;

import com.example.newspeaktotranslate.ui.adapters.FavouritesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Conversation_Fragment_MembersInjector implements MembersInjector<Conversation_Fragment> {
  // Queried once on each injectMembers call; whether it returns a new adapter or a shared one
  // depends on how the provider is bound.
  private final Provider<FavouritesAdapter> adapterProvider;

  public Conversation_Fragment_MembersInjector(Provider<FavouritesAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<Conversation_Fragment> create(
      Provider<FavouritesAdapter> adapterProvider) {
    return new Conversation_Fragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(Conversation_Fragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  // Static so that a caller already holding an adapter can set the field without a provider.
  public static void injectAdapter(Conversation_Fragment instance, FavouritesAdapter adapter) {
    instance.adapter = adapter;
  }
}
