package app.ixrenor.rekod.doctor.presentation.profile.start

import com.example.uppapp.core.data.remote.models.files.FileChild

/** Forwards each picked file to the given file callback. */
internal class PrivateProfile11FileCallback(
    private val fileCallback: (FileChild) -> Unit
) : (FileChild) -> Unit {
    /**
     * Passes every picked file to the wrapped callback unchanged, without filtering.
     */
    override fun invoke(it: FileChild) {
        return fileCallback.invoke(it)
    }
}
