/*
 * Holds one menu item as Gson reads it from JSON, with each field bound to the snake_case key in
 * its @SerializedName. Nutrient amounts use Integer rather than int, so a key missing from the
 * payload leaves the field null instead of 0, and callers can tell "not given" apart from zero.
 * Pairings and upsell items are lists of this same type, so nested item objects parse with the
 * full schema. Localized name, subtitle and description are separate keys, held beside the base
 * text fields.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class MenuItemModel implements ViewHolderData
{

    @SerializedName("id")
    public String mId;
    @SerializedName("modifiers")
    public List<MenuItemModifierModel> modifiers;
    /**
     * A list, so one item can carry several price options, each parsed into a MenuItemPriceModel.
     */
    @SerializedName("prices")
    public List<MenuItemPriceModel> prices;
    @SerializedName("description")
    public String description;
    @SerializedName("calories")
    public Integer calories;
    @SerializedName("cholesterol")
    public Integer cholesterol;
    @SerializedName("vitamin_c")
    public Integer vitaminC;
    @SerializedName("fiber_grams")
    public Integer fiberGrams;
    @SerializedName("protein_grams")
    public Integer proteinGrams;
    @SerializedName("sodium")
    public Integer sodium;
    @SerializedName("saturated_fat_grams")
    public Integer saturatedFatGrams;
    @SerializedName("carb_grams")
    public Integer carbGrams;
    @SerializedName("sugar_grams")
    public Integer sugarGrams;
    @SerializedName("fat_grams")
    public Integer fatGrams;
    @SerializedName("potassium")
    public Integer potassium;
    @SerializedName("iron")
    public Integer iron;
    @SerializedName("characteristics")
    public List<CharacteristicModel> characteristics;
    @SerializedName("allergies")
    public List<String> allergies;
    @SerializedName("info")
    public String info;
    /**
     * Recursive: each pairing is itself a full MenuItemModel and may hold its own pairings and
     * upsell items.
     */
    @SerializedName("pairings")
    public List<MenuItemModel> pairings;
    @SerializedName("upsell_items")
    public List<MenuItemModel> upsellItems;
    @SerializedName("currency")
    public String mCurrency;
    @SerializedName("image_urls")
    public List<String> imageUrls;
    @SerializedName("menu_item_id")
    public Integer menuItemId;
    @SerializedName("menu_section_item_map_id")
    public Integer mSectionItemMapId;
    @SerializedName("menu_section_id")
    public Integer mSectionId;
    @SerializedName("name")
    public String name;
    @SerializedName("subtitle")
    public String subTitle;
    @SerializedName("ref_id")
    public String mRefId;


    //Locale Specific field
    @SerializedName("localized_name")
    public String localizedName;
    /**
     * Filled only when the payload has this key; otherwise it stays null, and the base subTitle is
     * unaffected.
     */
    @SerializedName("localized_sub_title")
    public String localizedSubtitle;
    @SerializedName("localized_description")
    public String localizedDescription;
    @SerializedName("micros_id")
    public Integer microsId;

}
