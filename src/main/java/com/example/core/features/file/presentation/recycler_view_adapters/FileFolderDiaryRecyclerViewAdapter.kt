/*
 * Shows a mixed list of add-entry, file, folder, diary and empty-folder rows, with one holder
 * class for each item subtype. getItemViewType maps each item's subtype to a layout resource ID.
 * RecyclerView passes that ID to onCreateViewHolder, which builds the matching holder.
 * onBindViewHolder then casts the holder back using the same subtype test. Every holder gets the
 * onEachItem callback, so the caller fills the views from the item and its binding.
 */
package com.example.core.features.file.presentation.recycler_view_adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.core.features.file.domain.model.FileFolderDiaryRecyclerUiData

class FileFolderDiaryRecyclerViewAdapter(
    private val onEachItem:(item: FileFolderDiaryRecyclerUiData, binding:ViewBinding) -> Unit
):RecyclerView.Adapter<FileFolderDiaryRecyclerViewViewHolder>() {
    /**
     * Each assignment rebinds every row, because the setter reports a full data change rather than
     * changes to single items.
     */
    var items = listOf<FileFolderDiaryRecyclerUiData>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FileFolderDiaryRecyclerViewViewHolder {
      // The view type here is the layout resource ID returned by getItemViewType, so each branch
      // must match the mapping there. Any ID outside these five throws.
      return when(viewType){
          R.layout.list_item_add_folder_or_file->{
              FileFolderDiaryRecyclerViewViewHolder.AddFileFolderRecyclerViewHolder.from(
                  parent,
                  onEachItem
              )
          }
          R.layout.list_item_file->{
              FileFolderDiaryRecyclerViewViewHolder.FileRecyclerViewHolder.from(
                  parent,
                  onEachItem
              )
          }
          R.layout.list_item_folder->{
              FileFolderDiaryRecyclerViewViewHolder.FolderRecyclerViewHolder.from(parent, onEachItem)
          }
          R.layout.list_item_diary->{
              FileFolderDiaryRecyclerViewViewHolder.DiaryRecyclerViewHolder.from(parent, onEachItem)
          }
          R.layout.list_item_empty_folder->{
              FileFolderDiaryRecyclerViewViewHolder.EmptyFolderRecyclerViewHolder.from(parent, onEachItem)
          }
          else-> throw IllegalArgumentException("")
      }
    }

    override fun onBindViewHolder(
        holder: FileFolderDiaryRecyclerViewViewHolder,
        position: Int
    ) {
        // The casts hold because getItemViewType gives each subtype its own layout ID and
        // onCreateViewHolder builds the holder for that ID. An item of a given subtype therefore
        // always reaches the holder made for it. Diary rows are the only ones that also receive
        // their adapter position.
        when(val item = items[position]){
            is FileFolderDiaryRecyclerUiData.AddFileFolder->{
                (holder as FileFolderDiaryRecyclerViewViewHolder.AddFileFolderRecyclerViewHolder).bind(item)
            }
            is FileFolderDiaryRecyclerUiData.File->{
                (holder as FileFolderDiaryRecyclerViewViewHolder.FileRecyclerViewHolder).bind(item)
            }
            is FileFolderDiaryRecyclerUiData.Folder->{
                (holder as FileFolderDiaryRecyclerViewViewHolder.FolderRecyclerViewHolder).bind(item)
            }
            is FileFolderDiaryRecyclerUiData.DiaryType->{
                (holder as FileFolderDiaryRecyclerViewViewHolder.DiaryRecyclerViewHolder).bind(item, position )
            }
            is FileFolderDiaryRecyclerUiData.EmptyFolder->{
                (holder as FileFolderDiaryRecyclerViewViewHolder.EmptyFolderRecyclerViewHolder).bind(item)
            }
            else -> throw IllegalArgumentException("Wrong object passed")

        }
    }

    override fun getItemViewType(position: Int): Int {
       // Layout IDs serve as view types, which gives each subtype a distinct int without a
       // separate table of constants. Adding a subtype needs a branch here, in onCreateViewHolder
       // and in onBindViewHolder.
       return when(items[position]){
            is FileFolderDiaryRecyclerUiData.AddFileFolder->{
                R.layout.list_item_add_folder_or_file
            }
            is FileFolderDiaryRecyclerUiData.File->{
                R.layout.list_item_file
            }
            is FileFolderDiaryRecyclerUiData.Folder->{
                R.layout.list_item_folder
            }
           is FileFolderDiaryRecyclerUiData.DiaryType->{
               R.layout.list_item_diary
           }
           is FileFolderDiaryRecyclerUiData.EmptyFolder->{
               R.layout.list_item_empty_folder
           }
            else -> throw IllegalArgumentException("")
        }
    }

    override fun getItemCount(): Int {
     return  items.size
    }
}
