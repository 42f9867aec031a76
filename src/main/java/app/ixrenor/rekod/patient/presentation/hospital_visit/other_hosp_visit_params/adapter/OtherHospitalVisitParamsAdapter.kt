/*
 * Shows visit entries in a RecyclerView with two holder kinds: laboratory-test entries bind their
 * visitData to a lab holder, and all others bind whole to a general holder. The layout id from
 * getItemViewType picks the holder in onCreateViewHolder.
 */
package app.ixrenor.rekod.patient.presentation.hospital_visit.other_hosp_visit_params.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.core.R
import com.example.core.features.hospital_visit.domain.model.VisitUiData

class OtherHospitalVisitParamsAdapter :
    RecyclerView.Adapter<OtherHospitalVisitViewHolder>() {
    /**
     * Starts empty, so the list shows nothing until setItems is called.
     */
    private var items = emptyList<VisitUiData>()
    fun setItems(value: List<VisitUiData>) {
        items = value
        // Rebinds every row on each replacement, with no diff of old and new lists.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OtherHospitalVisitViewHolder {

        // Layout ids double as view types, and any id that getItemViewType does not produce
        // throws.
        return when (viewType) {
            R.layout.list_item_lab_test_visit -> OtherHospitalVisitViewHolder.LabHospitalVisitViewHolder.from(
                parent
            )

            R.layout.list_item_visit_data_main -> OtherHospitalVisitViewHolder.OtherHospitalVisitParamsViewHolder.from(
                parent
            )

            else -> throw IllegalArgumentException("Wrong view type")
        }
    }

    override fun onBindViewHolder(
        holder: OtherHospitalVisitViewHolder,
        position: Int
    ) {
        val data = items[position]

        // The casts hold because getItemViewType chose the holder from this same item type.
        if (data is VisitUiData.LaboratoryTestVisitUiData) {
            (holder as OtherHospitalVisitViewHolder.LabHospitalVisitViewHolder).bind(data.visitData)
        } else {
            (holder as OtherHospitalVisitViewHolder.OtherHospitalVisitParamsViewHolder).bind(data)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is VisitUiData.LaboratoryTestVisitUiData -> R.layout.list_item_lab_test_visit
            else -> R.layout.list_item_visit_data_main


        }
    }


    override fun getItemCount(): Int = items.size


    /**
     * Hands back the list last given to setItems.
     */
    fun getItems(): List<VisitUiData> {
        return items
    }


}
