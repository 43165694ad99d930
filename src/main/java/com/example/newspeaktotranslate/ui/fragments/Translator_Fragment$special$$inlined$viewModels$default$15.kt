package com.example.newspeaktotranslate.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class `Translator_Fragment$special$$inlined$viewModels$default$15` : Lambda<ViewModelProvider.Factory>, () -> ViewModelProvider.Factory {
    private val thisViewModels:Fragment
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
    constructor(thisViewModels: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner>) : super(0) {
        this.thisViewModels = thisViewModels
        this.ownerDelegate = ownerDelegate
    }
    // Falls back to the fragment's default factory when the owner provides none.
    public override fun invoke(): ViewModelProvider.Factory {
        // A non-null owner factory always wins; otherwise the factory comes from the captured
        // fragment, even when the owner is a different object.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.getDefaultViewModelProviderFactory()
    }
}
