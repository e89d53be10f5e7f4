/*
 * Bottom dialog telling the user a review was posted; it shows a phone number taken from its
 * arguments and runs a callback when Continue is pressed. getInstance creates it: it stores the
 * number in the arguments bundle under PHONE_KEY and sets onDismissPress. setupUI reads both once
 * the view exists.
 */
package com.fenbezo.chechilpubclient.ui.main.reviews.review_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.FragmentDialogReviewUploadedBinding

class ReviewPostedDialog : BaseBottomDialog<FragmentDialogReviewUploadedBinding>() {

    /**
     * Not saved in the arguments bundle, so only instances built through getInstance carry it.
     * When it is null, pressing Continue just dismisses.
     */
    var onDismissPress: (() -> Unit)? = null

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDialogReviewUploadedBinding {
        return FragmentDialogReviewUploadedBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, which leaves Continue as the way
        // to close it through the UI.
        isCancelable = false
        setupUI()
    }

    private fun setupUI() {
        binding?.apply {

            // With no number in the arguments, the layout's own text stays in place.
            arguments?.getString(PHONE_KEY)?.let { phone ->
                tvContentText.text =
                    context?.getString(R.string.review_posted_content, phone)
            }

            btnContinue.onSingleClick {
                // dismiss is called before the callback, so the callback runs while the dialog is
                // already closing.
                dismiss()
                onDismissPress?.invoke()
            }
        }
    }

    companion object {

        const val TAG_REVIEW_POSTED = "posted"

        private const val PHONE_KEY = "PHONE_KEY"

        fun getInstance(
            number: String,
            onDismiss: () -> Unit
        ): ReviewPostedDialog {
            val fragment = ReviewPostedDialog()
            fragment.arguments = bundleOf(
                PHONE_KEY to number
            )
            fragment.onDismissPress = onDismiss

            return fragment
        }
    }
}
