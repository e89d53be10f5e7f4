/*
 * Shows a title and a body text received as navigation arguments from the about-company details
 * action. After the base class inflates the layout through bind, onCreateView wires the back press
 * and the toolbar arrow to navigateUp. It then copies the two arguments into their text views.
 */
package com.fenbezo.chechilpubclient.ui.main.profile.aboutCompany

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.databinding.FragmentBaseAboutCompanyDetailsBinding

class BaseAboutCompanyDetailsFragment : BaseFragment<FragmentBaseAboutCompanyDetailsBinding>() {

    /**
     * Read lazily from the fragment's arguments on first use. The values come from the Bundle keys
     * "title" and "text" set by AboutCompanyFragmentDirections.
     */
    private val args: BaseAboutCompanyDetailsFragmentArgs by navArgs()

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaseAboutCompanyDetailsBinding =
        FragmentBaseAboutCompanyDetailsBinding.inflate(inflater, container, false)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both setup steps read binding, so they run after the base call. If binding is null they
        // do nothing.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.apply {
            setupBtns()
            setupUi()
        }
        return view
    }

    private fun setupBtns() {
        binding?.apply {
            setOnBackPressed {
                findNavController().navigateUp()
            }
            btnToolBarArrowBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun setupUi()
    {
        binding?.apply {
            // The title and text are shown exactly as passed, with no formatting.
            tvAboutCompanyTitle.setText(args.title)
            tvCompanyThesis.setText(args.text)
        }
    }
}
