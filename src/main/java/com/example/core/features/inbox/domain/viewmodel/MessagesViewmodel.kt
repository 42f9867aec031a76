/*
 * Keeps the messaging screen's state in a single MessagesUiStates StateFlow, which most methods
 * change through copy, plus replaying shared flows for paged rooms and room messages and a channel
 * for one-off events. Most public methods launch a coroutine on viewModelScope with the IO
 * dispatcher. They call the repository or MessageUseCase, often through getResultAsync with
 * success, loading and error callbacks, and write the outcome back into the state. addMessages
 * sorts message entities newest first, and addDateSeparatorToMessages turns them into UiMessage
 * items with date separators in between. getRooDetails and getRoomMessages keep their Job, so a
 * new call cancels the collection started by the previous one.
 */
package com.example.core.features.inbox.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.getResultAsync
import com.example.core.core.utils.getResultAsyncFlow
import com.example.core.features.inbox.domain.model.MessageUiEvent
import com.example.core.features.inbox.domain.model.MessagesUiStates
import com.example.core.features.inbox.domain.model.UiMessage
import com.example.core.features.inbox.domain.model.UiMessages
import com.example.core.features.inbox.domain.model.UiRoom
import com.example.core.features.inbox.domain.use_cases.MessageUseCase
import com.example.uppapp.core.data.remote.models.inbox.CreateMessageRoomRequest
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponseItem
import com.example.uppapp.core.data.remote.models.inbox.MessageRoomResponse
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.getOnlyDateFromLong
import com.example.uppapp.core.utils.Extensions.getTimeFromDateLong
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for handling messaging-related operations including rooms, messages,
 * and notifications. It manages UI states and provides methods for interacting with the message system.
 * 
 * @property repository Main repository for data operations
 * @property messageUseCase Use case for message-specific operations
 */
