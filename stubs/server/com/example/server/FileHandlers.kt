/*
 * Serves the app's file routes from tables in the server's global data, which every Store built
 * here or by the helper functions reads alike. Every route goes through Store: its readable
 * lookups answer 404 for what the caller may not open, and its writable ones answer 403 for what
 * they may not change, before any field is set. Owning, or holding a valid share on, any folder
 * above an item opens that item. Hard-deleting a folder removes, through the recursive remove,
 * every folder and file beneath it along with their shares. The recent-use times are kept per
 * user, newest twenty listed.
 */
package com.example.server

import com.example.core.core.data.remote.models.files.FolderResponse
import com.example.core.core.data.remote.models.files.GetFolderChildrenResponse
import com.example.uppapp.core.data.remote.models.files.CreateDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.FileFolderReportResponse
import com.example.uppapp.core.data.remote.models.files.GetDirectories
import com.example.uppapp.core.data.remote.models.files.GetDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.GetDirectoryResponse
import com.example.uppapp.core.data.remote.models.files.GetFiles
import com.example.uppapp.core.data.remote.models.files.GetRecentFileResponse
import com.example.uppapp.core.data.remote.models.files.GetRecentFolderResponse
import com.example.uppapp.core.data.remote.models.files.GetShareInfoResponse
import com.example.uppapp.core.data.remote.models.files.SetResourceDeleteStattusRequest
import com.example.uppapp.core.data.remote.models.files.ShareDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.ShareFileRequest
import com.example.uppapp.core.data.remote.models.files.SharePermission
import com.example.uppapp.core.data.remote.models.files.SharedWithInfo
import com.example.uppapp.core.data.remote.models.files.UpdateDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.UpdateDocumentRequest
import com.example.uppapp.core.data.remote.models.inbox.NotificationResponse
import com.example.uppapp.core.data.remote.models.location.Location
import java.net.URLConnection
import java.util.UUID

/**
 * Part of the server stand-in (see AppServer): the health-records file store. Uploaded files are
 * kept in memory with their bytes; folders nest by parent id. Everything in a folder belongs to the
 * folder's owner (addedBy names who put it there). A file or folder shared with another user is open
 * to them, with all a shared folder holds, until the share's validUntil. Soft delete puts an item in
 * the trash, hard delete removes it with all it holds.
 */
object FileHandlers : Handlers {
    class Dir(val id: Long, val ownerId: Long, val addedBy: Long, var name: String, var parentId: Long?, val created: Long) {
        var deleted = false
        var updated = created
    }

    class Doc(
        val id: Long, val ownerId: Long, val addedBy: Long, var name: String, val systemName: String,
        val contentType: String, val bytes: ByteArray, var dirId: Long?, val location: Location?, val created: Long
    ) {
        var deleted = false
        var updated = created
    }

    /** A document or directory (one of the two ids) opened to [userId] until [validUntil]. */
    class Share(
        val id: Long, val documentId: Long?, val directoryId: Long?, val userId: Long,
        var permissions: List<String>, var validUntil: Long, val created: Long
    ) {
        val valid get() = validUntil > System.currentTimeMillis()
    }

    // A table's records as a list, read under the table's lock (requests and sockets run side by side).
    private fun <T> Map<Long, T>.all(): List<T> = synchronized(this) { values.toList() }

    private const val WRITE = "FileWrite"

