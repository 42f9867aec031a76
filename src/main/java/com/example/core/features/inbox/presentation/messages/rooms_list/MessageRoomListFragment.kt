/*
 * Shows the signed-in user's chat rooms inside a parent inbox screen and opens a room's messages
 * when its row is tapped. The user id comes from the shared view model on attach, which loads all
 * rooms. Once the view exists, the stored auth record supplies the token and triggers the room and
 * chat-profile requests. The messages view model's UI state flow fills the adapter, toggles the
 * empty view and navigates when a new room appears, while its event flow shows errors or redirects
 * to chat-profile setup. The view also binds SocketService and connects the socket after auth is
 * read, then unbinds in onDestroyView.
 */
package com.example.core.features.inbox.presentation.messages.rooms_list

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.R
import com.example.core.core.data.local.models.messages.GetRoomResponse
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.components.AbstractAdapter
import com.example.core.core.utils.components.SingleEditTextDialog
import com.example.core.databinding.FragmentMessageRoomListBinding
import com.example.core.databinding.ListItemMessageRoomBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.file.presentation.share_with.SharedWithFullDialog
import com.example.core.features.file.presentation.utils.ResType
import com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel
import com.example.core.features.inbox.domain.model.MessageUiEvent
import com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel
import com.example.core.features.inbox.presentation.InboxFragmentDirections
import com.example.core.features.inbox.presentation.messages.rooms_list.adapter.MessageRoomViewHolder
import com.example.core.features.inbox.presentation.util.CHAT_PROFILE_UPDATED
import com.example.core.features.inbox.presentation.util.getOtherParticipants
import com.example.core.features.inbox.service.SocketService
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.getTimeFromDateLong
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.noDataWasReturned
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessageRoomListFragment:Hilt_MessageRoomListFragment() {
    /**
     * Built in setUpParticipationAdapter, which onViewCreated calls before collectLatestStates,
     * because the state collector writes into this adapter.
     */
    private lateinit var messageRoomAdapter:AbstractAdapter<GetRoomResponse,MessageRoomViewHolder>
    private lateinit var messageRoomListBinding:FragmentMessageRoomListBinding
    /**
     * The auth, messages and shared view models are scoped to this fragment through viewModels(),
     * while the bulk-upload helper is activity-scoped and shared with other screens.
     */
    private val authViewModel: AuthViewModel by viewModels()
    private val messagesViewmodel:MessagesViewmodel by viewModels()
    private val bulkUploadHelperViewmodel:BulkUploadHelperViewmodel by activityViewModels()
    private val sharedViewModel :SharedViewModel by viewModels()
    /**
     * Resolved from the parent fragment, so it is null when this fragment has no parent.
     */
    private var navController: NavController? = null
    /**
     * Back stack entry state through which the chat-profile editor hands back
     * CHAT_PROFILE_UPDATED.
     */
    private var savedStateHandle: SavedStateHandle? = null
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Filled by the user info, auth and service callbacks. The row binder uses it to pick the
     * other participant and falls back to 0 when it is still null.
     */
    var userId:Long? = null
    /**
     * Only assigned in onServiceConnected, so it is read only after mServiceBound is true.
     */
    lateinit var mService: SocketService
    var mServiceBound = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context, null)
        // When the user info carries an id, the id is stored and every room for that user is
        // requested.
        sharedViewModel.getUserInfo(onResult = {userInfo,oldUserInfo->
            userInfo.id?.let {id->
                userId = id
                messagesViewmodel.getAllRooms(id)
            }
        })
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding, nav controller and saved-state handle must all exist before onViewCreated
        // starts the collectors that use them.
        messageRoomListBinding = FragmentMessageRoomListBinding.inflate(inflater, container, false)
        navController = parentFragment?.findNavController()
        savedStateHandle = navController?.currentBackStackEntry?.savedStateHandle
        topAppBarAction()
        return messageRoomListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpParticipationAdapter()
        collectLatestStates()
        // The token is stored on the view model before getRooms and getChatProfile run. On failure
        // the error is logged and checked against "401".
        authViewModel.getDbAuth(onSuccess = {
            messagesViewmodel.token = it.authToken!!
            it.accountUser?.id?.let {id->
                userId = id
                messagesViewmodel.getRooms(id)
                messagesViewmodel.getChatProfile(id)
            }
        }){
            log("error getting auth token" + it)
            checkErrorIsFailedToAuthenticateOrNet(activityResultContent,"401")
        }
        // Clears any files held by the activity-scoped upload helper each time this view is
        // created.
        bulkUploadHelperViewmodel.clearAllFiles()
        // socket service connection
        Intent(requireActivity(), SocketService::class.java).also {
            // BIND_AUTO_CREATE starts the service if it is not running; the result arrives in the
            // connection callbacks below.
            requireActivity().bindService(it, connection, Context.BIND_AUTO_CREATE)
        }
    }

    private fun setUpParticipationAdapter(){
        // The factory inflates a row binding and gives the holder a lambda that receives each room
        // response and its row binding.
        messageRoomAdapter = object : AbstractAdapter<GetRoomResponse, MessageRoomViewHolder>({inflator, parent, viewType ->
            val binding = ListItemMessageRoomBinding.inflate(inflator,parent,false)
            MessageRoomViewHolder(binding
            ) {res,binder->
                val participantProfile =
                    if (res?.room == null || res.room?.isGroup != true) {
                        getOtherParticipants(
                            res?.room?.otherParticipant ?:"",
                            userId ?: 0L
                        )?.firstOrNull()?.participantProfile}
                    else null
                // A group with displayImage 12 uses 12. A group without one falls to
                // participantProfile, which is null for groups, so it shows the default avatar.
                val chosenDisplay = if (res?.room?.isGroup == true && res.room?.displayImage != null) res.room?.displayImage else participantProfile?.displayImage
                // Only positive ids are fetched; a null, zero or negative id shows the flat user
                // icon.
                if (chosenDisplay != null && chosenDisplay > 0){
                    binder.messageRoomListImg.setResImage(R.drawable.picture_photo_image)
                    // The tag records which image this row expects. Rows are recycled, so a row
                    // bound to 5 and then rebound to 9 ignores the late result for 5.
                    binder.messageRoomListImg.tag = chosenDisplay
                    sharedViewModel.getFile(chosenDisplay,
                        onResult = {imageChild ->
                            if (binder.messageRoomListImg.tag == chosenDisplay) {
                                binder.messageRoomListImg.loadImage(imageChild.systemName)
                            }
                        }
                    )
                }else{
                    // Clearing the tag makes any pending fetch for this row fail the tag match.
                    binder.messageRoomListImg.tag = null
                    binder.messageRoomListImg.setResImage(R.drawable.ic_abstract_user_flat_4)
                }
                // Group rooms show their name, and other rooms show the other participant's
                // display name; the text is empty when neither is set.
                val choseName = if(res?.room?.isGroup == true) res.room?.name else participantProfile?.displayName
                binder.roomNameRoomListTxt.text = choseName ?: ""
                // A tap opens the room's messages through the parent's nav controller; the room id
                // must be non-null here.
                binder.root.setOnClickListener {
                    res?.let {res ->
                        parentFragment?.findNavController()?.let { findNavCon ->
                            findNavCon.navigate(InboxFragmentDirections.actionInboxFragmentToRoomMessagesFragment(res.room?.id!!))
                        }
                    }
                }
            }
        }) {}
        messageRoomListBinding.messageRoomListRecycler.layoutManager = LinearLayoutManager(activity)
        messageRoomListBinding.messageRoomListRecycler.adapter = messageRoomAdapter
    }
    /**
     * Each resume logs a screen view under the class's simple name and sets the start-conversation
     * button's listener again.
     */
    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics,this::class.java.simpleName)
        messageRoomListBinding.startConversationFab.setOnClickListener {
            openFileActionDialog()
        }
    }
    /**
     * The chat picker returns the chosen participants, and the sender id is then read from user
     * info. The created room comes back through newRoom in the UI state.
     */
    private fun openFileActionDialog(){
        val sharedWithDialog = SharedWithFullDialog(
            ResType.Chat, {participants->
                sharedViewModel.getUserInfo(onResult = { sender ,oldSender->
                    sender.id?.let {sId->
                        if (participants.size >= 2){
                            // Two or more participants require a room name before startConvo; with
                            // one participant startConvo runs without a name.
                            SingleEditTextDialog(
                                title = "Room name",
                                hint = "Provide a name for the room (Mandatory)",
                                finishText = "Finish",
                                type = "contact",
                                onProvidedText = { query ->
                                    messagesViewmodel.startConvo(sId, participants = participants.map { it.id!! }, roomName = query)
                                }
                            ).show(parentFragmentManager,"")
                        }else{
                            messagesViewmodel.startConvo(sId, participants = participants.map { it.id!! })
                        }
                    }
                })
            }
        )
        sharedWithDialog.show(parentFragmentManager,"")
    }
    private fun collectLatestStates(){
        collectLatestLifecycleFlow(messagesViewmodel.messagesUiStates){
            // A null room list becomes empty. The empty message shows only for an empty list, so
            // null rooms leave it hidden.
            messageRoomAdapter.setData(it.rooms ?: listOf())
            messageRoomListBinding.noDataLayout.noDataLayoutTxt.text = "Oops! It seems there are no chat rooms available at the moment. Try creating a new chat room to start connecting with others!"
            messageRoomListBinding.noDataLayout.root.visibility = if (it.rooms?.isEmpty() == true) View.VISIBLE else View.GONE
            // Any emission with a newRoom id navigates to that room, so resetStates runs right
            // after the navigation.
            if (it.newRoom?.id != null){
                messagesViewmodel.selectedRoomId = it.newRoom?.id!!
                parentFragment?.findNavController()?.let { findNavCon ->
                    findNavCon.navigate(InboxFragmentDirections.actionInboxFragmentToRoomMessagesFragment(it.newRoom?.id!!))
                }
                messagesViewmodel.resetStates()
            }
            // The progress indicator follows isLoading on every emission.
            messageRoomListBinding.allRoomListProgress.enableProgress(it.isLoading)
        }

        collectLatestLifecycleFlow(messagesViewmodel.messageUiEvent){messageUiEvent->
            when(messageUiEvent){
                is MessageUiEvent.ErrorNoMessagesMessageUiEvent -> {
                    activity?.showLongSnackBar(
                        view = messageRoomListBinding.root,
                        pMessage = messageUiEvent.message,
                        snackType =  SnackBarType.ERROR)
                }
                // The current loading flag is passed so the empty layout replacing the recycler
                // reflects whether rooms are still loading.
                MessageUiEvent.NoMessagesMessageUiEvent -> {
                    messageRoomListBinding.noDataLayout.noDataWasReturned(
                        isLoading = messagesViewmodel.messagesUiStates.value.isLoading,
                        show = true,
                        message = "No messages have been exchanged",
                        viewToReplace = messageRoomListBinding.messageRoomListRecycler
                    )
                }
                MessageUiEvent.chatProfileNotFound -> {
                    activity?.showLongToast("Please create a chat profile before you can continue.")
                    // Writing null clears any earlier result, so only a value the profile editor
                    // writes afterwards is acted on.
                    savedStateHandle?.set(CHAT_PROFILE_UPDATED, null)
                    navController?.navigate(InboxFragmentDirections.actionInboxFragmentToEditChatProfileFragment())
                }
                else -> {}
            }
        }
        // The observer is tied to the view lifecycle. Only an explicit false navigates up; true or
        // null does nothing.
        savedStateHandle
            ?.getLiveData<Boolean>(CHAT_PROFILE_UPDATED)
            ?.observe(viewLifecycleOwner, Observer { result ->
                if (result == false) {
                    navController?.navigateUp()
                }
            })
    }
    private fun topAppBarAction(){
        // The top bar's navigation icon navigates up.
        messageRoomListBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }
    /**
     * Returns the time of day when the full date text is "Today", and the date text otherwise.
     */
    private fun messageTime(messageTime:Long):String{
        messageTime.log("the message time is $messageTime")
        val dateText = messageTime.getFullDateFromLong()
        return if (dateText == "Today"){
            messageTime.getTimeFromDateLong()
        }else{
            dateText
        }
    }

    /** socket connections */
    private val connection = object : ServiceConnection {
        // The binder must be SocketService.LocalBinder. The auth record is read again to store the
        // token and user id, and the socket connects only if the service is still bound when that
        // callback runs.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Bound to SocketService, cast the IBinder and get the service instance
            val binder = service as SocketService.LocalBinder
            mService = binder.getService()
            mServiceBound = true
            // now connect to the chat socket
            authViewModel.getDbAuth(
                onSuccess = { auth ->
                    messagesViewmodel.token = auth.authToken!!
                    auth.accountUser?.id?.let { accountUserId ->
                        userId = accountUserId
                        if (mServiceBound){
                            mService.connectSocket(accountUserId)
                        }
                    }
                })
        }
        // Clearing the flag stops a pending auth callback from connecting through a lost service.
        override fun onServiceDisconnected(arg0: ComponentName) {
            mServiceBound = false
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the bind in onViewCreated, so each view creation binds once and unbinds once.
        requireActivity().unbindService(connection)
        mServiceBound = false
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
