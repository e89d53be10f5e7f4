/*
 * Shows the public offer. During onCreateView it fills seventeen reused section views from two
 * string arrays and sends both back paths to navigateUp.
 */
package com.fenbezo.chechilpubclient.ui.main.profile.aboutCompany

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.FragmentAboutCompanyOfferDetailsBinding

/**
 * The public offer, section by section.
 */
class AboutCompanyOfferDetailsFragment : BaseFragment<FragmentAboutCompanyOfferDetailsBinding>() {
    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAboutCompanyOfferDetailsBinding =
        FragmentAboutCompanyOfferDetailsBinding.inflate(inflater, container, false)

    /**
     * The setup depends on super.onCreateView having produced the binding. If binding is still
     * null, the setup is skipped and the view is returned unchanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.apply {
            // System back and the toolbar arrow both call navigateUp, so the screen is left the
            // same way either way.
            setOnBackPressed {
                findNavController().navigateUp()
            }
            btnToolBarArrowBack.setOnClickListener {
                findNavController().navigateUp()
            }
            // Titles and texts come from two arrays in the order of the sections below.
            val titles = resources.getStringArray(R.array.about_company_offer_titles)
            // Both arrays need at least seventeen entries. For example, tvRequisites, the last
            // view, takes titles[16] and texts[16].
            val texts = resources.getStringArray(R.array.about_company_offer_texts)
            listOf(
                tvAboutCompanyOfferDetails, tvGeneralProvisions, tvSiteStatus, tvOfferSubject,
                tvProcedureOfConclusion, tvCustomerStatus, tvInfoAboutProduct, tvServicePrice,
                tvServicePayment, tvProcedureForService, tvDeliveryRules, tvRulesOfRefund,
                tvProductRefund, tvConfidentialityOfInformationReceivedByTheParties,
                tvResponsibility, tvOther, tvRequisites
            ).forEachIndexed { i, section ->
                section.tvAboutCompanyOfferDetailsTitle.text = titles[i]
                section.tvCompanyThesis.text = texts[i]
            }
        }
        // The root inflated by super is returned unchanged.
        return view
    }
}
