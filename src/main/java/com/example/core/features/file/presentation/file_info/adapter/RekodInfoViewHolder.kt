/*
 * Holds the three kinds of holder that RekodInfoAdapter creates. Each kind has a `from` factory
 * that inflates its view binding. Each kind also has a bind method that fills that binding from
 * one row's data. The sealed parent lets the adapter refer to all three through a single holder
 * type.
 */
package com.example.core.features.file.presentation.file_info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.core.core.utils.Extensions.getUnitOfMeasurement
import com.example.core.databinding.ListItemFileInfoBinding
import com.example.core.databinding.ListItemFileSharedWithHeaderBinding
import com.example.core.databinding.ListItemOneItemBinding
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.SharedWithInfo
import com.example.uppapp.core.utils.Extensions.getFullDateAndTimeFromLong
import com.example.uppapp.core.utils.Extensions.setDefaultFileImage

sealed class RekodInfoViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the detail row used for both files and folders.
     */
    class RekodInfoDetailHolder(
        val listItemFileInfoBinding: ListItemFileInfoBinding
    ) : RekodInfoViewHolder(listItemFileInfoBinding) {

        /**
         * Takes Any because folder rows pass a Directory and file rows pass a FileChild. Any other
         * type matches neither branch, so the views keep whatever they showed before.
         */
        fun bind(data: Any) {
            // Any view in the binding supplies a Context for resolving the format strings.
            val context = listItemFileInfoBinding.rekodNameResDetail.context
            when (data) {
                is FileChild -> {
                    listItemFileInfoBinding.rekodNameResDetail.text =
                        context.getString(R.string.rekod_name_rekod_detail, data.name)
                    listItemFileInfoBinding.rekodTypeResDetail.text =
                        context.getString(R.string.rekod_type_rekod_detail, data.type)
                    listItemFileInfoBinding.rekodCreatedOnResDetail.text = context.getString(
                        R.string.rekod_created_rekod_detail,
                        data.created?.getFullDateAndTimeFromLong()
                    )
                    listItemFileInfoBinding.rekodSizeResDetail.text = context.getString(
                        R.string.rekod__rekod_size_detail,
                        data.size?.getUnitOfMeasurement()
                    )
                    // A missing type becomes an empty string, so the icon helper always gets a
                    // non-null value.
                    listItemFileInfoBinding.imageView24.setDefaultFileImage(data.type ?: "")
                }
                is Directory -> {
                    listItemFileInfoBinding.rekodNameResDetail.text =
                        context.getString(R.string.rekod_name_rekod_detail, data.name)
                    listItemFileInfoBinding.rekodTypeResDetail.text =
                        context.getString(R.string.rekod_type_rekod_detail, "Folder")
                    listItemFileInfoBinding.rekodCreatedOnResDetail.text = context.getString(
                        R.string.rekod_created_rekod_detail,
                        data.created?.getFullDateAndTimeFromLong()
                    )
                    // Folders have no size, so the size row is hidden rather than left blank.
                    listItemFileInfoBinding.rekodSizeResDetail.visibility = View.GONE
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): RekodInfoDetailHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView adds the holder view to the
                // parent itself.
                val v = ListItemFileInfoBinding.inflate(layoutInflater, parent, false)
                return RekodInfoDetailHolder(v)
            }
        }
    }

    class RekodInfoSharedWithHeadingHolder(
        val listItemFileSharedWithHeaderBinding: ListItemFileSharedWithHeaderBinding
    ) : RekodInfoViewHolder(listItemFileSharedWithHeaderBinding) {

        /**
         * Sets nothing, so the heading shows only what its layout already contains.
         */
        fun bind() {
        }

        companion object {
            fun from(parent: ViewGroup): RekodInfoSharedWithHeadingHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val v = ListItemFileSharedWithHeaderBinding.inflate(layoutInflater, parent, false)
                return RekodInfoSharedWithHeadingHolder(v)
            }
        }
    }

    class RekodInfoSharedWithHolder(
        val listItemOneItemBinding: ListItemOneItemBinding
    ) : RekodInfoViewHolder(listItemOneItemBinding) {

        fun bind(shareWith: SharedWithInfo) {
            // An anonymous user's identifier wins. Otherwise the first and last names are joined
            // with a space. Kotlin string concatenation turns null into "null", so if user is also
            // null the row reads "null null".
            listItemOneItemBinding.itemNameTxt.text =
                shareWith.anonymousUser?.identifier ?: (shareWith.user?.firstName + " " + shareWith.user?.lastName)
        }

        companion object {
            fun from(parent: ViewGroup): RekodInfoSharedWithHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val v = ListItemOneItemBinding.inflate(layoutInflater, parent, false)
                return RekodInfoSharedWithHolder(v)
            }
        }
    }
}
