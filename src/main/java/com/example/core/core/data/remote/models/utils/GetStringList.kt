/*
 * Typed ArrayList of String in which each override only calls the ArrayList version, so it behaves
 * exactly like a plain ArrayList<String>.
 */
package com.example.core.core.data.remote.models.utils

class GetStringList :  ArrayList<String>(){
    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes by position through removeAt and returns the removed string; an out-of-range index
     * throws.
     */
    fun remove_2(i: Int): String {
        return removeAt(i)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }
}
