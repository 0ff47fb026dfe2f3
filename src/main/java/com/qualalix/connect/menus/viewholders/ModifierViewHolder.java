package com.qualalix.connect.menus.viewholders;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ModifierViewHolderBinding;
import com.qualalix.connect.menus.MenuItemDetailFragment;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_menus.CartItemModifierModel;
import com.qualalix.qualalix_menus.MenuItemModifierModel;

/**
 * One modifier group shown as a radio group, with one button per possible value.
 */
public class ModifierViewHolder extends RecyclerViewHolder<ModifierViewHolderBinding>
{
  public static final int kLayoutId = R.layout.modifier_view_holder;

  /** The value given to SetValue, checked once SetData has added the buttons; 0 when none. */
  private int mValue = 0;

  public ModifierViewHolder(ModifierViewHolderBinding inBinding)
  {
    super(inBinding);
  }

  public CartItemModifierModel GetCartItemModifer()
  {
    CartItemModifierModel model = new CartItemModifierModel();

    // If no button is checked, RadioGroup returns -1, and that becomes the modifier id.
    model.mModifierId = mBinding.modifierRadioGroup.getCheckedRadioButtonId();
    return model;
  }

  public void SetValue(int inValue)
  {
    // Takes a radio button view id; RadioGroup treats -1 as clearing the selection. Kept until
    // SetData has added the buttons, since adding them checks the first one.
    mValue = inValue;
  }

  public void MakeVisibilityGone() { mBinding.getRoot().setVisibility(View.GONE); }

  /** {@inheritDoc} */
  @Override
  public void SetData(ViewHolderData... inData)
  {
    for (ViewHolderData data : inData)
    {
      if (data instanceof MenuItemModifierModel)
      {
        MenuItemModifierModel modifierModel = (MenuItemModifierModel) data;
        mBinding.modifierName.setText(modifierModel.name);

        // Buttons from an earlier group are removed before this group's buttons are added.
        mBinding.modifierRadioGroup.clearCheck();
        mBinding.modifierRadioGroup.removeAllViews();
        mBinding.modifierTextViewLayout.removeAllViews();

        // A null value list adds no buttons and leaves only the name.
        if(modifierModel.possibleValues!=null)
        {

          // Each call appends buttons to the now empty group. The index i
          // gives each button its position in the list.
          for(int i = 0; i < modifierModel.possibleValues.size() ; i++){
            MenuItemDetailFragment.AddPriceRadioButtonSet(mBinding.modifierRadioGroup,
                mBinding.modifierTextViewLayout, modifierModel.possibleValues.get(i).name,
                modifierModel.possibleValues.get(i).price, i,
                modifierModel.possibleValues.get(i).menuItemModifierValueId);
          }
          if (mValue != 0) mBinding.modifierRadioGroup.check(mValue);
        }
      }
    }
  }
}
