/*
 * Shows the company requisites screen, whose only behaviour is going back. The base class inflates
 * the layout through bind. After that, the system back press and the toolbar arrow are both wired
 * to navigateUp, so the two leave the screen the same way.
 */
package com.fenbezo.chechilpubclient.ui.main.profile.aboutCompany

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.databinding.FragmentAboutCompanyRequisitesBinding

class AboutCompanyRequisitesFragment : BaseFragment<FragmentAboutCompanyRequisitesBinding>() {
    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAboutCompanyRequisitesBinding =
        FragmentAboutCompanyRequisitesBinding.inflate(inflater, container, false)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call comes first because the setup reads binding. If binding is still null, no
        // listener is set.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.apply {
            setupBtns()

        }
        return view
    }

    private fun setupBtns() {
        binding?.apply {
            // Replaces the default back handling, so pressing back pops this destination through
            // the NavController.
            setOnBackPressed {
                findNavController().navigateUp()
            }
            btnToolBarArrowBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }
}
