/*
 * Shows market place search results both as markers on a Google map and as a list in a bottom
 * sheet, for doctors or for organisations depending on queryType. Results come from the
 * activity-scoped view model's UI state. Each new state clears the map, rebuilds one marker per
 * located address, fits the camera to them and refills the list. The map itself arrives
 * asynchronously on every resume, so the latest results are kept in shownDoctors or
 * shownOrganisations and drawn once the map first becomes ready. Tapping a marker or a list row
 * opens the detail screen through the parent fragment.
 */
package com.example.core.features.marketplace.presentation.market_place_start.market_place_map_view_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.safeClose
import com.example.core.databinding.FragmentMarketPlaceMapViewBinding
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.core.features.marketplace.presentation.market_place_start.MarketPlaceStartFragmentDirections
import com.example.core.features.marketplace.presentation.market_place_start.market_place_list_view_result.adapter.DoctorListAdapter
import com.example.core.features.marketplace.util.MarketPlaceSearchType
import com.example.core.features.marketplace.util.getOffsetLatLng
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.doctor.DoctorListingResponse
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorListingResponse
import com.example.uppapp.core.data.remote.models.doctor.GetOrganisationResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import com.example.uppapp.core.utils.Extensions.getBitmapFromView
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.Extensions.setTint
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A queryType of DOCTOR shows doctors; every other value shows organisations, so exactly one of
 * the two adapters and marker builders is used.
 */
