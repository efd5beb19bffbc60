/*
 * Feeds a fixed list of users into a RecyclerView. Each row gets a UserViewHolder inflated with
 * the parent's context, and binding hands that row's user and the shared click callback to the
 * holder, so a tap reports that exact user.
 */
package com.almeza.eventapp.scene.LoginSelect

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.almeza.eventapp.presentation.model.User

class LoginSelectAdapter(
    private val list: List<User>,
    val clickListener: (User) -> Unit
) : RecyclerView.Adapter<UserViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return UserViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(list[position], clickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
