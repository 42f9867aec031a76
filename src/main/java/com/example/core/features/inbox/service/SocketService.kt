/*
 * Keeps one OkHttp WebSocket open to a chat server for a user. It sends chat messages and read
 * receipts as JSON SocketEvents, and writes incoming messages, read states and send errors to
 * local storage through MessageUseCase. Bound components get the instance through LocalBinder and
 * call connectSocket, or call sendMessage or postReadReceipt, which start a connection when none
 * exists. A message sent before the socket opens is stored with messageHasBeenSent false and
 * queued in messagesWaitingForSocket; onOpen later sends the queue. mWebSocket is shared between
 * OkHttp callback threads and callers, and a periodic job lowers thereAreUnsendMessages once no
 * unsent messages remain.
 */
package com.example.core.features.inbox.service

import android.content.Intent
import android.os.IBinder

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.data.remote.models.utils.event.ChatMessagePayload
import com.example.core.core.data.remote.models.utils.event.ChatMessagePayload.Companion.fromMessageEntity
import com.example.core.core.data.remote.models.utils.event.ChatMessagePayload.Companion.toMessageEntity
import com.example.core.core.data.remote.models.utils.event.ReadReceiptPayload
import com.example.core.core.data.remote.models.utils.event.SendMessageErrorPayload
import com.example.core.core.data.remote.models.utils.event.SocketEvent
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.launchPeriodicAsync
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.toJson
import com.example.core.features.inbox.domain.use_cases.MessageUseCase

import dagger.hilt.android.AndroidEntryPoint

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

@AndroidEntryPoint
class SocketService : Hilt_SocketService() {

    @Inject
    lateinit var messageUseCase: MessageUseCase

    @Inject
    lateinit var repository: MainRepository


    /**
     * Closed by closeSocket along with the WebSocket when they are not null.
     */
    private var socket: java.net.Socket? = null

    private var writer: BufferedWriter? = null

    private var reader: BufferedReader? = null

    /**
     * Volatile because OkHttp listener threads write it and callers on other threads read it; null
     * means no open socket.
     */
    @Volatile
    private var mWebSocket: WebSocket? = null

    private var messageListener: MessageListener? = null


    /**
     * Set by connectSocket and used as the sender by sendNewMessages, which skips every message
     * while it is null.
     */
    var userId: Long? = null


    /**
     * Raised whenever a message is sent or queued; getSaveUnreadMessages lowers it once
     * getUnsendMessages comes back empty.
     */
    var thereAreUnsendMessages = false

    /**
     * Guarded by its own monitor because callers and onOpen reach it from different threads.
     */
    private val messagesWaitingForSocket = mutableListOf<MessageEntity>()

    /**
     * Starts as a bare Job so the first cancel in sendNewMessages has a target;
     * getSaveUnreadMessages replaces it on each run.
     */
    private var handleUnsendMessageJob: kotlinx.coroutines.Job = kotlinx.coroutines.Job()


    interface MessageListener {
        fun onMessageReceived(message: String)
    }

    private val binder = LocalBinder()

    /**
     * Hands bound components in the same process the service instance directly.
     */
    inner class LocalBinder : android.os.Binder() {
        fun getService(): SocketService = this@SocketService
    }

