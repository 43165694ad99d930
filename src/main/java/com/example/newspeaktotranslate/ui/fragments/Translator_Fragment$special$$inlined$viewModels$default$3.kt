package com.example.newspeaktotranslate.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class `Translator_Fragment$special$$inlined$viewModels$default$3` : Lambda<ViewModelStore>, () -> ViewModelStore {
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    constructor(ownerDelegate: Lazy<ViewModelStoreOwner>) : super(0) {
        this.ownerDelegate = ownerDelegate
    }

    /**
     * Reading value forces the lazy owner on first call; later calls reuse that owner but re-read
     * its store.
     */
    public override fun invoke(): ViewModelStore  {
        return ownerDelegate.value.viewModelStore
    }
}
