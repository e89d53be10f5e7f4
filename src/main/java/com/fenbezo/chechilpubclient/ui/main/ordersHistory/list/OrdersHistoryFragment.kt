/*
 * Loads the payment history each time the view is created and shows it through
 * OuterOrderHistoryListAdapter. This fragment is the click listener handed down to the inner
 * lists. A tap stores the order id in the companion's HISTORY_ORDER_ID before navigating. The
 * details screen gets the id from there, not from navigation arguments.
 */
package com.fenbezo.chechilpubclient.ui.main.ordersHistory.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.orderPaymentHistory.OrderPaymentHistoryData
import com.fenbezo.chechilpubclient.databinding.FragmentOrdersHistoryBinding
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Payment history grouped by month, or the empty state; a tapped transaction opens its details,
 * which read the order id from HISTORY_ORDER_ID.
 */
class OrdersHistoryFragment : BaseFragment<FragmentOrdersHistoryBinding>(),
    OuterOrderHistoryListAdapter.UserOrderHistoryClickListener {

    private val viewModel by viewModel<OrderHistoryViewModel>()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOrdersHistoryBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnToolBarArrowBack?.setOnClickListener { findNavController().navigateUp() }
        observe(viewModel.orderHistoryLiveData, ::handleOrderHistory)
        viewModel.failure.observe(viewLifecycleOwner, ::simpleFailureHandler)
        showProgress()
        viewModel.getOrderHistory()
    }

    private fun handleOrderHistory(data: OrderPaymentHistoryData?) {
        // A null value returns before hideProgress, so the progress indicator stays visible.
        data ?: return
        hideProgress()
        binding?.run {
            icOrderHistoryEmpty.isVisible = data.transactions.isEmpty()
            tvOrderHistoryEmpty.isVisible = data.transactions.isEmpty()
            // Each answer creates a new adapter, so the whole list is rebuilt from the new data.
            orderHistoryList.adapter = OuterOrderHistoryListAdapter(data.transactions, this@OrdersHistoryFragment)
        }
    }

    override fun onItemClickListener(orderId: Int) {
        // The id is stored as text, so order 42 becomes "42". It is written before navigate so the
        // next screen finds the new id.
        HISTORY_ORDER_ID = orderId.toString()
        findNavController().navigate(R.id.action_ordersHistoryFragment_to_orderHistoryDetailsFragment)
    }

    companion object {
        /**
         * A process-wide value shared between screens. It keeps the last tapped order id until the
         * next tap overwrites it.
         */
        var HISTORY_ORDER_ID = ""
    }
}
