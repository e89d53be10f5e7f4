/*
 * Shows a bottom dialog with the description from a server failure and a button that closes it.
 * getInstance puts the failure's message into the fragment arguments, and setupUI reads it back
 * into the text view once the view exists, so the text survives recreation of the fragment.
 */
package com.fenbezo.chechilpubclient.ui.main.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.raldara.exception.Failure
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.databinding.FragmentDialogFailureBinding

class FailureDialogFragment : BaseBottomDialog<FragmentDialogFailureBinding>() {

    companion object {
        fun getInstance(failure: Failure.ServerErrorWithDescription) =
            FailureDialogFragment().apply {
                // A null message is stored as null, so getString returns null and the layout's own
                // text stays.
                arguments = bundleOf(KEY_DESCRIPTION to failure.message)
            }

        const val TAG_FAILURE = "failure"

        private const val KEY_DESCRIPTION = "KEY_DESCRIPTION"
    }


    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentDialogFailureBinding {
        return FragmentDialogFailureBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, setup is skipped without error.
        binding?.setupUI()
    }

    private fun FragmentDialogFailureBinding.setupUI() {
        arguments?.getString(KEY_DESCRIPTION)?.let { tvFailureText.text = it }
        btnUnderstand.onSingleClick { dismiss() }
    }
}
