/*
 * Lets a signed-in practitioner pick the organisation to work under. onViewCreated builds the
 * list, loads the profile and organisations through SharedViewModel into selectedDoc and the
 * adapter, and starts collecting userLoggedInFlow. Tapping an organisation, or having none when
 * the profile type allows it, calls switchToPractionnerAccount. That method stores the
 * organisation and asks AuthViewModel to switch accounts. On success the activity either returns a
 * result or starts another activity, chosen by the loginParams argument; back press and the
 * toolbar navigation both log out before navigating up.
 */
package com.example.core.features.auth.presentation.auth.select_org

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.utils.Extensions.launchOnMain
import com.example.core.core.utils.Extensions.LOGIN_RESULT_OK
import com.example.core.core.utils.Extensions.log
import com.example.core.databinding.FragmentSelectOrgBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.doctor.DoctorPrivateProfile
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class SelectOrgFragment : Hilt_SelectOrgFragment() {
    /**
     * Assigned in onCreateView, and the setup methods and every view callback below read it, so
     * none of them may run before the view is inflated.
     */
    lateinit var selecrOrgBinding: FragmentSelectOrgBinding
    private val authViewModel: AuthViewModel by activityViewModels()
    val selectOrgFragmentArgs: SelectOrgFragmentArgs by navArgs()
    lateinit var switchProfileAdapter: GenericRecyclerViewAdapter
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Profile from the latest load; an organisation tap does nothing while this or its id is null.
     */
    var selectedDoc: DoctorPrivateProfile? = null
    /**
     * Starts false, and is set to false after a successful switch and again by the collector in
     * collectStates.
     */
    val userLoggedInFlow = MutableStateFlow<Boolean>(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        selecrOrgBinding = FragmentSelectOrgBinding.inflate(inflater, container, false)
        return selecrOrgBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaving this screen signs the user out first, because navigateUp runs only inside the
        // logOut callback.
        selecrOrgBinding.topAppBar.setNavigationOnClickListener {
            authViewModel.logOut {
                navigateUp()
            }
        }

        // The adapter must exist before setUpData runs, because the success callback hands the
        // organisations to it.
        setUpRecyclerAdapter()

        setUpData()
        // Retry reruns the whole load, so onLoading hides the list and the error again before new
        // results arrive.
        selecrOrgBinding.retryDocOrgs.setOnClickListener {
            setUpData()
        }

        collectStates()
    }

    private fun setUpData() {
        launchOnMain {
            var selectedOrgs: List<OrganisationResponse>? = null
            var canLoginWithoutOrg = false
            // The callbacks drive the view: onLoading toggles the progress bar and hides the list
            // and the error while true, onError shows the message, and onResult records the
            // profile and the organisations.
            sharedViewModel.getDocAndOrgs(
                userId = selectOrgFragmentArgs.userId,
                onResult = {profile,org ->
                    selectedDoc = profile
                    selectedOrgs = org

                    // Doctors may sign in without an organisation, nurses and CHVs may not
                    if (profile != null){
                        // Matching ignores case, so "NURSE" counts as nurse; any type other than
                        // nurse, chv or doctor leaves the flag false.
                        if (profile.type.equals("nurse",true)||profile.type.equals("chv",true)) {
                            canLoginWithoutOrg = false
                        }else if (profile.type.equals("doctor",true)){
                            canLoginWithoutOrg = true
                        }
                    }

                    if (org.isNullOrEmpty() && !canLoginWithoutOrg) {
                        // Reached when the list is null or empty and login without an organisation
                        // is not allowed, for example a nurse with no organisations; a null
                        // profile also lands here because the flag stays false.
                        selecrOrgBinding.loadDocInfoErrorTxt.visibility = View.VISIBLE
                        selecrOrgBinding.loadDocInfoErrorTxt.text = "You have no organisations to select from. This could be due to a system error or you have not been assigned to any organisation. Please try again later, if the issue persist contact us or your administrator."
                    }
                    if (!org.isNullOrEmpty()) {
                        // Any non-empty list replaces the error, even for a doctor, so a doctor
                        // who has organisations must pick one.
                        selecrOrgBinding.docOrgsRecycler.visibility = View.VISIBLE
                        selecrOrgBinding.loadDocInfoErrorTxt.visibility = View.GONE
                        switchProfileAdapter.setData(org)

                    }
                },
                onError = {
                    selecrOrgBinding.loadDocInfoErrorTxt.visibility = View.VISIBLE
                    selecrOrgBinding.loadDocInfoErrorTxt.text = it
                },
                onLoading ={
                    selecrOrgBinding.loadDocInfoProgress.isVisible = it
                    if (it) {
                        selecrOrgBinding.docOrgsRecycler.visibility = View.GONE
                        selecrOrgBinding.loadDocInfoErrorTxt.visibility = View.GONE
                    }
                }

            )

            // Reads the values set in onSuccess, so a doctor is switched in with no organisation
            // only when no organisations were listed.
            if (selectedDoc != null && canLoginWithoutOrg && selectedOrgs.isNullOrEmpty()){
                // Passes null as the organisation, so the switch request below is sent with a null
                // org id.
                switchToPractionnerAccount(selectedDoc!!.id!!, null, canLoginWithoutOrg)
            }
        }

    }

    suspend fun switchToPractionnerAccount(
        docId: Long,
        org: OrganisationResponse?,
        canLoginWithoutOrg: Boolean
    ) {

        // A null organisation is accepted only when the caller allows login without one; taps
        // always pass a real organisation together with false.
        if (org == null && !canLoginWithoutOrg)
            return

        if (org != null)
            // The organisation is stored through SharedViewModel before the switch is requested; a
            // null organisation stores nothing.
            sharedViewModel.insertOrg(org)

        authViewModel.switchToDoctorAccount(
            docId = docId,
            org = org?.id,
            onSuccess = {

                if (selectOrgFragmentArgs.loginParams){
                    // With loginParams true, the activity returns LOGIN_RESULT_OK with
                    // login_status true to its caller and finishes.
                    requireActivity().setResult(LOGIN_RESULT_OK, Intent().putExtra("login_status",true))
                    requireActivity().finish()
                }
                else {
                    launchOnMain {
                        try {
                            // Otherwise the fragment starts another activity in the same package
                            // by class name, passing login_Status true. An exception from
                            // startActivity or finish is only logged, and this activity then stays
                            // open.
                            startActivity(
                                Intent().apply {
                                    setClassName(requireContext().packageName, "app.ixrenor.chv.MainActivityChv")
                                    putExtra("login_Status", true)
                                }
                            )
                            userLoggedInFlow.update {
                                false
                            }
                            requireActivity().finish()
                        } catch (e: Exception) {
                            log("$e")
                        }
                    }
                }

            },
            onError = {
                selecrOrgBinding.docOrgsRecycler.visibility = View.GONE
                selecrOrgBinding.loadDocInfoErrorTxt.visibility = View.VISIBLE
                selecrOrgBinding.loadDocInfoErrorTxt.text = it
            },
            onLoading ={
                selecrOrgBinding.loadDocInfoProgress.isVisible = it
                if (it) {
                    // While a switch is in progress the list and the error are hidden, so no
                    // second organisation can be tapped during the request.
                    selecrOrgBinding.docOrgsRecycler.visibility = View.GONE
                    selecrOrgBinding.loadDocInfoErrorTxt.visibility = View.GONE
                }
            }
        )
    }

    private fun setUpRecyclerAdapter(){
        // Each row binds one OrganisationResponse: its name as the title, an empty subtitle and a
        // fixed hospital icon. A recycled row therefore never keeps an older subtitle, and items
        // of any other type are left unbound.
        switchProfileAdapter = GenericRecyclerViewAdapter(
            onEachItemView = { item, view ->
                if (item is OrganisationResponse) {
                    val imgSwitch = view.findViewById<ImageView>(R.id.group_img_switch_profile_img)
                    val txtTitle = view.findViewById<TextView>(R.id.switch_profile_title_txt)
                    val txtSub = view.findViewById<TextView>(R.id.switch_profile_sub_title_txt)
                    val txtForward = view.findViewById<ImageView>(R.id.switch_profile_forward_img)

                    txtTitle.text = item.name
                    txtSub.text = ""
                    imgSwitch.setResImage(R.drawable.hospital_user_svgrepo_com)

                    view.setOnClickListener {
                        launchOnMain {
                            // Passes false because a non-null organisation already gets past the
                            // guard in switchToPractionnerAccount.
                            if (selectedDoc?.id != null){
                                switchToPractionnerAccount(selectedDoc!!.id!!, item, false)
                            }
                        }
                    }

                }
            }, R.layout.list_item_switch_profile_element
        )

        selecrOrgBinding.docOrgsRecycler.adapter = switchProfileAdapter
        // Lays the organisations out as a single vertical list.
        selecrOrgBinding.docOrgsRecycler.layoutManager = LinearLayoutManager(activity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as lifecycle owner, so system back logs out and navigates
        // up only while the fragment is started, and the callback is removed when the fragment is
        // destroyed.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                authViewModel.logOut {
                    navigateUp()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun collectStates(){
        collectLatestLifecycleFlow(
            userLoggedInFlow,
        ) {
            // Any true value is reset at once, so the flow always settles back at false.
            if (it) {
                userLoggedInFlow.update { false }
            }
        }
    }

}
