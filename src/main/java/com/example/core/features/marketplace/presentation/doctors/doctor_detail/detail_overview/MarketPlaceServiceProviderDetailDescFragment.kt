/*
 * Shows a marketplace provider's description, address list with map markers, and contact list, all
 * taken from the activity-scoped MarketPlaceViewModel state. collectLatestStates picks the doctor
 * or organisation description by providerType, fills the two recycler adapters and shows or hides
 * their sections. Addresses are also kept in lastProviderAddress and, once the map exists, become
 * markers that the camera is fitted around. The map arrives asynchronously, so whichever comes
 * second, the state or the map, draws the markers. The MapView gets the lifecycle calls forwarded
 * to it.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.core.databinding.FragmentMarketPlaceDoctorDetailDescBinding
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile
import com.example.uppapp.core.data.remote.models.user_profile_auth.Address
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The defaults provide the no-argument constructor that the framework uses when it recreates the
 * fragment. The values are kept in the arguments, which the framework hands back to that copy.
 */
class MarketPlaceServiceProviderDetailDescFragment(
    providerId: Long = 0L,
    providerType: String = ""
) : Fragment() {
    init { arguments = bundleOf("providerId" to providerId, "providerType" to providerType) }
    /**
     * Read from the arguments on every access; getLong gives 0 if the key is absent.
     */
    val providerId get() = requireArguments().getLong("providerId")
    /**
     * Can be null, and then neither "doctor" nor "organisation" matches, so no description is
     * shown.
     */
    val providerType get() = requireArguments().getString("providerType")
    /**
     * Shared by every fragment of the same activity, so a provider selected elsewhere appears
     * here.
     */
    private val marketPlaceViewModel: MarketPlaceViewModel by activityViewModels()
    private lateinit var doctorDetailDescBinding: FragmentMarketPlaceDoctorDetailDescBinding
    /**
     * Stays null until the getMapAsync callback runs; the drawing code checks for null, apart from
     * updateCameraView.
     */
    private var addressMap: GoogleMap? = null
    /**
     * Markers now on the map, used only to compute camera bounds; it must be cleared whenever the
     * map is cleared so the bounds match what is drawn.
     */
    private val allMarker = mutableListOf<Marker>()
    /**
     * Latest non-empty address list, kept so setUpMap can draw markers when the state arrived
     * before the map; null when the last state had no addresses.
     */
    private var lastProviderAddress: GetAddressResponse? = null
    private lateinit var serviceProviderAddressAdapter: GenericRecyclerViewAdapter
    private lateinit var serviceProviderContactAdapter: GenericRecyclerViewAdapter
    /**
     * Assigned in onViewCreated, which runs before onResume, onPause and onDestroyView use it.
     */
    lateinit var addressMapView: MapView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        doctorDetailDescBinding =
            FragmentMarketPlaceDoctorDetailDescBinding.inflate(inflater, container, false)
        return doctorDetailDescBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addressMapView = doctorDetailDescBinding.docDescriptionMap
        // MapView needs onCreate before any other call, and it receives the saved state so the map
        // can restore its own.
        addressMapView.onCreate(savedInstanceState)
        // Adapters must exist before collection starts, because the collector calls setData on
        // them and an unset lateinit would throw.
        setUpAdapters()
        collectLatestStates()
        setUpMap()
    }

    override fun onResume() {
        super.onResume()
        addressMapView.onResume()
    }

    override fun onPause() {
        // Pause is forwarded before super and resume after it, so the map is active only while the
        // fragment is resumed.
        addressMapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The MapView belongs to the view, which is destroyed here even if the fragment instance
        // lives on.
        addressMapView.onDestroy()
        super.onDestroyView()
    }

    fun setUpMap() {
        // requireContext inside the callback needs the fragment attached, also when the map gets
        // ready (a new pager may have replaced this page by then).
        if (isAdded) {
            addressMapView.getMapAsync { googleMap ->
                if (!isAdded) return@getMapAsync
                addressMap = googleMap
                googleMap?.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.map_style
                    )
                )
                // Clears stale Marker references first so the bounds come only from markers on
                // this map.
                if (lastProviderAddress?.isNotEmpty() == true) {
                    allMarker.clear()
                    setMarker(lastProviderAddress)
                    updateCameraView()
                }
            }
        }
    }

    private fun setUpAdapters() {
        serviceProviderAddressAdapter =
            GenericRecyclerViewAdapter({ item, it ->
                it.findViewById<TextView>(R.id.market_place_detail_address_txt)
                    .also { addressTxt ->
                        item.let { it1 ->
                            if (it1 is Address) {
                                // Missing parts become empty strings and the commas stay, e.g.
                                // only street "Main" and country "X" set gives ", Main, , X".
                                addressTxt.text =
                                    "${it1.building ?: ""}, ${it1.street ?: ""}, ${it1.city ?: ""}, ${it1.country ?: ""}"
                            }
                        }
                    }
            }, R.layout.list_item_market_place_address).also {
                doctorDetailDescBinding.docDescAddressRecycler.adapter = it
            }
        doctorDetailDescBinding.docDescAddressRecycler.layoutManager =
            LinearLayoutManager(activity)

        serviceProviderContactAdapter =
            GenericRecyclerViewAdapter({ item, it ->
                it.findViewById<TextView>(R.id.market_place_detail_contact_txt)
                    .also { contactTxt ->
                        item.let { it1 ->
                            if (it1 is Contacts) {
                                // Only the exact string "Phone" gets the phone icon; any other
                                // type, null or "phone" included, gets the email icon.
                                if (it1.type == "Phone") {
                                    contactTxt.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_baseline_local_phone_24,
                                        0,
                                        0,
                                        0
                                    )

                                } else {
                                    contactTxt.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_baseline_email_24,
                                        0,
                                        0,
                                        0
                                    )
                                }
                                contactTxt.text = it1.address
                            }
                        }
                    }
            }, R.layout.list_item_market_place_detail_contact).also {
                doctorDetailDescBinding.docDescriptionContactRecycler.adapter = it
            }
        doctorDetailDescBinding.docDescriptionContactRecycler.layoutManager =
            LinearLayoutManager(activity)

    }

    private fun onDoctorProfileReturned(profile: DoctorPublicProfile) {
        // A null description leaves the text that is already shown unchanged.
        profile.profileDescription?.let {
            doctorDetailDescBinding.docDetailDescriptionTxt.text = it
        }
    }

    /**
     * One marker per address whose coords hold both lat and lon; entries missing either are
     * skipped. When addressMap is still null, nothing is added to allMarker.
     */
    private fun setMarker(address: GetAddressResponse?) {
        if (address != null) {
            for (item in address) {
                item.coords?.let { location ->
                    val latLng =
                        location.lat?.let { lat ->
                            location.lon?.let { lon ->
                                LatLng(lat.toFloat().toDouble(), lon.toFloat().toDouble())
                            }
                        }

                    if (latLng != null) {
                        val markerOptions = MarkerOptions()
                            .position(latLng)

                        addressMap?.addMarker(markerOptions)?.let {
                            allMarker.add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the camera to fit every marker; it does nothing when there are none.
     */
    private fun updateCameraView() {
        val builder = LatLngBounds.Builder()
        if (allMarker.isNotEmpty()) {
            for (item in allMarker) {
                builder.include(item.position)
            }
            val bounds = builder.build()

            // Uses the full screen size rather than the map view's size. For a screen 2000 pixels
            // tall the padding is 400.
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            val padding = (height * 0.20).toInt() // offset from edges of the map 20% of screen
            val cu = CameraUpdateFactory
                .newLatLngBounds(bounds, width, height, padding)
            // allMarker holds only markers returned by addressMap.addMarker, so the map is
            // non-null whenever the list is non-empty.
            addressMap!!.animateCamera(cu)
        }
    }

    private fun onOrgProfileReturned(profile: OrganisationResponse) {
        // As with doctors, a null description keeps the previous text.
        profile.description?.let {
            doctorDetailDescBinding.docDetailDescriptionTxt.text = it
        }
    }

    private fun collectLatestStates() {
        // The block runs for each emitted marketPlaceUiState and rebuilds every section from it.
        this@MarketPlaceServiceProviderDetailDescFragment.collectLatestLifecycleFlow(
            marketPlaceViewModel.marketPlaceUiState
        ) { marketUiState ->
            if (marketUiState.selectedDoctorProfile != null && providerType == "doctor") {
                onDoctorProfileReturned(marketUiState.selectedDoctorProfile)
            } else if (marketUiState.selectedOrg != null && providerType == "organisation") {
                onOrgProfileReturned(marketUiState.selectedOrg)
            }
            // Null and empty lists are treated alike, and both hide the address section.
            if (marketUiState.selectedProviderAddress?.isNotEmpty() == true) {
                doctorDetailDescBinding.markDetailAddressGroupLl.visibility = View.VISIBLE
                serviceProviderAddressAdapter.setData(marketUiState.selectedProviderAddress)
                lastProviderAddress = marketUiState.selectedProviderAddress
                // Clears old markers before re-adding so repeated state emissions don't stack
                // duplicates. If the map is not ready yet, setMarker adds nothing here and the
                // markers are drawn once the map becomes ready.
                addressMap?.clear()
                allMarker.clear()
                setMarker(marketUiState.selectedProviderAddress)
                updateCameraView()
            } else {
                doctorDetailDescBinding.markDetailAddressGroupLl.visibility = View.GONE
                // Dropping the saved list stops setUpMap from drawing markers for addresses that
                // are gone.
                lastProviderAddress = null
            }
            // Contacts follow the same rule: shown only when non-empty, otherwise hidden and the
            // adapter is left as it was.
            if (marketUiState.selectedProviderContacts?.isNotEmpty() == true) {
                doctorDetailDescBinding.markDetailContactLl.visibility = View.VISIBLE
                serviceProviderContactAdapter.setData(marketUiState.selectedProviderContacts)
            } else {
                doctorDetailDescBinding.markDetailContactLl.visibility = View.GONE
            }
        }
    }
}