@AndroidEntryPoint
class MarketPlaceMapViewFragment(
    val queryType: MarketPlaceSearchType = MarketPlaceSearchType.DOCTOR
) : Hilt_MarketPlaceMapViewFragment(), OnMarkerClickListener {
    /**
     * Assigned in onViewCreated; the lifecycle forwards below would throw if they ran before that.
     */
    lateinit var mapView: MapView
    /**
     * Stays null until getMapAsync delivers the map, and is reset to null in onDestroyView; marker
     * code uses map?. so nothing is drawn while it is null.
     */
    var map: GoogleMap? = null
    private lateinit var doctorListAdapter: DoctorListAdapter
    private lateinit var listingBottomSheet: BottomSheetBehavior<LinearLayout>
    /**
     * Markers currently on the map, tracked for camera bounds and marker offsetting; cleared each
     * time the map is cleared.
     */
    val allMarker = mutableListOf<Marker>()
    /**
     * Latest result kept so markers can be drawn once the map becomes ready; at most one of these
     * two fields is non-null, chosen by queryType.
     */
    private var shownDoctors: GetDoctorListingResponse? = null
    private var shownOrganisations: GetOrganisationResponse? = null
    /**
     * Scoped to the activity, so the search state is shared with the other market place screens
     * and outlives this fragment's view.
     */
    private val marketPlaceViewModel: MarketPlaceViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Carried from one getOffsetLatLng call to the next while doctor markers are placed; it is not
     * reset when the markers are cleared.
     */
    var offsetType = 0
    private lateinit var organisationAdapter: GenericRecyclerViewAdapter
    private lateinit var marketPlaceMapViewBinding: FragmentMarketPlaceMapViewBinding
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        marketPlaceMapViewBinding =
            FragmentMarketPlaceMapViewBinding.inflate(inflater, container, false)
        // BottomSheetBehavior.from throws IllegalArgumentException unless listingBs is a direct
        // child of a CoordinatorLayout.
        listingBottomSheet = from(marketPlaceMapViewBinding.listingBs)
        return marketPlaceMapViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = marketPlaceMapViewBinding.mapView
        // MapView needs every lifecycle event forwarded to it; onCreate must come first, and
        // onResume is forwarded inside setUpMap's callback.
        mapView.onCreate(savedInstanceState)
        // peekHeight is in pixels, so the collapsed sheet shows 225 px regardless of screen
        // density.
        listingBottomSheet.peekHeight = 225
        listingBottomSheet.state = STATE_COLLAPSED
        setUpDoctorAdapter()
        setUpOrganisationAdapter()
        // Adapters must exist before collection starts, because the first emitted state may call
        // setDoctorListing or setOrganizationListing straight away.
        collectLatestStates()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view with this class's simple name on every resume, not only the first.
        this.logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
        // Called on each resume; the callback also forwards onResume to the MapView.
        setUpMap()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The MapView is torn down with the view, so map is nulled and the markers that belonged
        // to it are forgotten; the next setUpMap then counts as a first ready map.
        mapView.onDestroy()
        map = null
        allMarker.clear()
        super.onDestroyView()
    }

    private fun setUpDoctorAdapter() {
        doctorListAdapter =
            DoctorListAdapter(onViewHolderItem = { doc, itemBinding ->
                itemBinding.root.setOnClickListener {
                    // Rows with no user id ignore taps; with no parent fragment the tap does
                    // nothing either.
                    doc.user?.id?.let {
                        this.parentFragment?.navigate(
                            MarketPlaceStartFragmentDirections.actionMarketPlaceStartFragmentToDoctorDetailFragment(
                                doc.user.id!!,
                                "doctor"
                            )
                        )
                    }
                }
            })
        // Both setup methods set a layout manager, and the second replaces the first; only the
        // adapter choice depends on queryType.
        marketPlaceMapViewBinding.marketPlaceDataRecycler.layoutManager =
            LinearLayoutManager(activity)
        if (queryType == MarketPlaceSearchType.DOCTOR) {
            marketPlaceMapViewBinding.marketPlaceDataRecycler.adapter = doctorListAdapter
        }
    }

    private fun setUpOrganisationAdapter() {
        organisationAdapter = GenericRecyclerViewAdapter(
            onEachItemView = { data, view ->
                (data as? OrganisationResponse)?.let { org ->
                    view.findViewById<ImageView>(R.id.res_image_file_dir_limited)
                        .setTint(R.color.black)
                        .setResImage(R.drawable.ic_hospital_svgrepo_com)
                    // Reuses a file-list item layout; the date line is blanked so recycled rows
                    // never keep old text.
                    view.findViewById<TextView>(R.id.res_name_file_dir_limited).text = org.name ?: "UNKNOWN"
                    view.findViewById<TextView>(R.id.res_modified_date_file_dir_limited).text = ""
                    view.setOnClickListener {
                        (data as? OrganisationResponse)?.let { org ->
                            org.id?.let {
                                this.parentFragment?.navigate(
                                    MarketPlaceStartFragmentDirections.actionMarketPlaceStartFragmentToDoctorDetailFragment(
                                        org.id!!,
                                        "organisation"
                                    )
                                )
                            }
                        }
                    }
                }
            }, R.layout.list_item_file_dir_limited_action
        )
        marketPlaceMapViewBinding.marketPlaceDataRecycler.layoutManager =
            LinearLayoutManager(activity)
        if (queryType != MarketPlaceSearchType.DOCTOR) {
            marketPlaceMapViewBinding.marketPlaceDataRecycler.adapter = organisationAdapter
        }
    }

    fun setUpMap() {
        mapView.getMapAsync {
            // True only for the first map since the view was created. Results that arrived while
            // map was null produced no markers, so they are drawn here from the saved fields.
            val firstReady = map == null
            map = it
            it?.setOnMarkerClickListener(this)
            map?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.map_style
                )
            )
            if (firstReady) {
                // forEach returns Unit, so the elvis branch runs only when shownDoctors is null,
                // i.e. for organisation queries.
                shownDoctors?.forEach { doc -> setDoctorMarker(doc) }
                    ?: shownOrganisations?.forEach { org -> setOrganisationMarker(org) }
                this.safeClose {
                    updateCameraView()
                }
            }
            mapView.onResume()
        }
    }
    /**
     * Adds one marker per address whose coordinates have both lat and lon, so a doctor with three
     * located addresses gets three markers and one with none gets no marker.
     */
    private fun setDoctorMarker(doc: DoctorListingResponse) {
        doc.address?.let { addresses ->
            addresses.forEach { address ->
                address.coords?.let { coords ->
                    if (coords.lat != null && coords.lon != null) {
                        context?.let {
                            // The first lambda fills the inflated marker layout and hands it back
                            // through fView; the second receives the rendered bitmap and places
                            // the marker.
                            it.getBitmapFromView(
                                R.layout.item_marker_hospital,
                                { view, fView ->
                                    val markerName = view.findViewById<TextView>(R.id.hospitalMarkerName)
                                    val markerDesc = view.findViewById<TextView>(R.id.hospitalMarkerDescription)
                                    val markerImg = view.findViewById<ImageView>(R.id.hospitalMarkerImage)
                                    markerImg.loadImage(doc.profileImage?.systemName)
                                    val firstname = doc.user?.firstName ?: ""
                                    val lastname = doc.user?.lastName ?: ""
                                    markerName.text = "$firstname $lastname"
                                    markerDesc.text = ""
                                    fView.invoke(view)
                                },
                                { viewBitmap ->
                                    val lat = LatLng(coords.lat!!.toFloat().toDouble(), coords.lon!!.toFloat().toDouble())
                                    // Gets the position to use from the raw one, the current
                                    // offsetType and the markers already placed, and stores the
                                    // returned offsetType for the next doctor marker.
                                    val offsetNewPos = getOffsetLatLng(lat, offsetType, allMarker)
                                    val newPos = offsetNewPos.loc
                                    offsetType = offsetNewPos.offsetType
                                    val marker = MarkerOptions().position(newPos)
                                        .icon(BitmapDescriptorFactory.fromBitmap(viewBitmap))
                                    val tempMarker = map?.addMarker(marker)
                                    tempMarker?.let {
                                        // The tag is the User, which onMarkerClick recognises to
                                        // open the doctor detail with that user's id.
                                        it.tag = doc.user
                                        allMarker.add(it)
                                    }
                                })
                        }
                    }
                }
            }
        }
    }
    /**
     * Same per-address rule as setDoctorMarker, but it uses a fixed hospital icon, places markers
     * at the raw coordinates without offsetting, and tags each marker with the organisation
     * itself.
     */
    private fun setOrganisationMarker(org: OrganisationResponse) {
        org.address?.let { addresses ->
            addresses.forEach { address ->
                address.coords?.let { coords ->
                    if (coords.lat != null && coords.lon != null) {
                        context?.let {
                            it.getBitmapFromView(
                                R.layout.item_marker_hospital,
                                { view, fView ->
                                    val markerName = view.findViewById<TextView>(R.id.hospitalMarkerName)
                                    val markerDesc = view.findViewById<TextView>(R.id.hospitalMarkerDescription)
                                    val markerImg = view.findViewById<ImageView>(R.id.hospitalMarkerImage)
                                    markerImg.setResImage(R.drawable.ic_hospital_svgrepo_com)
                                    markerName.text = org.name ?: ""
                                    markerDesc.text = ""
                                    fView.invoke(view)
                                },
                                { viewBitmap ->
                                    val newPos = LatLng(coords.lat!!.toFloat().toDouble(), coords.lon!!.toFloat().toDouble())
                                    val marker = MarkerOptions().position(newPos)
                                        .icon(BitmapDescriptorFactory.fromBitmap(viewBitmap))
                                    val tempMarker = map?.addMarker(marker)
                                    tempMarker?.let {
                                        it.tag = org
                                        allMarker.add(it)
                                    }
                                })
                        }
                    }
                }
            }
        }
    }

    fun updateCameraView() {
        // LatLngBounds.Builder.build throws IllegalStateException when no point was included, so
        // an empty allMarker fails here, as does map!! while the map is null; callers run this
        // through safeClose.
        val builder = LatLngBounds.Builder()
        allMarker.forEach { marker ->
            builder.include(marker.position)
        }
        val bounds: LatLngBounds = builder.build()
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // Padding is applied on all sides: on a 2000 px tall screen it is 400 px, so markers keep
        // clear of the edges and of the bottom sheet; width and height come from the display, not
        // from the map view.
        val verticalPadding: Int = (height * 0.2).toInt()

        val cu: CameraUpdate = newLatLngBounds(bounds, width, height, verticalPadding)
        map!!.animateCamera(cu)
    }

    private fun setDoctorListing(doctors: GetDoctorListingResponse) {
        // For a result of 3 entries this reads "3 doctor(s) founds".
        marketPlaceMapViewBinding.listingHeader.text = "${doctors.size} doctor(s) founds"
        doctorListAdapter.items = doctors
    }

    private fun setOrganizationListing(organizations: GetOrganisationResponse) {
        marketPlaceMapViewBinding.listingHeader.text = "${organizations.size} organization(s) founds"
        organisationAdapter.setData(organizations)
    }

    private fun collectLatestStates() {
        // Every emission rebuilds markers and list from scratch, so the map always reflects only
        // the latest state.
        collectLatestLifecycleFlow(marketPlaceViewModel.marketPlaceUiState) { state ->
            val doctors = state.doctorsBySpeciality
            val organisations = state.allOrganisation
            shownDoctors = doctors.takeIf { queryType == MarketPlaceSearchType.DOCTOR }
            shownOrganisations = organisations.takeIf { queryType != MarketPlaceSearchType.DOCTOR }
            if (doctors != null && queryType == MarketPlaceSearchType.DOCTOR) {
                // If the map is not ready yet, map?.addMarker adds nothing; setUpMap redraws from
                // shownDoctors once the map arrives.
                map?.clear()
                allMarker.clear()
                doctors.forEach {
                    setDoctorMarker(it)
                }
                this.safeClose {
                    updateCameraView()
                }
                setDoctorListing(doctors)
            } else if(organisations != null && queryType != MarketPlaceSearchType.DOCTOR) {
                map?.clear()
                allMarker.clear()
                organisations.forEach { setOrganisationMarker(it) }
                this.safeClose {
                    updateCameraView()
                }
                setOrganizationListing(organisations)
            } else map?.clear()
        }
    }

    /**
     * Tags identify the kind: a User opens the doctor detail and an OrganisationResponse opens the
     * organisation detail, in both cases only when the id is non-null.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        marker.tag?.let {
            if (it is User) {
                it.id?.let { id ->
                    this.parentFragment?.navigate(
                        MarketPlaceStartFragmentDirections.actionMarketPlaceStartFragmentToDoctorDetailFragment(
                            id, "doctor"
                        )
                    )
                }
            } else if (it is OrganisationResponse) {
                it.id?.let { id ->
                    this.parentFragment?.navigate(
                        MarketPlaceStartFragmentDirections.actionMarketPlaceStartFragmentToDoctorDetailFragment(
                            id, "organisation"
                        )
                    )
                }
            }
        }
        // Returning true consumes the tap, so the map's default behaviour of centring on the
        // marker and showing its info window is skipped.
        return true
    }
}
