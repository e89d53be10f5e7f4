/*
 * Shows news and promotions. The list is requested when the view is set up and again on each
 * swipe-to-refresh, and every answer replaces the adapter's items. handleNewsList maps campaigns
 * to NewsUiModel rows and formats end dates with DateTool. A tap navigates with the campaign id
 * under the key that NewsDetailsFragmentArgs requires.
 */
package com.fenbezo.chechilpubclient.ui.main.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.raldara.extension.observe
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.adapters.DiscountAndNewsAdapter
import com.fenbezo.chechilpubclient.data.remote.models.CampaignsRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentNewsListBinding
import com.fenbezo.chechilpubclient.tools.DateTool
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * All news and promotions (start of news_nested_graph2); a tap opens the news details.
 */
class NewsListFragment : BaseFragment<FragmentNewsListBinding>() {

    private val viewModel: NewsViewModel by viewModel()
    private val dateTool: DateTool by inject()
    /**
     * Set inside initUi's binding block, which runs before initObservers registers handleNewsList.
     */
    private lateinit var adapter: DiscountAndNewsAdapter

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNewsListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() = binding?.run {
        adapter = DiscountAndNewsAdapter(requireContext()).apply { onClick { goToNewsDetail(it.id) } }
        rvDiscountAndNews.adapter = adapter
        swipeRefresh.setOnRefreshListener { viewModel.getNewsList() }
        toolBar.btnToolBarArrowBack.setOnClickListener { findNavController().popBackStack() }
    }

    private fun initObservers() = with(viewModel) {
        // The request goes out before the observers are attached. The answer still arrives,
        // because LiveData gives a new observer its latest value.
        getNewsList()
        showProgress()
        observe(this@NewsListFragment, discountAndNewsLiveData, ::handleNewsList)
        observe(this@NewsListFragment, failure, ::simpleFailureHandler)
    }

    private fun handleNewsList(news: CampaignsRemoteModel) {
        hideProgress()
        // Stops the pull-to-refresh spinner on every answer, whether it came from the first load
        // or a swipe.
        binding?.swipeRefresh?.isRefreshing = false
        adapter.setAllItems(news.items.map {
            // The adapter hides the date of "news" items; the others show their end date.
            val date = it.availableUntil?.let { until ->
                getString(R.string.text_until_discount, dateTool.convertToPattern(until, DateTool.SIMPLE_DISCOUNT_FORMAT))
            }.orEmpty()
            // An item without availableUntil gets an empty date string.
            NewsUiModel(it.id, it.title, it.type, date, it.shortDescription, it.headerImage.lg)
        })
    }

    private fun goToNewsDetail(newItemId: Int) {
        findNavController().navigate(
            R.id.action_newsListFragment_to_newsDetailsFragment,
            bundleOf("newItemId" to newItemId)
        )
    }
}
