/*
 * Shows the profile screen as a list of menu entries and sends each tap to a navigation action or
 * an activity launch, chosen by the entry's numeric id. onViewCreated builds the phone formatter,
 * then the adapter, then the observers, then the UI, so the adapter exists before any list is
 * built. The view model's client data fills the name and phone fields, and initArray reads them
 * each time it rebuilds the list. Two result launchers handle returns: one opens restaurant
 * details from a returned id, and the other signs the user out to AuthActivity.
 */
package com.fenbezo.chechilpubclient.ui.main.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.databinding.FragmentProfileBinding
import com.fenbezo.chechilpubclient.ui.auth.AuthActivity
import com.fenbezo.chechilpubclient.ui.main.restaurant.details.RestaurantInfoActivity
import com.fenbezo.chechilpubclient.ui.main.restaurant.list.RestaurantsPagerActivity
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ext.android.getViewModel

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {
    /**
     * lateinit: initializeAdapter must run before initArray, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProfileAdapter
    /**
     * Stays null until onViewCreated, because creating it needs a Context.
     */
    private var phoneNumberUtil: PhoneNumberUtil? = null
    private val viewModel: ProfileViewModel by lazy { getViewModel() }

    private val simpleStorage: SimpleStorage by lazy { getKoin().get() }
    /**
     * Shared between the observer, which writes both fields, and initArray, which reads them. They
     * are empty until the first client arrives, so the first list shows a blank subtitle and
     * description.
     */
    private var name: String = ""
    private var phone: String = ""

    /**
     * Used for the restaurant list. Only RESULT_OK reaches handleResult, and any other result code
     * is ignored.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleResult(result.data)
            }
        }

    /**
     * Used for EditProfileActivity. An OK result from there wipes stored data and sends the user
     * to AuthActivity.
     */
    private val exitResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                simpleStorage.clearStorage()
                // This runs after clearStorage, so the slide flag is written into the storage that
                // was just cleared.
                simpleStorage.setSlideAlreadyShown()
                requireActivity().let(AuthActivity::open)
            }
        }


    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneNumberUtil = PhoneNumberUtil.createInstance(requireContext())

        initializeAdapter()
        initObservers()
        initializeUI()
    }

    private fun initObservers() {
        viewModel.run {
            // Starts a fetch before observing. The observer is tied to the view lifecycle, so it
            // stops when the view is destroyed.
            getProfileInfo()
            viewLifecycleOwner.observe(clientLiveData) {
                phone = try {
                    // Parsing with a null region only succeeds for numbers written with a leading
                    // "+", e.g. "+14155552671" becomes "+1 415-555-2671". Other input throws, and
                    // the catch keeps the raw text.
                    val phoneNumber: Phonenumber.PhoneNumber? = phoneNumberUtil?.parse(it?.phone, null)
                    phoneNumberUtil?.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL).toString()
                } catch (e: NumberParseException) {
                    it?.phone.toString()
                }
                // Phone is updated even for a null client, but the list is only rebuilt when a
                // client is present.
                if (it != null) {
                    name = it.name.orEmpty()
                    initArray()
                }
            }
        }
    }

    private fun initializeAdapter() {
        adapter = ProfileAdapter(requireContext()).apply {
            onClick {
                // Ids 0–6 must match the ids given in initArray; all but 1 are listed there.
                when (it.id) {
                    0 -> {
                        val intent = Intent(requireActivity(), EditProfileActivity::class.java)
                        exitResult.launch(intent)
                    }
                    1 -> {
                        binding?.root?.let { CustomSnackBar.make(it, getString(R.string.this_feature_is_in_development)).show() }
                    }
                    2 -> {
                        val action = ProfileFragmentDirections.actionProfileRootFragmentToOrdersHistoryFragment()
                        findNavController().navigate(action)
                    }
                    3 -> {
                        val intent = Intent(requireActivity(), RestaurantsPagerActivity::class.java)
                        // The picked restaurant comes back through startForResult to handleResult.
                        intent.putExtra("REST_FLOW_TYPE", 1)
                        startForResult.launch(intent)
                    }
                    4 -> {
                        val action = ProfileFragmentDirections.actionProfileRootFragmentToDeleteCardFragment()
                        findNavController().navigate(action)
                    }
                    5 -> {
                        val action = ProfileFragmentDirections.actionProfileRootFragmentToAboutCompanyFragment()
                        findNavController().navigate(action)
                    }
                    6 -> {
                        findNavController().navigate(ProfileFragmentDirections.actionProfileRootFragmentToVisitHistoryFragment())
                    }
                }
            }
        }
        binding?.recyclerView?.adapter = adapter
        // Starts with an empty list until initializeUI calls initArray. If binding is null, the
        // adapter is never attached.
        adapter.setAllItems(emptyList())
    }

    private fun handleResult(data: Intent?) {
        data ?: return
        // A missing REST_ID yields -1, and that value is still passed to
        // RestaurantInfoActivity.open.
        val id = data.getIntExtra("REST_ID", -1)
        RestaurantInfoActivity.open(requireContext(), id)
    }

    /**
     * Skipped entirely when binding is null, so neither the title nor the list is set.
     */
    private fun initializeUI() = binding?.let {
        it.title.text = getString(R.string.title_text_profile)

        initArray()
    }

    private fun initArray() {
        // Builds a fresh list on every call. The order added is the display order, and each id
        // must match a branch in the onClick handler.
        val arrayLinks: ArrayList<ItemProfileModel> = ArrayList()
        arrayLinks.add(ItemProfileModel(0, getString(R.string.profile_title_my_profile), subTitle = name, description = phone))
        arrayLinks.add(ItemProfileModel(2, getString(R.string.payment_history_title)))
        arrayLinks.add(ItemProfileModel(3, getString(R.string.profile_title_our_restaurants)))
        arrayLinks.add(ItemProfileModel(4, getString(R.string.profile_title_my_cards)))
        arrayLinks.add(ItemProfileModel(5, getString(R.string.about_company_title)))
        arrayLinks.add(ItemProfileModel(6, getString(R.string.visits_history)))

        adapter.setAllItems(arrayLinks)
    }

    override fun onResume() {
        super.onResume()
        // Runs a fetch on every resume, including the first one right after onViewCreated, so
        // returning from the edit screen refreshes the name and phone.
        viewModel.getProfileInfo()
    }
}
