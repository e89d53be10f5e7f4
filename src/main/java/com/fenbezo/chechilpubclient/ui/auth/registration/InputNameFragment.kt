/*
 * Runs the first registration step, which asks for a name and a gender. ValidationTool checks the
 * name as it is typed, and a two-option control holds the gender. Each of the two inputs updates
 * its own state and then calls updateNextButton, which works out whether Next is enabled. Next
 * saves the trimmed name and the gender index in SimpleStorage, then moves on to the date-of-birth
 * step.
 */
package com.fenbezo.chechilpubclient.ui.auth.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.databinding.FragmentRegistrationInputNameBinding
import com.fenbezo.chechilpubclient.tools.ValidationTool
import org.koin.android.ext.android.inject

/**
 * Registration step 1: name and gender, kept in SimpleStorage until client/register is sent.
 */
class InputNameFragment : BaseFragment<FragmentRegistrationInputNameBinding>() {

    private val simpleStorage: SimpleStorage by inject()
    private val validationTool: ValidationTool by inject()

    /**
     * Holds the latest result from the name validator. It starts false, so Next stays disabled
     * until the first valid input arrives.
     */
    private var isValidName = false

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentRegistrationInputNameBinding =
        FragmentRegistrationInputNameBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            toolBar.btnToolBarArrowBack.onSingleClick { requireActivity().onBackPressed() }
            // No gender is highlighted until the user picks one.
            genderRb.setNoChecked()
            genderRb.onClick = ::updateNextButton
            validationTool.validateNameOnTextChanged(etPersonName) {
                isValidName = it
                updateNextButton()
            }
            // Next starts disabled because no name or gender has been given yet. Only
            // updateNextButton turns it on later.
            btnNext.setStateButton(false)
            btnNext.onSingleClick {
                // gender: 0 for the left option, 1 for the right one (-1 in storage = not chosen)
                simpleStorage.setNameAndGender(etPersonName.text.toString().trim(), if (genderRb.isLeft) 0 else 1)
                findNavController().navigate(R.id.action_inputNameFragment_to_dateOfBirthFragment)
            }
            showKeyboard(etPersonName)
        }
    }

    private fun updateNextButton() {
        // Both conditions must hold. For example, a valid name with no gender picked leaves Next
        // disabled.
        binding?.run { btnNext.setStateButton(isValidName && genderRb.getChecked()) }
    }
}
