/*
 * Hosts a nested navigation graph and passes on the verification type it was opened with.
 * onCreateView inflates the binding, and onViewCreated then reads this fragment's own navigation
 * arguments. It rewraps contactVerificationType as ChooseAddressToVerifyFragmentArgs, inflates
 * verify_contact_navigation and installs it on the child NavHostFragment with those arguments. The
 * AuthViewModel is scoped to the activity, so it is shared with the other fragments there.
 */
package com.example.core.features.verify_user_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.example.core.R
import com.example.core.databinding.FragmentVerifyUserMainBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel

class VerifyUserMainFragment : Fragment() {
   private lateinit var verifyUserMainBinding:FragmentVerifyUserMainBinding
   private val authViewModel: AuthViewModel by activityViewModels()
   /**
    * The arguments are read lazily through VerifyUserMainFragmentArgs.fromBundle, which throws if
    * contact_verification_type is missing.
    */
   private val verifyUserArgs : VerifyUserMainFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        verifyUserMainBinding = FragmentVerifyUserMainBinding.inflate(inflater, container, false)
        return verifyUserMainBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pass the requested verification type on as the start arguments of the nested graph
        val verifyUserArgs : ChooseAddressToVerifyFragmentArgs? = ChooseAddressToVerifyFragmentArgs(verifyUserArgs.contactVerificationType)
        // The lookup goes through childFragmentManager because the host is nested in this
        // fragment's layout, and it needs the view already inflated in onCreateView.
        val navHost = childFragmentManager.findFragmentById(R.id.verify_contact_nav) as NavHostFragment
        val navController = navHost.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.verify_contact_navigation)
        // The second argument becomes the start destination's arguments; for example, a
        // contactVerificationType of 2 arrives as verification_type = 2.
        navController.setGraph(graph,verifyUserArgs!!.toBundle())

    }
}
