package com.example.core.features.file.domain.use_case

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.example.core.core.data.remote.api.Api
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.utils.Constants
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadFileUseCase @Inject constructor(
    val arSpringApi: Api
) {
    /**
     * Emits exactly one value: the cached file or an error. Only IOException is turned into an
     * error; others propagate to the collector.
     */
    suspend fun getTempFile(fileId: Long, context: Context, fileName: String): Flow<SimpleResource<File>> =
        flow {
            try {
                // execute() blocks until the response arrives, on whatever dispatcher collects
                // this flow.
                val call: Response<ResponseBody> = arSpringApi.downloadById(
                    fileId
                ).execute()

                emit(downloadFileToCache(call.body(), context, fileName))
            }catch (e: IOException){
                emit(SimpleResource.Error(e.localizedMessage ?: "An error occurred"))
                log(e.localizedMessage ?: "An error occurred")
            }
        }

    /**
     * Emits maps keyed by "status", plus "message" holding the percentage while running.
     */
    fun downloadFile(context: Context, filePath: String): Flow<Map<String, String>> = flow{
        val fileUrl = Constants.SERVER_URL + "/file/download/public/$filePath"
        val request = DownloadManager.Request(Uri.parse(fileUrl))
            .setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS, filePath)
            //setting title to the file path
            .setTitle(filePath)
        // Null when the extension is unknown, in which case no MIME type is set.
        if (getMimeType(context, fileUrl) != null){
            request.setMimeType(getMimeType(context, fileUrl))
        }
        //description shown in the download notification
        request.setDescription("Downloading")
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        //it allow you to get download the file using downloadmanager
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        // it get the downloaded file id from the download manager
        val downloadId = downloadManager?.enqueue(request)

        // poll the download status until it succeeds or fails
            var downloading = true
            // The loop exits only on success or failure; pending and paused states keep polling,
            // and pending emits "started" on every pass.
            while(downloading){
                //its the download manger class who will save the downloaded item info
                // and the downloadID lock it to specific one
                val query = downloadManager!!.query(DownloadManager.Query().setFilterById(downloadId!!))
                try {
                if (query.moveToFirst()){
                    //this variable represent the status of the downloadEntry process and if its pending or something
                    val downloadStatus = query.getInt(query.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    log("THIS FUNCTION IS RUNNING WITH STATUS $downloadStatus")
                    when(downloadStatus){
                        //if status of the download process running
                        DownloadManager.STATUS_RUNNING -> {
                            val totalFileSize = query.getLong(query.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            // only report progress once the total size is known
                            if (totalFileSize > 0) {
                                val downloadedSize =
                                    query.getLong(query.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                // Calculate the progress of the download
                                val progress = downloadedSize * 100 / totalFileSize
                                emit(mapOf("status" to "running", "message" to "$progress"))
                            }
                        }
                        DownloadManager.STATUS_PAUSED -> {
                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            downloading = false
                            emit(mapOf("status" to "success"))
                            break
                        }
                        DownloadManager.STATUS_FAILED -> {
                            downloading = false
                            emit(mapOf("status" to "Failed"))
                            break
                        }
                        DownloadManager.STATUS_PENDING -> {
                            emit(mapOf("status" to "started"))
                        }
                    }

                } else {
                    // the entry was removed, e.g. the download was cancelled
                    downloading = false
                    emit(mapOf("status" to "Failed"))
                    break
                }
                } finally {
                    query.close()
                }
            }
    }
    private fun downloadFileToCache(
        body: ResponseBody?,
        context: Context,
        fileName: String
    ): SimpleResource<File> {
        // Retrofit returns a null body for non-successful responses.
        if (body == null)
            return SimpleResource.Error("Data was null")

        var inputStream: InputStream? = null
        try {
            inputStream = body.byteStream()

            // Create the file in the cache directory
            val cacheDir = context.cacheDir.canonicalFile
            val file = File(cacheDir, fileName).canonicalFile
            // Canonical paths resolve "..", so a name like "../x" lands outside the cache and is
            // rejected; the appended separator also rejects sibling directories sharing the prefix
            // and a name resolving to the cache directory itself.
            if (!file.path.startsWith(cacheDir.path + File.separator)) {
                log("Invalid file name: $fileName")
                return SimpleResource.Error("Invalid file name")
            }
            log(file.path)
            // Overwrites any existing file of the same name.
            val fos = FileOutputStream(file)
            // write the content to the file
            fos.use { output ->
                val buffer = ByteArray(4 * 1024) // or other buffer size
                var read: Int
                while (inputStream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }

            return SimpleResource.Success(file)

        } catch (e: Exception) {
            log(e.message ?: "$e")
            // Every failure while writing is reported with this same message.
            return SimpleResource.Error("Data was null")

        } finally {
            // Runs on every return path, including the rejected-name one.
            inputStream?.close()
        }
    }

    /**
     * Takes the text after the last '.', e.g. "a/b.pdf" gives "pdf"; with no dot the whole string
     * is used.
     */
    fun getMimeType(context: Context, uri: String): String? {
        //extension
        val extension = uri.substring(uri.lastIndexOf(".") + 1)
        val mime = android.webkit.MimeTypeMap.getSingleton()
        log("file extention is $extension")
        val type =  mime.getMimeTypeFromExtension(extension)
        log("mime type is $type")
        return type
    }
}
