/*
 * Builds a fixed in-memory list and renders it through the shared GenericRecyclerViewAdapter,
 * which hands every row back to the lambda here for binding. The binding is created in
 * onCreateView and read in onViewCreated and by each row's click listener, so those uses depend on
 * inflation having run first.
 */
package app.ixrenor.rekod.patient.presentation.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.showComingSoon
import com.example.core.databinding.FragmentOtherServicesBinding
import com.example.uppapp.core.utils.Extensions.setNavigateBack

/**
 * The dashboard's "Other products and services" tile: the services the app offers beyond its
 * tiles. None opens yet, so a tap tells the user it is coming soon.
 */
class OtherServicesFragment : Fragment() {

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var otherServicesBinding: FragmentOtherServicesBinding

    /**
     * image holds a drawable resource id, passed straight to setImageResource.
     */
    private class OtherService(val title: String, val detail: String, val image: Int)

    /** The services whose screens the build holds only as bindings and icons: referrals and the smart (diabetes, lifestyle) assessment. */
    private val otherServices = listOf(
        OtherService("Referrals", "Your referrals", R.drawable.referral_svgrepo_com),
        OtherService("Smart assessment", "Diabetes and lifestyle assessment", R.drawable.ai_mi_algorithm_svgrepo_com),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        otherServicesBinding = FragmentOtherServicesBinding.inflate(inflater, container, false)
        return otherServicesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        otherServicesBinding.topAppBar.setNavigateBack(this)
        val adapter = GenericRecyclerViewAdapter({ item, itemView ->
            if (item is OtherService) {
                itemView.findViewById<TextView>(R.id.other_services_title_txt).text = item.title
                itemView.findViewById<TextView>(R.id.other_services_list_detail_txt).text = item.detail
                itemView.findViewById<ImageView>(R.id.other_services_list_img).setImageResource(item.image)
                // Every row reacts the same way, and a recycled view gets its listener set again
                // on each bind.
                itemView.setOnClickListener { showComingSoon(otherServicesBinding.root) }
            }
        }, R.layout.list_item_other_services)
        // A LinearLayoutManager with its default orientation stacks the rows vertically.
        otherServicesBinding.otherProductAndServicesRecyclerview.layoutManager = LinearLayoutManager(activity)
        otherServicesBinding.otherProductAndServicesRecyclerview.adapter = adapter
        // The list is given after the adapter is attached, so setData's notifyDataSetChanged lays
        // out both rows.
        adapter.setData(otherServices)
    }
}
