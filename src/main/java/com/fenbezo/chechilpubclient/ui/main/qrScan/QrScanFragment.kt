/*
 * Runs a camera preview that decodes codes, parses each result as the table JSON and sends it to
 * the shared view model, whose orderPayInfo answer moves on to the next screen. The camera starts
 * only with permission: onResume starts the preview when permission is already granted; otherwise
 * the launcher asks for it and starts the preview on a grant. onPause releases the camera.
 * codeScanner is created in onViewCreated, so the launcher callback, onResume and onPause all
 * depend on the view having been created first.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.requests.OrderPayRequestInfoModel
import com.fenbezo.chechilpubclient.databinding.FragmentQrScanBinding
import com.fenbezo.chechilpubclient.ui.main.cart.OrderCartDialogFragment
import com.google.gson.Gson
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * Scans the table QR, which holds the table as JSON {"restaurant_id": 7, "table_ext_code": "T12"},
 * loads that table's current order into the shared QRScanViewModel and opens it
 * (afterQrScanFragment2). "Show QR" opens the guest card instead.
 */
class QrScanFragment : BaseFragment<FragmentQrScanBinding>() {

    private val viewModel by sharedViewModel<QRScanViewModel>()
    private lateinit var codeScanner: CodeScanner

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) codeScanner.startPreview() }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentQrScanBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            codeScanner = CodeScanner(requireContext(), scannerView)
            // The decode result is posted to the UI thread because onTableScanned shows progress
            // and calls the view model.
            codeScanner.decodeCallback = DecodeCallback { activity?.runOnUiThread { onTableScanned(it.text) } }
            btnShowQR.setOnClickListener {
                OrderCartDialogFragment.getInstance().show(childFragmentManager, OrderCartDialogFragment.TAG_CART)
            }
            btnClose.setOnClickListener { findNavController().navigateUp() }
        }
        viewModel.orderPayInfo.observe(viewLifecycleOwner) {
            // A null value is skipped, so only a loaded order causes navigation.
            it ?: return@observe
            hideProgress()
            findNavController().navigate(R.id.action_qrScanFragment_to_afterQrScanFragment2)
        }
        viewModel.failure.observe(viewLifecycleOwner, ::simpleFailureHandler)
        if (!hasCameraPermission()) requestPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * runCatching turns a Gson parse error into null, and startPreview then resumes scanning for
     * another code. A parsed table sets RESTAURANT_ID before the request is sent.
     */
    private fun onTableScanned(text: String) {
        // A code that is not a table's (a web link, say) is not read
        val table = runCatching { Gson().fromJson(text, OrderPayRequestInfoModel::class.java) }.getOrNull()
            ?: return codeScanner.startPreview()
        // The payment result screen loads this restaurant to offer a review of it
        OrderPaymentResultFragment.RESTAURANT_ID = table.restaurant_id
        showProgress()
        viewModel.getOrderPaymentInfo(table)
    }

    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission()) codeScanner.startPreview()
    }

    override fun onPause() {
        // Released before super.onPause so the camera is freed whenever the screen is left.
        codeScanner.releaseResources()
        super.onPause()
    }
}
