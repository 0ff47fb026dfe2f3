/*
 * Holds a nutrient name and its value as text, set once in the constructor and read back through
 * two getters.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

public class NutritionModel {

    public NutritionModel(String inNutritionName, String inNutritionValue) {
        mNutritionName = inNutritionName;
        mNutritionValue = inNutritionValue;
    }

    /**
     * The constructor does not set this field, so it stays null unless Gson or a caller fills it.
     */
    @SerializedName("ref_id")
    public String mRefId;

    public String mNutritionName;
    public String mNutritionValue;

    public String getNutritionName() {
        return mNutritionName;
    }
    public String getNutritionValue() {
        return mNutritionValue;
    }
}
