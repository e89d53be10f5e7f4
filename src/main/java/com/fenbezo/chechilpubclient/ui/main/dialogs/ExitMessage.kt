/*
 * Bottom-sheet confirmation dialog with cancel and confirm buttons. Cancel dismisses it, while
 * confirm only calls the onConfirm callback set by the host, which then handles any dismissal or
 * navigation.
 */
package com.fenbezo.chechilpubclient.ui.main.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.databinding.FragmentReservationExitDialogBinding

class ExitMessage : BaseBottomDialog<FragmentReservationExitDialogBinding>() {

    companion object {
        fun getInstance() = ExitMessage()
    }

    /**
     * Defaults to a no-op, so confirming does nothing until the host assigns it.
     */
    var onConfirm: () -> Unit = {}

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentReservationExitDialogBinding {
        return FragmentReservationExitDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so it takes effect.
        setStyle(STYLE_NORMAL, com.fenbezo.chechilpubclient.R.style.BottomSheetDialogAdjustResize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    private fun initUI() = binding?.run {
        btnCancel.onSingleClick {
            dialog?.dismiss()
        }

        btnSend.onSingleClick {
            onConfirm()
        }
    }

}