    override fun register(server: AppServer) {
        val store = Store(server)

        server.route("POST", "file/upload") {
            val parts = parts()
            val file = parts["file"] ?: throw ServerFailure(400, "A file must be given")
            val dir = parts["path"]?.text?.split(',')?.mapNotNull { it.trim().toLongOrNull() }?.lastOrNull()
                ?.let { store.writableDir(userId, it) }
            val name = file.filename?.takeIf { it.isNotBlank() } ?: "file"
            val extension = name.substringAfterLast('.', "").lowercase()
            val now = System.currentTimeMillis()
            val lat = parts["lat"]?.text?.toFloatOrNull()
            val lon = parts["lon"]?.text?.toFloatOrNull()
            val doc = Doc(
                server.nextId(), dir?.ownerId ?: userId, userId, name,
                UUID.randomUUID().toString() + if (extension.isEmpty()) "" else ".$extension",
                file.contentType ?: URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream",
                file.bytes, dir?.id,
                if (lat != null || lon != null) Location(server.nextId(), lat, lon, now, now) else null, now
            )
            store.docs[doc.id] = doc
            Reply.ok(store.fileChild(doc))
        }

        // The file's bytes, for the signed-in app (by id) ...
        server.route("GET", "file/download/{id}") {
            val key = param("id")
            val doc = key.toLongOrNull()?.let { store.docs[it] } ?: store.docs.all().firstOrNull { it.systemName == key }
            if (doc == null || !store.canRead(userId, doc)) throw ServerFailure(404, "No such file")
            data.table<Long>("file.recentDocuments")[doc.id] = System.currentTimeMillis()
            Reply.bytes(doc.bytes, doc.contentType)
        }

        // ... and by its system name, which viewers (Glide, ExoPlayer) load without a token.
        server.route("GET", "file/download/public/{systemName}", open = true) {
            val doc = store.docs.all().firstOrNull { it.systemName == param("systemName") }
                ?: throw ServerFailure(404, "No such file")
            Reply.bytes(doc.bytes, doc.contentType)
        }

        server.route("GET", "file/get/{id}") {
            Reply.ok(store.fileChild(store.readableDoc(userId, longParam("id"))))
        }

        server.route("POST", "file/createDirectory") {
            val request = body(CreateDirectoryRequest::class.java)
            val name = request.name?.trim()?.takeIf { it.isNotEmpty() } ?: throw ServerFailure(400, "A folder name must be given")
            val parent = request.parent?.let { store.writableDir(userId, it) }
            val dir = Dir(server.nextId(), parent?.ownerId ?: userId, userId, name, parent?.id, System.currentTimeMillis())
            store.dirs[dir.id] = dir
            Reply.ok(store.directory(dir))
        }

        server.route("GET", "file/getDir/{id}") {
            val dir = store.readableDir(userId, longParam("id"))
            data.table<Long>("file.recentDirectories")[dir.id] = System.currentTimeMillis()
            Reply.ok(store.directory(dir))
        }

        // What a folder holds, the folder given by its path of ids (the signed-in user's top level when empty).
        server.route("POST", "file/getDir") {
            val dirId = body(GetDirectoryRequest::class.java).path?.lastOrNull()
            dirId?.let { data.table<Long>("file.recentDirectories")[store.readableDir(userId, it).id] = System.currentTimeMillis() }
            val (dirs, docs) = store.children(userId, dirId)
            Reply.ok(GetDirectoryResponse(docs.filter { !it.deleted }.map(store::fileChild), dirs.filter { !it.deleted }.map(store::directory)))
        }

        // Renames and moves a folder: path ends with the folder's id, newPath with its new parent's.
        server.route("POST", "file/updateDirectory") {
            val request = body(UpdateDirectoryRequest::class.java)
            val dir = store.writableDir(userId, request.path?.lastOrNull() ?: throw ServerFailure(400, "The folder's path must be given"))
            val name = request.name?.trim()
            request.newPath?.let { newPath ->
                val parent = newPath.lastOrNull()?.let { store.writableDir(userId, it) }
                if (parent == null && dir.ownerId != userId) throw ServerFailure(403, "Only the owner may move this folder to the top level")
                if (parent != null && store.ancestry(parent).any { it.id == dir.id }) throw ServerFailure(400, "A folder cannot be moved into itself")
                dir.parentId = parent?.id
            }
            if (!name.isNullOrEmpty()) dir.name = name
            dir.updated = System.currentTimeMillis()
            Reply.ok(store.directory(dir))
        }

        server.route("POST", "file/updateDocument/{id}") {
            val request = body(UpdateDocumentRequest::class.java)
            val doc = store.writableDoc(userId, longParam("id"))
            request.newPath?.let { newPath ->
                val parent = newPath.lastOrNull()?.let { store.writableDir(userId, it) }
                if (parent == null && doc.ownerId != userId) throw ServerFailure(403, "Only the owner may move this file to the top level")
                doc.dirId = parent?.id
            }
            request.name?.trim()?.takeIf { it.isNotEmpty() }?.let { doc.name = it }
            doc.updated = System.currentTimeMillis()
            Reply.ok(store.fileChild(doc))
        }

        server.route("POST", "file/setDirectoryDeleteStatus") {
            val request = body(SetResourceDeleteStattusRequest::class.java)
            val dir = store.writableDir(userId, request.id)
            dir.deleted = request.isDeleted
            dir.updated = System.currentTimeMillis()
            Reply.ok(store.directory(dir))
        }

        server.route("POST", "file/setDocumentDeleteStatus") {
            val request = body(SetResourceDeleteStattusRequest::class.java)
            val doc = store.writableDoc(userId, request.id)
            doc.deleted = request.isDeleted
            doc.updated = System.currentTimeMillis()
            Reply.ok(store.fileChild(doc))
        }

        server.route("DELETE", "file/deleteDirectory/{directoryId}") {
            val dir = store.readableDir(userId, longParam("directoryId"))
            if (dir.ownerId != userId) throw ServerFailure(403, "Only the owner may delete this folder")
            store.remove(dir)
            Reply.empty()
        }

        server.route("DELETE", "file/deleteDocument/{fileId}") {
            val doc = store.readableDoc(userId, longParam("fileId"))
            if (doc.ownerId != userId) throw ServerFailure(403, "Only the owner may delete this file")
            store.remove(doc)
            Reply.empty()
        }

        // The trash: the signed-in user's files and folders marked deleted.
        server.route("GET", "/file/deleted") {
            Reply.ok(
                GetDirectoryResponse(
                    store.docs.all().filter { it.ownerId == userId && it.deleted }.map(store::fileChild),
                    store.dirs.all().filter { it.ownerId == userId && it.deleted }.map(store::directory)
                )
            )
        }

        server.route("GET", "/file/recentDocuments") {
            Reply.ok(GetRecentFileResponse().apply {
                addAll(store.recent(data.table("file.recentDocuments")) { id -> store.docs[id]?.takeIf { !it.deleted && store.canRead(userId, it) } }
                    .map(store::fileChild))
            })
        }

        server.route("GET", "file/recentDirectories") {
            Reply.ok(GetRecentFolderResponse().apply {
                addAll(store.recent(data.table("file.recentDirectories")) { id -> store.dirs[id]?.takeIf { !it.deleted && store.canRead(userId, it) } }
                    .map(store::directory))
            })
        }

        server.route("GET", "/file/documentShares/{id}") {
            val doc = store.readableDoc(userId, longParam("id"))
            Reply.ok(store.shareInfo(store.shares.all().filter { it.documentId == doc.id && it.valid }))
        }

        server.route("GET", "/file/directoryShares/{id}") {
            val dir = store.readableDir(userId, longParam("id"))
            Reply.ok(store.shareInfo(store.shares.all().filter { it.directoryId == dir.id && it.valid }))
        }

        server.route("GET", "file/sharedDirectories") {
            Reply.ok(GetDirectories().apply { addAll(store.sharedByUser(userId).first.map(store::directory)) })
        }

        server.route("GET", "file/sharedDirectoriesWithMe") {
            Reply.ok(GetDirectories().apply { addAll(store.sharedWithUser(userId).first.map(store::directory)) })
        }

        server.route("GET", "file/sharedDocuments") {
            Reply.ok(GetFiles().apply { addAll(store.sharedByUser(userId).second.map(store::fileChild)) })
        }

        server.route("GET", "file/sharedDocumentsWithMe") {
            Reply.ok(GetFiles().apply { addAll(store.sharedWithUser(userId).second.map(store::fileChild)) })
        }

        server.route("POST", "file/shareDirectory") {
            val request = body(ShareDirectoryRequest::class.java)
            val dir = store.readableDir(userId, request.path?.lastOrNull() ?: throw ServerFailure(400, "The folder's path must be given"))
            if (dir.ownerId != userId) throw ServerFailure(403, "Only the owner may share this folder")
            store.share(this, request.identifier, null, dir.id, dir.name, request.permissions, request.validUntil)
            Reply.ok(store.directory(dir))
        }

        server.route("POST", "file/shareDocument") {
            val request = body(ShareFileRequest::class.java)
            val doc = store.readableDoc(userId, request.documentId ?: throw ServerFailure(400, "The file must be given"))
            if (doc.ownerId != userId) throw ServerFailure(403, "Only the owner may share this file")
            store.share(this, request.identifier, doc.id, null, doc.name, request.permissions, request.validUntil)
            Reply.ok(store.fileChild(doc))
        }

        // The bytes the user's files take, trash included.
        server.route("GET", "/file/report/{userId}/file/size") {
            if (longParam("userId") != userId) throw ServerFailure(403, "Only your own storage can be read")
            Reply.ok(FileFolderReportResponse(store.docs.all().filter { it.ownerId == userId }.sumOf { it.bytes.size.toLong() }))
        }

        server.route("GET", "file/search/directory") {
            Reply.ok(GetDirectories().apply {
                addAll(page(store.dirs.all().filter { it.ownerId == userId && !it.deleted && matches(it.name) }.sortedBy { it.id }).map(store::directory))
            })
        }

        server.route("GET", "file/search/document") {
            Reply.ok(GetFiles().apply {
                addAll(page(store.docs.all().filter { it.ownerId == userId && !it.deleted && matches(it.name) }.sortedBy { it.id }).map(store::fileChild))
            })
        }

        server.route("GET", "file/search/directory/share") {
            Reply.ok(GetDirectories().apply {
                addAll(page(store.dirs.all().filter { it.ownerId != userId && !it.deleted && matches(it.name) && store.canRead(userId, it) }
                    .sortedBy { it.id }).map(store::directory))
            })
        }

        server.route("GET", "file/search/document/share") {
            Reply.ok(GetFiles().apply {
                addAll(page(store.docs.all().filter { it.ownerId != userId && !it.deleted && matches(it.name) && store.canRead(userId, it) }
                    .sortedBy { it.id }).map(store::fileChild))
            })
        }

        // The folder listing the app pages into Room: a folder's content (the top level when no
        // directoryId), or what is shared with / by the user; filtered by name, deleted and type.
        server.route("GET", "/file/search") {
            val directoryId = query("directoryId")?.toLongOrNull()
            val accountId = query("accountId")?.toLongOrNull()
            val deleted = query("deleted")?.toBoolean() ?: false
            val type = query("type")?.takeIf { it.isNotEmpty() }
            val (dirs, docs) = when {
                directoryId != null -> {
                    data.table<Long>("file.recentDirectories")[store.readableDir(userId, directoryId).id] = System.currentTimeMillis()
                    store.children(userId, directoryId)
                }
                query("sharedWithUser") == "true" || query("sharedWithOther") == "true" -> {
                    val withMe = if (query("sharedWithUser") == "true") store.sharedWithUser(userId) else emptyList<Dir>() to emptyList()
                    val byMe = if (query("sharedWithOther") == "true") store.sharedByUser(userId) else emptyList<Dir>() to emptyList()
                    (withMe.first + byMe.first) to (withMe.second + byMe.second)
                }
                else -> store.children(userId, null)
            }
            val owners = accountId?.let { id -> server.accounts.all().filter { it.account.id == id }.mapNotNull { it.user.id } }
            fun keep(isDeleted: Boolean, name: String, ownerId: Long) = isDeleted == deleted && matches(name) && (owners == null || ownerId in owners)
            val items = dirs.filter { keep(it.deleted, it.name, it.ownerId) && (type == null || type == "Directory") }
                .map { store.row(userId, it, directoryId != null) } +
                docs.filter { keep(it.deleted, it.name, it.ownerId) && (type == null || type == "DocumentFile" || type.equals(fileType(it.name), true)) }
                    .map { store.row(userId, it, directoryId != null) }
            Reply.ok(GetFolderChildrenResponse().apply { addAll(page(items.sortedBy { it.id })) })
        }
    }

