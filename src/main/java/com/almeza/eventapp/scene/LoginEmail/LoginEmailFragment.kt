/*
 * Collects an email, checks its format and, when it passes, shows a blocking progress dialog and
 * asks the interactor to look the address up. A lookup starts either when the field loses focus or
 * when the keyboard's done action fires; a rejected address just empties the field. The presenter
 * later calls displayError, displayLoginSelector or displayConnected, and each of these dismisses
 * the progress dialog first.
 */
package com.almeza.eventapp.scene.LoginEmail

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText

import com.almeza.eventapp.R
import com.almeza.eventapp.shared.hideKeyboard
import com.almeza.eventapp.shared.base.BaseFragment

class LoginEmailFragment : BaseFragment(), LoginEmailFragmentInput {
    lateinit var output: LoginEmailInteractor
    lateinit var router: LoginEmailRouter
    /**
     * Set just before a lookup starts and dismissed by the display callbacks; null until the first
     * valid email is submitted.
     */
    var progressDialog: ProgressDialog? = null

    companion object {
        const val TAG = "LoginEmailFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val viewLayout = inflater.inflate(R.layout.fragment_login_email, container, false)

        // Must run here, before onViewCreated, because the listeners set there use the lateinit
        // output and router fields.
        LoginEmailConfigurator.configureFragment(this)

        return viewLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<EditText>(R.id.email_editText)
            .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                hideKeyboard()
                val email =
                    requireView().findViewById<EditText>(R.id.email_editText).text.toString()
                if(isValidEmail(email)) {
                    progressDialog = ProgressDialog(activity)
                    progressDialog?.setMessage(getString(R.string.loading))
                    // Not cancelable, so the dialog stays until a display callback dismisses it.
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()
                    val loginEmailRequest = LoginEmailRequest(email)
                    output.fetchLoginEmailData(loginEmailRequest)
                } else {
                    requireView().findViewById<EditText>(R.id.email_editText)
                        .text.clear()
                }
            }
        }

        requireView().findViewById<EditText>(R.id.email_editText)
            .setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    val email =
                        requireView().findViewById<EditText>(R.id.email_editText).text.toString()

                    if(isValidEmail(email)) {
                        progressDialog = ProgressDialog(activity)
                        progressDialog?.setMessage(getString(R.string.loading))
                        progressDialog?.setCancelable(false)
                        progressDialog?.show()
                        val loginEmailRequest = LoginEmailRequest(email)
                        output.fetchLoginEmailData(loginEmailRequest)
                    } else {
                        requireView().findViewById<EditText>(R.id.email_editText)
                            .text.clear()
                    }
                    // Returning true marks the done action as handled; other actions return false
                    // so the default handling still applies.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

        requireView().findViewById<Button>(R.id.button_dismiss).setOnClickListener {
            router.dismiss()
        }
    }

    /**
     * LoginEmailPresenter never calls this; results arrive through the other three callbacks.
     */
    override fun displayLoginEmailData(viewModel: LoginEmailViewModel) {
        //nothing to do here
    }

    override fun displayError() {
        progressDialog?.dismiss()
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.email_error_title))
        builder.setMessage(getString(R.string.email_error_body))
        // Confirming the error empties the field so a new address can be typed.
        builder.setPositiveButton(getString(R.string.ok)
        ) { _, _ ->
            requireView().findViewById<EditText>(R.id.email_editText).text.clear()
        }
        builder.create().show()
    }

    override fun displayLoginSelector() {
        progressDialog?.dismiss()
        router.routeToLoginSelect()
    }

    override fun displayConnected() {
        progressDialog?.dismiss()
        router.dismiss()
    }

    fun isValidEmail(email: String): Boolean {
        return (email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches())
    }
}
