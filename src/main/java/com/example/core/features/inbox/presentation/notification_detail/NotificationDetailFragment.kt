/*
 * Shows one notification's title and content. On each resume it fetches the user's info with the
 * access token from the activity-scoped auth view model, then asks the activity-scoped messages
 * view model to load the notification named by the navigation argument for that user's id; an
 * error shows a snackbar. From onViewCreated it collects the messages UI state and copies the
 * selected notification into the text views. Both paths use the binding, so it must be inflated in
 * onCreateView first.
 */
package com.example.core.features.inbox.presentation.notification_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.example.core.databinding.FragmentNotificationDetailBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationDetailFragment : Hilt_NotificationDetailFragment() {
/**
 * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
 */
private lateinit var notificationDetailBinding: FragmentNotificationDetailBinding
    private val authViewModel: AuthViewModel by activityViewModels<AuthViewModel>()
    /**
     * Activity-scoped, so its selected notification state is shared by fragments of the same
     * activity.
     */
    private val messagesViewmodel: MessagesViewmodel by activityViewModels<MessagesViewmodel>()
    /**
     * Fragment-scoped, so each instance of this screen gets its own.
     */
    private val sharedViewModel: SharedViewModel by viewModels<SharedViewModel>()
    private val notificationDetailFragmentArgs: NotificationDetailFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        notificationDetailBinding = FragmentNotificationDetailBinding.inflate(inflater, container, false)
        notificationDetailBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
        return notificationDetailBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectLatestStates()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen requests the notification again; a
        // null user id requests nothing.
        sharedViewModel.getUserInfo(
            authViewModel.accessToken, { response, _ ->
                response.id?.let { userId ->
                    messagesViewmodel.getNotification(
                        userId = userId,
                        notificationId = notificationDetailFragmentArgs.notificationId
                    )
                }
            }, { error ->
                this.activity?.showLongSnackBar(
                    view = notificationDetailBinding.root,
                    pMessage = error,
                    snackType = SnackBarType.ERROR
                )
            }
        )
    }

    private fun collectLatestStates(){
        this.collectLatestLifecycleFlow(messagesViewmodel.messagesUiStates){state_ ->
            state_.selectedNotification?.let { notification ->
                notificationDetailBinding.notificationDetailTitleTxt.text = notification.title
                notificationDetailBinding.notificationDetailContentTxt.text = notification.content
            }
        }
    }

}
