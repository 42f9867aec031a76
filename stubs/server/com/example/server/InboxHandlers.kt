package com.example.server

import com.example.core.core.data.remote.models.inbox.ChatProfile
import com.example.core.core.data.remote.models.inbox.SendMessageRoomRequest
import com.example.core.core.data.remote.models.utils.GetDataResponse
import com.example.core.core.data.remote.models.utils.event.ChatMessagePayload
import com.example.core.core.data.remote.models.utils.event.ReadReceiptPayload
import com.example.core.core.data.remote.models.utils.event.SendMessageErrorPayload
import com.example.core.core.data.remote.models.utils.event.SocketEvent
import com.example.core.core.data.remote.models.utils.event.SocketEventDeserializer
import com.example.core.core.data.remote.models.utils.event.SocketEventPayload
import com.example.uppapp.core.data.remote.models.inbox.CreateMessageRoomRequest
import com.example.uppapp.core.data.remote.models.inbox.GetMessageRoomsResponse
import com.example.uppapp.core.data.remote.models.inbox.GetNotificationResponse
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponse
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponseItem
import com.example.uppapp.core.data.remote.models.inbox.GetRoomParticipantsResponse
import com.example.uppapp.core.data.remote.models.inbox.MessageRoomResponse
import com.example.uppapp.core.data.remote.models.inbox.NotificationResponse
import com.example.uppapp.core.data.remote.models.inbox.RoomParticipant
import com.example.uppapp.core.data.remote.models.inbox.UpdateMessageToRead
import com.example.uppapp.core.data.remote.models.user_profile_auth.SaveFirebaseTokenRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.SaveFirebaseTokenResponse
import com.google.gson.GsonBuilder
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Part of the server stand-in (see AppServer): chat rooms and their messages, chat profiles,
 * notifications and the push-token registration, and the chat WebSocket (the SocketService's
 * rekod.socket.url, ending in /ws). A message sent in a room, over the socket or by REST, is stored
 * and goes to the room's other participants' open sockets as a MESSAGE_NEW event; a read receipt is
 * stored and goes to the message's sender as a RECEIPT event; a refused event comes back to its
 * sender as an ERROR event. Push messages themselves are not sent (there is no push service here).
 */
object InboxHandlers : Handlers {
    class Room(
        val id: Long, val name: String?, val description: String?, val displayImage: Long?, val isGroup: Boolean,
        val canReply: Boolean, val creatorId: Long, val participants: Map<Long, Long>, val created: Long
    ) {
        var updated = created
    }

    class Message(
        val id: Long, val roomId: Long, val uuid: String, val senderId: Long, val content: String?,
        val attachments: List<Long>?, val created: Long
    ) {
        val readBy: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    }

    // A table's records as a list, read under the table's lock (requests and sockets run side by side).
    private fun <T> Map<Long, T>.all(): List<T> = synchronized(this) { values.toList() }

