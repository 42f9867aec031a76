/*
 * Fills an education row's four text views, program, school, town and country, from an Education
 * item. Each field is then passed to hideOrShowOnNull for its view, so visibility follows the same
 * value as the text. Items of any other type leave the row untouched.
 */
package app.ixrenor.rekod.doctor.presentation.profile.start

import android.view.View
import android.widget.TextView
import com.example.core.R
import com.example.uppapp.core.data.remote.models.doctor.Education
import com.example.uppapp.core.utils.Extensions.hideOrShowOnNull

internal object EducationAdapterBinder : (Any, View) -> Unit {
    override fun invoke(item: Any, view: View) {
        val programTxt = view.findViewById<TextView>(R.id.program_doc_ed_txt)
        val schoolTxt = view.findViewById<TextView>(R.id.school_doc_ed_txt)
        val townTxt = view.findViewById<TextView>(R.id.town_doc_ed_txt)
        val countryTxt = view.findViewById<TextView>(R.id.country_doc_ed_txt)
        if (item is Education) {
            val education = item

            // Text is set for all four views first, then visibility is set from the same fields,
            // so each view's shown text and its visibility stay in step.
            programTxt.text = education.certification
            schoolTxt.text = education.schoolName
            townTxt.text = education.location
            countryTxt.text = education.country
            programTxt.hideOrShowOnNull(education.certification)
            schoolTxt.hideOrShowOnNull(education.schoolName)
            townTxt.hideOrShowOnNull(education.location)
            countryTxt.hideOrShowOnNull(education.country)
        }
    }
}
