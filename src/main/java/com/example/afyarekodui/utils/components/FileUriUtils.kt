/*
 * Names the copy first, from the provider or the uri, then streams the bytes into cacheDir.
 */
package com.example.afyarekodui.utils.components

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked document's content uri into a file the app can read by path.
 */
object FileUriUtils {

    /**
     * Copies the content behind [uri] into the app's cache, under the document's display name,
     * and returns the copy's path.
     */
    fun getPathFromRemoteUri(context: Context, uri: Uri): String {
        // No row or a null name falls back to the uri's last segment, then to a fixed name.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment?.substringAfterLast('/')
            ?: "picked_file"
        // Cutting up to the last slash and rejecting empty, "." and ".." keeps the copy inside
        // cacheDir; for example, "a/b.pdf" becomes "b.pdf".
        val safeName = name.substringAfterLast('/').takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "picked_file"
        val copy = File(context.cacheDir, safeName)
        // A same-named earlier copy is overwritten; with no stream, nothing is written and the
        // path is still returned.
        context.contentResolver.openInputStream(uri)?.use { input ->
            copy.outputStream().use { output -> input.copyTo(output) }
        }
        return copy.absolutePath
    }
}
