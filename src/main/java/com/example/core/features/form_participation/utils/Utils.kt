/*
 * Turns user answers into `FormQuestionAnswerResponse` lists, pre-fills string/number answer
 * layouts from user info, and builds numbered question titles. `autofillValue` relies on `getTags`
 * and `getAutoFillTag` to read the question's autofill key. It then writes the matching value into
 * the edit text or into `checkBox3`, or wires a date/time picker. The `onFilled` callback receives
 * whatever `checkBox3` holds at that point. The `getAnswer` overloads are independent of the
 * autofill path: text answers carry only the response string, and option answers carry a null text
 * and the option id.
 */
package com.example.core.features.form_participation.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.fragment.app.Fragment
import com.example.core.core.data.remote.models.forms.AllFormQuestionTags
import com.example.core.core.data.remote.models.forms.FormsTagType
import com.example.core.core.utils.Extensions.fromJson
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.toStringOrNull
import com.example.core.databinding.LayoutStringNumberQuestionResponseBinding
import com.example.core.shared_domain.models.UserInfoUiState
import com.example.uppapp.core.data.remote.models.forms.FormQuestionAnswerResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionOption
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse
import com.example.uppapp.core.utils.Extensions.getOnlyDateFromLong
import com.example.uppapp.core.utils.Extensions.showDatePicker
import com.example.uppapp.core.utils.Extensions.showTimePicker
import java.time.LocalTime

/**
 * The branch is chosen by runtime type. Any other type, such as a number, falls through and yields
 * an empty list.
 */
fun getAnswer(answer: Any): List<FormQuestionAnswerResponse> {
    val result = mutableListOf<FormQuestionAnswerResponse>()
    when (answer) {
        is String -> {
            result.add(getAnswer(answer.toString()))
        }
        is FormQuestionOption -> {
            result.add(getAnswer(answer))
        }
        is AllFormSelectedOption -> {
            // Produces one response per selected option, in list order, so an empty selection
            // yields an empty list.
            result.addAll(answer.map {
                getAnswer(it)
            })
        }

    }
    return result
}

fun getAnswer(response: String): FormQuestionAnswerResponse {
    return FormQuestionAnswerResponse(response)
}

fun getAnswer(response: FormQuestionOption): FormQuestionAnswerResponse {
    return FormQuestionAnswerResponse(null, response.id)
}

