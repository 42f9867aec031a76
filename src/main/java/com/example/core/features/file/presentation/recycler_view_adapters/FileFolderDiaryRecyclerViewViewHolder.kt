/*
 * Renders the entries of a file, folder and diary list in a RecyclerView, one holder subclass per
 * kind of FileFolderDiaryRecyclerUiData row. Each subclass pairs one generated view binding with a
 * callback: its companion from() inflates the layout for a parent and builds the holder, and
 * bind() fills the views only when the item is the variant that holder expects, doing nothing for
 * any other variant. Most holders pass the item and binding to the callback at the start of
 * bind(), so the callback runs before the fields are filled. The folder-entity holder does this
 * only for a matching item and passes the inner entity instead, and the empty-folder holder never
 * calls it. Because the base class is sealed, an adapter can match on these subclasses
 * exhaustively.
 */
package com.example.core.features.file.presentation.recycler_view_adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.example.core.R
import com.example.core.core.data.local.models.file.FolderResponseEntity
import com.example.core.databinding.ListItemAddFolderOrFileBinding
import com.example.core.databinding.ListItemDiaryBinding
import com.example.core.databinding.ListItemEmptyFolderBinding
import com.example.core.databinding.ListItemFileBinding
import com.example.core.databinding.ListItemFolderBinding
import com.example.core.features.file.domain.model.FileFolderDiaryRecyclerUiData
import com.example.uppapp.core.utils.Extensions.getFullDateAndTimeFromLong
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.setDefaultFileImage
import com.example.uppapp.core.utils.Extensions.setResImage

/**
 * Base for every holder here; it hands the binding's root view to RecyclerView.ViewHolder, so
 * itemView is always the inflated layout root.
 */
sealed class FileFolderDiaryRecyclerViewViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * Shows a single file row; the callback receives the whole UI item together with the file
     * binding.
     */
    class FileRecyclerViewHolder(
        private val listItemFileBinding: ListItemFileBinding,
        val onViewHolderItem: (fileFolder: FileFolderDiaryRecyclerUiData, viewBinding: ViewBinding) -> Unit
    ) : FileFolderDiaryRecyclerViewViewHolder(listItemFileBinding) {

        companion object {

            /**
             * Inflates with attachToRoot false, because RecyclerView attaches the view itself; the
             * parent is still passed so the layout params from the XML are resolved against it.
             */
            fun from(
                parent: ViewGroup,
                onEachItem: (fileFolder: FileFolderDiaryRecyclerUiData, viewBinding: ViewBinding) -> Unit
            ): FileRecyclerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemFileBinding.inflate(inflater, parent, false)

                return FileRecyclerViewHolder(binding, onEachItem)
            }

        }

        /**
         * The callback runs before any field is set, so for the views this method also writes, the
         * values written here win over whatever the callback put there.
         */
        fun bind(file: FileFolderDiaryRecyclerUiData) {
            onViewHolderItem(file, listItemFileBinding)
            when (file) {
                is FileFolderDiaryRecyclerUiData.File -> {
                    file.let { data ->
                        with(listItemFileBinding) {
                            tvTitleImage.text = data.child.name
                            // A null type is passed as an empty string, so the extension always
                            // gets a non-null key.
                            ivDocIcon.setDefaultFileImage(
                                data.child.type ?: ""
                            )
                            // When updated is null, the text is set to null and the description is
                            // cleared rather than left with a recycled value.
                            tvDescriptionImage.text =
                                data.child.updated?.getFullDateAndTimeFromLong()
                            // The comparison is exact and case-sensitive: only the type "Image"
                            // loads a picture from systemName, and every other type, including
                            // null, falls back to the default icon for that type.
                            if (data.child.type == "Image") {
                                ivDocImage.loadImage(data.child.systemName ?: "")
                            } else {
                                ivDocImage.setDefaultFileImage(
                                    data.child.type ?: ""
                                )
                            }
                        }

                    }

                }
                else -> Unit
            }
        }

    }

    /**
     * Reuses the file row layout for a folder entity, but its callback is typed on
     * FolderResponseEntity rather than on the UI wrapper.
     */
    class FileFolderRecyclerViewHolder(
        private val listItemFileBinding: ListItemFileBinding,
        val onViewHolderItem: (fileFolder: FolderResponseEntity, viewBinding: ViewBinding) -> Unit
    ) : FileFolderDiaryRecyclerViewViewHolder(listItemFileBinding) {

        companion object {

            fun from(
                parent: ViewGroup,
                onEachItem: (fileFolder: FolderResponseEntity, viewBinding: ViewBinding) -> Unit
            ): FileFolderRecyclerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemFileBinding.inflate(inflater, parent, false)

                return FileFolderRecyclerViewHolder(binding, onEachItem)
            }

        }

        /**
         * The callback is invoked only for FolderDefaultOption, and it receives
         * fileFolder.fileFolder rather than the wrapper, so other variants produce no callback at
         * all.
         */
        fun bind(fileFolder: FileFolderDiaryRecyclerUiData) {

            when (fileFolder) {
                is FileFolderDiaryRecyclerUiData.FolderDefaultOption -> {
                    onViewHolderItem(fileFolder.fileFolder, listItemFileBinding)
                    with(listItemFileBinding) {
                        tvTitleImage.text = fileFolder.fileFolder.name
                        // The icon is only set when the label is exactly "Directory"; for any
                        // other label, ivDocIcon is not touched by this method.
                        if (fileFolder.fileFolder.label == "Directory") {
                            ivDocIcon.setDefaultFileImage(fileFolder.fileFolder.label)
                        }
                        // Uses the date-and-time format, like file rows; a null timestamp clears
                        // the text.
                        tvDescriptionImage.text =
                            fileFolder.fileFolder.updated?.getFullDateAndTimeFromLong()
                    }


                }
                else -> Unit
            }
        }
    }

    /**
     * Shows a folder row in its own layout; the callback gets the UI item and the folder binding.
     */
    class FolderRecyclerViewHolder(
        private val listItemFolderBinding: ListItemFolderBinding,
        val onViewHolderItem: (fileFolder: FileFolderDiaryRecyclerUiData, viewBinding: ViewBinding) -> Unit
    ) : FileFolderDiaryRecyclerViewViewHolder(listItemFolderBinding) {

        companion object {

            fun from(
                parent: ViewGroup,
                onEachItem: (fileFolder: FileFolderDiaryRecyclerUiData, viewBinding: ViewBinding) -> Unit
            ): FolderRecyclerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemFolderBinding.inflate(inflater, parent, false)

                return FolderRecyclerViewHolder(binding, onEachItem)
            }

        }

        /**
         * Calls the callback for every item, and fills the name and date only for the Folder
         * variant.
         */
        fun bind(file: FileFolderDiaryRecyclerUiData) {
            onViewHolderItem(file, listItemFolderBinding)
            when (file) {
                is FileFolderDiaryRecyclerUiData.Folder -> {
                    file.let { folder ->
                        with(listItemFolderBinding) {
                            tvFolderName.text = folder.directory.name
                            // Folders show only the date via getFullDateFromLong, unlike file and
                            // diary rows, which include the time; null updated clears the text.
                            tvFolderDescription.text =
                                folder.directory.updated?.getFullDateFromLong()
                        }

                    }

                }
                else -> Unit
            }
        }

    }


    /**
     * Displays the placeholder row for a folder with no contents.
     */
    class EmptyFolderRecyclerViewHolder(
        private val listItemEmptyFolderBinding: ListItemEmptyFolderBinding,
        val onViewHolderItem: (setDownloadIconColor: FileFolderDiaryRecyclerUiData, viewBinding: ViewBinding) -> Unit
    ) : FileFolderDiaryRecyclerViewViewHolder(listItemEmptyFolderBinding) {

        companion object {

            fun from(
                parent: ViewGroup,
                onEachItem: (setDownloadIconColor: FileFolderDiaryRecyclerUiData, viewBinding: ViewBinding) -> Unit
            ): EmptyFolderRecyclerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemEmptyFolderBinding.inflate(inflater, parent, false)

                return EmptyFolderRecyclerViewHolder(binding, onEachItem)
            }

        }

        /**
         * Unlike the other holders, this bind never invokes the stored callback.
         */
        fun bind(file: FileFolderDiaryRecyclerUiData) {
            when (file) {
                is FileFolderDiaryRecyclerUiData.EmptyFolder -> {
                    // Only a non-null, non-empty value replaces tvDescription; for null or "" the
                    // text already on the view stays as it is.
                    file.value?.let {
                        if (it.isNotEmpty()) {
                            listItemEmptyFolderBinding.tvDescription.text =
                                file.value
                        }
                    }
                }
                else -> Unit
            }
        }

    }


    /**
     * Shows a diary entry card whose banner and text colours depend on the adapter position passed
     * to bind.
     */
    class DiaryRecyclerViewHolder(
        private val listItemDiaryBinding: ListItemDiaryBinding,
        val onViewHolderItem: (fileFolder: FileFolderDiaryRecyclerUiData, viewBinding: ViewBinding) -> Unit
    ) : FileFolderDiaryRecyclerViewViewHolder(listItemDiaryBinding) {

        companion object {

            fun from(
                parent: ViewGroup,
                onEachItem: (fileFolder: FileFolderDiaryRecyclerUiData, viewBinding: ViewBinding) -> Unit
            ): DiaryRecyclerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemDiaryBinding.inflate(inflater, parent, false)

                return DiaryRecyclerViewHolder(binding, onEachItem)
            }

        }

        /**
         * position must be the item's adapter position; it selects the colour scheme, so the same
         * diary can look different after items move.
         */
        fun bind(file: FileFolderDiaryRecyclerUiData, position: Int) {
            onViewHolderItem(file, listItemDiaryBinding)
            when (file) {
                is FileFolderDiaryRecyclerUiData.DiaryType -> {
                    file.let { data ->
                        with(listItemDiaryBinding) {
                            tvTitle.text = data.diary.name
                            // A null description clears the text, so a reused view never keeps
                            // an old description, because RecyclerView recycles holders.
                            tvDescription.text = data.diary.description
                            tvDate.text = data.diary.created?.getFullDateAndTimeFromLong()
                            // Both inner branches make the same check, so the choice reduces to
                            // position % 3: 0 gives monza banner with white text, 1 gives
                            // chathams_blue with white, and 2 gives baby_grey with black. Traced:
                            // 0 → monza; 1 is odd and 2 % 3 != 0 → chathams_blue; 2 is even and 3
                            // % 3 == 0 → baby_grey; 3 → monza; 4 is even and 5 % 3 != 0 →
                            // chathams_blue; 5 is odd and 6 % 3 == 0 → baby_grey. first is the
                            // banner colour, second the text colour.
                            val backgrounds = when {
                                position % 3 == 0 -> {
                                    Pair(
                                        R.color.monza,
                                        R.color.white
                                    )
                                }
                                position % 2 == 0 -> {
                                    if ((position + 1) % 3 == 0) {
                                        Pair(
                                            R.color.baby_grey,
                                            R.color.black
                                        )
                                    } else {
                                        Pair(
                                            R.color.chathams_blue,
                                            R.color.white
                                        )
                                    }
                                }
                                else -> {
                                    if ((position + 1) % 3 == 0) {
                                        Pair(
                                            R.color.baby_grey,
                                            R.color.black
                                        )
                                    } else {
                                        Pair(
                                            R.color.chathams_blue,
                                            R.color.white
                                        )
                                    }
                                }
                            }
                            // The pair holds colour resource ids, not colour values, so each is
                            // resolved through ContextCompat.getColor with the view's context
                            // before use.
                            listItemDiaryBinding.ivBanner.setBackgroundColor(
                                ContextCompat.getColor(
                                    listItemDiaryBinding.tvDate.context,
                                    backgrounds.first
                                )
                            )
                            // The date, title and description all take the same text colour, which
                            // is chosen to contrast with the banner.
                            listItemDiaryBinding.tvDate.setTextColor(
                                ContextCompat.getColor(
                                    listItemDiaryBinding.tvDate.context,
                                    backgrounds.second
                                )
                            )
                            listItemDiaryBinding.tvTitle.setTextColor(
                                ContextCompat.getColor(
                                    listItemDiaryBinding.tvDate.context,
                                    backgrounds.second
                                )
                            )
                            listItemDiaryBinding.tvDescription.setTextColor(
                                ContextCompat.getColor(
                                    listItemDiaryBinding.tvDate.context,
                                    backgrounds.second
                                )
                            )
                        }

                    }

                }
                else -> Unit
            }
        }

    }

    /**
     * Renders the prompt row for creating a diary, file or folder, depending on the item's type
     * string.
     */
    class AddFileFolderRecyclerViewHolder(
        private val listItemAddFolderOrFileBinding: ListItemAddFolderOrFileBinding,
        val onViewHolderItem: (fileFolder: FileFolderDiaryRecyclerUiData, viewBinding: ViewBinding) -> Unit
    ) : FileFolderDiaryRecyclerViewViewHolder(listItemAddFolderOrFileBinding) {

        companion object {

            fun from(
                parent: ViewGroup,
                onEachItem: (fileFolder: FileFolderDiaryRecyclerUiData, viewBinding: ViewBinding) -> Unit
            ): AddFileFolderRecyclerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemAddFolderOrFileBinding.inflate(inflater, parent, false)

                return AddFileFolderRecyclerViewHolder(binding, onEachItem)
            }

        }

        /**
         * Calls the callback for every item before filling the prompt.
         */
        fun bind(file: FileFolderDiaryRecyclerUiData) {
            onViewHolderItem(file, listItemAddFolderOrFileBinding)
            when (file) {
                is FileFolderDiaryRecyclerUiData.AddFileFolder -> {
                    // The type is compared exactly and case-sensitively; "diary" and "file" share
                    // the note-add icon and differ only in the label, and any other type leaves
                    // both the image and the label unchanged.
                    if (file.type == "diary") {
                        listItemAddFolderOrFileBinding.imageView81
                            .setResImage(
                                R.drawable.ic_baseline_note_add_24
                            )
                        listItemAddFolderOrFileBinding.tvLabel.text = "Add a new Diary"
                    } else if (file.type == "file") {
                        listItemAddFolderOrFileBinding.imageView81
                            .setResImage(
                                R.drawable.ic_baseline_note_add_24
                            )
                        listItemAddFolderOrFileBinding.tvLabel.text = "Add a new File"
                    } else if (file.type == "folder") {
                        listItemAddFolderOrFileBinding.imageView81
                            .setResImage(
                                R.drawable.ic_baseline_create_new_folder_24
                            )
                        listItemAddFolderOrFileBinding.tvLabel.text = "Add a Folder"
                    }

                }
                else -> Unit
            }
        }

    }
}