    /** Lets [userId] open [documentId] as another part hands it on (a chat attachment). */
    fun grantRead(server: AppServer, documentId: Long, userId: Long) {
        server.global.table<MutableSet<Long>>("file.readers").getOrPut(documentId) { java.util.concurrent.ConcurrentHashMap.newKeySet() }.add(userId)
    }

    /** Lets every signed-in user open [documentId] (a chat profile's picture). */
    fun publish(server: AppServer, documentId: Long) {
        server.global.table<Boolean>("file.public")[documentId] = true
    }

    /** The stored file [documentId] as the app reads it, when [userId] may open it (other parts' attachments). */
    fun fileChild(server: AppServer, userId: Long, documentId: Long): FileChild? =
        Store(server).let { store -> store.docs[documentId]?.takeIf { store.canRead(userId, it) }?.let(store::fileChild) }

    /** Whether [userId] may open the file [documentId]. */
    fun canRead(server: AppServer, userId: Long, documentId: Long): Boolean =
        Store(server).let { store -> store.docs[documentId]?.let { store.canRead(userId, it) } ?: false }

    private fun ServerCall.matches(name: String) = query("term")?.let { name.contains(it.trim(), ignoreCase = true) } ?: true

    // What a file is, from its name, in the names the app's views match (PDF, Word, Image, ...).
    private fun fileType(name: String) = when (name.substringAfterLast('.', "").lowercase()) {
        "pdf" -> "PDF"
        "doc", "docx" -> "Word"
        "xls", "xlsx" -> "Excel"
        "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic" -> "Image"
        "mp4", "3gp", "mkv", "avi", "mov", "mpg", "mpeg", "webm" -> "Video"
        else -> "Other"
    }

