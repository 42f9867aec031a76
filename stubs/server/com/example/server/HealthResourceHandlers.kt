package com.example.server

import com.example.uppapp.core.data.remote.models.files.GetFiles
import com.example.uppapp.core.data.remote.models.health_res.GetHealthResourcePostCommentsResponse
import com.example.uppapp.core.data.remote.models.health_res.GetHealthResourcePostsResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse
import com.example.uppapp.core.data.remote.models.health_res.PostCommentHealthResourceRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import java.util.Collections

/**
 * Part of the server stand-in (see AppServer): health resource articles, their likes, comments,
 * replies and comment likes. Articles ("healthResourcePosts") are global and seeded with two;
 * likes, comments and replies are kept beside them, and each reply counts likes and replies and
 * tells whether the caller liked. Reading an article counts a view.
 */
object HealthResourceHandlers : Handlers {
    /** A comment (or, with [parentId], a reply) under an article, with the users who liked it. */
    class StoredComment(
        val postId: Long,
        val parentId: Long?,
        val content: String,
        val createdBy: User?,
        val created: Long,
        val likedBy: MutableSet<Long> = Collections.synchronizedSet(mutableSetOf())
    )

    override fun register(server: AppServer) {
        seed(server)

        // Articles for every patient (patientUserId does not narrow them); the other filters do.
        server.route("GET", "resource/") {
            val creator = query("creatorUserId")?.toLongOrNull()
            val term = query("term")?.trim()?.lowercase()
            val available = query("isAvailable")?.toBoolean()
            val deleted = query("isDeleted")?.toBoolean()
            val found = posts(server).values
                .filter { creator == null || it.createdBy?.id == creator }
                .filter { available == null || (it.isAvailable ?: true) == available }
                .filter { deleted == null || (it.isDeleted ?: false) == deleted }
                .filter { term.isNullOrEmpty() || "${it.title} ${it.content}".lowercase().contains(term) }
                .sortedByDescending { it.id }
            Reply.ok(GetHealthResourcePostsResponse().apply { addAll(page(found).map { post(server, it.id!!, userId) }) })
        }

        server.route("GET", "resource/{healthResourcePost}") {
            val id = postId(this)
            posts(server).computeIfPresent(id) { _, post -> post.copy(views = (post.views ?: 0) + 1) }
            Reply.ok(post(server, id, userId))
        }

        server.route("POST", "resource/{healthResourcePost}/like") {
            val id = postId(this)
            postLikes(server).getOrPut(id) { Collections.synchronizedSet(mutableSetOf()) }.add(userId)
            Reply.ok(post(server, id, userId))
        }

        server.route("DELETE", "resource/{healthResourcePost}/like") {
            val id = postId(this)
            postLikes(server)[id]?.remove(userId)
            Reply.ok(post(server, id, userId))
        }

        server.route("POST", "resource/{healthResourcePost}/comment") {
            Reply.ok(addComment(this, postId(this), null))
        }

        // Oldest first; replies are not listed here.
        server.route("GET", "resource/{healthResourcePost}/comment") {
            val id = postId(this)
            val found = comments(server).entries.filter { it.value.postId == id && it.value.parentId == null }.sortedBy { it.key }
            Reply.ok(GetHealthResourcePostCommentsResponse().apply { addAll(page(found).map { comment(server, it.key, userId) }) })
        }

        server.route("GET", "resource/{healthResourcePost}/comment/{commentId}") {
            Reply.ok(comment(server, commentId(this, "commentId"), userId))
        }

        server.route("GET", "resource/{healthResourcePost}/comment/{commentId}/reply") {
            val parent = commentId(this, "commentId")
            val found = comments(server).entries.filter { it.value.parentId == parent }.sortedBy { it.key }
            Reply.ok(GetHealthResourcePostCommentsResponse().apply { addAll(found.map { comment(server, it.key, userId) }) })
        }

        server.route("POST", "resource/{healthResourcePost}/comment/{commentId}") {
            Reply.ok(addComment(this, postId(this), commentId(this, "commentId")))
        }

        server.route("POST", "resource/{healthResourcePost}/comment/{comment}/like") {
            val id = commentId(this, "comment")
            comments(server)[id]!!.likedBy.add(userId)
            Reply.ok(comment(server, id, userId))
        }

        server.route("DELETE", "resource/{healthResourcePost}/comment/{comment}/like") {
            val id = commentId(this, "comment")
            comments(server)[id]!!.likedBy.remove(userId)
            Reply.ok(comment(server, id, userId))
        }
    }

    private fun posts(server: AppServer) = server.global.table<HealthResourcePostResponse>("healthResourcePosts")
    private fun postLikes(server: AppServer) = server.global.table<MutableSet<Long>>("healthResourcePostLikes")
    private fun comments(server: AppServer) = server.global.table<StoredComment>("healthResourceComments")

    // An article that is there and not deleted.
    private fun postId(call: ServerCall): Long {
        val id = call.longParam("healthResourcePost")
        val post = posts(call.server)[id]
        if (post == null || post.isDeleted == true) throw ServerFailure(404, "No article $id")
        return id
    }

    // A comment of this call's article.
    private fun commentId(call: ServerCall, name: String): Long {
        val id = call.longParam(name)
        if (comments(call.server)[id]?.postId != postId(call)) throw ServerFailure(404, "No comment $id under this article")
        return id
    }

    private fun addComment(call: ServerCall, postId: Long, parentId: Long?): HealthPostCommentResponse {
        val content = call.body(PostCommentHealthResourceRequest::class.java).content
        @Suppress("SENSELESS_COMPARISON") // Gson leaves a missing content null.
        if (content == null || content.isBlank()) throw ServerFailure(400, "A comment needs some text")
        val id = call.server.nextId()
        comments(call.server)[id] = StoredComment(postId, parentId, content, call.server.accounts[call.userId]?.user, System.currentTimeMillis())
        return comment(call.server, id, call.userId)
    }

    private fun post(server: AppServer, id: Long, viewer: Long): HealthResourcePostResponse {
        val likes = postLikes(server)[id].orEmpty()
        return posts(server)[id]!!.copy(likes = likes.size, didLike = viewer in likes)
    }

    private fun comment(server: AppServer, id: Long, viewer: Long): HealthPostCommentResponse {
        val stored = comments(server)[id]!!
        return HealthPostCommentResponse(
            comments = comments(server).values.count { it.parentId == id },
            content = stored.content,
            created = stored.created,
            createdBy = stored.createdBy,
            didLike = viewer in stored.likedBy,
            id = id,
            isHidden = false,
            likes = stored.likedBy.size,
            media = emptyList(),
            updated = stored.created
        )
    }

    private fun seed(server: AppServer) {
        val author = User(id = server.nextId(), enabled = true, firstName = "Health", lastName = "Team")
        listOf(
            "Drinking enough water" to "Most adults need about eight glasses of water a day, more in hot weather or when unwell.",
            "Washing your hands" to "Wash with soap for at least twenty seconds before eating and after using the toilet."
        ).forEach { (title, content) ->
            val id = server.nextId()
            val now = System.currentTimeMillis()
            posts(server)[id] = HealthResourcePostResponse(
                content = content, created = now, createdBy = author, id = id, isAvailable = true, isDeleted = false,
                media = GetFiles(), title = title, views = 0, updated = now
            )
        }
    }
}