    /**
     * The base call lets LifecycleService advance its lifecycle before the local binder is
     * returned.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    /**
     * Each call builds a new client and opens a new WebSocket, but mWebSocket is set only when
     * onOpen fires, so it is still null when this returns.
     */
    fun connectSocket(userId: Long) {

        this.userId = userId

        // This is the url that will be used to connect to the server

        val client = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .pingInterval(30, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.HOURS)
            .writeTimeout(1, TimeUnit.HOURS)
            .build()

        // The chat server's address; a run points it elsewhere with the system property rekod.socket.url.
        val socketUrl = System.getProperty("rekod.socket.url") ?: "wss://api-v2.service.example:443/ws"
        // The user id goes in the query string, so user 42 connects to the address followed by
        // ?userId=42.
        val request = Request.Builder()
            .url("$socketUrl?userId=${userId}")
            .build()

        val listener = object : WebSocketListener() {

            //This is when the socket is opened successfully and calls when socket is connected
            override fun onOpen(webSocket: WebSocket, response: Response) {

                // Assigned before the queue is sent, so sendNewMessages sees an open socket and
                // sends rather than queueing the messages again.
                mWebSocket = webSocket

                println("WebSocket opened")

                // Messages sent before the socket was open go out now.
                sendMessagesWaitingForSocket()

            }

            override fun onMessage(webSocket: WebSocket, text: String) {

                println("Received message: $text")

                // The payload's type picks the branch, and frames with any other payload type are
                // dropped.
                val socketEvent = getSocketEvent(text)
                if (socketEvent.payload is ChatMessagePayload) {

                    val payloadData = socketEvent.payload

                    val senderId = socketEvent.senderUserId

                    // A missing sender id is stored as 0.
                    insertMessageToDb(listOf(toMessageEntity(payloadData, senderId ?: 0)))

                } else if (socketEvent.payload is SendMessageErrorPayload) {

                    val payloadData = socketEvent.payload

                    // The error carries the rejected event, and its local copy is deleted by uuid,
                    // whether it was a read receipt or a chat message.
                    payloadData.reveivedPayload?.let { reveivedPayload ->

                        if (reveivedPayload.payload is ReadReceiptPayload) {

                            lifecycleScope.launch {
                                val uuId = reveivedPayload.payload.uuid
                                messageUseCase.deleteMessageByUuid(uuId)
                            }

                        } else if (reveivedPayload.payload is ChatMessagePayload) {
                            lifecycleScope.launch {
                                val uuId = reveivedPayload.payload.uuid
                                messageUseCase.deleteMessageByUuid(uuId)
                            }
                        }

                    }

                } else if (socketEvent.payload is ReadReceiptPayload) {

                    val payloadData = socketEvent.payload

                    // A receipt with no uuid is ignored.
                    payloadData.uuid?.let { uuid ->

                        updateMessageToRead(uuid)

                    }

                }

            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                println("WebSocket is closing: $reason")
                // The identity check keeps a late callback from an older socket from clearing a
                // newer one.
                if (mWebSocket === webSocket) mWebSocket = null
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                println("WebSocket connection failed: ${t.message}")
                if (mWebSocket === webSocket) mWebSocket = null
            }
        }

        // Starts the periodic unsent-message check before the socket opens.
        this.getSaveUnreadMessages()

        client.newWebSocket(request, listener)

    }

    /**
     * An empty list writes nothing; the write runs on IO in lifecycleScope.
     */
    fun insertMessageToDb(
        messages: List<MessageEntity>
    ) {

        lifecycleScope.launch(Dispatchers.IO) {

            if (messages.isNotEmpty()) {
                messageUseCase.insertMessageToDb(messages)
            }

        }

    }

    /**
     * Takes the first message with this uuid, copies it with isRead and messageHasBeenSent true
     * and inserts it again; no match means nothing is written.
     */
    fun updateMessageToRead(uuid: String) {
        lifecycleScope.launch(Dispatchers.IO) {

            messageUseCase.getMessageByUuiId(uuid)
                .firstOrNull()?.copy(isRead = true, messageHasBeenSent = true)
                ?.let {
                    messageUseCase.insertMessageToDb(listOf(it))
                }

        }
    }

    /**
     * With no socket, connectSocket only starts the connection, so this message normally takes the
     * queued path in sendNewMessages and goes out from onOpen.
     */
    fun sendMessage(message: String, userId: Long, roomId: Long, files : List<Long>? = null) {

        if(mWebSocket == null){
            connectSocket(userId)
        }

        // The random UUID names the message in server echoes, receipts and error replies.
        val message = ChatMessagePayload(
            uuid = UUID.randomUUID().toString(),
            roomId = roomId,
            message = message,
            attachments = files
        )

        this@SocketService.sendNewMessages(listOf(toMessageEntity(message, userId)))

    }

