/*
 * Bottom-sheet dialog that shows the currently selected restaurant address and lets the user pick
 * another one. The send button opens RestaurantsPagerActivity for a result, and a returned REST_ID
 * is saved through the shared view model. The dialog closes when the view model emits either
 * profile info, which calls update, or a failure, which is passed to handleError. The host sets
 * both callbacks before the dialog opens.
 */
package com.fenbezo.chechilpubclient.ui.main.dialogs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.raldara.exception.Failure
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.databinding.FragmentCheckRestaurantDialogBinding
import com.fenbezo.chechilpubclient.ui.main.SharedViewModel
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantsPagerActivity
import org.koin.android.viewmodel.ext.android.viewModel

class CheckRestaurantDialogFragment : BaseBottomDialog<FragmentCheckRestaurantDialogBinding>() {

    companion object {

        private const val KEY_SELECTED_REST = "KEY_SELECTED_REST"

        /**
         * The address goes into the arguments bundle so it survives the fragment being recreated.
         */
        fun getInstance(selectedRestAddress: String) = CheckRestaurantDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_SELECTED_REST, selectedRestAddress)
            }
        }
    }

    private val viewModel: SharedViewModel by viewModel()

    var update: () -> Unit = {}

    var handleError: (Failure) -> Unit = {}

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentCheckRestaurantDialogBinding
        = FragmentCheckRestaurantDialogBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()
    }

    private fun initObservers() = with(viewModel) {
        profileInfoLiveData.observe(viewLifecycleOwner){
            update()
            dismiss()
        }

        failure.observe(viewLifecycleOwner){
            handleError(it)
            dismiss()
        }
    }

    private fun initUi() {
        // A missing argument leaves the title empty.
        val selectedRest = arguments?.getString(KEY_SELECTED_REST).orEmpty()

        binding?.run {
            viewRestaurant.tvTitleRestaurant.text = selectedRest

            btnSend.setOnClickListener {
                val intent = Intent(requireActivity(), RestaurantsPagerActivity::class.java)
                intent.putExtra("REST_FLOW_TYPE", 0)
                startForResult.launch(intent)
            }

            btnCancel.setOnClickListener { dismiss() }
        }
    }

    /**
     * This is registered as a field initializer, so it exists before the fragment is created, as
     * the activity result API requires. Results other than RESULT_OK, such as a cancel, are
     * ignored.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) handleResult(result.data)
        }

    private fun handleResult(data: Intent?) {
        if (data == null) return

        // If the extra is absent, -1 is passed to saveSelectedRestaurant as the id.
        val restId = data.getIntExtra("REST_ID", -1)
        viewModel.saveSelectedRestaurant(restId)
    }
}
