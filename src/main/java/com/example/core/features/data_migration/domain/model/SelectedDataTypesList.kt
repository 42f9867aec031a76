/*
 * An ArrayList of SelectedDataTypes whose overrides only call through to ArrayList, so it behaves
 * like a plain list; the companion factory builds one from a possibly null list.
 */
package com.example.core.features.data_migration.domain.model

class SelectedDataTypesList() :
    ArrayList<SelectedDataTypes>() {

    /**
     * Data class equality applies, so a match needs an equal contactId and type.
     */
    override fun indexOf(element: SelectedDataTypes): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SelectedDataTypes): Int {
        return super.lastIndexOf(element)
    }

    override val size: Int
        get() = super.size

    override fun contains(element: SelectedDataTypes): Boolean {
        return super.contains(element)
    }

    override fun removeAt(index: Int): SelectedDataTypes {
        return super.removeAt(index)
    }

    override fun remove(element: SelectedDataTypes): Boolean {
        return super.remove(element)
    }

    companion object {
        fun of(list: List<SelectedDataTypes>?): SelectedDataTypesList {
            val selectedDataTypesList = SelectedDataTypesList()
            // A null input gives an empty list; elements keep input order and duplicates stay.
            selectedDataTypesList.addAll(list ?: emptyList())
            return selectedDataTypesList
        }
    }
}
