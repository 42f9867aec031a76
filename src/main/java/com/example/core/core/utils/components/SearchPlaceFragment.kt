/*
 * Shows a full-screen dialog in which the user types a place query and picks one of the Places
 * autocomplete predictions for it. Each keystroke resets a 300 ms timer on the shared handler, so
 * only the last text typed within that window is sent as a request. The client and adapter are
 * created in onCreateView, and the later prediction and row-binding code depends on them. Tapping
 * a row passes its place id, primary text and the client to onPlaceSelected, then closes the
 * dialog.
 */
package com.example.core.core.utils.components

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.log
import com.example.core.databinding.FragmentSearchPlaceBinding
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * This class is for Searching a location and a user can select a location
 */
class SearchPlaceFragment(
    val onPlaceSelected: ((String, String, PlacesClient) -> Unit?)? = null
) : DialogFragment() {

    /**
     * Read into every autocomplete request as its session token.
     */
    private var sessionToken: AutocompleteSessionToken? = null
    /**
     * Queue for the debounced queries, bound to the looper of the thread that constructs the
     * fragment; it is cleared on each keystroke and in onDestroyView.
     */
    private val handler = Handler()

    private lateinit var genericRecyclerViewAdapter: GenericRecyclerViewAdapter
    private lateinit var placesClient: PlacesClient

    private lateinit var searchLocationBinding: FragmentSearchPlaceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog theme; onStart then stretches the window to match the
        // parent in both directions.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned root view itself.
        searchLocationBinding = FragmentSearchPlaceBinding.inflate(inflater, container, false)

        //region Api config
        if (activity?.application != null) {
            // Places must be initialized before createClient below, or creating the client fails.
            Places.initialize(activity?.application!!, "YOUR_PLACES_API_KEY")
        }

        // Every row uses the location layout and is filled by forViewHolderItem.
        genericRecyclerViewAdapter = GenericRecyclerViewAdapter(
            { item: Any, view: View ->
                forViewHolderItem(item, view)
            },
            R.layout.list_item_location_recom
        )

        // The !! throws if the fragment is not attached to an activity at this point.
        placesClient = activity?.let { Places.createClient(it) }!!
        //endregion

        return searchLocationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region ClickListeners
        searchLocationBinding.searchTermEt.listenToTextChange {
            // This removes the callback and prevents too many api hits
            handler.removeCallbacksAndMessages(null)

            // For example, typing "a" then "b" within 300 ms cancels the pending "a" post, so only
            // "ab" is queried.
            handler.postDelayed({
                getPlacePredictions(it)
            }, 300L)
        }

        searchLocationBinding.searchTermBackBt.setOnClickListener {
            dismiss()
        }
        //endregion
    }

    override fun onDestroyView() {
        // Drops any pending query so no request starts after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun forViewHolderItem(item: Any, view: View) {
        // Items that are not predictions are left unbound and get no click handler.
        if (item is AutocompletePrediction) {
            // Title
            view.findViewById<TextView>(R.id.loc_primary_txt).text =
                item.getPrimaryText(null).toString()
            // Sub title
            view.findViewById<TextView>(R.id.loc_secondary_txt).text =
                item.getSecondaryText(null).toString()

            // The same client is handed over so the caller can make further Places requests with
            // it.
            view.setOnClickListener {
                onPlaceSelected?.invoke(
                    item.placeId,
                    item.getPrimaryText(null).toString(),
                    placesClient
                )
                dismiss()
            }
        }
    }

    private fun getPlacePredictions(query: String) {
        val token = sessionToken

        // Create a RectangularBounds object.
        val bounds = RectangularBounds.newInstance(
            LatLng(-33.880490, 151.184363),
            LatLng(-33.858754, 151.229596)
        )


        // Use the builder to create a FindAutocompletePredictionsRequest.
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setTypeFilter(TypeFilter.ADDRESS)
                .setTypeFilter(TypeFilter.ESTABLISHMENT)
                .setQuery(query)
                .build()

        // The response arrives asynchronously, so the null view check skips results that come back
        // after the view is destroyed; each response replaces the list data and resets the adapter
        // and layout manager.
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                if (view == null) return@addOnSuccessListener
                val predictions = response.autocompletePredictions
                genericRecyclerViewAdapter.setData(predictions)
                searchLocationBinding.placesRecyclerView.adapter = genericRecyclerViewAdapter
                searchLocationBinding.placesRecyclerView.layoutManager =
                    LinearLayoutManager(requireActivity())
            }
            .addOnFailureListener { exception ->
                if (exception is ApiException) {
                    log(exception.message)
                }
            }
    }
}
