/*
 * Supplies one pager page per exercise in the shared PracticeViewModel, binding each page to its
 * exercise and to the view model. The count is read live from model.exercises, so load has to run
 * before the adapter is attached.
 */
package com.example.newspeaktotranslate.pronouncation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel
import com.selmeren.databinding.PracticeItemBinding

class PracticeAdapter(private val model: PracticeViewModel) : RecyclerView.Adapter<PracticeAdapter.ViewHolder>() {

    class ViewHolder(val binding: PracticeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(PracticeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = model.exercises.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.exercise = model.exercises[position]
        holder.binding.model = model
        // Applies the bindings at once, so the page holds its content when it is measured.
        holder.binding.executePendingBindings()
    }
}
