/*
 * Shows one remote file full-screen, either as an image or as a streamed video. onCreate reads a
 * file id from the launching intent and asks the shared view model for the file; its callback
 * stores the result in selectedFile and then calls checkFileType, which picks a loader from the
 * file's type string. Both loaders build the same download URL from the server base, the public
 * download path and the file's system name. The video path owns an ExoPlayer that the lifecycle
 * callbacks pause, resume and release, and window focus changes apply the screen-sharing setting.
 */
package com.example.core.component.open_file

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.core.core.utils.Extensions.log
import com.example.core.databinding.ActivityOpenFileBinding
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.secure
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OpenFileActivity : Hilt_OpenFileActivity() {
    private lateinit var openFileBinding: ActivityOpenFileBinding
    /**
     * Stays null unless a video was loaded, which is why the lifecycle callbacks reach it only
     * through safe calls.
     */
    private var exoPlayer: ExoPlayer? = null
    private val DOWNLOAD_FILE_PATH = "file/download/public/"
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Assigned only inside the getFile callback, so any read before that callback runs sees null.
     */
    var selectedFile: FileChild? = null

    @Inject
    lateinit var globalAppViewmodel: SettingsGlobalAppViewmodel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openFileBinding = ActivityOpenFileBinding.inflate(layoutInflater)
        setContentView(openFileBinding.root)
        // With no extras nothing is requested; with extras but no "file_id" key, getLong returns 0
        // and a lookup for id 0 still runs.
        val selectedFileId = intent.extras?.getLong("file_id")
        selectedFileId?.let { fileId ->
            sharedViewModel.getFile(fileId, onResult = { file ->
                selectedFile = file
                checkFileType()

            })
        }
        // This runs right after getFile is called, so if the result arrives later the logged value
        // is still null.
        log("Passed files is $selectedFile")
        getLatestState()
    }

    private fun checkFileType() {
        log("File type is ${selectedFile?.type}")
        // Reached only from the getFile callback after selectedFile was set. A type other than
        // exactly "Video" or "Image" matches no branch and leaves both views hidden.
        val fileType = selectedFile!!.type
        when {
            fileType == "Video" -> {
                loadVideo()
                openFileBinding.videoView.visibility = View.VISIBLE
            }

            fileType == "Image" -> {
                loadImage()
                openFileBinding.imageViewerLl.visibility = View.VISIBLE
            }

        }
    }

    private fun loadImage() {
        val url =
            GlideUrl(
                "${Constants.SERVER_URL}$DOWNLOAD_FILE_PATH${selectedFile?.systemName!!}", LazyHeaders
                    .Builder()
                    .build()
            )
        // Shown before the request starts; both listener callbacks hide it again, whether the load
        // succeeds or fails.
        openFileBinding.loadFileProgressOpenFile.visibility = View.VISIBLE

        log("Loading image")
        Glide.with(this)
            .load(url)
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    openFileBinding.loadFileProgressOpenFile.visibility = View.GONE

                    // Returning false leaves it to Glide to place the drawable into imageViewerLl.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    log("Glide exception is ${e?.stackTrace}")
                    openFileBinding.loadFileProgressOpenFile.visibility = View.GONE


                    // A failed image load closes the activity rather than leaving an empty viewer
                    // behind.
                    finish()
                    return false
                }

            })
            .into(openFileBinding.imageViewerLl)
    }

    private fun loadVideo() {
        // Set only on the video path, so images do not keep the screen awake.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val uri =
            Uri.parse("${Constants.SERVER_URL}$DOWNLOAD_FILE_PATH${selectedFile!!.systemName}")

        val dataSourceFactory: com.google.android.exoplayer2.upstream.DataSource.Factory =
            DefaultHttpDataSource.Factory().setUserAgent("")

        // Streams the single file at the URL over HTTP, for example server base +
        // "file/download/public/" + systemName.
        val progressSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
        // The player is attached to the view before media is set, and prepare runs before play.
        exoPlayer = ExoPlayer.Builder(this).build()
        openFileBinding.videoView.setPlayer(exoPlayer)

        exoPlayer!!.setMediaSource(progressSource)
        exoPlayer!!.prepare()
        exoPlayer!!.play()

    }

    override fun onPause() {
        super.onPause()
        // Pauses the player whenever the activity leaves the foreground. Only loadVideo builds a
        // player.
        exoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback only when a player exists, so image files are unaffected.
        exoPlayer?.play()
    }

    override fun onDestroy() {
        // Released before super.onDestroy and then cleared, so no later callback touches a
        // released player.
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes focus state and whether the stored screen-sharing value equals the string "true";
        // a null setting counts as false.
        secure(
            hasFocus,
            globalAppViewmodel.appSettingUiState.value.enableScreenSharing?.value == "true"
        )
    }

    private fun getLatestState() {
    }

}
