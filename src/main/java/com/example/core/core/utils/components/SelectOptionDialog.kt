/*
 * Shows a titled dialog listing the given strings as single-choice rows and passes the chosen
 * string to onProvidedText when the finish text is tapped. The row list comes from
 * SingleSelectionAdapter, whose callback keeps the latest choice in selectedItem until the finish
 * tap reads it.
 */
package com.example.core.core.utils.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.databinding.DialogSelectOptionBinding
import com.example.uppapp.core.utils.Extensions.ifEmptyOrNullSetNull

class SelectOptionDialog(
    private val title: String = "",
    private val finishText: String = "",
    private val options: List<String> = emptyList(),
    private val text: String? = null,
    private val onProvidedText: (String) -> Unit = {}
) : DialogFragment() {

    private lateinit var selectOptionBinding: DialogSelectOptionBinding

    // Null until a row is tapped, and set back to null when the checked row is tapped again.
    private var selectedItem: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system rebuilds (rotation, process restore) has lost its options and
        // callback, so it closes itself and the user can open it again.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        selectOptionBinding = DialogSelectOptionBinding.inflate(inflater, container, false)
        return selectOptionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectOptionBinding.headerTextSingleTextdialog.setText(this.title)
        selectOptionBinding.saveTextTxt.setText(this.finishText)

        val selectionadapter = SingleSelectionAdapter { item -> selectedItem = item }
        // When the extension yields a non-null value, its index in options goes to the adapter;
        // indexOf gives -1 if the text is not among the options.
        val nonNullText = text.ifEmptyOrNullSetNull()
        nonNullText?.let {
            selectionadapter.initialItemChecked = options.indexOf(it)
        }

        // Assigned after initialItemChecked because the items setter calls notifyDataSetChanged
        // and starts the rebind.
        selectionadapter.items = options
        selectOptionBinding.chooseOptionRecycler.adapter = selectionadapter
        selectOptionBinding.chooseOptionRecycler.layoutManager =
            LinearLayoutManager(activity)

        // With no selection the tap only dismisses; after tapping "B" it calls onProvidedText("B")
        // and then dismisses.
        selectOptionBinding.saveTextTxt.setOnClickListener {
            selectedItem?.let { onProvidedText(it) }
            dismiss()
        }

    }


}
