/*
 * Shows static payment information. The only things wired are system back and the toolbar arrow,
 * both leading to navigateUp.
 */
package com.fenbezo.chechilpubclient.ui.main.profile.aboutCompany

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.databinding.FragmentAboutCompanyPaymentBinding

/**
 * The payment rules; its texts and card logos are part of the layout.
 */
class AboutCompanyPaymentFragment : BaseFragment<FragmentAboutCompanyPaymentBinding>() {
    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAboutCompanyPaymentBinding =
        FragmentAboutCompanyPaymentBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listeners are set right after super inflates the view, and only if binding is
        // available at that point.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.apply {
            // Both back paths call navigateUp, so the screen is left the same way either way.
            setOnBackPressed {
                findNavController().navigateUp()
            }
            btnToolBarArrowBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }
        return view
    }
}