    private class Store(val server: AppServer) {
        val dirs = server.global.table<Dir>("file.directories")
        val docs = server.global.table<Doc>("file.documents")
        val shares = server.global.table<Share>("file.shares")
        val readers = server.global.table<MutableSet<Long>>("file.readers")
        val public = server.global.table<Boolean>("file.public")

        /** [dir] and the folders above it, nearest first. */
        fun ancestry(dir: Dir?): List<Dir> = generateSequence(dir) { it.parentId?.let(dirs::get) }.toList()

        // Open to the user when the user owns it or it was shared with them, itself or a folder above it.
        private fun reaches(userId: Long, dir: Dir?, docShares: List<Share>, permission: String?): Boolean {
            val above = ancestry(dir)
            if (above.any { it.ownerId == userId }) return true
            return (docShares + shares.all().filter { s -> above.any { it.id == s.directoryId } })
                .any { it.userId == userId && it.valid && (permission == null || permission in it.permissions) }
        }

        fun canRead(userId: Long, dir: Dir) = reaches(userId, dir, emptyList(), null)
        fun canRead(userId: Long, doc: Doc) = doc.ownerId == userId || readers[doc.id]?.contains(userId) == true || public[doc.id] == true ||
            reaches(userId, doc.dirId?.let(dirs::get), shares.all().filter { it.documentId == doc.id }, null)

