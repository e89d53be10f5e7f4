/*
 * A pass-through destination with nothing of its own to show. As soon as its view exists, it
 * forwards to the name-input step.
 */
package com.fenbezo.chechilpubclient.ui.auth.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.FragmentRegistrationBinding

/**
 * Entry of a new client's registration (HTTP 201 after the SMS code): it hands over to the name
 * step and leaves the back stack, so back from the name step does not come here again.
 */
class RegistrationFragment : BaseFragment<FragmentRegistrationBinding>() {

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentRegistrationBinding =
        FragmentRegistrationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inclusive popUpTo of its own id pops this fragment in the same navigate call. The
        // redirect therefore runs once per entry into the flow, and back navigation never rebuilds
        // this screen.
        findNavController().navigate(
            R.id.action_registrationFragment_to_inputNameFragment, null,
            NavOptions.Builder().setPopUpTo(R.id.registrationFragment, true).build()
        )
    }
}
