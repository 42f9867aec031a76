/*
 * An ArrayList of UiFileRes whose overridden members only forward to ArrayList, so it behaves
 * exactly like a plain list. fromTheList builds a new instance holding the given elements.
 */
package com.example.uppapp.core.data.local.models

class ListUiFileRes : ArrayList<UiFileRes>() {
    override fun contains(element: UiFileRes): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: UiFileRes): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: UiFileRes): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: UiFileRes): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): UiFileRes {
        return super.removeAt(index)
    }

    companion object {
        /**
         * addAll copies the element references, so adding to or removing from the source list
         * afterwards does not change the result; an empty input gives an empty list.
         */
        fun fromTheList(list: List<UiFileRes>): ListUiFileRes {
            val res = ListUiFileRes()
            res.addAll(list)
            return res
        }
    }
}
