package com.example.newspeaktotranslate.ui.fragments

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class `Translator_Fragment$special$$inlined$viewModels$default$1` : Lambda<Fragment>, () -> Fragment {
    private val thisViewModels:Fragment
    constructor(thisViewModels: Fragment) : super(0) {
        this.thisViewModels = thisViewModels
    }
    /**
     * Always returns the fragment given at construction; nothing is looked up per call.
     */
    public override fun invoke(): Fragment  {
        return thisViewModels
    }
}
