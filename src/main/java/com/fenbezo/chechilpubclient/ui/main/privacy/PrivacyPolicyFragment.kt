/*
 * Fills nine reused section views with titles and texts from two string arrays when its view is
 * created. It keeps no state and loads nothing from the network.
 */
package com.fenbezo.chechilpubclient.ui.main.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.FragmentConfidentialityPolicyBinding

/**
 * The terms of use, section by section. Shown by PrivacyPolicyActivity and as a destination of
 * both nav graphs, so the arrow goes back through the activity.
 */
class PrivacyPolicyFragment : BaseFragment<FragmentConfidentialityPolicyBinding>() {

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentConfidentialityPolicyBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            btnToolBarArrowBack.setOnClickListener { requireActivity().onBackPressed() }
            // Titles and texts come from two arrays in the order of the sections below.
            val titles = resources.getStringArray(R.array.privacy_policy_titles)
            // Each array needs at least nine entries, one per section. A shorter array throws an
            // index error at its first missing index, and extra entries are ignored.
            val texts = resources.getStringArray(R.array.privacy_policy_texts)
            listOf(
                tvAboutTermsOfUse, tvThereminsInPage, tvAgreementStatus, tvCustomerUseTheApplication,
                tvCustomerRights, tvIntellectualPropertyRights, tvLimitationOfResponsibility,
                tvDurationOfTheAgreement, tvFeedback
            ).forEachIndexed { i, section ->
                section.tvAboutCompanyOfferDetailsTitle.text = titles[i]
                // Index i pairs titles[i] and texts[i] with the i-th view in the list; for
                // example, i = 4 fills tvCustomerRights.
                section.tvCompanyThesis.text = texts[i]
            }
        }
    }
}
