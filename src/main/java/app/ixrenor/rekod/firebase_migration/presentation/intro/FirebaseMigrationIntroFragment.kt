/*
 * Runs the phone-verification step of the Firebase migration flow. The save button asks the
 * activity-scoped view model to verify the phone. A lifecycle-bound collector of that view model's
 * UI events reacts to the outcome: a code-sent event resets the button and navigates to the OTP
 * code screen, and an error event shows a long error snackbar and resets the button. The stop text
 * dismisses the enclosing main sheet. Collection starts in onViewCreated, so the binding created
 * in onCreateView must already exist.
 */
package app.ixrenor.rekod.firebase_migration.presentation.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import app.ixrenor.rekod.databinding.FragmentFirebaseMigrationIntroBinding
import app.ixrenor.rekod.firebase_migration.domain.model.FirebaseMigrationUiEvent
import app.ixrenor.rekod.firebase_migration.domain.viewmodel.FirebaseMigrationViewModel
import app.ixrenor.rekod.firebase_migration.presentation.main_bs.FirebaseMigrationMainFragment

import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

class FirebaseMigrationIntroFragment : Fragment(){

   private lateinit var firebaseMigrationIntroBinding: FragmentFirebaseMigrationIntroBinding
   /**
    * Scoped to the host activity, so other fragments of the same activity get this same view model
    * instance and its event stream.
    */
   private val firebaseMigrationViewModel: FirebaseMigrationViewModel by activityViewModels()

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      // Inflate the layout for this fragment
      firebaseMigrationIntroBinding = FragmentFirebaseMigrationIntroBinding.inflate(
         inflater, container, false
      )
      return firebaseMigrationIntroBinding.root
   }

   override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      collectLatestState()
      firebaseMigrationIntroBinding.stopRequestPrivStatTxt.setOnClickListener {
         (parentFragment?.parentFragment  as FirebaseMigrationMainFragment).dismiss()
      }
      firebaseMigrationIntroBinding.btnSave.setProperty {
         // verifyPhone is given the activity rather than this fragment's context.
         firebaseMigrationViewModel.verifyPhone(
            requireActivity()
         )
      }
   }

   private fun collectLatestState(){
      // Events other than code-sent and Error fall through both checks and are ignored here.
      collectLatestLifecycleFlow(
         firebaseMigrationViewModel.firebaseMigrationUiEvent
      ){ event ->
         if (event == FirebaseMigrationUiEvent.FirebaseVerificationCodeSent){
            log("the code was seen as sendt")
            firebaseMigrationIntroBinding.btnSave.resetTransition()
            navigate(FirebaseMigrationIntroFragmentDirections.actionFirebaseMigrationIntroFragmentToFirebaseMigrationOtpCodeFragment())
         }
         if (event is FirebaseMigrationUiEvent.Error){
            activity?.showLongSnackBar(
               firebaseMigrationIntroBinding.root,
               event.message,
               SnackBarType.ERROR
            )
            firebaseMigrationIntroBinding.btnSave.resetTransition()
         }
      }
   }

}
