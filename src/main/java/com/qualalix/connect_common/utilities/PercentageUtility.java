/*
 * Turns a nutrient amount into a percentage of a fixed daily value, choosing the daily value by
 * the nutrient's string resource ID.
 */
package com.qualalix.connect_common.utilities;

import com.qualalix.connect_common.R;

public class PercentageUtility
{
    /**
     * Daily values used as divisors. They are package-private and not final, so other code in the
     * package can change them.
     */
    static int CALORIES = 2000, DIETARY = 25, SODIUM = 2400, PROTEIN = 50, CHOLESTEROL = 300, TOTAL_CARBOHYDRATES = 300, TOTAL_FAT = 65;

    /**
     * inVal must parse as a whole number, or Integer.parseInt throws NumberFormatException. An ID
     * of 0 or a null value gives "--" at once. An unmatched ID still parses inVal before yielding
     * "--".
     */
    public static String GetPercentage(int inName, String inVal)
    {
        if(inName == 0  || inVal == null)
            return "--";

        if(inName == R.string.Calories)
            return CalculatePercentage(Integer.parseInt(inVal), CALORIES);

        if(inName == R.string.Cholesterol)
            return CalculatePercentage(Integer.parseInt(inVal), CHOLESTEROL);

        if(inName == R.string.Fiber)
            return CalculatePercentage(Integer.parseInt(inVal), DIETARY);

        if(inName == R.string.Sodium)
            return CalculatePercentage(Integer.parseInt(inVal), SODIUM);

        if(inName == R.string.Protein)
            return CalculatePercentage(Integer.parseInt(inVal), PROTEIN);

        if(inName == R.string.Carbs)
            return CalculatePercentage(Integer.parseInt(inVal), TOTAL_CARBOHYDRATES);

        if(inName == R.string.Fat)
            return CalculatePercentage(Integer.parseInt(inVal), TOTAL_FAT);

        return CalculatePercentage(Integer.parseInt(inVal), 0);
    }

    private static String CalculatePercentage(int inVal, int dailyRecommendedValue)
    {
        if (dailyRecommendedValue == 0)
            return "--";

        // Example: 500 over 2000 gives 25.0, printed as "25.00%". String.format uses the default
        // locale, so the decimal separator may be a comma.
        float result = ((float) inVal / (float) dailyRecommendedValue) * 100;
        return String.format("%.02f", result) + "%";
    }

}
