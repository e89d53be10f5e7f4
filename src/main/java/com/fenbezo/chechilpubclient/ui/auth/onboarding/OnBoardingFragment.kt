/*
 * Shows three onboarding pages in a RecyclerView that snaps one page at a time and adds a
 * CustomIndicatorDecorator. That decorator's two callbacks switch the screen between a beige and a
 * background color scheme. Pressing the start button records in SimpleStorage that the slides were
 * shown, then navigates to phone entry.
 */
package com.fenbezo.chechilpubclient.ui.auth.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.custom_view.CustomIndicatorDecorator
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.databinding.FragmentOnboardingBinding
import org.koin.android.ext.android.getKoin

class OnBoardingFragment : BaseFragment<FragmentOnboardingBinding>() {

    /**
     * Kept as a field so its callbacks can be assigned before it is added to the list.
     */
    private var itemDecorator: CustomIndicatorDecorator? = null

    private val simpleStorage: SimpleStorage by lazy { getKoin().get() }

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnboardingBinding = FragmentOnboardingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }

    private fun setupUI() {
        val adapter = OnBoardingAdapter(requireContext())

        // Reads indices 0 to 2 of the string array, so the array needs at least three entries or
        // the lookup throws.
        val list = mutableListOf<BoardItemModel>()
        list.add(
            BoardItemModel(
                R.drawable.gift,
                resources.getStringArray(R.array.onboarding_text_list)[0]
            )
        )
        list.add(
            BoardItemModel(
                R.drawable.card,
                resources.getStringArray(R.array.onboarding_text_list)[1]
            )
        )
        list.add(
            BoardItemModel(
                R.drawable.ic_logo_jolly_black,
                resources.getStringArray(R.array.onboarding_text_list)[2]
            )
        )
        adapter.setAllItems(list)
        // With a null binding, none of the list, decoration or button setup happens.
        binding?.let {
            // Snaps the list so that each fling settles on a single page.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(it.rvOnBoarding)
            itemDecorator = CustomIndicatorDecorator(
                ContextCompat.getColor(requireContext(), R.color.white), 32, requireContext())
                    .apply {
                        // Function references bind the two callbacks to this fragment's own
                        // color-switching methods.
                        onLastElement = ::changeUi
                        notLastElement = ::defaultUi
                    }

            itemDecorator?.let { decorator -> it.rvOnBoarding.addItemDecoration(decorator) }
            it.rvOnBoarding.adapter = adapter
            it.btnStartWork.setOnClickListener {
                // The flag is stored before navigating, so it is already saved when phone entry
                // opens.
                simpleStorage.setSlideAlreadyShown()
                findNavController().navigate(R.id.action_onBoardingFragment_to_phoneEnterFragment)
            }
        }
    }

    /**
     * Sets the same three things as changeUi (status bar, button style, root background), so each
     * one fully undoes the other.
     */
    fun defaultUi() {
        binding?.let {
            activity?.window?.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.main_beige)
            it.btnStartWork.setBackgroundResource(R.drawable.background_button_white)
            it.btnStartWork.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_beige))
            it.rootOnBoarding.background =
                ContextCompat.getDrawable(requireContext(), R.color.main_beige)
        }

    }

    fun changeUi() {
        binding?.let {
            activity?.window?.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.background)
            it.btnStartWork.setBackgroundResource(R.drawable.background_main_button)
            it.btnStartWork.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            it.rootOnBoarding.background =
                ContextCompat.getDrawable(requireContext(), R.color.background)
        }
    }
}
