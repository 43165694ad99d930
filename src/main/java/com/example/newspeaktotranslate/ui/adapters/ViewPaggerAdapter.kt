/*
 * Supplies the four pages of a ViewPager from the injected MainFragmentFactory. Positions 0 to 2
 * use createTranslatorFragment and position 3 uses createMoreFragment. Because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package com.example.newspeaktotranslate.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.example.newspeaktotranslate.Utils.helpers.MainFragmentFactory

class ViewPaggerAdapter(fm: FragmentManager, val mainFragmentFactory: MainFragmentFactory) :
    FragmentPagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    override fun getItem(position: Int): Fragment
    {
        when (position)
        {
            0-> return mainFragmentFactory.createTranslatorFragment()
            1-> return mainFragmentFactory.createTranslatorFragment()
            2-> return mainFragmentFactory.createTranslatorFragment()
            3-> return mainFragmentFactory.createMoreFragment()

        }
        // Runs only for positions outside 0 to 3, which the pager does not request while getCount
        // returns 4.
        return mainFragmentFactory.createTranslatorFragment()
    }

    override fun getCount()=4

}
