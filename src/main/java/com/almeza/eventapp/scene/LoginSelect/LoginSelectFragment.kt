/*
 * Shows the users available for login and reports the one chosen. The constructor wires the scene,
 * so onViewCreated can ask the interactor for data right away. The answer comes back through the
 * presenter to displayLoginSelectData, which fills the list. A tap travels through selectUser to
 * the interactor, and once that user is connected the presenter calls displayLoginSuccess, which
 * asks the router to close the screen.
 */
package com.almeza.eventapp.scene.LoginSelect

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.almeza.eventapp.R
import com.almeza.eventapp.presentation.model.User
import com.almeza.eventapp.shared.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_login_select.view.*

class LoginSelectFragment : BaseFragment(), LoginSelectFragmentInput {

    lateinit var output: LoginSelectInteractor
    lateinit var router: LoginSelectRouter

    // This runs in the constructor, so output and router are assigned before any lifecycle
    // callback, including when the system recreates the fragment.
    init {
        LoginSelectConfigurator.configureFragment(this)
    }

    companion object {
        const val TAG = "LoginSelectFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchData()
    }

    fun fetchData() {
        val request = LoginSelectRequest()
        output.fetchLoginSelectData(request)
    }

    override fun displayLoginSelectData(viewModel: LoginSelectViewModel) {
        requireView().list_users.run {
            layoutManager = LinearLayoutManager(activity)
            // The lambda routes each row tap to this fragment's selectUser.
            adapter = LoginSelectAdapter(viewModel.users) { this@LoginSelectFragment.selectUser(it) }
            isClickable = true
        }

        // first() needs at least one user: an empty list throws NoSuchElementException.
        requireView().text_email.text = viewModel.users.first().email
    }

    private fun selectUser(user: User) {
        val request = LoginSelectUserRequest(user)
        output.selectUser(request)
    }

    override fun displayLoginSuccess() {
        router.dismiss()
    }



}
