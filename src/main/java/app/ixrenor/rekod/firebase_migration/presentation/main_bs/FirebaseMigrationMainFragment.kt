/*
 * Shows a bottom sheet dialog whose layout is inflated through view binding. It applies a custom
 * bottom-sheet theme at creation and, once the view exists, stops taps outside the sheet from
 * dismissing it.
 */
package app.ixrenor.rekod.firebase_migration.presentation.main_bs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ixrenor.rekod.databinding.FragmentFirebaseMigrationMainBinding
import com.example.core.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FirebaseMigrationMainFragment : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    private lateinit var firebaseMigrationMainBinding: FragmentFirebaseMigrationMainBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseMigrationMainBinding =
            FragmentFirebaseMigrationMainBinding.inflate(inflater, container, false)
        return firebaseMigrationMainBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is null when the fragment is not shown as a dialog, so in that case nothing
        // happens.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