fun LayoutStringNumberQuestionResponseBinding.autofillValue(
    fragment: Fragment,
    question: FormQuestionResponse,
    info: UserInfoUiState,
    onFilled: ((String) -> Unit)? = null,
) {
    // The helper text is set on every call, even when the filled-value guard below skips autofill.
    questionAnswerStringNumber.setHelperText(question.inputDescription ?: "")
    val autofillType = getTags(question).getAutoFillTag()
    log("autofill Type is $autofillType")
    // Autofill runs only while `checkBox3` is empty, so a value already present is never
    // overwritten when the binding is filled again.
    if (checkBox3.text.isNullOrEmpty()) {
        when (autofillType) {
            "Respondent name" -> questionAnswerStringNumber.editText?.setText(
                info.respondentName ?: ""
            )
            "Respondent gender" -> checkBox3.setText(info.respondentGender ?: "")
            "Respondent Blood group" -> checkBox3.setText(info.respondentBloodGroup ?: "")
            "Respondent DOB" -> questionAnswerStringNumber.editText?.setText(
                info.respondentDob ?: ""
            )
            "Respondent Phone number" -> questionAnswerStringNumber.editText?.setText(
                info.respondentPhone?.firstOrNull()?.address ?: ""
            )
            "Respondent email" -> questionAnswerStringNumber.editText?.setText(
                info.respondentEmail?.firstOrNull()?.address ?: ""
            )
            "Respondent Age" -> questionAnswerStringNumber.editText?.setText(
                info.respondentAge.toStringOrNull() ?: ""
            )
            "Respondent Allergies" -> checkBox3.setText(
                info.respondentAllergies?.map {
                    it.name
                }?.joinToString(
                    ", "
                ) ?: ""
            )
            "Surveyor name" -> questionAnswerStringNumber.editText?.setText(
                info.surveyorName ?: ""
            )
            "Surveyor gender" -> checkBox3.setText(info.surveyorGender ?: "")
            "Surveyor ID" -> checkBox3.setText(info.surveyorId ?: "")
            "Surveyor Phone number" -> questionAnswerStringNumber.editText?.setText(
                info.surveyorPhone?.firstOrNull()?.address ?: ""
            )
            "Surveyor email" -> checkBox3.setText(info.surveyorEmail?.firstOrNull()?.address ?: "")
            "Surveyor Organisation" -> checkBox3.setText(info.surveyorOrg ?: "")
            "Country" -> questionAnswerStringNumber.editText?.setText(info.country ?: "")
            "Address level one" -> checkBox3.setText(info.addressLevelOne ?: "")
            "Address Level Two" -> checkBox3.setText(info.addressLevelTwo ?: "")
            "Full address" -> checkBox3.setText(info.fullAddress ?: "")
            else -> {
                // Unknown or absent keys, including the date/time keys handled below, clear
                // `checkBox3`.
                checkBox3.setText("")
            }
        }
        when (autofillType) {
            "Date" -> {
                // Making the field unfocusable stops the keyboard from opening, so a tap reaches
                // the click listener and opens the picker instead.
                questionAnswerStringNumber.editText?.setFocusable(false)
                questionAnswerStringNumber.editText?.setOnClickListener {
                    fragment.showDatePicker("Date") { date ->
                        root.clearFocus()
                        checkBox3.setText(date.getOnlyDateFromLong())
                    }
                }
            }
            "Date Time" -> {
                questionAnswerStringNumber.editText?.setFocusable(false)
                questionAnswerStringNumber.editText?.setOnClickListener {
                    // The time picker opens only after a date is chosen. For 9:05 the text is the
                    // formatted date, a space, then `LocalTime`'s "09:05".
                    fragment.showDatePicker("Date") { date ->
                        fragment.showTimePicker("Time") { hour, minute ->
                            root.clearFocus()
                            checkBox3.setText(
                                date.getOnlyDateFromLong() + " " + LocalTime.of(
                                    hour,
                                    minute
                                )
                            )
                        }
                    }
                }
            }
            " Time" -> {
                questionAnswerStringNumber.editText?.setFocusable(false)
                questionAnswerStringNumber.editText?.setOnClickListener {
                    fragment.showTimePicker("Time") { hour, minute ->
                        root.clearFocus()
                        checkBox3.setText(LocalTime.of(hour, minute).toString())
                    }
                }
            }
        }
        // This runs before any picker is used, so picked dates and times are not passed here.
        // Values written only to the edit text are not passed either.
        onFilled?.invoke(checkBox3.text.toString())
    }
}

/**
 * Returns null when the question has no tags, so `getAutoFillTag` then returns null as well.
 */
fun getTags(question: FormQuestionResponse): List<FormsTagType>? {
    val tags = question.tags
    return if (tags.isNullOrEmpty()) null else {
        val json = fromJson(tags, AllFormQuestionTags::class.java)
        // Fall back to pulling the autofill value straight out of the raw tag text
        if (json.isNullOrEmpty())
            // For raw text such as `[{\"key\": \"autofill\", \"value\": \"Country\"}]`, the text
            // after the last `\": \"` is `Country\"}]`, which trims to "Country". If neither
            // delimiter is present, the whole tag text becomes the value.
            listOf(
                FormsTagType(
                    "autofill",
                    tags.substringAfterLast("\\\": \\\"").substringBefore("\\\"}]")
                )
            )
        else
            json.toList()
    }
}

fun List<FormsTagType>?.getAutoFillTag(): String? {
    // Takes the first tag keyed "autofill" and ignores any later duplicates.
    return this?.firstOrNull { it.key == "autofill" }?.value
}

/**
 * For (3, "Name", true) the text is "3. Name *" with length 9, so both spans cover index 8 to 9,
 * the asterisk. When the question is not required the text ends in a trailing space and no span is
 * added.
 */
fun setQuestion(index: Int, question: String, isRequired: Boolean): SpannableString {
    val text = "$index. $question ${if (isRequired) "*" else ""}"
    val spannableString = SpannableString(text)
    if (isRequired) {
        val red = Color.RED
        // The span uses the last character, which is the asterisk only in this branch, because the
        // template places it at the very end.
        spannableString.setSpan(
            ForegroundColorSpan(red),
            spannableString.length - 1,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            RelativeSizeSpan(2f),
            spannableString.length - 1,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}
