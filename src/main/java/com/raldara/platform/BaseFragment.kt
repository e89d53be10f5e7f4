/*
 * Base class for fragments that use view binding. A subclass supplies bind(), and the binding
 * exists only between onCreateView and onDestroyView, so the view helpers check for it first. When
 * the host is a BaseActivity, the fragment hands over its back action on every start and shows
 * progress and the no-connection banner through that activity. With any other host, those calls do
 * nothing. simpleFailureHandler is the shared error path, and keyboard, paste-menu and clipboard
 * helpers support input screens.
 */
package com.raldara.platform

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.raldara.exception.Failure
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.tools.ClearCacheTool
import com.fenbezo.chechilpubclient.ui.auth.AuthActivity
import com.fenbezo.chechilpubclient.ui.main.dialogs.FailureDialogFragment
import com.fenbezo.jolly.R
import org.koin.android.ext.android.inject

@Suppress("SameParameterValue")
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    private val clearCacheTool: ClearCacheTool by inject()
    /**
     * Resolved once on first use, so an activity must be attached by then. Any host that is not a
     * BaseActivity yields null, which turns off every feature that depends on the activity.
     */
    private val parentActivity: BaseActivity<*>? by lazy {
        requireActivity().let {
            if (it is BaseActivity<*>) it else null
        }
    }

    abstract fun bind(inflater: LayoutInflater, container: ViewGroup?): T

    var binding: T? = null
        protected set
    protected var onBackPressed: (() -> Unit)? = null // Only used if BaseActivity used as parent activity

    @JvmName("binding")
    fun getBinding() = binding

    /**
     * Runs block only while the view exists; returns null otherwise.
     */
    fun <V> withBinding(block: (T) -> V): V? = binding?.let(block)

    @JvmName("onBackPressed")
    fun setOnBackPressed(action: () -> Unit) { onBackPressed = action }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept here so onDestroyView can drop it. While it is null, withBinding and
        // the progress and no-connection helpers do nothing.
        binding = bind(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super stops the fragment, which can outlive its view, from
        // keeping the destroyed view hierarchy reachable.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Assigned on every start, so this fragment's handler replaces the one the previously
        // started fragment left. A null handler clears it.
        parentActivity?.onBackPressedAction = onBackPressed
    }

    /**
     * The binding check means progress is only shown while this fragment has a view.
     */
    open fun showProgress() = binding?.let { parentActivity?.showProgress() }

    open fun hideProgress() = binding?.let { parentActivity?.hideProgress() }

    fun hideKeyboard() {
        if (context != null) {
            val inputManager = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    fun showKeyboard(forView: View?) {
        if (context != null) {
            forView?.requestFocus()
            val inputManager = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(forView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideKeyboardOnClick(rootView: View?) {
        rootView?.setOnClickListener { hideKeyboard() }
    }

    fun postKeyboard(forView: View?) {
        view?.post { showKeyboard(forView) }
    }

    fun simpleFailureHandler(failure: Failure?) {
        hideKeyboard()
        hideProgress()
        // SessionExpired logs out and NetworkConnection shows the activity banner. A described
        // server error gets a dialog built from that failure, and anything else, null included,
        // gets a generic dialog under the same tag.
        when (failure) {
            is Failure.SessionExpired -> logOut()
            is Failure.NetworkConnection -> showNoConnection()
            is Failure.ServerErrorWithDescription ->
                FailureDialogFragment.getInstance(failure)
                    .show(childFragmentManager, "failure")
            else ->
                FailureDialogFragment().show(childFragmentManager, "failure")
        }
    }

    private fun showNoConnection() = binding?.let {
        parentActivity?.showNoConnection {
            // The retry callback detaches and then reattaches this fragment synchronously, which
            // destroys and recreates its view, so onCreateView binds it again.
            parentFragmentManager.beginTransaction().detach(this).commitNow()
            parentFragmentManager.beginTransaction().attach(this).commitNow()
        }
    }

    private fun logOut() {
        CustomSnackBar.make(requireView(), getString(R.string.session_expired)).show()
        clearCacheTool.clearCache()
        val intent = Intent(context, AuthActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes every existing activity, so Back cannot
            // return to screens from the expired session.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("AFTER_SESSION_EXPIRED", true)
        }
        startActivity(intent)
    }

    fun showPopup(v: View, onPasteClick: () -> Unit = {}) {
        val popup = PopupMenu(requireActivity(), v)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.paste_menu, popup.menu)

        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Other items are ignored, but the listener still returns true, so every click
                // counts as handled.
                R.id.paste -> onPasteClick()
            }
            true
        }
        popup.show()
    }

    fun pasteCode(activity: Activity): String {
        val clipboard: ClipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard.hasPrimaryClip()) {
            // Only the first clip item is read. An empty clipboard, a missing item or an item
            // without text all yield an empty string.
            val item: ClipData.Item? = clipboard.primaryClip?.getItemAt(0)
            if (item != null) {
                return item.text?.toString() ?: ""
            }
        }
        return ""
    }
}
