/*
 * Shows a bottom dialog with an optional success message and reports its closing through
 * onUnderstand. getInstance carries the message in the arguments, and setupUI reads it back when
 * the view is created. The callback runs from both dismiss and onCancel, so the caller is told
 * whether the user pressed the button or cancelled the dialog.
 */
package com.fenbezo.chechilpubclient.ui.main.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.databinding.FragmentDialogSuccessBinding

class SuccessDialogFragment : BaseBottomDialog<FragmentDialogSuccessBinding>() {

    companion object {
        fun getInstance(message: String?) =
            SuccessDialogFragment().apply {
                arguments = bundleOf(KEY_DESCRIPTION to message)
            }

        const val TAG_SUCCESS = "success"

        private const val KEY_DESCRIPTION = "KEY_DESCRIPTION"
    }

    /**
     * Defaults to a no-op and is set by the caller after getInstance. It is not stored in the
     * arguments, so a recreated dialog falls back to the no-op.
     */
    var onUnderstand: () -> Unit = {}

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentDialogSuccessBinding {
        return FragmentDialogSuccessBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setupUI()
    }

    private fun FragmentDialogSuccessBinding.setupUI() {
        arguments?.getString(KEY_DESCRIPTION)?.let { tvSuccessHandler.text = it }
        btnUnderstand.onSingleClick {
            dismiss()
        }
    }

    /**
     * The button goes through here, and the callback runs before the dialog is taken down.
     */
    override fun dismiss() {
        onUnderstand.invoke()
        super.dismiss()
    }

    /**
     * Cancelling the dialog reaches this method, so the callback also runs when the user leaves
     * without the button.
     */
    override fun onCancel(dialog: DialogInterface) {
        onUnderstand.invoke()
        super.onCancel(dialog)
    }
}
