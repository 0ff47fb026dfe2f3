/*
 * Folio view data: a hotel name and its sections, each with a date, a total and item lines of
 * count, name and price. Unlike the other models, no field here carries @SerializedName.
 */
package com.qualalix.qualalix_useraccounts;

import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class FolioModel implements ViewHolderData
{
  public static class FolioSectionModel implements ViewHolderData
  {
    public static class FolioItemModel implements ViewHolderData
    {
      public int mCount;
      public String mName;
      public String mPrice;
    }

    public long mDate;
    public List<FolioItemModel> mFolioItemList;
    public String mSectionName;
    public String mTotalPrice;
  }

  public List<FolioSectionModel> mFolioSections;
  public String mHotelName;
}