    override fun register(server: AppServer) {
        val chat = Chat(server)

        // The socket names its user in the query, as SocketService opens it (no token).
        server.route("GET", "ws", open = true) {
            val socketUser = query("userId")?.toLongOrNull()?.takeIf { server.accounts.containsKey(it) }
                ?: throw ServerFailure(404, "No such user")
            Reply.webSocket(chat.listener(socketUser))
        }

        server.route("POST", "notification/v2/firebaseToken") {
            val request = body(SaveFirebaseTokenRequest::class.java)
            if (request.userId != userId) throw ServerFailure(403, "A token can only be saved for yourself")
            val token = request.token?.takeIf { it.isNotBlank() } ?: throw ServerFailure(400, "A token must be given")
            val tokens = data.table<SaveFirebaseTokenResponse>("firebaseTokens")
            val now = System.currentTimeMillis()
            val saved = tokens.all().firstOrNull { it.deviceToken == token }?.copy(updated = now)
                ?: SaveFirebaseTokenResponse(now, token, server.nextId(), now, userId)
            tokens[saved.id!!] = saved
            Reply.ok(saved)
        }

        server.route("DELETE", "notification/firebaseToken") {
            data.table<SaveFirebaseTokenResponse>("firebaseTokens").clear()
            Reply.empty()
        }

        server.route("GET", "/notification/{userId}") {
            if (longParam("userId") != userId) throw ServerFailure(403, "Only your own notifications can be read")
            Reply.ok(chat.notifications(userId).all().sortedByDescending { it.created }.toCollection(GetNotificationResponse()))
        }

        // Reading one notification marks it read.
        server.route("GET", "/notification/{userId}/notification/{notificationId}") {
            if (longParam("userId") != userId) throw ServerFailure(403, "Only your own notifications can be read")
            val notifications = chat.notifications(userId)
            val notification = notifications[longParam("notificationId")] ?: throw ServerFailure(404, "No such notification")
            val read = notification.copy(isRead = true, updated = System.currentTimeMillis())
            notifications[read.id!!] = read
            Reply.ok(read)
        }

        server.route("GET", "messaging/rooms") {
            Reply.ok(GetMessageRoomsResponse().apply { addAll(page(chat.roomsOf(userId)).map { chat.room(it, userId) }) })
        }

        server.route("GET", "messaging/v2/rooms") {
            if (query("userId")?.toLongOrNull() != userId) throw ServerFailure(403, "Only your own rooms can be read")
            Reply.ok(chat.pageOf(this, chat.roomsOf(userId)) { rooms -> GetMessageRoomsResponse().apply { addAll(rooms.map { chat.room(it, userId) }) } })
        }

        // Starts a conversation; a one-to-one room that already joins the two users is handed back.
        server.route("POST", "messaging/v2/room") {
            if (query("userId")?.toLongOrNull() != userId) throw ServerFailure(403, "Rooms are created for yourself")
            val request = body(CreateMessageRoomRequest::class.java)
            val members = (request.participants.orEmpty() + userId).distinct()
            members.firstOrNull { !server.accounts.containsKey(it) }?.let { throw ServerFailure(404, "No user with id $it") }
            if (members.size < 2) throw ServerFailure(400, "A room needs another participant")
            val isGroup = request.isGroup ?: (members.size > 2)
            val existing = if (isGroup) null else chat.rooms.all().firstOrNull { !it.isGroup && it.participants.keys == members.toSet() }
            val room = existing ?: Room(
                server.nextId(), request.roomName, request.description, request.displayImage?.toLong(), isGroup,
                request.usersCanReply ?: true, userId, members.associateWith { server.nextId() }, System.currentTimeMillis()
            ).also { room ->
                chat.rooms[room.id] = room
                val starter = server.accounts[userId]?.user
                members.filter { it != userId }.forEach { member ->
                    chat.notify(member, "New conversation", "${listOfNotNull(starter?.firstName, starter?.lastName).joinToString(" ")} started a conversation with you", "ROOM_CREATED")
                }
            }
            Reply.ok(chat.room(room, userId))
        }

        server.route("GET", "messaging/v2/room/{roomId}") {
            Reply.ok(chat.room(chat.roomFor(userId, longParam("roomId")), userId))
        }

        server.route("GET", "messaging/v2/room/{roomId}/participants") {
            val participants = chat.participants(chat.roomFor(userId, longParam("roomId")))
            Reply.ok(
                GetDataResponse(
                    content = participants, empty = participants.isEmpty(), first = true, last = true, number = 0,
                    numberOfElements = participants.size, size = participants.size, totalElements = participants.size, totalPages = 1
                )
            )
        }

        // Messages come newest first.
        server.route("GET", "messaging/room/{roomId}/messages") {
            val room = chat.roomFor(userId, longParam("roomId"))
            Reply.ok(GetRoomMessagesResponse().apply { addAll(page(chat.messagesOf(room)).map { chat.item(it) }) })
        }

        server.route("GET", "messaging/v2/room/{roomId}/messages") {
            val room = chat.roomFor(userId, longParam("roomId"))
            Reply.ok(chat.pageOf(this, chat.messagesOf(room)) { messages -> GetRoomMessagesResponse().apply { addAll(messages.map { chat.item(it) }) } })
        }

        server.route("POST", "messaging/room/{roomId}/messages") {
            val room = chat.roomFor(userId, longParam("roomId"))
            val request = body(SendMessageRoomRequest::class.java)
            Reply.ok(chat.item(chat.send(room, userId, UUID.randomUUID().toString(), request.message, request.attachments)))
        }

        server.route("POST", "messaging/room/{roomId}/messages/{messageId}/receipt") {
            val room = chat.roomFor(userId, longParam("roomId"))
            val request = body(UpdateMessageToRead::class.java)
            if (request.userId != userId) throw ServerFailure(403, "Only your own receipts can be given")
            val message = chat.messages[longParam("messageId")]?.takeIf { it.roomId == room.id } ?: throw ServerFailure(404, "No such message")
            if (request.didRead) chat.read(message, userId) else message.readBy.remove(userId)
            Reply.empty()
        }

        server.route("GET", "messaging/v2/room/{roomId}/messages/uuid/{UUID}") {
            val room = chat.roomFor(userId, longParam("roomId"))
            val message = chat.messages.all().firstOrNull { it.roomId == room.id && it.uuid == param("UUID") } ?: throw ServerFailure(404, "No such message")
            Reply.ok(chat.item(message))
        }

        // A user without a chat profile answers 400, which the app reads as "no profile yet".
        server.route("GET", "messaging/v2/profile/{userId}") {
            Reply.ok(chat.profiles[longParam("userId")] ?: throw ServerFailure(400, "This user has no chat profile"))
        }

        server.route("POST", "messaging/v2/profile") {
            val request = body(ChatProfile::class.java)
            if (request.userId != null && request.userId != userId) throw ServerFailure(403, "Only your own chat profile can be saved")
            val name = request.displayName?.trim()?.takeIf { it.isNotEmpty() } ?: throw ServerFailure(400, "A display name must be given")
            request.displayImage?.let { image ->
                if (!FileHandlers.canRead(server, userId, image)) throw ServerFailure(404, "No such file $image")
                FileHandlers.publish(server, image)
            }
            val now = System.currentTimeMillis()
            val profile = chat.profiles[userId]?.copy(displayName = name, displayImage = request.displayImage, updated = now)
                ?: ChatProfile(now, name, request.displayImage, server.nextId(), now, userId)
            chat.profiles[userId] = profile
            Reply.ok(profile)
        }

        // Messages of the user's rooms, from others, that the user has not read; newest first.
        server.route("GET", "/messaging/v2/unreadMessages/{userId}") {
            if (longParam("userId") != userId) throw ServerFailure(403, "Only your own messages can be read")
            val rooms = chat.roomsOf(userId).map { it.id }.toSet()
            val unread = chat.messages.all().filter { it.roomId in rooms && it.senderId != userId && userId !in it.readBy }
                .sortedWith(compareByDescending<Message> { it.created }.thenByDescending { it.id })
            Reply.ok(chat.pageOf(this, unread) { messages -> GetRoomMessagesResponse().apply { addAll(messages.map { chat.item(it) }) } })
        }
    }

