/*
 * LoadStateAdapter decides when the footer exists and calls onBindViewHolder with each new state.
 * The holder keeps its binding, so a rebind only toggles three views and sets one text.
 */
package com.example.afyarekodui.utils.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.core.databinding.LayoutPagingLoadStateBinding

/**
 * The footer of a paged list: a spinner while the next page loads, the error with a retry button
 * when it fails.
 */
class PagingLoadingStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<PagingLoadingStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(val binding: LayoutPagingLoadStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = LayoutPagingLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The listener is wired once per holder, since the retry callback is the same for every
         * state.
         */
        binding.loadStateRetry.setOnClickListener { retry() }
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.binding.apply {
            // Loading shows only the spinner; Error shows the retry button and the message;
            // NotLoading hides all three.
            loadStateProgress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            loadStateRetry.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
            loadStateErrorText.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
            // Non-error states set the text to null, clearing an earlier message.
            loadStateErrorText.text = (loadState as? LoadState.Error)?.error?.message
        }
    }
}
