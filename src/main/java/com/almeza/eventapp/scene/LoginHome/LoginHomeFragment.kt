/*
 * Shows the login home screen with dismiss, email and scan buttons. A scan result comes back
 * through onActivityResult, which cleans the scanned text, shows a blocking progress dialog and
 * sends a LoginHomeRequest to the interactor. The answer comes back as displayError or
 * displayConnected, and each of them closes the dialog first. Navigation goes through the router
 * that LoginHomeConfigurator sets.
 */
package com.almeza.eventapp.scene.LoginHome

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.almeza.eventapp.R
import com.almeza.eventapp.scene.ScannerActivity
import com.almeza.eventapp.shared.base.BaseFragment

class LoginHomeFragment : BaseFragment(), LoginHomeFragmentInput {

    lateinit var output: LoginHomeInteractorInput
    lateinit var router: LoginHomeRouter

    /**
     * Created again for each scan result and null until the first one arrives.
     */
    var progressDialog: ProgressDialog? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_login_home, container, false)
        // This call sets both lateinit fields, so it must run before any button or scan result is
        // handled.
        LoginHomeConfigurator.configureFragment(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<Button>(R.id.button_dismiss).setOnClickListener {
            dismiss()
        }
        this.view!!.findViewById<Button>(R.id.button_email).setOnClickListener {
            routeToEmail()
        }
        this.view!!.findViewById<Button>(R.id.button_scan).setOnClickListener {
            routeToScan()
        }

    }

    fun fetchData(result: String) {
        val request = LoginHomeRequest(result)
        output.fetchLoginHomeData(request)
    }

    override fun displayError() {
        progressDialog?.dismiss()

        // The OK handler is empty because an AlertDialog button already closes the dialog.
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.scan_error_title))
        builder.setMessage(getString(R.string.scan_error_body))
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    override fun displayConnected() {
        progressDialog?.dismiss()
        router.dismiss()
    }

    fun routeToScan() {
        router.routeToScanner()
    }

    fun routeToEmail() {
        router.routeToLoginEmail()
    }

    fun dismiss() {
        progressDialog?.dismiss()
        router.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // A missing intent or extra becomes an empty string, and that string is still sent as a
        // request.
        var result = data?.getStringExtra(ScannerActivity.DATA) ?: ""

        // Strip the separators and the MECARD prefix from the scanned code
        result = result.replace(";;", "")
        // ";;" is removed first, so "MECARD:UID:ab12;;" becomes "ab12".
        result = result.replace("MECARD:UID:", "")

        progressDialog = ProgressDialog(activity)
        progressDialog?.setMessage(getString(R.string.loading))
        // Not cancelable, so the user waits until displayError or displayConnected dismisses it.
        progressDialog?.setCancelable(false)
        progressDialog?.show()

        fetchData(result)

    }

    companion object {
        const val TAG = "LoginHomeFragment"
    }
}