    /**
     * With an open socket each message goes out at once as MESSAGE_NEW; otherwise the whole list
     * is stored as unsent and queued.
     */
    private fun sendNewMessages(messages: List<MessageEntity>) {

        val uiModel = messages.map { message ->
            fromMessageEntity(message)
        }

        if (mWebSocket != null) {

            try {

                uiModel.forEach {


                    userId?.let { sender ->

                        val messageEvent = SocketEvent(

                            eventType = "MESSAGE_NEW",

                            payload = it,

                            senderUserId = userId

                        )


                        mWebSocket!!.send(messageEvent.toJson())

                        // Stored with messageHasBeenSent false; a RECEIPT for its uuid later sets
                        // it true through updateMessageToRead.
                        insertMessageToDb(listOf(toMessageEntity(it, sender).copy(messageHasBeenSent = false)))


                        thereAreUnsendMessages = true


                        // A read receipt for the sender's own message is posted at once when the
                        // message has a room.
                        it.roomId?.let { roomId ->
                            postReadReceipt(
                                roomId,
                                it.uuid!!, sender
                            )
                        }

                        // Restarting the check makes its first delay count from this send.
                        try {
                            handleUnsendMessageJob.cancel()
                            getSaveUnreadMessages()
                        } catch (e: Exception) {

                        }

                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {

            // Stored first so the message exists locally while it waits for the socket.
            insertMessageToDb(messages.map { it.copy(messageHasBeenSent = false) })

            synchronized(messagesWaitingForSocket) { messagesWaitingForSocket.addAll(messages) }

            thereAreUnsendMessages = true

            // The socket may have opened since the check above, and its onOpen found none waiting.
            if (mWebSocket != null) sendMessagesWaitingForSocket()

        }

    }

    private fun sendMessagesWaitingForSocket() {
        // The list is copied and cleared under the lock, so each waiting message is taken by one
        // flush only, and the sending happens outside the lock.
        val waiting = synchronized(messagesWaitingForSocket) {
            messagesWaitingForSocket.toList().also { messagesWaitingForSocket.clear() }
        }
        if (waiting.isNotEmpty()) sendNewMessages(waiting)
    }



    /**
     * As with sendMessage, a new connection is not open yet on return, so with no socket the
     * receipt is not sent and the message is not marked read.
     */
    fun postReadReceipt(roomId: Long, messageUiId: String, userId: Long) {

        if (mWebSocket == null) {
            connectSocket(userId)
        }

        val readReceipt = ReadReceiptPayload(
            uuid = messageUiId,
            roomId = roomId,
            didRead = true
        )

        val messageEvent = SocketEvent(
            eventType = "RECEIPT",
            payload = readReceipt,
            senderUserId = userId
        )

        mWebSocket?.let { ws ->

            try {

                ws.send(
                    messageEvent.toJson()
                )

                // The local message is marked read once the frame is handed to the socket.
                lifecycleScope.launch {
                    updateMessageToRead(messageUiId)
                }

            }catch (e: Exception){
                e.printStackTrace()
            }

        }

    }

    /**
     * The periodic block sends nothing; it does nothing while the flag is down, otherwise it reads
     * getUnsendMessages and lowers the flag when that list is empty.
     */
    fun getSaveUnreadMessages() {
        lifecycleScope.launch(Dispatchers.IO) {


            // Assigned from inside the IO coroutine, so this Job is the one that sendNewMessages
            // cancels next.
            handleUnsendMessageJob = launchPeriodicAsync(
                context = this@launch,
                initialDelayMillis = 30000L,
                repeatMs = 30000L
            ) {

                if (!thereAreUnsendMessages) {
                    return@launchPeriodicAsync
                }

                val messages = messageUseCase.getUnsendMessages()

                // Nothing left to send, stop checking until a new message goes out
                if (messages.isEmpty()) {
                    thereAreUnsendMessages = false
                }

            }

        }


    }

    /**
     * Code 1000 is the WebSocket protocol's normal closure; an IOException from one close is
     * logged and skips the closes after it.
     */
    fun closeSocket() {

        try {

            mWebSocket?.close(1000, null)
            reader?.close()
            writer?.close()
            socket?.close()

        } catch (e: IOException) {
            log("Failed to cancel socket")
            e.printStackTrace()
        }

    }

    /**
     * Closes the socket as the service ends, so the server sees a normal closure.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeSocket()
    }

}
