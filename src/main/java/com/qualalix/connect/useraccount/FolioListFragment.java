/*
 * Shows hotel folios in a list, with a current-or-past choice passed in through the fragment
 * arguments. NewInstance stores the choice under kFolioCurrentOrPastKey, and onCreateView reads it
 * back and hands it to the layout binding. onCreateView then fills the list with one FolioModel
 * built in place. The enum value only reaches the binding, so the list contents do not depend on
 * it.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioListFragmentBinding;
import com.qualalix.connect.useraccount.adapters.FolioHotelRecyclerViewAdapter;
import com.qualalix.qualalix_useraccounts.FolioModel;

import java.util.ArrayList;
import java.util.List;

public class FolioListFragment extends Fragment
{
	/**
	 * Bundle key written by NewInstance and read by onCreateView.
	 */
	private static final String kFolioCurrentOrPastKey = "FolioCurrentOrPast";

	/**
	 * Read from the arguments set by NewInstance and handed to the layout binding in onCreateView.
	 */
	private FolioCurrentOrPast mFolioCurrentOrPast;
	private FolioListFragmentBinding mBinding;

	@Override
	public View onCreateView(LayoutInflater inInflater, ViewGroup inParent, Bundle inSavedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inInflater, R.layout.folio_list_fragment, inParent, false);
		Bundle aArguments = getArguments();
		// Without arguments the field keeps its current value, which is null on an instance made
		// with the public constructor, and that null is what reaches the binding.
		if (aArguments != null)
		{
			mFolioCurrentOrPast = (FolioCurrentOrPast) aArguments.getSerializable(kFolioCurrentOrPastKey);
		}
		mBinding.setFolioCurrentOrPast(mFolioCurrentOrPast);

		// Builds one hotel folio with one Room Service section holding two items; prices and the
		// section total are plain strings, so nothing here adds them up.
		List<FolioModel> testItems = new ArrayList<>();
		FolioModel folioModel = new FolioModel();
		folioModel.mHotelName = "Example Grand Hotel";

		folioModel.mFolioSections = new ArrayList<>();
		folioModel.mFolioSections.add(new FolioModel.FolioSectionModel());
		folioModel.mFolioSections.get(0).mDate = 14000000;
		folioModel.mFolioSections.get(0).mSectionName = "Room Service";
		folioModel.mFolioSections.get(0).mTotalPrice = "$30.00";
		folioModel.mFolioSections.get(0).mFolioItemList = new ArrayList<>();

		folioModel.mFolioSections.get(0).mFolioItemList.add(new FolioModel.FolioSectionModel.FolioItemModel());
		folioModel.mFolioSections.get(0).mFolioItemList.get(0).mCount = 1;
		folioModel.mFolioSections.get(0).mFolioItemList.get(0).mName = "Hamburger";
		folioModel.mFolioSections.get(0).mFolioItemList.get(0).mPrice = "$12.00";

		folioModel.mFolioSections.get(0).mFolioItemList.add(new FolioModel.FolioSectionModel.FolioItemModel());
		folioModel.mFolioSections.get(0).mFolioItemList.get(1).mCount = 3;
		folioModel.mFolioSections.get(0).mFolioItemList.get(1).mName = "Orange Juice";
		folioModel.mFolioSections.get(0).mFolioItemList.get(1).mPrice = "$12.00";

		testItems.add(folioModel);
		// The adapter is set first and the items are then given through SetItems, a method the
		// binding's list view type defines beyond the standard RecyclerView API.
		mBinding.folioRecyclerView.setAdapter(new FolioHotelRecyclerViewAdapter());
		mBinding.folioRecyclerView.SetItems(testItems);
		return mBinding.getRoot();
	}

	/**
	 * Use this factory: the current-or-past choice is stored in the arguments of the instance it returns.
	 */
	public static FolioListFragment NewInstance(FolioCurrentOrPast inFolioCurrentOrPast)
	{
		FolioListFragment aResult = new FolioListFragment();
		// The choice is set on the field and in the arguments; after the system re-creates the
		// fragment only the arguments survive, and onCreateView reads the choice back from them.
		aResult.mFolioCurrentOrPast = inFolioCurrentOrPast;
		Bundle aArguments = new Bundle();
		aArguments.putSerializable(kFolioCurrentOrPastKey, inFolioCurrentOrPast);
		aResult.setArguments(aArguments);
		return aResult;
	}

	/**
	 * Like any Java enum it is Serializable, which is why putSerializable can store it in the
	 * arguments.
	 */
	public enum FolioCurrentOrPast
	{
		kCurrent,
		kPast
	}
}
