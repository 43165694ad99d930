package com.example.newspeaktotranslate.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class `Translator_Fragment$special$$inlined$viewModels$default$7` : Lambda<ViewModelStoreOwner?>, () -> ViewModelStoreOwner? {
    /**
     * Implicitly casts [ownerProducer] result to [ViewModelStoreOwner].
     *
     * @throws ClassCastException if [ownerProducer] returns not a [ViewModelStoreOwner].
     */
    private val ownerProducer: () -> Any?

    constructor(ownerProducer: () -> Any?) : super(0) {
        this.ownerProducer = ownerProducer
    }
    /**
     * A null from ownerProducer passes through the nullable cast unchanged; only a non-null
     * non-owner throws.
     */
    public override fun invoke(): ViewModelStoreOwner? {
        return ownerProducer() as ViewModelStoreOwner?
    }
}
