/*
 * List row contract: an item names its view type and binds itself to a given holder.
 */
package com.example.newspeaktotranslate.dataSource.models

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItem {
    abstract fun bindItem(holder:RecyclerView.ViewHolder,position:Int)
    abstract fun itemType(): Int
}
