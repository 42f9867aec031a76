/*
 * Puts a speciality item's name into the row's title text; items of any other type leave the row
 * unchanged.
 */
package app.ixrenor.rekod.doctor.presentation.profile.start

import android.view.View
import android.widget.TextView
import com.example.core.R
import com.example.uppapp.core.data.remote.models.doctor.GetSpecialitiesResponseItem

internal object SpecialitiesAdapterBinder : (Any, View) -> Unit {
    override fun invoke(item: Any, view: View) {
        val titleTxt = view.findViewById<TextView>(R.id.title_list_item_title_txt)
        if (item is GetSpecialitiesResponseItem) {
            val items = item
            titleTxt.text = items.name
        }
    }
}
