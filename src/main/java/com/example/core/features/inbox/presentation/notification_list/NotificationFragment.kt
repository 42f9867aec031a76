/*
 * Shows the signed-in user's notifications as a list. Each time the fragment resumes, it looks up
 * the user with the stored access token and then asks the activity-scoped messages view model to
 * load notifications for that user id. Lookup failures go to the auth/network error check and an
 * error snackbar. After the view is created, the view model's UI state flow is collected; each
 * state binds the list, toggles the empty-list text and drives the progress bar. Tapping a row
 * opens the notification detail screen through the parent fragment's navigation controller.
 */
package com.example.core.features.inbox.presentation.notification_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.components.BaseFragment
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.databinding.FragmentNotificationBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel
import com.example.core.features.inbox.presentation.InboxFragmentDirections
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.inbox.NotificationResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    /**
     * Activity-scoped, so these instances are shared with other fragments of the same activity,
     * while sharedViewModel belongs to this fragment alone.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private val messagesViewmodel: MessagesViewmodel by activityViewModels()
    private val sharedViewModel: SharedViewModel by viewModels()

    /**
     * Created in onCreateView before onViewCreated starts collecting states; if that order
     * changes, the first state touching it throws an uninitialized-property error.
     */
    private lateinit var allNotificationAdapter: GenericRecyclerViewAdapter

    private lateinit var notificationFragmentBinding: FragmentNotificationBinding

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        notificationFragmentBinding = FragmentNotificationBinding.inflate(inflater, container, false)

        setUpAdapter()

        return notificationFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectLatestStates()
    }

    override fun onResume() {
        super.onResume()

        logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)

        // Running in onResume reloads the list every time the screen returns to the foreground. If
        // the user has no id, nothing is requested and the list keeps its last state.
        sharedViewModel.getUserInfo(
            authViewModel.accessToken,
            { user, _ ->
                user.id?.let { userId ->
                    messagesViewmodel.getNotifications(userId)
                }
            },
            {
                // The error branch first checks whether the failure is an authentication or
                // network failure, then shows the message.
                checkErrorIsFailedToAuthenticateOrNet(activityResultContent, it)

                // When the fragment is detached, activity is null and the snackbar is skipped.
                activity?.let { context ->
                    context.showLongSnackBar(notificationFragmentBinding.root, it, SnackBarType.ERROR)
                }
            }
        )
    }

    private fun collectLatestStates() {
        collectLatestLifecycleFlow(messagesViewmodel.messagesUiStates) {
            // A null list means no data has arrived yet, so only the progress bar changes. An
            // empty list shows the no-data text instead of rows.
            it.allNotification?.let { data ->
                notificationFragmentBinding.allNotificationRecyclerView.adapter = allNotificationAdapter
                notificationFragmentBinding.allNotificationRecyclerView.layoutManager = LinearLayoutManager(activity)
                allNotificationAdapter.setData(it.allNotification)

                notificationFragmentBinding.noDataNotificationListTxt.visibility = if (it.allNotification.isEmpty()) View.VISIBLE else View.GONE
            }

            // Runs for every emitted state, including those without a list.
            notificationFragmentBinding.progressBar7.enableProgress(it.isLoading)
        }
    }

    private fun setUpAdapter() {
        allNotificationAdapter = GenericRecyclerViewAdapter({ item , view ->
            if (item is NotificationResponse){
                view.findViewById<TextView>(R.id.notification_item_title_txt).text = item.title
                view.findViewById<TextView>(R.id.notification_item_content_txt).text = item.content
                val isReadImg = view.findViewById<ShapeableImageView>(R.id.notification_item_is_unread_img)

                // A null isRead counts as unread, so the unread marker is shown.
                if (item.isRead == true)
                    isReadImg.visibility = View.GONE
                else
                    isReadImg.visibility = View.VISIBLE

                view.setOnClickListener {
                    // The directions come from the inbox destination, so the parent fragment's
                    // controller does the navigation. A missing id is sent as 0L.
                    parentFragment?.findNavController()?.navigate(InboxFragmentDirections.actionInboxFragmentToNotificationDetailFragment(item.id ?: 0L))
                }
            }
        },  R.layout.list_item_notification)
    }

}
