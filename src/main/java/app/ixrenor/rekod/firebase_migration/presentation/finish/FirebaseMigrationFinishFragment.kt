/*
 * Shows the last step of the Firebase migration. Its save button closes the whole migration sheet
 * by reaching two fragments up to the host that owns it.
 */
package app.ixrenor.rekod.firebase_migration.presentation.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ixrenor.rekod.databinding.FragmentFirebaseMigrationFinishBinding
import app.ixrenor.rekod.firebase_migration.presentation.main_bs.FirebaseMigrationMainFragment
import com.example.uppapp.core.utils.Extensions.setProperty

class FirebaseMigrationFinishFragment : Fragment() {
    /**
     * Set in onCreateView, so reading it before then throws.
     */
    private lateinit var firebaseMigrationFinishBinding: FragmentFirebaseMigrationFinishBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseMigrationFinishBinding = FragmentFirebaseMigrationFinishBinding.inflate(inflater, container, false)
        firebaseMigrationFinishBinding.btnSave.setProperty {
            // Requires this fragment to sit two levels below a FirebaseMigrationMainFragment, with
            // its direct parent being a child of that sheet.
            val mainFragment = parentFragment?.parentFragment as FirebaseMigrationMainFragment
            mainFragment.dismiss()
        }
        return firebaseMigrationFinishBinding.root
    }
}
