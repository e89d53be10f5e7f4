/*
 * Shows the order held in the shared QR-scan view model: the dish list, order sum, service fee,
 * bonus, total, order number and time are all filled from orderPayInfo when the view is created.
 * Both the toolbar arrow and the system back action clear orderPayInfo before navigating up, and
 * the pay button opens the payment-method sheet as a child dialog. If no order is present, the
 * screen closes itself straight away.
 */
package com.fenbezo.chechilpubclient.ui.main.qrScan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.adapters.OrderPaymentAdapter
import com.fenbezo.chechilpubclient.data.remote.models.CurrentDishes
import com.fenbezo.chechilpubclient.databinding.FragmentAfterQrScanBinding
import org.koin.android.viewmodel.ext.android.sharedViewModel
import java.text.NumberFormat
import java.util.Locale

class OrderFragment : BaseFragment<FragmentAfterQrScanBinding>() {

    private var orderPaymentAdapter: OrderPaymentAdapter? = null

    /**
     * Scoped to the activity, so this screen reads the order that the scanning screen posted, and
     * clears it again for the next visit.
     */
    private val viewModel by sharedViewModel<QRScanViewModel>()

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAfterQrScanBinding {
        return FragmentAfterQrScanBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // The fields are filled only once the base class has produced a binding; checkData also
        // leaves the screen when there is no order.
        if (binding != null) checkData()

        binding?.btnToolBarArrowBack?.setOnClickListener {
            // Clearing the order stops a later visit from showing this stale order, because
            // checkData shows whatever value is present; postValue applies the change
            // asynchronously.
            viewModel.orderPayInfo.postValue(null)
            findNavController().navigateUp()
        }

        setOnBackPressed {
            viewModel.orderPayInfo.postValue(null)
            findNavController().navigateUp()
        }

        binding?.btnPay?.setOnClickListener {
            // The sheet is added to this fragment's child manager under a fixed tag.
            OrderPaymentMethodFragment().show(childFragmentManager, "ORDER_PAYMENT_CART")
        }

        return v
    }

    private fun checkData() {
        viewModel.orderPayInfo.value?.let { data ->

            data.message?.parts?.firstOrNull()?.dishes?.let {
                setData(it)
            }
            binding?.paymentPrice?.tvDishName?.text = "Сумма заказа" // price
            binding?.tvServicePrice?.tvDishName?.text = "Обслуживание 10%" // service_fee
            binding?.tvSumBonuses?.tvDishName?.text = "₸ к начислению" // bonuses
            binding?.tvOrdersNum?.text = "Заказ №" + data.message?.id // id
            binding?.tvTotalOrderPrice?.text = data.message?.totalPrice?.formatPrice().toString()
            binding?.btnPay?.text = "оплатить " + data.message?.totalPrice?.formatPrice()
            binding?.tvServicePrice?.tvCurrentDishSum?.text = data.message?.service_fee?.formatPrice().toString() // service_fee
            binding?.paymentPrice?.tvCurrentDishSum?.text = data.message?.price?.formatPrice().toString() // price
            binding?.tvSumBonuses?.tvCurrentDishSum?.text = data.message?.bonus?.formatPrice().toString() // bonus
            binding?.tvCurrentDate?.text = data.message?.time.toString()
        }

        // Nothing to show without order data
        if (viewModel.orderPayInfo.value == null) findNavController().navigateUp()
    }

    // Amounts come in minor units (1/100 of the currency)
    private fun Int.formatPrice(): String {
        val format = NumberFormat.getCurrencyInstance(Locale("ru", "KZ"))
        // The amount is divided by 100 as a Double before it is formatted with the ru-KZ currency
        // format: 150000 becomes 1500.0, and 199 becomes 1.99.
        return format.format((this.toDouble() / 100))
    }

    private fun setData(data: List<CurrentDishes>) {
        // A new adapter is built on each call, using the fragment's context, and the field keeps a
        // reference to it.
        orderPaymentAdapter = OrderPaymentAdapter(requireContext(), data)
        binding?.imgsList?.adapter = orderPaymentAdapter
    }

}
