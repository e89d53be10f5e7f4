/*
 * Runs the visit history screen. After the view is created it wires the toolbar, subscribes to the
 * view model's history and then starts the fetch. When a result arrives it shows either the
 * empty-state view or a list filled by a new adapter. Every UI change goes through the nullable
 * binding, so it is skipped while binding is null.
 */
package com.fenbezo.chechilpubclient.ui.main.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.raldara.extension.gone
import com.raldara.extension.observe
import com.raldara.extension.visible
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.remote.models.VisitsRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentHistoryVisitBinding
import com.fenbezo.chechilpubclient.tools.DateTool
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class VisitHistoryFragment : BaseFragment<FragmentHistoryVisitBinding>() {
    private val viewModel by viewModel<HistoryViewModel>()
    private val dateTool by inject<DateTool>()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentHistoryVisitBinding {
        return FragmentHistoryVisitBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initObservers() {
        // Subscribing before the fetch starts means a fast result is still delivered to the
        // handler.
        observe(viewModel.historyLiveData, ::handleVisitsHistory)
        // This runs on every onViewCreated, so coming back to this screen fetches the history
        // again.
        viewModel.getVisitHistory()
    }

    // Shows the empty-state view when there are no visits, otherwise the list
    fun handleVisitsHistory(history: VisitsRemoteModel?) {
        // A null value is ignored, so the views keep their current state.
        if (history == null) return
        binding?.apply {
            if (history.items.isEmpty()) {
                llNoVisit.visible()
                rvVisitHistory.gone()
            } else {
                llNoVisit.gone()
                rvVisitHistory.visible()
                // Each new result builds a fresh adapter, which replaces the old list as a whole.
                rvVisitHistory.adapter = VisitHistoryAdapter(requireContext(), dateTool, history.items)
            }
        }
    }

    private fun initUi() {
        binding?.apply {
            toolBar.btnToolBarArrowBack.setOnClickListener {
                // The back arrow pops this destination off the navigation back stack.
                findNavController().popBackStack()
            }
            toolBar.tvLabelToolBar.text = getString(R.string.visits_history)
        }
    }


}
