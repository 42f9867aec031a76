/*
 * Shows the messages of one chat room, lets the user send text or files into it and posts read
 * receipts for received messages. onAttach registers the file picker and auth-retry launchers,
 * onCreateView builds a reversed message list and binds SocketService, onViewCreated starts the
 * state collectors and the first load, and onResume wires the send and attach buttons. Sending and
 * read receipts go through mService, so they need both mServiceBound and a userId, and getMessages
 * fills in that userId. The view models push events and state back through flows, and those flows
 * update the list, the header and the queue of attachments.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentRoomMessagesBinding
import com.example.uppapp.core.data.remote.models.files.FileChild
import kotlin.jvm.internal.Ref
import com.example.core.databinding.LayoutMediaPagerBinding
import com.example.core.databinding.ListItemMessageReceivedBinding
import com.example.core.databinding.ListItemMessageSentBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.file.domain.viewmodel.UploadReason
import com.example.core.features.file.presentation.utils.openAddUploadFile
import com.example.core.features.file.presentation.utils.registerForFileSelectorActivityResult
import com.example.core.features.file.presentation.utils.uploadAndGetUploadedFiles
import com.example.core.features.file.util.bulk_upload.domain.models.FileToUpload
import com.example.core.features.inbox.domain.model.MessageUiEvent
import com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel
import com.example.core.features.inbox.presentation.messages.room_messages.adapter.MessageListRecyclerAdapter
import com.example.core.features.inbox.service.SocketService
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponseItem
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.getTimeFromDateLong
import com.example.uppapp.core.utils.Extensions.hideKeyboard
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.openDifferentFile
import com.example.uppapp.core.utils.Extensions.setDefaultFileImage
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.startViewTransform
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Besides being the Hilt entry point, the fragment is the adapter's attach listener, so each
 * received message row that reaches the screen can trigger a read-receipt check.
 */
@AndroidEntryPoint
class RoomMessagesFragment : Hilt_RoomMessagesFragment(), MessageListRecyclerAdapter.OnMessageReceivedAttachedListener {
    /**
     * Assigned in onCreateView, so every method that touches views assumes onCreateView has
     * already run.
     */
    internal lateinit var roomMessageBinding: FragmentRoomMessagesBinding
    /**
     * Holds the horizontal strip of files queued for the next message; the observer in
     * collectLatestUiState is set up before this is assigned, but LiveData only delivers once the
     * view lifecycle is started, which is after onViewCreated returns.
     */
    private lateinit var newMessageAttachmentAdapter: GenericRecyclerViewAdapter

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * The roomId from these arguments keys every load, send and read receipt in this screen.
     */
    internal val roomMessagesFragmentArgs: RoomMessagesFragmentArgs by navArgs()
    /**
     * Scoped to the fragment; getMessages stores the auth token on it before any room request.
     */
    private val messagesViewmodel: MessagesViewmodel by viewModels()
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike fileViewModel and authViewModel, which are shared with the
     * activity.
     */
    internal val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Passed to checkErrorIsFailedToAuthenticateOrNet on authentication errors; its result
     * callback reloads the messages.
     */
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    private lateinit var messageListAdapter: MessageListRecyclerAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Stays null until getDbAuth returns an account user with an id, and while it is null, sending
     * and read receipts are skipped.
     */
    internal var userId: Long? = null

    /**
     * Only assigned in onServiceConnected, so reading it before the first connection would throw;
     * every use therefore checks mServiceBound first.
     */
    internal lateinit var mService: SocketService
    internal var mServiceBound = false


