/*
 * Lets the user enter a chat profile name and save it for the current user, then returns to the
 * previous screen with a flag saying whether it was saved. Save takes the user id from the shared
 * view model's cached user, or fetches the user if none is cached, and passes the typed name to
 * the messages view model. The fragment then listens to that view model's UI events and shows a
 * toast and goes back on success, or shows an alert on error. Each way out (success, the back
 * arrow and the system back button) goes through navigateBack.
 */
package com.example.core.features.inbox.presentation.messages.chat_profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentEditChatProfileBinding
import com.example.core.features.inbox.domain.model.MessageUiEvent
import com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel
import com.example.core.features.inbox.presentation.util.CHAT_PROFILE_UPDATED
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditChatProfileFragment : Hilt_EditChatProfileFragment() {

    /**
     * Scoped to the activity, so the cached user is shared with other screens in the same
     * activity.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    private val messagesViewmodel by viewModels<MessagesViewmodel>()
    private lateinit var editChatProfileBinding: FragmentEditChatProfileBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        editChatProfileBinding = FragmentEditChatProfileBinding.inflate(inflater, container, false)
        return editChatProfileBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts fetching the user early so that latestUserFetched may already be set when Save is
        // pressed.
        sharedViewModel.getUserInfo()
        editChatProfileBinding.btnSave.setProperty{
            val userId=sharedViewModel.latestUserFetched?.id
            if(userId!=null){
                updateProfile(userId)
            }else {
                // Fallback fetch when no user is cached yet; if the fetched user has a null id,
                // nothing is sent and no event follows.
                sharedViewModel.getUserInfo(onResult = { user, _ ->
                    user.id?.let { updateProfile(it) }
                })
            }
        }

        editChatProfileBinding.imageView19.setOnClickListener {
            navigateBack(false)
        }
        collectLatestStates()
    }

    private fun updateProfile(userId:Long){
        // A missing EditText gives an empty name, which is still sent.
        val name=editChatProfileBinding.profileNameEt.editText?.getTextString() ?: ""
        messagesViewmodel.createChatProfile(userId,name)
    }


    private fun collectLatestStates() {
        collectLatestLifecycleFlow(messagesViewmodel.messageUiEvent) {
            // Resets the save button for every event, including kinds the when below ignores.
            editChatProfileBinding.btnSave.resetTransition()
            when (it) {
                MessageUiEvent.ChatProfileCreatedUiEvent -> {
                    requireActivity().showLongToast("Chat profile updated")
                    navigateBack(true)
                }

                is MessageUiEvent.ErrorNoMessagesMessageUiEvent -> {
                    // Show error message
                    showAlertDialog(
                        title = "Error",
                        message = it.message,
                        negativeText = "Cancel"
                    ) {
                    }
                }

                else -> {}
            }
        }
    }

    private fun navigateBack(state:Boolean){
        // Written before popping so the previous screen finds the result in its savedStateHandle;
        // with no previous entry, only the pop happens.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(CHAT_PROFILE_UPDATED, state)
        findNavController().popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Tied to this fragment's lifecycle by addCallback, so system back records a false result
        // only while this screen is active.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack(false)
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this,callback)
    }

}
