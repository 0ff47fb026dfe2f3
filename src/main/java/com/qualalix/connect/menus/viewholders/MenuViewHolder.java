/*
 * Shows a menu row; a tap records a click track and asks the server for the menu's sections, and
 * the reply decides where to go. A successful reply with at least one section opens the section
 * list. A 404 opens an image pager when the menu has image URLs. A successful empty list, any
 * other status, or a failed call leads nowhere; only failed calls are reported, through the error
 * utility. mTappedMenu carries the tapped menu from onClick to the callback.
 */
package com.qualalix.connect.menus.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.databinding.MenuViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.MenuApi;
import com.qualalix.qualalix_menus.MenuModel;
import com.qualalix.qualalix_menus.MenuSectionModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuViewHolder extends RecyclerViewHolder<MenuViewHolderBinding>
    implements View.OnClickListener
{
  private int mFeatureId = 0;
  private String mFeatureName;
  /** The menu of the last tap, which the section response opens. */
  private MenuModel mTappedMenu;

  public MenuViewHolder(MenuViewHolderBinding inBinding, int inFeatureId, String inFeatureName)
  {
    super(inBinding);
    inBinding.getRoot().setOnClickListener(this);
    mFeatureId = inFeatureId;
    mFeatureName = inFeatureName;
  }

  /** {@inheritDoc} */
  @Override
  public void SetData(ViewHolderData... inData)
  {
    for (ViewHolderData data : inData)
    {
      if (data instanceof MenuModel)
      {
        mBinding.setMenuModel((MenuModel) data);
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public void onClick(View inView)
  {
    MenuModel menu = mBinding.getMenuModel();
    if (menu != null)
    {
      ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView,
          this.getClass(), ClickTrackingModel.ClickTrackRefIdType.Menu, menu.mRefId);

      // Navigation waits for this response. The tapped menu is kept for it, so a row rebound in
      // the meantime still opens the menu that was tapped.
      mTappedMenu = menu;
      // The request is asynchronous and nothing navigates until the callback runs. Two taps before
      // a reply send two requests, and both replies read the latest mTappedMenu.
      MenuApi.GetMenuSections(menu.menuId, kGetMenuSectionsCallback);
    }
  }

  /**
   * Go to the menu sections fragment when the menu is clicked.
   */
  private final Callback<List<MenuSectionModel>> kGetMenuSectionsCallback
      = new Callback<List<MenuSectionModel>>()
  {
    @Override
    public void onResponse(Call<List<MenuSectionModel>> inCall,
                           Response<List<MenuSectionModel>> inResponse)
    {
      // Not null here: onClick sets it only after a null check, and only then sends the request.
      MenuModel menu = mTappedMenu;
      Bundle args = new Bundle();
      if (inResponse.isSuccessful())
      {
        // Example: a body of three sections gives hasSections true and opens the section screen
        // with this menu's name and id; an empty list leaves the screen as it is.
        boolean hasSections = inResponse.body().size() > 0;
        if (hasSections)
        {
          args.putInt("featureId", mFeatureId);
          args.putString("featureName", mFeatureName);
          args.putString("menuName", menu.name);
          args.putInt("menuId", menu.menuId);
          NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMenuSectionFragment,
              args);
        }
      }
      else if (inResponse.code() == 404)
      {
        if (!GeneralUtilities.IsNullOrEmpty(menu.imageUrls))
        {
          // This menu has images, not sections.  Display them.
          args.putStringArrayList("dataImages", menu.imageUrls);
          // Fully qualified because the imported NavigationUtility is the app's own, while the
          // image pager type lives in the common module's NavigationUtility.
          NavigationUtility.GoTo(
              com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType.kImageViewPagerFragment,
              args);
        }
      }
    }

    @Override
    public void onFailure(Call<List<MenuSectionModel>> inCall, Throwable inThrowable)
    {
      InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
    }
  };
}