        fun readableDir(userId: Long, id: Long) = dirs[id]?.takeIf { canRead(userId, it) } ?: throw ServerFailure(404, "No such folder")
        fun readableDoc(userId: Long, id: Long) = docs[id]?.takeIf { canRead(userId, it) } ?: throw ServerFailure(404, "No such file")

        fun writableDir(userId: Long, id: Long) = readableDir(userId, id).also {
            if (!reaches(userId, it, emptyList(), WRITE)) throw ServerFailure(403, "You may not change this folder")
        }

        fun writableDoc(userId: Long, id: Long) = readableDoc(userId, id).also { doc ->
            if (doc.ownerId != userId && !reaches(userId, doc.dirId?.let(dirs::get), shares.all().filter { it.documentId == doc.id }, WRITE))
                throw ServerFailure(403, "You may not change this file")
        }

        /** The folders and files in folder [dirId], or the user's own top level. */
        fun children(userId: Long, dirId: Long?): Pair<List<Dir>, List<Doc>> =
            if (dirId == null) dirs.all().filter { it.parentId == null && it.ownerId == userId } to docs.all().filter { it.dirId == null && it.ownerId == userId }
            else readableDir(userId, dirId).let { dir -> dirs.all().filter { it.parentId == dir.id } to docs.all().filter { it.dirId == dir.id } }

        fun sharedWithUser(userId: Long): Pair<List<Dir>, List<Doc>> {
            val mine = shares.all().filter { it.userId == userId && it.valid }
            return mine.mapNotNull { it.directoryId?.let(dirs::get) }.filter { !it.deleted }.distinct() to
                mine.mapNotNull { it.documentId?.let(docs::get) }.filter { !it.deleted }.distinct()
        }

        fun sharedByUser(userId: Long): Pair<List<Dir>, List<Doc>> {
            val valid = shares.all().filter { it.valid }
            return dirs.all().filter { d -> d.ownerId == userId && !d.deleted && valid.any { it.directoryId == d.id } } to
                docs.all().filter { d -> d.ownerId == userId && !d.deleted && valid.any { it.documentId == d.id } }
        }

