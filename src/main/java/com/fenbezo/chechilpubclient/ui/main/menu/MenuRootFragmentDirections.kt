/*
 * Builds the navigation actions that leave the menu root screen. One goes to the dish list and
 * carries the chosen category's id and name. The other goes to the profile root and is delegated
 * to the graph-wide directions.
 */
package com.fenbezo.chechilpubclient.ui.main.menu

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.MainNavGraphDirections
import com.fenbezo.chechilpubclient.R

class MenuRootFragmentDirections private constructor() {
  private data class ActionMenuRootFragmentToDishListFragment(
    val categoryId: String,
    val categoryName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuRootFragment_to_dishListFragment

    /**
     * A new Bundle is built on each read. Its keys, categoryId and categoryName, must match the
     * argument names the dish list destination reads.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("categoryId", this.categoryId)
      result.putString("categoryName", this.categoryName)
      return result
    }
  }

  companion object {
    fun actionMenuRootFragmentToDishListFragment(categoryId: String, categoryName: String):
        NavDirections = ActionMenuRootFragmentToDishListFragment(categoryId, categoryName)

    fun actionToProfileRootFragment(): NavDirections = MainNavGraphDirections.actionToProfileRootFragment()
  }
}
