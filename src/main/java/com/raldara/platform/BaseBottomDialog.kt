/*
 * Base bottom sheet that holds a view binding only between onCreateView and onDestroyView and
 * offers keyboard helpers and a failure handler. An expired session clears the cache, shows a
 * notice and starts the auth screen in a fresh task. A lost connection asks the host activity to
 * show its no-connection state, then dismisses the sheet. Other failures, and null, are ignored.
 */
package com.raldara.platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.raldara.exception.Failure
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.tools.ClearCacheTool
import com.fenbezo.chechilpubclient.ui.auth.AuthActivity
import com.fenbezo.jolly.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBinding
import org.koin.android.ext.android.inject

abstract class BaseBottomDialog<T : ViewBinding> : BottomSheetDialogFragment() {

    protected var binding: T? = null
    /**
     * This is null when the hosting activity is not a BaseActivity, and then no-connection
     * handling in the activity is skipped.
     */
    private val parentActivity by lazy { requireActivity() as? BaseActivity<*> }
    private val clearCacheTool by inject<ClearCacheTool>()

    abstract fun bind(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = bind(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view; code running after this point must
        // handle null.
        binding = null
    }

    fun hideKeyboard() {
        context?.run {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    fun showKeyboard(forView: View?) {
        context?.run {
            forView?.requestFocus()
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(forView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun simpleFailureHandler(failure: Failure?) {
        when (failure) {
            is Failure.SessionExpired -> logOut()
            is Failure.NetworkConnection -> showNoConnection()
            else -> {}
        }
    }

    /**
     * Does nothing once the view is destroyed. The refresh callback detaches and then reattaches
     * the parent fragment, which rebuilds its view.
     */
    private fun showNoConnection() = binding?.run {
        val parent = this@BaseBottomDialog.parentFragment
        parentActivity?.showNoConnection {
            parent?.run {
                parentFragmentManager.beginTransaction().detach(this).commitNow()
                parentFragmentManager.beginTransaction().attach(this).commitNow()
            }
        }
        this@BaseBottomDialog.dismiss()
    }

    private fun logOut() {
        val action = {
            clearCacheTool.clearCache()
            val intent = Intent(context, AuthActivity::class.java)
                .apply {
                    // Clearing the task removes the existing activities so the auth screen starts
                    // alone; the extra marks that it was reached after the session expired.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("AFTER_SESSION_EXPIRED", true)
                }
            startActivity(intent)
        }

        val showSnackbar = {
            parentFragment?.run {
                view?.let {
                    CustomSnackBar.make(it, this@BaseBottomDialog.getString(R.string.session_expired)).show()
                }
            }
        }

        // When there is no parent fragment or its view is null, the lambda yields null and a toast
        // is shown instead.
        showSnackbar.invoke() ?: Toast.makeText(
            requireContext(), getString(R.string.session_expired),
            Toast.LENGTH_SHORT
        ).show()

        action.invoke()
    }

}
