/*
 * Shows an editable profile form backed by ProfileViewModel: it requests the client profile, fills
 * the fields when clientLiveData emits, and sends failures to the base failure handler. Saving
 * validates email, phone and name first, then passes an update model with two callbacks: one shows
 * a confirmation snackbar, the other opens a code-entry screen with a masked text. Changing the
 * phone goes through a dialog whose result reuses the same save call with only the phone set.
 * Signing out and a confirmed account deletion both finish the host activity with RESULT_OK.
 */
package com.fenbezo.chechilpubclient.ui.main.profile

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.raldara.exception.Failure
import com.raldara.extension.clearSpaces
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.UpdateProfileRequestModel
import com.fenbezo.chechilpubclient.databinding.FragmentEditProfileBinding
import com.fenbezo.chechilpubclient.tools.DateTool
import com.fenbezo.chechilpubclient.tools.PhoneTextFormatter
import com.fenbezo.chechilpubclient.tools.ValidationTool
import com.fenbezo.chechilpubclient.ui.main.dialogs.ChangePhoneNumberDialogFragment
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class EditProfileFragment : BaseFragment<FragmentEditProfileBinding>() {

    private val viewModel: ProfileViewModel by viewModel()
    private val dateTool: DateTool by inject()
    private val validationTool: ValidationTool by inject()
    /**
     * Lazy so that requireContext is called only on first use, in checkAndSave, when the fragment
     * is attached.
     */
    private val phoneNumberUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.createInstance(requireContext()) }

    //region override funcs
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEditProfileBinding.inflate(inflater, container, false)
    //endregion

    //region private fun
    private fun initObservers() {
        // The request starts before the observers are registered; the progress indicator shown
        // next is hidden only in handleProfileInfo.
        viewModel.getProfileInfo()
        showProgress()
        observe(viewModel.clientLiveData, ::handleProfileInfo)
        observe(viewModel.failure, ::handleFailure)
    }

    private fun handleProfileInfo(profile: ClientRemoteModel?) {
        // A null emission leaves the progress indicator visible.
        if (profile == null) return

        hideProgress()

        binding?.run {
            // A missing birthday is passed as an empty string; the output pattern is
            // day/month/year.
            etEditBirthday.setText(dateTool.convertToPattern(profile.birthday ?: "", "dd/MM/yyyy"))
            etPersonName.setText(profile.name)
            etEditEmail.setText(profile.email ?: "")
            // The formatter is attached before setText, so the loaded phone number is formatted as
            // well.
            etEditPhone.addTextChangedListener(PhoneTextFormatter(etEditPhone))
            etEditPhone.setText(profile.phone)
        }
    }

    private fun initUi() = binding?.run {
        btnSaveProfile.setOnClickListener { checkAndSave() }
        btnSignOut.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        toolBar.tvLabelToolBar.setText(R.string.my_account)
        toolBar.btnToolBarArrowBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        clickedPhoneContainer.setOnClickListener {
            // The dialog opens only inside the callback passed to getProfile.
            viewModel.getProfile {
                ChangePhoneNumberDialogFragment.getInstance().apply {
                    // The phone entered in the dialog is routed to changePhone.
                    send = ::changePhone
                }.show(childFragmentManager, "tag")
            }
        }

        deleteAccount.profileMenuTitle.setText(R.string.delete_account)
        deleteAccount.generalProfileContainer.setOnClickListener { createOnDeleteDialog() }
    }

    private fun createOnDeleteDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.delete_account_dialog_text)
            .setCancelable(false)
            .setPositiveButton(R.string.gps_dialog_btn_text_ok) { _, _ ->
                onDelete()
            }
            .setNegativeButton(R.string.text_btn_cancel) { dialog, _ ->
                dialog.cancel()
            }
        val alert = builder.create()
        alert.show()
    }

    private fun onDelete() {
        viewModel.deleteAccount{
            // The activity finishes only from the callback passed to deleteAccount.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    private fun changePhone(phone: String) {
        // Only the phone is set, so this update carries neither email nor name.
        val model = UpdateProfileRequestModel(phone = phone)
        viewModel.saveProfileInfo(model, ::onSaveProfile, ::goToEnterCode)
    }

    private fun checkAndSave() = binding?.run {
        val email = (etEditEmail.text?.toString() ?: "").trim()
        // The email result is not stored in isValid; it is read back from the layout's error at
        // the final check.
        emailInputLayout.error = if (!validationTool.isValidEmail(email)) getString(R.string.invalid_email_format) else null

        var isValid = true

        // Spaces are stripped before parsing. With a null default region, libphonenumber accepts
        // only numbers written in international form with a leading plus.
        val phone = (etEditPhone.text?.toString() ?: "").clearSpaces()
        // PhoneNumberUtil.parse throws NumberParseException on text it cannot read, such as an
        // empty field; such input is treated as an invalid number and shows the error message
        // below.
        val pNum = try { phoneNumberUtil.parse(phone, null) } catch (e: NumberParseException) { null }
        phoneInputLayout.error = if (pNum == null || !phoneNumberUtil.isValidNumber(pNum)) {
            isValid = false
            getString(R.string.invalid_number_error_text)
        } else null

        val name = (etPersonName.text?.toString() ?: "").trim()
        nameInputLayout.error =
            if (!validationTool.isValidName(name)) getString(R.string.invalid_name_format) else null

        // All three checks must pass. The saved model carries email and name only; the phone is
        // validated here but is changed only through the dialog.
        if (nameInputLayout.error.isNullOrEmpty() && emailInputLayout.error.isNullOrEmpty() && isValid)  {
            val model = UpdateProfileRequestModel(email = email, name = name)
            viewModel.saveProfileInfo(model, ::onSaveProfile, ::goToEnterCode)
        }
    }

    private fun onSaveProfile() {
        binding?.root?.let {
            CustomSnackBar.make(it, getString(R.string.data_saved)).show()
        }
    }

    private fun goToEnterCode(maskedText: String) {
        val bundle = Bundle()
        // The masked text goes to the next screen as a fragment argument under this key.
        bundle.putString("MASKED_EMAIL", maskedText)
        // The screen is replaced in the parent's container and added to the back stack, so Back
        // returns to this form.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                ProfileEmailCodeFragment::class.java,
                bundle
            )
            .addToBackStack(null)
            .commit()
    }

    private fun handleFailure(failure: Failure?) {
        // The status bar color is reset to the background color before the shared failure handling
        // runs.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.background)
        super.simpleFailureHandler(failure)
    }
    //endregion
}
