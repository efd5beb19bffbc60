/*
 * Displays one user row inflated from item_login_user. The first view shows the first and last
 * name joined by a space, and the second shows the user's category. Tapping anywhere on the row
 * hands that user to the callback.
 */
package com.almeza.eventapp.scene.LoginSelect

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.almeza.eventapp.R
import com.almeza.eventapp.presentation.model.User

class UserViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_login_user, parent, false)) {

    private var mNameView: TextView? = null
    private var mPassView: TextView? = null

    init {
        // The views are looked up once per holder, not on every bind.
        mNameView = itemView.findViewById(R.id.list_name)
        mPassView = itemView.findViewById(R.id.list_pass)
    }

    fun bind(user: User, clickListener: (User) -> Unit) {
        mNameView?.text = "${user.firstname} ${user.lastname}"
        mPassView?.text = user.category

        // The listener is replaced on each bind, so a recycled row reports its current user rather
        // than an earlier one.
        itemView.setOnClickListener { clickListener(user) }
    }

}