class MessagesViewmodel @Inject constructor(
    internal val repository: MainRepository,
    private val messageUseCase: MessageUseCase
) : ViewModel() {
    // UI state holder for messages screen
    internal val _messagesUiStates = MutableStateFlow(MessagesUiStates())
    val messagesUiStates: StateFlow<MessagesUiStates> = _messagesUiStates.asStateFlow()
    
    // Currently selected room
    var selectedRoomId: Long = 0L

    // Flow for all messages in a chat room
    private val _allRoomMessages = MutableSharedFlow<PagingData<UiMessages>>(1)
    /**
     * A replay of 1 keeps the latest PagingData, so a collector that subscribes after the emission
     * still receives it.
     */
    val allRoomMessages: SharedFlow<PagingData<UiMessages>> = _allRoomMessages.asSharedFlow()

    // Flow for all chat rooms
    internal val _allRooms = MutableSharedFlow<PagingData<MessageRoomResponse>>(replay = 1)
    val allRooms: SharedFlow<PagingData<MessageRoomResponse>> = _allRooms.asSharedFlow()

    // For one-time UI events
    internal val _messageUiEvent = Channel<MessageUiEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, and the default rendezvous Channel
     * makes a sender suspend until the event is received.
     */
    val messageUiEvent = _messageUiEvent.receiveAsFlow()


    /**
     * Nothing happens when getUnreadMessages is false. cachedIn caches the paged rooms in
     * viewModelScope, and collectLatest cancels work on an older PagingData once a newer one
     * arrives, so emitRooms gets every page set in turn.
     */
    fun getAllRooms(userId: Long, getUnreadMessages: Boolean = true) {

        if (getUnreadMessages) {
            viewModelScope.launch(Dispatchers.IO) {

                repository.getAllRoomsPaging(
                    userId,
                ).cachedIn(viewModelScope).collectLatest {
                    emitRooms(it)
                }

            }
        }

    }

    fun getRoomName(
        userId: Long, roomId: Long
    ): Flow<UiRoom> {
        return flow {
        }
    }

    /**
     * Creates a new chat profile for the user
     * 
     * @param userId ID of the user
     * @param name Display name for the profile
     * @param displayImage Optional media ID for profile picture
     */
    fun createChatProfile(
        userId: Long,
        name: String, displayImage: Long? = null
    ) {
        // This calls the three-argument overload, which takes name first and userId last, unlike
        // the parameter order of this method.
        viewModelScope.launch(Dispatchers.IO) {
            createChatProfile(name, displayImage, userId)
        }

    }

    fun getChatProfile(userId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // fetchChatProfile does the request; a success result goes to applyChatProfile, and
            // the error code, message and data go to handleChatProfileError.
            getResultAsync(
                repoCall = {
                    fetchChatProfile(userId)
                },
                onSuccess = { result, isConnected ->
                    applyChatProfile(result)
                },
                onError = { code, message, data, result ->
                    handleChatProfileError(code, message, data, result)
                }
            )

        }
    }

    fun getRooms(userId: Long) {
        viewModelScope.launch(Dispatchers.IO) {

            // isLoading is raised before the request starts; this method does not reset it itself.
            _messagesUiStates.update { it.copy(isLoading = true) }
            // Each helper is built with this ViewModel and invoked as a function: one loads the
            // paged rooms, one handles a success result with the connection flag, and one handles
            // the error.
            getResultAsyncFlow(repoCall = {
                RoomsPagingLoader(this@MessagesViewmodel, userId)()
            }, onSuccess = { result, isConnected ->
                RoomsSortUpdater(this@MessagesViewmodel)(result, isConnected)
            }, onError = { code, message, data, result ->
                RoomsErrorUpdater(this@MessagesViewmodel)(code, message, data, result)
            })

        }
    }

    private var roomDetailsJob: Job? = null

    fun getRooDetails(roomId: Long) {
        // Cancelling the previous job means callbacks for a room the user has left can no longer
        // overwrite roomDetail.
        roomDetailsJob?.cancel()
        roomDetailsJob = viewModelScope.launch(Dispatchers.IO) {
            messageUseCase.getRoomDetail(roomId, onResult = { room: RoomEntity ->
                launch {
                    _messagesUiStates.update {
                        it.copy(roomDetail = MessageRoomResponse.fromRoomEntity(room))
                    }
                }
            })

        }
    }



    private var roomMessagesJob: Job? = null

    fun getRoomMessages(roomId: Long, userId: Long) {

        // Only one room's message stream is collected at a time; switching rooms cancels the old
        // collection.
        roomMessagesJob?.cancel()
        roomMessagesJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getMessagesPaging(
                userId, roomId
            ).collectLatest {
                // Each new PagingData gets a fresh RoomMessagesHandler bound to this ViewModel and
                // the current userId.
                RoomMessagesHandler(this@MessagesViewmodel, userId).invoke(it)

            }
        }

    }

    /**
     * Replaces the current UI messages with the given messages, sorted newest first
     * and grouped with date separators
     */
    internal fun addMessages(messages: List<MessageEntity>, userId: Long) {

        // The current list is copied only to be cleared below, so the result holds just the
        // messages passed in.
        val currentMessages: MutableList<UiMessage> =
            _messagesUiStates.value.uiMessages?.toMutableList() ?: ArrayList()

        val newMessages = messages.toMutableList()
        // sortByDescending places null created values after all timestamps, because compareValues
        // ranks null lowest.
        if (newMessages.size > 1) {
            newMessages.sortByDescending { it.created }

        }

        // Adding a messageUI state model where each message has additional data attached to it regarding the sender
        // which they otherwise wouldn't have.

        currentMessages.clear()
        val messagesToAdd = addDateSeparatorToMessages(
            messages = newMessages.map { GetRoomMessagesResponseItem.fromMessageEntity(it) },
            userId = userId
        )
        currentMessages.addAll(messagesToAdd)

        _messagesUiStates.update {
            it.copy(uiMessages = currentMessages)
        }

    }


    /**
     * Walks a newest-first list and, when a message's day differs from the previous one, inserts a
     * separator dated with the previous message's day. Each day's block is therefore followed by
     * its own separator. For days B, B, A the output is msg B1, msg B2, separator B, msg A,
     * separator A.
     */
    private fun addDateSeparatorToMessages(
        messages: List<GetRoomMessagesResponseItem>,
        userId: Long
    ): List<UiMessage> {
        val newMessages = mutableListOf<UiMessage>()
        val processedMessages = mutableListOf<GetRoomMessagesResponseItem>()

        messages.forEach { message ->
            // Compare with previous messages to determine if date separator is needed
            if (processedMessages.isNotEmpty()) {
                // A message with a null created value is never compared, so no separator is
                // inserted in front of it.
                message.created?.let { createdTimestamp ->
                    val lastMessageDate = processedMessages.lastOrNull()?.created.getOnlyDateFromLong()
                    val currentMessageDate = createdTimestamp.getOnlyDateFromLong()

                    if (lastMessageDate != currentMessageDate) {
                        newMessages.add(
                            UiMessage.DateSeparator(
                                date = processedMessages.lastOrNull()?.created.getOnlyDateFromLong().orEmpty()
                            )
                        )
                    }
                }
            }

            processedMessages.add(message)
            // Add the message to the appropriate UiMessage type
            if (message.sender?.userId == userId) {
                newMessages.add(UiMessage.MessagesSendByUser(messages = message))
            } else {
                newMessages.add(UiMessage.MessageReceived(messages = message))
            }

            // Add date separator for the last message
            if (messages.lastOrNull() == message) {
                newMessages.add(
                    UiMessage.DateSeparator(
                        date = message.created.getOnlyDateFromLong().orEmpty()
                    )
                )
            }
        }

        return newMessages
    }

    /**
     * Job for listening to unread messages
     */
    var getUnreadMessagesJob: Job? = null


    /**
     * The job is only cancelled and not cleared, so getUnreadMessagesJob still refers to the
     * cancelled job afterwards.
     */
    fun closeGetUnreadMessagesJob() {
        getUnreadMessagesJob?.cancel()
    }

    /**
     * Shows the time of day when the full date text is "Today"; for any other day the full date
     * text is returned unchanged.
     */
    fun Long.messageTime(): String =
        (getFullDateFromLong()).let {
            if (it == "Today") getTimeFromDateLong() else it
        }


    var token: String = ""

    /**
     * onLoading receives a NotificationsLoadingUpdater instance in place of a lambda, and the
     * error callback passes only the message on to emitNotificationsError.
     */
    fun getNotifications(userId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            getResultAsync(
                repoCall = {
                    fetchNotifications(userId)
                },
                onSuccess = { result, isConnected ->
                    updateNotificationsState(result)
                },
                onLoading = NotificationsLoadingUpdater(this@MessagesViewmodel),
                onError = { error, message, _, _ ->
                    emitNotificationsError(message)
                }
            )
        }
    }

    fun getNotification(userId: Long, notificationId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Clearing the selection first stops the previous notification from showing during the
            // request. A null result or an error leaves it null.
            _messagesUiStates.update { it.copy(selectedNotification = null) }
            getResultAsync(
                repoCall = {
                    repository.getNotification(userId, notificationId)
                },
                onSuccess = { result, isConnected ->
                    if (result != null) {
                        _messagesUiStates.value =
                            _messagesUiStates.value.copy(selectedNotification = result)
                    }
                },
                onLoading = {

                },
                onError = { error, isConnected, _, _ ->

                }
            )
        }

    }

    /**
     * Suspends in the caller's coroutine and does not launch its own. isGroup is true only above
     * two participants: 2 gives false and 3 gives true. The loading callback mirrors isLoading
     * into the state, and errors leave the state unchanged.
     */
    internal suspend fun createRoom(
        userId: Long, participants: List<Long>, roomName: String? = null
    ) {
        val payload = CreateMessageRoomRequest(
            participants = participants,
            roomName = roomName,
            isGroup = participants.size > 2,
        )

        getResultAsync(
            repoCall = {
                repository.createNewRoom(userId, payload)
            },
            onSuccess = { result: MessageRoomResponse?, isConnected ->
                _messagesUiStates.update { it.copy(newRoom = result) }
            },
            onLoading = { isLoading ->
                _messagesUiStates.update {
                    it.copy(isLoading = isLoading)
                }
            },
            onError = { error, isConnected, _, _ ->

            }
        )
    }

    fun startConvo(
        userId: Long,
        identifier: String? = null,
        participants: List<Long>? = null,
        roomName: String? = null
    ) {

        viewModelScope.launch(Dispatchers.IO) {
            when {
                // Branch order matters. Null or empty participants with a null or empty identifier
                // return at once. An identifier with no participants goes to the identifier
                // overload. If participants are [1, 2], the room is created from them even when an
                // identifier is given.
                participants.isNullOrEmpty() && identifier.isNullOrEmpty() -> return@launch
                identifier != null && participants.isNullOrEmpty() -> {
                    // The identifier is looked up and a room made with that user.
                    startConvo(identifier, participants, roomName, userId)
                }

                participants != null -> {
                    createRoom(
                        userId = userId, participants = participants, roomName = roomName
                    )
                }
            }
        }

    }


    /**
     * Checks if a message has been read
     */
    fun checkIfMessageHasBeenRead(messageUid: String, result: (String, Boolean) -> Unit) {
        // The callback runs on an IO thread. If the first matching message is read it gets true,
        // and if it is only sent it gets false. With no match, or an unsent message, the callback
        // is never called.
        viewModelScope.launch(Dispatchers.IO) {
            messageUseCase.getMessageByUuiId(messageUid).let {
                val roomDetails = _messagesUiStates.value.roomDetail

                if (it.firstOrNull()?.isRead == true) {
                    result.invoke(messageUid, true)
                } else if (it.firstOrNull()?.messageHasBeenSent == true) {
                    result.invoke(messageUid, false)
                }
            }
        }
    }

    /**
     * Only roomName, roomDetail and newRoom are cleared; messages, notifications and loading flags
     * keep their values.
     */
    fun resetStates() {
        _messagesUiStates.value = messagesUiStates.value.copy(
            roomName = null,
            roomDetail = null,
            newRoom = null
        )
    }

}
