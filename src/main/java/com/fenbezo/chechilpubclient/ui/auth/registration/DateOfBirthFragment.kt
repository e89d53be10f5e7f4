/*
 * Runs one registration screen. The date field reports validity through two callbacks that drive
 * the continue button and the alert, and the continue tap saves the converted date to
 * SimpleStorage before moving on to the geo permission screen. The keyboard opens on the field as
 * soon as the view is ready.
 */
package com.fenbezo.chechilpubclient.ui.auth.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.raldara.extension.gone
import com.raldara.extension.onSingleClick
import com.raldara.extension.visible
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.databinding.FragmentDateOfBirthBinding
import com.fenbezo.chechilpubclient.tools.DateTool
import org.koin.android.ext.android.inject

/**
 * Registration step 2: date of birth (dd/mm/yyyy mask, 18+ only, checked by CustomDateEditText),
 * stored as dd-MM-yyyy.
 */
class DateOfBirthFragment : BaseFragment<FragmentDateOfBirthBinding>() {

    private val simpleStorage: SimpleStorage by inject()
    private val dateTool: DateTool by inject()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentDateOfBirthBinding =
        FragmentDateOfBirthBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            toolBar.btnToolBarArrowBack.onSingleClick { requireActivity().onBackPressed() }
            // Continue stays disabled until the field reports a complete valid date.
            btnContinue.setStateButton(false)
            // A refused date (before 1910 or under 18) shows the alert; a complete valid one hides it.
            etBirthday.isInvalid = {
                imgAlert.visible()
                tvAlertDescription.visible()
            }
            // Only a valid date hides the alert; an invalid report just disables the button, so an
            // alert already shown stays while the date is incomplete.
            etBirthday.onDateChanged = { isValid ->
                btnContinue.setStateButton(isValid)
                if (isValid) {
                    imgAlert.gone()
                    tvAlertDescription.gone()
                }
            }
            btnContinue.onSingleClick {
                // Stores the date in server format before navigating, so storage already holds it
                // when the next screen opens.
                simpleStorage.setDateOfBirth(dateTool.convertDateOfBirthToServerFormat(etBirthday.maskedDate))
                findNavController().navigate(R.id.action_dateOfBirthFragment_to_geoPermissionFragment)
            }
            showKeyboard(etBirthday)
        }
    }
}
