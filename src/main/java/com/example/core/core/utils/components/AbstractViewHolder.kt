package com.example.core.core.utils.components

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * [AbstractViewHolder] is an abstract class that is extending the [RecyclerView.ViewHolder] class to be generic to any-type of data
 * as a base for creating the [RecyclerView.Adapter] class' required ViewHolder
 * @param T is the type of the data item that will be passed to the [AbstractAdapter]
 * @param V is the ViewBinding type possible for the design
 * @property binder an instance of ViewBinding type passed to the constructor when the ViewHolder is created
 * The [bind] function is where the UI is linked to the data.
 * */
abstract class AbstractViewHolder<T, V: ViewBinding>(private val binder: V):
    RecyclerView.ViewHolder(binder.root){

    /**
     * Set only through postValue by the adapters, so it holds no value until the first post is
     * delivered.
     */
    val state = MutableLiveData<AbstractViewHolderStates>()

    abstract fun bind(data: T)

    companion object {
        // Declared inside the companion, so it is referenced as
        // AbstractViewHolder.Companion.AbstractViewHolderStates.
        enum class AbstractViewHolderStates {
            CREATED, ONSCREEN, OFFSCREEN
        }
    }
}
