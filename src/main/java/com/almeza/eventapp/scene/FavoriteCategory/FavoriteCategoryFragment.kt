/*
 * Shows three favorite-category buttons and sends each tap to the router as a position index.
 * onCreateView inflates the layout and then runs the configurator, which assigns output and
 * router. onViewCreated then binds the click listeners, so router must already be set by that
 * point.
 */
package com.almeza.eventapp.scene.FavoriteCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.almeza.eventapp.R
import com.almeza.eventapp.shared.base.BaseFragment

class FavoriteCategoryFragment : BaseFragment(), FavoriteCategoryFragmentInput {

  lateinit var output: FavoriteCategoryInteractorInput
  lateinit var router: FavoriteCategoryRouter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {

    val view = inflater.inflate(R.layout.fragment_favorite_category, container, false)
    FavoriteCategoryConfigurator.configureFragment(this)


    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    fetchData()
  }

  fun fetchData() {
    // requireView throws if no view exists yet, so call this only after onCreateView has returned
    // a view; the agenda, speakers and exposition buttons map to positions 0, 1 and 2.
    requireView().findViewById<Button>(R.id.button_fav_agenda).setOnClickListener {
      router.routeTo(0)

    }

    requireView().findViewById<Button>(R.id.button_fav_speakers).setOnClickListener {
      router.routeTo(1)
    }

    requireView().findViewById<Button>(R.id.button_fav_exposition).setOnClickListener {
      router.routeTo(2)
    }

  }

  override fun displayFavoriteCategoryData(viewModel: FavoriteCategoryViewModel) {

  }

  companion object {
    const val TAG = "FavoriteCategoryFragment"
  }

}
