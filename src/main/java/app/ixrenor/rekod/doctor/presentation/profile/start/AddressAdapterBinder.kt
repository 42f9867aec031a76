package app.ixrenor.rekod.doctor.presentation.profile.start

import android.view.View

/** Address rows are left as inflated; nothing is bound. */
internal object AddressAdapterBinder : (Any, View) -> Unit {
    /**
     * Both the item and the view are ignored, so rows keep their inflated content.
     */
    override fun invoke(item: Any, view: View) {
    }
}
