/*
 * Shows the accounts linked to the signed-in account as a list, and lets the user switch to one of
 * them or start adding a dependant. On view creation it loads account info and linked accounts
 * with the access token from the navigation arguments. On each resume it reloads contact info. The
 * results reach the screen through the auth view model's login state flow, which fills the
 * adapter. Each row binds either as the signed-in account or as a switchable account, and a
 * switch-account event carrying a token triggers a deep-link navigation.
 */
package com.example.core.features.profile.presentation.dependants

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.requestVerifyContact
import com.example.core.databinding.FragmentFamilyFriendListBinding
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.profile.domain.viewmodel.AddDependantViewModel
import com.example.core.features.profile.presentation.dependants.confirm_switching_account.ConfirmSwitchingAccountBs
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetLinkedAccountResponseItem
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ProgressBarDialog
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FamilyFriendListFragment : Hilt_FamilyFriendListFragment() {
    private lateinit var familyFriendListBinding: FragmentFamilyFriendListBinding
    private val authViewModel:AuthViewModel by activityViewModels()
    private val familyArgs:FamilyFriendListFragmentArgs by navArgs()
    /**
     * Activity-scoped, so the access token and the isOnChvApp flag are shared with other fragments
     * of the same activity that use this view model.
     */
    private val addDependantViewModel: AddDependantViewModel by activityViewModels()
    private lateinit var familyListAdapter:GenericRecyclerViewAdapter
    private lateinit var loadingProgressDialog: ProgressBarDialog
    /**
     * Set by the verification callback; while true, the next login state with a non-empty contact
     * list calls navigateToAddAccount again and clears the flag.
     */
    private var authContactLoading = false
    private var authDependentLoading = false
    /**
     * Fragment-scoped, unlike the two activity-scoped view models, so its picture lookups belong
     * to this fragment only.
     */
    private val sharedViewModel: SharedViewModel by viewModels()
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit and is used by every other method, so they all rely on
        // onCreateView having run first.
        familyFriendListBinding = FragmentFamilyFriendListBinding.inflate(inflater, container, false)

        // The adapter gets forViewHolderItem as its binder together with the row layout, so all
        // per-row logic lives in that method.
        familyListAdapter = GenericRecyclerViewAdapter(::forViewHolderItem,
            R.layout.list_item_dependant)
        loadingProgressDialog = ProgressBarDialog()
        onAppBarAction()
        return familyFriendListBinding.root
    }

    /**
     * Items of any other type are left unbound. The row of the signed-in account (matched by
     * account id) reads "Me", hides the arrow and clears its click listener. Clearing it matters
     * because a recycled row may still hold the listener of a different account.
     */
    private fun forViewHolderItem(item:Any,view:View){
        if (item is GetLinkedAccountResponseItem){
            if (item.account.id == (authViewModel.loginUiState.value).accountInfo?.account!!.id){
                view.findViewById<TextView>(R.id.dependant_name_family_list_txt).text = "Me"
                view.findViewById<ImageView>(R.id.dependant_next_family_list_img).visibility = View.GONE
                view.setOnClickListener(null)
            }else{
                // Missing name parts become empty strings and a space follows each part. For
                // example, first "Ann" and last null gives "Ann" + " " + "" + " ", which is "Ann"
                // followed by two spaces.
                view.findViewById<TextView>(R.id.dependant_name_family_list_txt).text = buildString {
                    append(item.owners.firstName ?: "")
                    append(" ")
                    append(item.owners.lastName ?: "")
                    append(" ")
                }
                view.findViewById<ImageView>(R.id.dependant_next_family_list_img).visibility = View.VISIBLE
                view.setOnClickListener {
                    // Outside the isOnChvApp mode, the item is stored on the auth view model and a
                    // confirmation sheet is opened with its id. In that mode, the access token for
                    // the account is requested at once.
                    if (!addDependantViewModel.isOnChvApp){
                        // Ask the user to confirm the account switch
                        authViewModel.selectedUserToSwitchAccount = item
                        ConfirmSwitchingAccountBs(item.account.id).show(
                            childFragmentManager,
                            ""
                        )
                    }else{
                        // A null id skips the token request.
                        item.account.id?.toLong()?.let {
                            authViewModel.getAccessToken(item.account.id.toLong())
                        }
                        //switch Account
                    }
                }

            }
            // Set outside the branch, so a recycled row always shows the arcode of its current
            // item.
            view.findViewById<TextView>(R.id.dependant_last_login_family_list_txt).text = item.owners.arcode

            // The picture is fetched again on every bind. The "!!" on systemName throws if the
            // returned file has none. The tag drops a late result once the row shows another item.
            val pictureImg = view.findViewById<ImageView>(R.id.dependant_img_family_list)
            // The tag is set before the null check, so a row reused for an item without a picture
            // also ignores a pending result for the previous picture.
            pictureImg.tag = item.owners.profilePicture
            if (item.owners.profilePicture != null){
                sharedViewModel.getFile(item.owners.profilePicture, {
                    if (pictureImg.tag == item.owners.profilePicture) {
                        pictureImg.loadImage(it.systemName!!)
                    }
                })
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is shown before the two requests and hidden after them in the same coroutine.
        // The list itself is filled later from the state flow, not here.
        lifecycleScope.launch {
            loadingProgressDialog.enableProgress(true,this@FamilyFriendListFragment)
            authViewModel.getAccountInfo(familyArgs.accessToken)
            authViewModel.getLinkedAccount(familyArgs.accessToken)
            loadingProgressDialog.enableProgress(false,this@FamilyFriendListFragment)
        }
        // Each collector reruns its block on the latest emission, and all three read state owned
        // by the activity-scoped auth view model.
        collectLatestState()
        familyFriendListBinding.button4.setOnClickListener {
            navigateToAddAccount()
        }
    }

    override fun onResume() {
        super.onResume()
        logFBFragmentView(
            mFirebaseAnalytics,
            javaClass.simpleName
        )
        // Runs on every resume, so returning from contact verification yields fresh contacts that
        // the state collector can use to continue the add-dependant flow.
        authViewModel.getContactInfo(familyArgs.accessToken)

    }

    private fun navigateToAddAccount(){
        log("Account contacts are ${authViewModel.loginUiState.value.accountContact}")
        (authViewModel.loginUiState.value).accountContact?.let {
            log("Saved Contacts are ${it}")
            // Adding a dependant needs at least one verified contact. Otherwise verification is
            // requested, and this method runs again when it completes and the contacts have
            // reloaded. A null contact list does nothing.
            if (it.any { it.verified == true }){
                addDependantViewModel.accessToken = familyArgs.accessToken
                navigate(R.id.action_familyFriendListFragment_to_addDependantNameFragment)
            }else{
                requestVerifyContact(0,findNavController()){
                    authContactLoading = true
                }
            }
        }
    }

    private fun collectLatestState(){
        collectLatestLifecycleFlow(authViewModel.loginUiState) {
            familyFriendListBinding.progressBar11.enableProgress(it.isLoading)
            // The flag is cleared before the call so that one emission cannot start navigation
            // twice. A null or empty list keeps the flag set for a later emission.
            if (authContactLoading && !it.accountContact.isNullOrEmpty()) {
                authContactLoading = false
                navigateToAddAccount()
            }
            // A null or empty list leaves the previous rows on screen. Each non-empty emission
            // replaces the adapter data and reattaches the adapter with a new layout manager.
            if (!it.linkedAccount.isNullOrEmpty()){
                familyListAdapter.setData(it.linkedAccount!!)
                familyFriendListBinding.familyListRecycler.adapter =  familyListAdapter

                familyFriendListBinding.familyListRecycler.layoutManager = LinearLayoutManager(requireActivity())
            }

        }
        collectLatestLifecycleFlow(authViewModel.loginUiEvent){
            when(it){
                is LoginUiEvent.Error ->{
                    // The message is passed to the authentication and network check first, then
                    // shown as a long error snackbar; other event types are ignored.
                    checkErrorIsFailedToAuthenticateOrNet(activityResultContent,it.message)

                    this.activity?.showLongSnackBar(
                        familyFriendListBinding.root,
                        it.message,
                        SnackBarType.ERROR
                    )
                }
                else ->{}
            }
        }
        collectLatestLifecycleFlow(authViewModel.switchAccountUiEvent) {
            if (it != null) {
                // A non-null token becomes the access_token query parameter of a deep-link URI
                // that is navigated to; null emissions do nothing.
                val uri = Uri.parse("https://app.example/profile?access_token=$it")
                navigate(uri )

            }
        }
    }

    private fun onAppBarAction(){
        // The toolbar's navigation icon pops this screen off the back stack.
        familyFriendListBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }

}
