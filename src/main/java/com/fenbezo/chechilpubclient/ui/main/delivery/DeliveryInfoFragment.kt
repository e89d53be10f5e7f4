/*
 * Shows the delivery info screen: the base fragment gets its view binding from bind, and
 * onViewCreated adds nothing beyond the base behaviour.
 */
package com.fenbezo.chechilpubclient.ui.main.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.databinding.FragmentDeliveryInfoBinding

class DeliveryInfoFragment: BaseFragment<FragmentDeliveryInfoBinding>() {

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentDeliveryInfoBinding{
        // Passing false leaves attaching the inflated view to the container to the fragment
        // machinery.
        return FragmentDeliveryInfoBinding.inflate(inflater, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
