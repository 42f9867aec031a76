/*
 * Binds one contact row: sets a phone or email icon on the left of the contact text view by the
 * contact's type, then shows the contact's address in it.
 */
package app.ixrenor.rekod.doctor.presentation.profile.start

import android.view.View
import android.widget.TextView
import com.example.core.R
import com.example.core.core.data.remote.models.user_profile_auth.Contacts

internal object ContactAdapterBinder : (Any, View) -> Unit {
    override fun invoke(item: Any, view: View) {
        val contactTxt = view.findViewById<TextView>(R.id.market_place_detail_contact_txt)
        // Items that are not Contacts leave the row unchanged.
        if (item is Contacts) {
            val contact = item

            // Type matching is exact and case-sensitive; any other type sets no drawable, so the
            // view keeps whatever left icon it already had.
            if (contact.type == "Phone") {
                contactTxt.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_baseline_local_phone_24,
                    0,
                    0,
                    0
                )
            } else if (contact.type == "Email") {
                contactTxt.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_baseline_email_24,
                    0,
                    0,
                    0
                )
            }
            contactTxt.text = contact.address
        }
    }
}