        fun share(call: ServerCall, identifier: String?, documentId: Long?, directoryId: Long?, name: String, permissions: List<String>?, validUntil: Long) {
            val key = identifier?.trim()?.lowercase() ?: throw ServerFailure(400, "The user to share with must be given")
            val recipient = server.accounts.all().firstOrNull { key in it.identifiers } ?: throw ServerFailure(404, "No user with this identifier")
            val recipientId = recipient.user.id!!
            if (recipientId == call.userId) throw ServerFailure(400, "You cannot share with yourself")
            if (validUntil <= System.currentTimeMillis()) throw ServerFailure(400, "The share must end in the future")
            val existing = shares.all().firstOrNull { it.userId == recipientId && it.documentId == documentId && it.directoryId == directoryId }
            if (existing != null) {
                existing.permissions = permissions.orEmpty()
                existing.validUntil = validUntil
            } else {
                val now = System.currentTimeMillis()
                val share = Share(server.nextId(), documentId, directoryId, recipientId, permissions.orEmpty(), validUntil, now)
                shares[share.id] = share
                val sharer = server.accounts[call.userId]?.user
                val notification = NotificationResponse(
                    content = "${listOfNotNull(sharer?.firstName, sharer?.lastName).joinToString(" ")} shared \"$name\" with you",
                    created = now, id = server.nextId(), isRead = false, isSystemNotification = false,
                    notificationType = if (documentId != null) "DOCUMENT_SHARED" else "DIRECTORY_SHARED",
                    recipient = recipientId, title = if (documentId != null) "A file was shared with you" else "A folder was shared with you",
                    updated = now, attachments = listOfNotNull(documentId)
                )
                server.dataOf(recipientId).table<NotificationResponse>("notifications")[notification.id!!] = notification
            }
        }

        fun shareInfo(valid: List<Share>) = GetShareInfoResponse().apply {
            valid.groupBy { it.userId }.forEach { (userId, list) ->
                add(SharedWithInfo(user = server.accounts[userId]?.user, share = list.flatMap { s -> s.permissions.map { SharePermission(s.validUntil, it) } }))
            }
        }

        fun remove(doc: Doc) {
            docs.remove(doc.id)
            readers.remove(doc.id)
            public.remove(doc.id)
            shares.values.removeIf { it.documentId == doc.id }
        }

        fun remove(dir: Dir) {
            dirs.all().filter { it.parentId == dir.id }.forEach(::remove)
            docs.all().filter { it.dirId == dir.id }.forEach(::remove)
            dirs.remove(dir.id)
            shares.values.removeIf { it.directoryId == dir.id }
        }

        /** What [table] (id to time of use) names, newest first, as [resolve] finds it. */
        fun <T> recent(table: MutableMap<Long, Long>, resolve: (Long) -> T?): List<T> =
            synchronized(table) { table.entries.map { it.key to it.value } }.sortedByDescending { it.second }.mapNotNull { resolve(it.first) }.take(20)

        fun directory(dir: Dir): Directory = Directory(
            id = dir.id, name = dir.name, parent = dir.parentId?.let(dirs::get)?.let(::directory),
            addedBy = server.accounts[dir.addedBy]?.user, created = dir.created, updated = dir.updated
        )

        fun fileChild(doc: Doc) = FileChild(
            id = doc.id, name = doc.name, type = fileType(doc.name), location = doc.location, systemName = doc.systemName,
            isDeleted = doc.deleted, path = ancestry(doc.dirId?.let(dirs::get)).reversed().joinToString(",") { it.id.toString() },
            size = doc.bytes.size.toLong(), directory = doc.dirId?.let(dirs::get)?.let(::directory),
            addedBy = server.accounts[doc.addedBy]?.user, created = doc.created, updated = doc.updated
        )

        fun row(userId: Long, dir: Dir, inFolder: Boolean) = row(
            userId, dir.id, "Directory", dir.name, dir.created, dir.updated, dir.deleted, dir.ownerId, inFolder,
            shares.all().filter { it.directoryId == dir.id }
        )

        fun row(userId: Long, doc: Doc, inFolder: Boolean) = row(
            userId, doc.id, "DocumentFile", doc.name, doc.created, doc.updated, doc.deleted, doc.ownerId, inFolder,
            shares.all().filter { it.documentId == doc.id }
        )

        // The app's folder screen shows only rows marked belongsToUser: inside a folder the user may
        // open every row is theirs to open; in the shared lists, what others own is not.
        private fun row(
            userId: Long, id: Long, label: String, name: String, created: Long, updated: Long, deleted: Boolean,
            ownerId: Long, inFolder: Boolean, itemShares: List<Share>
        ) = FolderResponse(
            id = id, label = label, name = name, created = created, updated = updated,
            belongsToUser = ownerId == userId || inFolder,
            sharedWithUser = itemShares.any { it.userId == userId && it.valid },
            isSharedWithOther = ownerId == userId && itemShares.any { it.valid },
            isDeleted = deleted, isVisitDir = false, isHistoryDir = false, isPrescriptionDir = false,
            isTestOrderDir = false, isTestResultDir = false, isProcedureOrderDir = false
        )
    }
}
