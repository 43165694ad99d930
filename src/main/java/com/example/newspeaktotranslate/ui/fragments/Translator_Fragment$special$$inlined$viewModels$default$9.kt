package com.example.newspeaktotranslate.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class `Translator_Fragment$special$$inlined$viewModels$default$9` : Lambda<CreationExtras>, () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)?
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
    constructor(extrasProducer: (() -> CreationExtras?)?, ownerDelegate: Lazy<ViewModelStoreOwner>) : super(0) {
        this.extrasProducer = extrasProducer
        this.ownerDelegate = ownerDelegate
    }
   // Producer extras first, then the owner's default extras, else empty extras.
   public override fun invoke(): CreationExtras  {
        // A producer that returns null falls through just like a missing one; an owner lacking
        // HasDefaultViewModelProviderFactory skips straight to CreationExtras.Empty.
        return extrasProducer?.invoke() ?:
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
