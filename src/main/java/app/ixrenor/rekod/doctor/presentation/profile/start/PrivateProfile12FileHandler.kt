package app.ixrenor.rekod.doctor.presentation.profile.start

import com.example.uppapp.core.data.remote.models.files.FileChild

/** File callback that ignores the picked file. */
internal object PrivateProfile12FileHandler : (FileChild) -> Unit {
    /**
     * Empty body: a picked file here has no effect.
     */
    override fun invoke(file: FileChild) {
    }
}
