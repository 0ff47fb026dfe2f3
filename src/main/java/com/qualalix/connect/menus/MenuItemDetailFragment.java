/*
 * Detail screen for one menu item where the user picks a price, quantity, modifiers and
 * instructions, then adds the item to a cart or updates an existing cart line. onCreateView reads
 * the arguments, turns on update mode when a serialized cart item was passed, and requests the
 * menu item. The response callback binds the item, wires the quantity and add buttons, inflates
 * the cart action and builds the price buttons and lists; in update mode it also restores the
 * stored quantity, instructions and modifiers. The add button builds a CartItemModel, picks one of
 * four cart calls by update mode and whether the feature id is 0, and goes back on success.
 */
package com.qualalix.connect.menus;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuItemDetailFragmentBinding;
import com.qualalix.connect.menus.adapters.ModifierRecyclerViewAdapter;
import com.qualalix.connect.menus.adapters.PairingOrUpsellRecyclerViewAdapter;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.LocaleUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.CartItemModel;
import com.qualalix.qualalix_menus.MenuApi;
import com.qualalix.qualalix_menus.MenuItemModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuItemDetailFragment extends MenuGoToCartFragment implements RadioGroup.OnCheckedChangeListener
{
	private MenuItemDetailFragmentBinding mBinding;
	private Bundle mArgs;
	/**
	 * Quantity shown in the quantity control; it starts at 1 and is replaced by the cart line's
	 * quantity in update mode.
	 */
	private Integer mNumberItems          = 1;
	/**
	 * Menu the item belongs to, 0 when no menuId argument is given; it is passed to the pairing
	 * and upsell adapters and into the cart item.
	 */
	private Integer mMenuId               = 0;
	/**
	 * Id of the cart line being edited; only the update calls use it.
	 */
	private String  mCartItemId           = null;
	private boolean mUpdateMode;
	/**
	 * In update mode, holds the cart line parsed from the arguments until the add button replaces
	 * it with a freshly built model.
	 */
	private CartItemModel mCartItemModel;

	/**
	 * Handles clicks on the + and - buttons in the quantity control
	 */
	private final View.OnClickListener kQuantityControlListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View inQuantityControl)
		{
			// The click is tracked against the bound item's ref id, which works because this
			// listener is only attached once the item has loaded.
			ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
					inQuantityControl, MenuItemDetailFragment.this.getClass(), ClickTrackingModel.ClickTrackRefIdType.MenuItem,
					mBinding.getMenuItem().mRefId);

			// Only the two image buttons change the count; for example, at 1 a decrement leaves 1
			// and an increment gives 2.
			if (inQuantityControl instanceof ImageButton)
			{
				if (inQuantityControl.getId() == R.id.quantityIncrementButton)
				{
					mNumberItems++;
				}
				else if (inQuantityControl.getId() == R.id.quantityDecrementButton && mNumberItems > 1)
				{
					// The count stops at 1 and never goes below it.
					mNumberItems--;
				}

				mBinding.quantityTextView.setText(mNumberItems.toString());
			}
		}
	};

	/**
	 * Handles Gets the menuItemDto and sets it to the xml file
	 * Sets up the price and modifier options
	 */
	private final Callback<MenuItemModel> kGetMenuItemCallback = new Callback<MenuItemModel>()
	{
		@Override
		public void onResponse(Call<MenuItemModel> inCall, Response<MenuItemModel> inResponse)
		{

			if (inResponse.isSuccessful())
			{
				// Map this Room Service data to entities binding
				MenuItemModel menuItem = inResponse.body();
				mBinding.setMenuItem(menuItem);

				// Each image URL becomes one gallery page; a null or empty list adds none.
				if (!GeneralUtilities.IsNullOrEmpty(menuItem.imageUrls))
				{
					for (String url : menuItem.imageUrls)
					{
						mBinding.gallery.AddPage(url);
					}
				}

				// Shows the default count, which update mode may overwrite further down.
				mBinding.quantityTextView.setText(mNumberItems.toString());
				mBinding.quantityDecrementButton.setOnClickListener(kQuantityControlListener);
				mBinding.quantityIncrementButton.setOnClickListener(kQuantityControlListener);

				mBinding.addToCartButton.setOnClickListener(kOnAddToCartClicked);

				mBinding.toolBar.setTitle(menuItem.name);
				mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
				mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
				// The cart action is inflated only now, so its starting visibility reflects
				// whatever cart id the base class's request has already stored.
				InflateMenu(mBinding.toolBar);
				// Must run after setMenuItem, because initRecyclerViews reads the item back from
				// the binding.
				initRecyclerViews();

				// Restores the edited line's instructions and quantity, and hides the suggestions
				// heading that initRecyclerViews may have just shown.
				if (mUpdateMode)
				{
					mBinding.additionalInstructionsEditText.setText(mCartItemModel.mAdditionalInfo);
					mNumberItems = mCartItemModel.mQuantity;
					mBinding.quantityTextView.setText(String.format(LocaleUtility.GetLocale(), "%d", mNumberItems));
					mBinding.alsoSuggestedTextview.setVisibility(View.GONE);
				}

			}
		}

		@Override
		public void onFailure(Call<MenuItemModel> inCall, Throwable inThrowable)
		{
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};

	/**
	 * Goes back to the prior fragment after the item is added to the cart
	 */
	private final Callback<ResponseBody> kAddItemToCartCallback = new Callback<ResponseBody>()
	{
		@Override
		public void onResponse(Call<ResponseBody> inCall, Response<ResponseBody> inResponse)
		{
			if (inResponse.isSuccessful())
			{
				// Leaves the screen only on success; an error status keeps the user here with no
				// message.
				Activity.GoBack();
			}
		}

		@Override
		public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable)
		{
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};


	/**
	 * Argument key holding the id of a new item to load.
	 */
	public static final String kMenuItem  = "menuItem";
	public static final String kMenuId     = "menuId";
	/**
	 * Argument key holding a cart item as a JSON string; its presence turns on update mode.
	 */
	public static final String kCartItem = "cartItem";

	/**
	 * Maps the checked button's id back to its position among the group's children, giving -1 when
	 * no child matches.
	 */
	private int getCheckedRadioIndex()
	{
		//get selected radiobutton from radioGroup
		int checkedid = mBinding.priceRadioGroup.getCheckedRadioButtonId();
		//get index of radiobutton
		View radioButton = mBinding.priceRadioGroup.findViewById(checkedid);
		return mBinding.priceRadioGroup.indexOfChild(radioButton);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.menu_item_detail_fragment, container, false);

		mArgs = getArguments();

		// Update mode is decided once each time the view is created.
		mUpdateMode = mArgs.containsKey(kCartItem);

		mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

		// The arguments are read without a null check, so this screen must be opened with
		// arguments.
		if (mArgs.containsKey("featureId"))
		{
			mFeatureId = mArgs.getInt("featureId");
		}

		if (mArgs.containsKey("featureId"))
		{
			mFeatureName = mArgs.getString("featureName");
		}

		if (mArgs.containsKey(kMenuId))
		{
			mMenuId = mArgs.getInt(kMenuId);
		}

		if (mUpdateMode)
		{
			// The item is fetched by the cart line's mItemId converted with Integer.valueOf;
			// mCartItemId is copied out because the add button later replaces mCartItemModel.
			mCartItemModel = GsonUtility.GetGsonObject(mArgs.getString(kCartItem),
					CartItemModel.class);

			//keep track of cart item ID for update
			mCartItemId = mCartItemModel.mId;

			//get current cart item
			MenuApi.GetMenuItem(Integer.valueOf(mCartItemModel.mItemId), kGetMenuItemCallback);
		}
		else
		{
			//get new menu item
			MenuApi.GetMenuItem(mArgs.getInt(kMenuItem), kGetMenuItemCallback);
		}

		mBinding.addToCartButton.setText(mUpdateMode ? R.string.update_cart : R.string.add_to_cart);

		return mBinding.getRoot();
	}

	private void initRecyclerViews()
	{
		MenuItemModel menuItem = mBinding.getMenuItem();

		// The listener is attached before the buttons are added, so the first button, added
		// already checked, reports through onCheckedChanged and sets the selected price.
		mBinding.priceRadioGroup.setOnCheckedChangeListener(this);

		if (!GeneralUtilities.IsNullOrEmpty(menuItem.prices))
		{
			// Each price becomes a radio button whose view id is its priceId, so the checked id is
			// the price id later sent in the cart item; only index 0 starts checked.
			for (int i = 0; i < menuItem.prices.size(); i++)
			{
				AddPriceRadioButtonSet(mBinding.priceRadioGroup, mBinding.priceTextViewLayout,
						menuItem.prices.get(i).description, menuItem.prices.get(i).price, i, menuItem.prices.get(i).priceId);
			}
		}
		mBinding.modifiersRecyclerView.setAdapter(new ModifierRecyclerViewAdapter());
		mBinding.modifiersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mBinding.modifiersRecyclerView.setNestedScrollingEnabled(false);

		// The suggestions heading appears only when the item has modifiers.
		if (!GeneralUtilities.IsNullOrEmpty(menuItem.modifiers))
		{
			mBinding.alsoSuggestedTextview.setVisibility(View.VISIBLE);
			mBinding.modifiersRecyclerView.SetItems(menuItem.modifiers);
		}

		// In update mode the modifier adapter is preset with the cart line's modifiers, and the
		// pairing and upsell lists are never set up.
		if (mUpdateMode)
		{
			((ModifierRecyclerViewAdapter)mBinding.modifiersRecyclerView.GetAdapter()).SetModifiers(mCartItemModel.mModifiers);
		}
		else
		{
			mBinding.pairingsRecyclerView.setAdapter(new PairingOrUpsellRecyclerViewAdapter(mFeatureId,
					mMenuId));
			mBinding.pairingsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
			mBinding.pairingsRecyclerView.setNestedScrollingEnabled(false);

			if (!GeneralUtilities.IsNullOrEmpty(menuItem.pairings))
			{
				mBinding.pairingsRecyclerView.SetItems(menuItem.pairings);
			}

			mBinding.upsellRecyclerView.setAdapter(new PairingOrUpsellRecyclerViewAdapter(mFeatureId,
					mMenuId));
			mBinding.upsellRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
			mBinding.upsellRecyclerView.setNestedScrollingEnabled(false);

			if (!GeneralUtilities.IsNullOrEmpty(menuItem.upsellItems))
			{
				mBinding.upsellRecyclerView.SetItems(menuItem.upsellItems);
			}
		}
	}

	/**
	 * Adds one price option as a pair of views: a radio button with the description, added to the
	 * group, and a 48dp-high text view with the price, added to the separate layout. Both are
	 * built from the current activity.
	 */
	public static void AddPriceRadioButtonSet(RadioGroup inRadioGroup, LinearLayout inTextViewLayout,
											  String inName, String inPrice, int inIndex, int inButtonId)
	{
		float scale = ContextUtility.GetActivity().getResources().getDisplayMetrics().density;

		TextView priceTextView = new TextView(ContextUtility.GetActivity());

		// setTextAppearance(int) exists only from API 23; older versions need the overload that
		// takes a context.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
		{
			priceTextView.setTextAppearance(R.style.PrimaryTextView);
		}
		else
		{
			priceTextView.setTextAppearance(ContextUtility.GetActivity(), R.style.PrimaryTextView);
		}

		priceTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
		priceTextView.setText(inPrice);
		priceTextView.setGravity(Gravity.CENTER_VERTICAL);

		RadioButton button = (RadioButton)ContextUtility.GetActivity().getLayoutInflater().inflate(R.layout.price_view_holder, null);

		button.setId(inButtonId);
		button.setText(inName);
		button.setChecked(inIndex == 0);
		button.setTextColor(ThemeUtility.GetHeaderTextColor());
		// Tints the button with the header text color when unchecked and the primary color when
		// checked; the negated attribute matches the unchecked state.
		button.setButtonTintList(new ColorStateList(new int[][]{
				new int[]{-android.R.attr.state_checked},
				new int[]{android.R.attr.state_checked}},
				new int[] {
						ThemeUtility.GetHeaderTextColor(),
						ThemeUtility.GetColorPrimary(),
				}));
		inRadioGroup.addView(button);

		// Converts 48dp to pixels, rounding to the nearest whole pixel; for example, density 1.5
		// gives 72 + 0.5, which truncates to 72.
		int pixels = (int) (48 * scale + 0.5f);
		priceTextView.setHeight(pixels);
		inTextViewLayout.addView(priceTextView);
	}

	@Override
	public void onCheckedChanged(RadioGroup inGroup, int inCheckedId)
	{
		// Stores the checked button's id, which is its price id, in the binding.
		mBinding.setSelectedPrice(inCheckedId);
	}

	/**
	 * Calls function when user clicks the add to cart button
	 */
	private final View.OnClickListener kOnAddToCartClicked = new View.OnClickListener()
	{
		@Override
		public void onClick(View inView)
		{
			MenuItemModel menuItem = mBinding.getMenuItem();

			// Nothing is tracked or sent until the item has loaded.
			if (menuItem != null)
			{
				ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, MenuItemDetailFragment.this.getClass(),
						ClickTrackingModel.ClickTrackRefIdType.MenuItem, menuItem.mRefId);

				ModifierRecyclerViewAdapter adapter = (ModifierRecyclerViewAdapter)mBinding.modifiersRecyclerView.GetAdapter();

				// A new model is built on every click, so any field not set below keeps its
				// default value.
				mCartItemModel = new CartItemModel();

				mCartItemModel.mQuantity = mNumberItems;
				mCartItemModel.mAdditionalInfo = mBinding.additionalInstructionsEditText.getText().toString();
				// The checked button id doubles as the price id; it is -1 when nothing is checked.
				mCartItemModel.mPriceId = mBinding.priceRadioGroup.getCheckedRadioButtonId();
				mCartItemModel.mModifiers = adapter.CreateModifierList();
				mCartItemModel.mMenuId = mMenuId;
				mCartItemModel.mItemId = menuItem.menuItemId;
				mCartItemModel.mSectionId = menuItem.mSectionId;
				// mId comes from the menu item; in update calls the cart line's own id travels
				// separately as mCartItemId.
				mCartItemModel.mId = menuItem.mId;
				mCartItemModel.mItemName = menuItem.name;

				// Feature id 0 selects the room service cart, matching the base class's cart
				// lookup.
				if (!mUpdateMode)
				{
					if (mFeatureId == 0)
					{
						MenuApi.AddItemToRoomServiceCart(PlaceUtility.sCurrentPlace.mId, mCartItemModel,
								kAddItemToCartCallback);
					}
					else
					{
						MenuApi.AddItemToFeatureCart(PlaceUtility.sCurrentPlace.mId, mFeatureId,
								mCartItemModel, kAddItemToCartCallback);
					}
				}
				else
				{
					if (mFeatureId == 0)
					{
						MenuApi.UpdateRoomServiceCartItem(PlaceUtility.sCurrentPlace.mId, mCartItemId, mCartItemModel, kAddItemToCartCallback);
					}
					else
					{
						MenuApi.UpdateFeatureCartItem(PlaceUtility.sCurrentPlace.mId, mFeatureId,
								mCartItemId, mCartItemModel, kAddItemToCartCallback);
					}
				}
			}
		}
	};
}