    private class Chat(val server: AppServer) {
        val rooms = server.global.table<Room>("inbox.rooms")
        val messages = server.global.table<Message>("inbox.messages")
        val profiles = server.global.table<ChatProfile>("inbox.profiles")
        val sockets = server.global.table<MutableSet<WebSocket>>("inbox.sockets")
        private val events = GsonBuilder().registerTypeAdapter(SocketEvent::class.java, SocketEventDeserializer()).create()

        fun notifications(userId: Long) = server.dataOf(userId).table<NotificationResponse>("notifications")

        fun notify(userId: Long, title: String, content: String, type: String) {
            val now = System.currentTimeMillis()
            val id = server.nextId()
            notifications(userId)[id] = NotificationResponse(
                content = content, created = now, id = id, isRead = false, isSystemNotification = false,
                notificationType = type, recipient = userId, title = title, updated = now
            )
        }

        fun roomsOf(userId: Long) = rooms.all().filter { userId in it.participants }.sortedByDescending { it.updated }

        fun roomFor(userId: Long, roomId: Long): Room {
            val room = rooms[roomId] ?: throw ServerFailure(404, "No such room")
            if (userId !in room.participants) throw ServerFailure(403, "You are not in this room")
            return room
        }

        fun messagesOf(room: Room) = messages.all().filter { it.roomId == room.id }
            .sortedWith(compareByDescending<Message> { it.created }.thenByDescending { it.id })

        /** A page of [items] (page and size queries) in the GetDataResponse wrapper the v2 calls use. */
        fun <T, R> pageOf(call: ServerCall, items: List<T>, wrap: (List<T>) -> R): GetDataResponse<R> {
            val content = call.page(items)
            val size = call.query("size")?.toIntOrNull() ?: items.size
            val number = call.query("page")?.toIntOrNull() ?: 0
            val pages = if (size <= 0) 1 else ((items.size.toLong() + size - 1) / size).toInt()
            return GetDataResponse(
                content = wrap(content), empty = content.isEmpty(), first = number == 0, last = number >= pages - 1,
                number = number, numberOfElements = content.size, size = size, totalElements = items.size, totalPages = pages
            )
        }

        // The room as nested in messages and participants, without its own nested lists.
        private fun bare(room: Room) = MessageRoomResponse(
            canReply = room.canReply, created = room.created, description = room.description, displayImage = room.displayImage,
            id = room.id, isGroup = room.isGroup, name = room.name, state = "ACTIVE", numParticiapnts = room.participants.size,
            updated = room.updated
        )

