/*
 * Drives the health-articles screens through the UI under Robolectric and checks both what the
 * screens show and what the fake server stored. The private helpers read the server's global
 * tables by article title: one finds the post's id, and the others return that post's like set or
 * its stored comments. `read` and `sheet` move the UI to an article or to the comment sheet in
 * front. Each test logs a fresh account in first, then taps, waits for texts, and asserts on the
 * screen and the tables in that order.
 */
package com.example.core.features.health_resources

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import app.ixrenor.rekod.common.diary.presentation.DiaryTest.Companion.allFragments
import app.ixrenor.rekod.TestApp.tapText
import com.example.core.R
import com.example.core.features.health_resources.presentation.article_comments.main_comments.BsArticleComments
import com.example.core.features.health_resources.presentation.article_post.ArticlePostFragment
import com.example.core.features.health_resources.presentation.explore_articles.ExploreArticlesFragment
import com.example.server.HealthResourceHandlers
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Health articles from the dashboard's "Health resources" tile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class HealthResourcesTest {

    /**
     * `single` throws unless exactly one stored post has this title, so titles must be unique in
     * the seeded data; `id!!` requires the stored post to carry an id.
     */
    private fun article(title: String) = TestApp.server.global.table<HealthResourcePostResponse>("healthResourcePosts").values.single { it.title == title }.id!!
    /**
     * `orEmpty` turns a post with no like entry into an empty set, so a never-liked article
     * compares equal to an empty set rather than to null.
     */
    private fun likes(title: String) = TestApp.server.global.table<MutableSet<Long>>("healthResourcePostLikes")[article(title)].orEmpty()
    /**
     * Keeps whole map entries rather than values, so the entry key (the comment's id) is available
     * to compare against a reply's `parentId`.
     */
    private fun comments(title: String) = TestApp.server.global.table<HealthResourceHandlers.StoredComment>("healthResourceComments").entries.filter { it.value.postId == article(title) }

    /**
     * Starts from the dashboard and waits for the article list fragment before tapping the title,
     * so the second tap targets the loaded feed.
     */
    private fun read(main: Activity, title: String): ArticlePostFragment {
        tapText(main, "Health resources")
        waitFor<ExploreArticlesFragment>(main)
        tapText(main, title)
        return waitFor(main)
    }

    /** The comment sheet in front (the article's comments, or a comment's replies). */
    private fun sheet(main: Activity, hint: String): BsArticleComments {
        // Set inside the predicate because `waitUntil` only takes a Boolean; the matching sheet is
        // carried out through this variable.
        var found: BsArticleComments? = null
        waitUntil("the comment sheet") {
            // `lastOrNull` picks the most recently added match, so a replies sheet stacked over
            // the comments sheet wins. The resumed and shown checks skip sheets that are dismissed
            // or hidden, and the input hint tells the two kinds of sheet apart.
            found = allFragments((main as FragmentActivity).supportFragmentManager).filterIsInstance<BsArticleComments>()
                .lastOrNull { it.isResumed && it.view?.isShown == true && it.requireView().findViewById<EditText>(R.id.add_comment_health_resource_et).hint == hint }
            found != null
        }
        // The wait ends only after the predicate returned true with `found` set.
        return found!!
    }

    @Test
    fun theTileListsTheArticles() {
        val main = loggedIn()
        tapText(main, "Health resources")
        val feed = waitFor<ExploreArticlesFragment>(main).requireView()
        // The feed must show both titles and one article's body text as a preview.
        waitUntil("the articles") {
            texts(feed).containsAll(listOf("Drinking enough water", "Washing your hands", "Wash with soap for at least twenty seconds before eating and after using the toilet."))
        }
    }

    @Test
    fun anArticleReadsAndIsLikedAndUnliked() {
        val user = account()
        val main = loggedIn(user)
        val post = read(main, "Washing your hands").requireView()
        waitUntil("the article") {
            // The article opens with zero likes, because each test's new account has not liked it
            // yet.
            texts(post).containsAll(listOf("Washing your hands", "By Health Team", "Likes(0)", "Wash with soap for at least twenty seconds before eating and after using the toilet."))
        }
        tap(post.findViewById(R.id.article_post_like_img))
        // The toast text is searched in the whole window, not the article view, and it must appear
        // together with the new count.
        waitUntil("the like") { texts(main.window.decorView).containsAll(listOf("Likes(1)", "Post was liked")) }
        // The server's like set for the post holds exactly this user's id after one tap; the
        // second tap below must empty it again.
        assertEquals(setOf(user.id), likes("Washing your hands"))
        tap(post.findViewById(R.id.article_post_like_img))
        waitUntil("the like to go") { texts(main.window.decorView).containsAll(listOf("Likes(0)", "You no longer like this post")) }
        assertTrue(likes("Washing your hands").isEmpty())

        // The comments open after a like and stay open.
        tap(post.findViewById(R.id.article_post_comment_ll))
        sheet(main, "Type your comment here")
        // Ten rounds of idling plus 20 ms sleeps (about 200 ms) pass before the sheet is looked up
        // again, so a sheet that closes itself shortly after opening fails the second lookup.
        repeat(10) { TestApp.idle(); Thread.sleep(20) }
        sheet(main, "Type your comment here")
    }

    @Test
    fun commentsAreReadRepliedToAndLiked() {
        val user = account("Cy", "Njeri")
        val main = loggedIn(user)
        val post = read(main, "Drinking enough water").requireView()
        waitUntil("the article") { "Likes(0)" in texts(post) }
        tap(post.findViewById(R.id.article_post_comment_ll))
        val comments = sheet(main, "Type your comment here").requireView()
        type(comments.findViewById(R.id.add_comment_health_resource_et), "Very useful")
        tap(comments.findViewById(R.id.send_comment_img))
        // The sheet must show the author's full name, the comment, and its emptied input, whose
        // hint shows again.
        waitUntil("the comment") { texts(comments).containsAll(listOf("Cy Njeri", "Very useful", "Type your comment here")) }
        val comment = comments(("Drinking enough water")).single()
        // A top-level comment has a null `parentId`, and its `createdBy` is the logged-in user.
        assertEquals(listOf("Very useful", null, user.id), listOf(comment.value.content, comment.value.parentId, comment.value.createdBy?.id))

        tap(comments.findViewById(R.id.like_comment_img))
        // Waits for both the server record to list the user among the likers and the sheet to show
        // the count.
        waitUntil("the comment's like") { user.id in comment.value.likedBy && "1 likes" in texts(comments) }

        // Tapping the comment's text opens its replies sheet, which is told apart by the reply
        // hint.
        tapText(comments, "Very useful")
        val replies = sheet(main, "Type your reply here").requireView()
        type(replies.findViewById(R.id.add_comment_health_resource_et), "Thanks")
        tap(replies.findViewById(R.id.send_comment_img))
        // The replies sheet shows the parent comment, its reply count of one, the reply, and the
        // emptied reply input.
        waitUntil("the reply") { texts(replies).containsAll(listOf("Very useful", "1 comment(s)", "Thanks", "Type your reply here")) }
        // The only stored comment with a parent is the reply, and its `parentId` is the first
        // comment's map key.
        assertEquals(listOf("Thanks" to comment.key), comments("Drinking enough water").filter { it.value.parentId != null }.map { it.value.content to it.value.parentId })
    }

    @Test
    fun anEmptyCommentIsRefusedAndTheCloseButtonClosesTheSheet() {
        val main = loggedIn()
        val post = read(main, "Washing your hands").requireView()
        waitUntil("the article") { "Likes(0)" in texts(post) }
        tap(post.findViewById(R.id.article_post_comment_ll))
        val comments = sheet(main, "Type your comment here")
        // Sends with the input left empty.
        tap(comments.requireView().findViewById(R.id.send_comment_img))
        // Searched from the sheet view's root view, the whole window the sheet sits in, rather
        // than from the sheet's own layout.
        waitUntil("the empty-comment error") { "Comment can not be empty" in texts(comments.requireView().rootView) }
        tap(comments.requireView().findViewById(R.id.comment_bs_close))
        // `isAdded` turns false once the sheet is dismissed and removed from its fragment manager.
        waitUntil("the sheet to close") { !comments.isAdded }
    }
}
