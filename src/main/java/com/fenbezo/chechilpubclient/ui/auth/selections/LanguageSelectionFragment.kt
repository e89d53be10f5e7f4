/*
 * Shows the supported languages in a list and, when one is tapped, applies it, records that a
 * choice was made and moves to onboarding. onViewCreated builds the adapter with the injected
 * LocaleTool and wires its taps to setupLanguage, which finishes with goNext.
 */
package com.fenbezo.chechilpubclient.ui.auth.selections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.adapters.LanguageAdapter
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.databinding.FragmentLanguageSelectionBinding
import com.fenbezo.chechilpubclient.tools.LocaleTool
import org.koin.android.ext.android.inject

class LanguageSelectionFragment :
    BaseFragment<FragmentLanguageSelectionBinding>() {

    private val localeTool: LocaleTool by inject()
    private val simpleStorage: SimpleStorage by inject()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentLanguageSelectionBinding =
        FragmentLanguageSelectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because binding is nullable, a missing binding leaves the list without an adapter and no
        // taps can arrive.
        binding?.rvLanguage?.run {
            val languageAdapter = LanguageAdapter(requireContext(),localeTool)
            languageAdapter.setAllItems(LocaleTool.supportedLanguages)
            languageAdapter.onClick(::setupLanguage)
            adapter = languageAdapter
        }
    }

    private fun setupLanguage(langFullCode: String) {
        // The tapped code goes through getLangCode before being applied. The chosen flag is stored
        // only after the change, and navigation comes last.
        localeTool.changeLanguage(requireContext(), localeTool.getLangCode(langFullCode))
        simpleStorage.setLanguageAlreadyChosen()
        goNext()
    }

    private fun goNext() {
        findNavController().navigate(R.id.action_languageSelectionFragment_to_onBoardingFragment)
    }
}
