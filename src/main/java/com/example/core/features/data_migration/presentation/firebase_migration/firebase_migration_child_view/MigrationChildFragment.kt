/*
 * Shows what was found for a data migration: a notice when past user records exist, and a list of
 * the found files. The data comes only through the constructor. onCreateView inflates the binding,
 * then onViewCreated fills the notice before the list. Both steps read the lateinit binding, so
 * they must run after inflation. When the fragment is built without arguments, both values stay
 * null and both views stay hidden.
 */
package com.example.core.features.data_migration.presentation.firebase_migration.firebase_migration_child_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.migration.FirebaseFileResponse
import com.example.core.core.data.remote.models.migration.FirebaseUserResponse
import com.example.core.core.data.remote.models.migration.GetFirebaseFileResponse
import com.example.core.databinding.FragmentMigrationChildBinding

class MigrationChildFragment(
    val userData: List<FirebaseUserResponse>? = null,
    val allFiles: GetFirebaseFileResponse? = null,
) : Fragment() {
    private lateinit var migrationChildBinding: FragmentMigrationChildBinding
    private lateinit var dataToBeMovedRecyclerAdapter: GenericRecyclerViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        migrationChildBinding = FragmentMigrationChildBinding.inflate(inflater, container, false)
        return migrationChildBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUserData()
        setUpRecyclerViewAdapter()
    }

    private fun setUpRecyclerViewAdapter() {
        dataToBeMovedRecyclerAdapter =
            GenericRecyclerViewAdapter(
                { data, view ->
                    val mView = view
                    val dataName = mView.findViewById<TextView>(R.id.res_name_file_dir_limited)
                    val modifiedDate =
                        mView.findViewById<TextView>(R.id.res_modified_date_file_dir_limited)
                    // Only FirebaseFileResponse items get a name; other items leave the row's text
                    // untouched.
                    if (data is FirebaseFileResponse) {
                        data.let {
                            // Prefers name, then doc_name, then an empty string: a file whose name
                            // is null and whose doc_name is "report" shows "report".
                            dataName.text = it.data?.name ?: (it.data?.doc_name ?: "")
                        }

                    }

                }
                , R.layout.list_item_file_dir_limited_action
            )

        migrationChildBinding.migrationDataRecycler.apply {
            visibility = if (!allFiles.isNullOrEmpty() == true) VISIBLE
            else GONE

            // The adapter and layout manager are attached only when files exist, so an empty or
            // null allFiles leaves the list hidden with no adapter.
            if (!allFiles.isNullOrEmpty()) {
                adapter = dataToBeMovedRecyclerAdapter
                layoutManager = LinearLayoutManager(requireContext())
                dataToBeMovedRecyclerAdapter.setData(allFiles)
            }
        }
    }

    private fun setUpUserData() {
        migrationChildBinding.apply {
            migrationDataTxt.visibility = if (userData.isNullOrEmpty()) GONE
            else VISIBLE

            // The notice text is set only when user data exists; otherwise the view is hidden and
            // keeps its layout text.
            if (!userData.isNullOrEmpty()) {
                migrationDataTxt.text = "Some past user data were found."
            }
        }
    }
}
