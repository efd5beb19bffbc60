/*
 * Shows the account screen with the stored user's name and buttons for logout, terms and close.
 * Each view creation rebuilds the interactor, presenter and router chain. Logout asks for
 * confirmation, then the interactor clears the user and the presenter calls dismissAfterLogout,
 * which closes the screen through the router.
 */
package com.almeza.eventapp.scene.Account

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.shared.base.BaseFragment

class AccountFragment : BaseFragment(), AccountFragmentInput {

    // VIP
    lateinit var output: AccountInteractorInput
    lateinit var router: AccountRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_account, container, false)
        // Must run before any click handler fires, because output and router are lateinit and
        // throw if read unset.
        AccountConfigurator.configureFragment(this)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.requireView().findViewById<Button>(R.id.button_logout).setOnClickListener {
            logout()
        }

        this.requireView().findViewById<Button>(R.id.button_cgu).setOnClickListener {
            router.routeToCGU()
        }

        this.requireView().findViewById<ImageButton>(R.id.button_close).setOnClickListener {
            router.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // A fragment with no context skips setting the name.
        context ?: return
        val user = app().preferencesHelper.user

        val nameLabel = this.requireView().findViewById<TextView>(R.id.label_name)
        // If no user is stored, each part renders as the text null.
        nameLabel.text = "${user?.firstname} ${user?.lastname}"
    }

    override fun dismissAfterLogout() {
        router.dismiss()
    }

    private fun logout() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.logout_title))
        builder.setMessage(getString(R.string.logout_body))

        // The empty listener means cancelling only closes the dialog and leaves the user signed
        // in.
        builder.setNegativeButton(getString(R.string.logout_cancel)) { _, _ ->
        }

        builder.setPositiveButton(getString(R.string.logout_ok)) { _, _ ->
            output.logoutUser()
        }

        val dialog = builder.create()
        dialog.show()
    }

    companion object {
        const val TAG = "AccountFragment"
    }

}
