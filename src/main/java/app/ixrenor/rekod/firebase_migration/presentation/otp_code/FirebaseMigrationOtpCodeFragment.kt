package app.ixrenor.rekod.firebase_migration.presentation.otp_code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ixrenor.rekod.firebase_migration.domain.model.FirebaseMigrationUiEvent
import app.ixrenor.rekod.firebase_migration.domain.viewmodel.FirebaseMigrationViewModel
import com.example.core.databinding.FragmentFirebaseMigrationOtpCodeBinding
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

/**
 * The code step of the migration wizard. The intro step has already sent the code, so the six
 * boxes show at once; the view model is the activity's, shared with the intro step.
 */
class FirebaseMigrationOtpCodeFragment : Fragment() {
    private lateinit var firebaseMigrationOtpBinding: FragmentFirebaseMigrationOtpCodeBinding
    private val firebaseMigrationViewModel: FirebaseMigrationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseMigrationOtpBinding = FragmentFirebaseMigrationOtpCodeBinding.inflate(
            inflater, container, false
        )
        return firebaseMigrationOtpBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseMigrationOtpBinding.verifyContactConstraint.visibility = View.VISIBLE
        firebaseMigrationOtpBinding.progressBar2.visibility = View.GONE
        firebaseMigrationOtpBinding.btnSave.setProperty {
            firebaseMigrationViewModel.verifyCode(
                firebaseMigrationOtpBinding.editTextNumber.getTextString(),
                firebaseMigrationOtpBinding.editTextNumber2.getTextString(),
                firebaseMigrationOtpBinding.editTextNumber3.getTextString(),
                firebaseMigrationOtpBinding.editTextNumber4.getTextString(),
                firebaseMigrationOtpBinding.editTextNumber5.getTextString(),
                firebaseMigrationOtpBinding.editTextNumber6.getTextString()
            )
        }
        collectLatestState()
    }

    private fun collectLatestState() {
        collectLatestLifecycleFlow(firebaseMigrationViewModel.firebaseMigrationUiEvent) { event ->
            if (event == FirebaseMigrationUiEvent.FirebasePhoneVerified) {
                firebaseMigrationOtpBinding.btnSave.resetTransition()
                navigate(FirebaseMigrationOtpCodeFragmentDirections.actionFirebaseMigrationOtpCodeFragmentToFirebaseMigrationFinishFragment())
            }
            if (event is FirebaseMigrationUiEvent.Error) {
                activity?.showLongSnackBar(
                    firebaseMigrationOtpBinding.root,
                    event.message,
                    SnackBarType.ERROR
                )
                firebaseMigrationOtpBinding.btnSave.resetTransition()
            }
        }
    }
}