    /**
     * The same object is given to bindService in onCreateView and to unbindService in
     * onDestroyView, which is what lets the unbind match the bind.
     */
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Bound to SocketService, cast the IBinder and get the SocketService instance
            val binder = service as SocketService.LocalBinder
            mService = binder.getService()
            mServiceBound = true
        }

        // Only the flag is cleared; mService keeps its old reference, and the flag checks stop it
        // being used.
        override fun onServiceDisconnected(arg0: ComponentName) {
            mServiceBound = false
        }
    }


    /**
     * Both launchers are registered here, early in the fragment's life, because activity result
     * launchers must be registered before the fragment is started.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the single-file id is used; a null or negative id is ignored and the id list is not
        // read.
        fileSelectorContent = registerForFileSelectorActivityResult { fileIds,
                                                                                  fileId ->
            if (fileId != null && fileId > -1) {
                // The file's details are fetched first and then handed to AddFileToUpload; fetch
                // errors are dropped without feedback.
                sharedViewModel.getFile(
                    id = fileId,
                    onResult = { file ->
                        log("Selected file is $file")
                        AddFileToUpload(this@RoomMessagesFragment)(file)
                    },
                    onError = { }
                )
            }
        }

        // Whatever result comes back, the messages are loaded again.
        activityResultContent = registerForActivityResult {
            getMessages()

        }
    }

    /**
     * Loads the stored auth state, then the room details and messages.
     * Authentication errors are handed to activityResultContent so the
     * messages are loaded again afterwards*/
    internal fun getMessages(){
        // Auth must load first because the token is set on messagesViewmodel before either room
        // request; if accountUser or its id is null, nothing is requested and no error is shown.
        authViewModel.getDbAuth(onSuccess = {
            messagesViewmodel.token = it.authToken!!
            it.accountUser?.id?.let { id ->
                userId = id
                // Room details and messages are requested separately, and both results come back
                // through messagesUiStates.
                messagesViewmodel.getRooDetails(roomMessagesFragmentArgs.roomId)
                messagesViewmodel.getRoomMessages(
                    roomMessagesFragmentArgs.roomId,
                    userId = id
                )
            }
        }, onError = {
                checkErrorIsFailedToAuthenticateOrNet(activityResultContent,
                "401")
        })

    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        roomMessageBinding = FragmentRoomMessagesBinding.inflate(inflater, container, false)
        // Every bound row is passed to onEachMessageItem so that its attachment area can be filled
        // or hidden.
        messageListAdapter = MessageListRecyclerAdapter {item, viewBinding ->
            onEachMessageItem(item ,viewBinding)
        }
        linearLayoutManager = LinearLayoutManager(activity)
        roomMessageBinding.roomMessagesRecyclerView.adapter = messageListAdapter
        // With reverseLayout, position 0 sits at the bottom of the screen, so scrollToPosition(0)
        // after a send shows the bottom end of the list.
        linearLayoutManager.reverseLayout = true
        roomMessageBinding.roomMessagesRecyclerView.layoutManager = linearLayoutManager
        messageListAdapter.setOnMessageReceivedAttachedListener(this)
        // BIND_AUTO_CREATE starts the service if needed, but mService arrives asynchronously
        // through connection, so a send tapped before that is ignored.
        val intent = Intent(requireActivity(), SocketService::class.java)
        requireActivity().bindService(intent, connection, Context.BIND_AUTO_CREATE)

        topAppBarAction()
        return roomMessageBinding.root
    }

    /**
     * The collectors are started before getMessages so that the loading and result states it
     * triggers are observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectLatestUiState()
        setUploadFilesRecyclerView()
        getMessages()
    }



    /**
     * The listeners are set again on every resume; each setOnClickListener call replaces the
     * previous one.
     */
    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
       roomMessageBinding.sendMessageFab.setOnClickListener {
           // Queued files take the upload path, where SendMessageWithFiles runs after the upload
           // and ShowErrorAndTransform handles failure; without files the text goes straight over
           // the socket.
           if (bulkUploadHelperViewmodel.allFileToUpload.value.isNullOrEmpty().not()){
               log("new files are ${bulkUploadHelperViewmodel.allFileToUpload.value}")
               uploadAndGetUploadedFiles(
                   bulkUploadHelperViewmodel,
                   fileViewModel,
                   SendMessageWithFiles(this),
                   ShowErrorAndTransform(this))
           }else{
               // If the service is not bound yet or the user is unknown, the tap does nothing and
               // the typed text stays in the field.
               if (mServiceBound && userId != null){
                   mService.sendMessage(
                       message = roomMessageBinding.newMessageEt.text.toString(),
                       userId = userId!!,
                       roomId = roomMessagesFragmentArgs.roomId
                   )
                   // The field is cleared right after the socket call, since this path gets no
                   // sent event back to wait for.
                   roomMessageBinding.newMessageEt.setText("")

               }
           }



       }

        roomMessageBinding.addAttachmentImg.setOnClickListener {
            openAddUploadFile(UploadReason.JUST_SELECT_FILE)
        }
    }

    /**
     * Rows are recycled, so the media group must be set to VISIBLE or GONE every time, or a row
     * could keep showing another message's attachments; items of other types are ignored.
     */
    private fun onEachMessageItem(item: Any, viewBinding: ViewBinding) {
        if (item is GetRoomMessagesResponseItem){
            if (item.attatchments.isNullOrEmpty().not()){
                //handling attachment display
                val attachments: List<Long> = item.attatchments!!.filterNotNull()

                val allMessageFiles = mutableListOf<FileChild>()
                // The box lets LoadMessageFiles reach the pager binding; it stays empty if the row
                // is neither binding type, and the safe calls then do nothing.
                val messageMediaLl = Ref.ObjectRef<LayoutMediaPagerBinding?>()
                if (viewBinding is ListItemMessageReceivedBinding){
                    viewBinding.messageMediaGroupLl.root.visibility = View.VISIBLE
                    viewBinding.messageMediaGroupLl.messageMediaTimeTxt.text = item.created?.getTimeFromDateLong()
                    messageMediaLl.element = viewBinding.messageMediaGroupLl.messageMediaLl
                }else if(viewBinding is ListItemMessageSentBinding){
                    viewBinding.messageMediaGroupLl.root.visibility = View.VISIBLE
                    viewBinding.messageMediaGroupLl.messageMediaTimeTxt.text = item.created?.getTimeFromDateLong()
                    messageMediaLl.element = viewBinding.messageMediaGroupLl.messageMediaLl
                }

                messageMediaLl.element?.mediaMessageLoadindingProgress?.visibility = View.VISIBLE
                // The load runs in the view lifecycle scope, so it is cancelled when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    LoadMessageFiles(allMessageFiles, attachments, messageMediaLl, this@RoomMessagesFragment)(this)
                }

            }else{
                if (viewBinding is ListItemMessageReceivedBinding){
                    viewBinding.messageMediaGroupLl.root.visibility = View.GONE
                }else if(viewBinding is ListItemMessageSentBinding){
                    viewBinding.messageMediaGroupLl.root.visibility = View.GONE
                }
            }
        }

    }


    /**
     * Each queued FileToUpload shows an icon chosen from its type, with "other" when the type is
     * null, plus its name, with the date view hidden.
     */
    private fun setUploadFilesRecyclerView() {
        newMessageAttachmentAdapter = GenericRecyclerViewAdapter(
            onEachItemView =   { item, view ->
                if (item is FileToUpload) {
                    val itemTitle = view.findViewById<TextView>(R.id.res_file_title)
                    val itemDateTitle = view.findViewById<TextView>(R.id.res_modified_date_file_dir_limited)
                    val fileitemImage = view.findViewById<ImageView>(R.id.res_image_file)
                    val ext = item.type ?: "other"
                    fileitemImage.setDefaultFileImage(ext)
                    itemTitle.text = item.name
                    itemDateTitle.visibility = View.GONE
                    val removeFileImg = view.findViewById<ImageView>(R.id.remove_file_img)
                    removeFileImg.setOnClickListener {
                        //remove from the files to upload
                        bulkUploadHelperViewmodel.removeFile(item)

                    }
                    // A local file is opened with an outside app, and an uploaded file is fetched
                    // by fileId and opened through OpenUploadedFileClickHandler; when both are
                    // set, both actions run.
                    view.setOnClickListener {
                        //open file in dir using default app
                        item.file?.let {
                            activity?.openDifferentFile(requireContext(), it)
                        }
                        //if uploaded item
                        item.fileId?.let {
                            sharedViewModel.getFile(it, OpenUploadedFileClickHandler(this))
                        }
                    }
                }

            },
            R.layout.list_item_file_upload_bulk,
        )
        roomMessageBinding.attachmentFilesRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        roomMessageBinding.attachmentFilesRecycler.adapter = newMessageAttachmentAdapter

    }

    /**
     * The viewmodel reports the message id and its read state, and a receipt is posted only for an
     * unread message while the service is bound and userId is known.
     */
    override fun onMessageReceivedAttached(messageUid: String) {
        messagesViewmodel.checkIfMessageHasBeenRead(messageUid){ messageId, isRead ->
            if (isRead.not() && mServiceBound && userId != null){
                mService.postReadReceipt(
                    roomMessagesFragmentArgs.roomId,
                    messageId,
                    userId!!
                )
            }
        }
    }

    /**
     * Three observers are set up here: one for one-off message events, one for list and room
     * state, and one for the queued files.
     */
    private fun collectLatestUiState(){
        //Collect message events
        collectLatestLifecycleFlow(
            flow = messagesViewmodel.messageUiEvent,) { messageUiStates ->
            log("Message event is $messageUiStates")

            when(messageUiStates){
                is MessageUiEvent.ErrorNoMessagesMessageUiEvent -> {
                    // On an error the send button comes back from its progress state and the
                    // queued files are cleared, so attachments for a failed send have to be picked
                    // again.
                    startViewTransform(roomMessageBinding.sendMessageProgress, roomMessageBinding.sendMessageFab)
                    activity?.showLongSnackBar(
                        roomMessageBinding.root, pMessage =  messageUiStates.message, snackType = SnackBarType.ERROR)
                    bulkUploadHelperViewmodel.clearAllFiles()

                    // Authentication or network errors can go through activityResultContent, and
                    // the retry action, GetMessagesAction, is also passed in.
                    checkErrorIsFailedToAuthenticateOrNet(activityResultContent,
                        message = messageUiStates.message,
                        onTryAgain = GetMessagesAction(this))
                }

                is MessageUiEvent.NoMessagesMessageUiEvent -> Unit

                // After a successful send the input is reset, the list jumps to position 0 and the
                // queued files are cleared.
                MessageUiEvent.MessageSentMessageUiEvent -> {
                    startViewTransform(roomMessageBinding.sendMessageProgress, roomMessageBinding.sendMessageFab)
                    roomMessageBinding.newMessageEt.setText("")
                    roomMessageBinding.newMessageEt.hideKeyboard()
                    roomMessageBinding.newMessageEt.clearFocus()
                    roomMessageBinding.roomMessagesRecyclerView.scrollToPosition(0)
                    bulkUploadHelperViewmodel.clearAllFiles()

                }

                else -> {}
            }
        }
        // State fields that are null leave the screen unchanged, while isLoading always drives the
        // room progress indicator.
        collectLatestLifecycleFlow(flow = messagesViewmodel.messagesUiStates){
            it.uiMessages?.let {
                messageListAdapter.setData(it)
            }
            // Group rooms use their own name and image, and one-to-one rooms use the other
            // participant's profile; the fallback titles differ ("Messages" and "Message").
            it.roomDetail?.let { roomDetail ->
              if (roomDetail.isGroup == true){
                  //update display with name and profile photo
                  roomMessageBinding.mssgRoomUserNameTxt.text = roomDetail.name ?: "Messages"
                  roomDetail.displayImage?.let {
                      sharedViewModel.getFile(it, LoadRoomImages(this))
                  }
              }else{
                  //one-to-one chat
                  roomMessageBinding.mssgRoomUserNameTxt.text = roomDetail.otherParticipant?.find {
                      // The first participant whose userId differs from this user is taken; while
                      // userId is still null, any participant with a non-null id matches.
                      it.userId != userId
                  }?.participantProfile?.displayName ?: "Message"
                // The same search runs again to find the other participant's profile image file
                // id.
                val participantImageFileId =   roomDetail.otherParticipant?.find {
                      it.userId != userId
                  }?.participantProfile?.displayImage
                if (participantImageFileId != null){
                    sharedViewModel.getFile(participantImageFileId, LoadRoomUserImage(this))
                }
              }
            }
            roomMessageBinding.roomProgress.enableProgress(it.isLoading)

        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        bulkUploadHelperViewmodel.allFileToUpload.observe(viewLifecycleOwner){
            log("All files are $it")
            newMessageAttachmentAdapter.setData(
                it
            )
        }

    }


    private fun topAppBarAction(){
        // The whole back group, not just an icon, navigates up.
        roomMessageBinding.mssgRoomBackLlGrp.setOnClickListener {
            navigateUp()
        }
    }


    /**
     * The flag is reset here because onServiceDisconnected is not called for an explicit unbind,
     * and unbinding here matches the bindService call made in onCreateView.
     */
    override fun onDestroyView() {
        requireActivity().unbindService(connection)
        mServiceBound = false
        super.onDestroyView()
    }


    override fun onDestroy() {
        super.onDestroy()
    }


}
