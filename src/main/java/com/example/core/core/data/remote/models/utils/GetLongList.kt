/*
 * Typed ArrayList of Long in which each override only calls the ArrayList version, so it behaves
 * exactly like a plain ArrayList<Long>.
 */
package com.example.core.core.data.remote.models.utils

class GetLongList : ArrayList<Long>(){
    override fun contains(element: Long): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: Long): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Long): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes by position through removeAt and returns the removed value; an out-of-range index
     * throws.
     */
    fun remove_2(i: Int): Long {
        return removeAt(i)
    }

    override fun remove(element: Long): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Long {
        return super.removeAt(index)
    }
}