        /** The room as [viewerId] sees it: the other participants, the last message, how many are unread. */
        fun room(room: Room, viewerId: Long) = bare(room).copy(
            lastMessage = messagesOf(room).firstOrNull()?.let(::item),
            otherParticipant = participants(room).filterTo(GetRoomParticipantsResponse()) { it.userId != viewerId },
            unread = messages.all().count { it.roomId == room.id && it.senderId != viewerId && viewerId !in it.readBy }
        )

        fun participant(room: Room, userId: Long) = RoomParticipant(
            created = room.created, id = room.participants[userId], isAdmin = userId == room.creatorId, room = bare(room),
            state = "ACTIVE", updated = room.updated, userId = userId, participantProfile = profiles[userId]
        )

        fun participants(room: Room) = room.participants.keys.mapTo(GetRoomParticipantsResponse()) { participant(room, it) }

        fun item(message: Message): GetRoomMessagesResponseItem {
            val room = rooms[message.roomId]!!
            val readers = message.readBy.toList()
            return GetRoomMessagesResponseItem(
                attatchments = message.attachments, content = message.content, id = message.id, numReadBy = readers.size,
                readBy = readers, room = bare(room), uuid = message.uuid, sender = participant(room, message.senderId),
                created = message.created, updated = message.created
            )
        }

        /** Stores a message (once per uuid) and hands it to the other participants' sockets. */
        fun send(room: Room, senderId: Long, uuid: String, content: String?, attachments: List<Long>?): Message {
            messages.all().firstOrNull { it.uuid == uuid }?.let { return it }
            if (content.isNullOrBlank() && attachments.isNullOrEmpty()) throw ServerFailure(400, "A message needs text or an attachment")
            if (!room.canReply && senderId != room.creatorId) throw ServerFailure(403, "Replies are closed in this room")
            attachments?.firstOrNull { !FileHandlers.canRead(server, senderId, it) }?.let { throw ServerFailure(404, "No such file $it") }
            val message = Message(server.nextId(), room.id, uuid, senderId, content, attachments, System.currentTimeMillis())
            messages[message.id] = message
            room.updated = message.created
            val event = SocketEvent("MESSAGE_NEW", ChatMessagePayload(uuid, room.id, content, attachments), senderId)
            room.participants.keys.filter { it != senderId }.forEach { member ->
                attachments?.forEach { FileHandlers.grantRead(server, it, member) }
                emit(member, event)
            }
            return message
        }

        /** Marks [message] read by [userId] and tells its sender. */
        fun read(message: Message, userId: Long) {
            if (userId == message.senderId || !message.readBy.add(userId)) return
            emit(message.senderId, SocketEvent("RECEIPT", ReadReceiptPayload(message.uuid, message.roomId, true), userId))
        }

        private fun emit(userId: Long, event: SocketEvent<*>) {
            val text = server.gson.toJson(event)
            sockets[userId]?.forEach { it.send(text) }
        }

        fun listener(userId: Long) = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                sockets.getOrPut(userId) { ConcurrentHashMap.newKeySet() }.add(webSocket)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                @Suppress("UNCHECKED_CAST")
                val event = try {
                    events.fromJson(text, SocketEvent::class.java) as SocketEvent<SocketEventPayload>
                } catch (e: Exception) {
                    return refuse(webSocket, "The event could not be read: ${e.message}", null)
                }
                try {
                    when (val payload = event.payload) {
                        is ChatMessagePayload -> send(
                            roomFor(userId, payload.roomId ?: throw ServerFailure(400, "The room must be given")),
                            userId, payload.uuid ?: UUID.randomUUID().toString(), payload.message, payload.attachments
                        )
                        is ReadReceiptPayload -> {
                            val message = messages.all().firstOrNull { it.uuid == payload.uuid } ?: throw ServerFailure(404, "No such message")
                            roomFor(userId, message.roomId)
                            if (payload.didRead != false) read(message, userId)
                        }
                        else -> throw ServerFailure(400, "Only messages and receipts can be sent")
                    }
                } catch (e: ServerFailure) {
                    refuse(webSocket, e.message ?: "Refused", event)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                sockets[userId]?.remove(webSocket)
                webSocket.close(code, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                sockets[userId]?.remove(webSocket)
            }
        }

        private fun refuse(webSocket: WebSocket, reason: String, event: SocketEvent<SocketEventPayload>?) {
            webSocket.send(server.gson.toJson(SocketEvent("ERROR", SendMessageErrorPayload(listOf(reason), event), null)))
        }
    }
}
