package com.qualalix.connect_common.utilities;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public class GeneralUtilities extends com.qualalix.core_sdk.utilities.GeneralUtilities
{
    public static final String kRegexWhitespace = "\\s+";

    public static boolean IsValidIndex(int inIndex, Collection inCollection)
    {
        // Any index below the size passes. A null collection always gives false.
        return inCollection != null && inIndex < inCollection.size();
    }

    public static boolean IsNullOrEmpty(RecyclerViewAdapter inAdapter)
    {
        return inAdapter == null || IsNullOrEmpty(inAdapter.GetItems());
    }

    /**
     * Splits on whitespace and bolds, in each word, every case-insensitive occurrence of the first
     * listed term the word contains. The words are rejoined with spaces and the result is parsed
     * as HTML. For example, "Pool Bar" with {"bar"} gives "Pool <b>Bar</b>".
     */
    public static Spanned MakeBoldText(String inStartString, String[] inTextToBold)
    {
        Spanned tFinalString = SpannedString.valueOf(inStartString);

        if(!IsNullOrEmpty(inTextToBold))
        {
            String tTempFinalString = "";
            String[] tSplitStartString = inStartString.split(kRegexWhitespace);

            for(int i = 0; i < tSplitStartString.length; i++)
            {
                boolean tDidFindMatch = false;

                for(int j = 0; j < inTextToBold.length; j++)
                {
                    if(!tTempFinalString.equals(""))
                    {
                        tTempFinalString += " ";
                    }

                    //If the word contains the text to bold, split the word around that text
                    //while keeping the text itself as its own part
                    if(tSplitStartString[i].toLowerCase().contains(inTextToBold[j].toLowerCase()))
                    {
                        // Quoting makes regex characters in the term match literally.
                        String tQuotedBoldText = Pattern.quote(inTextToBold[j]);

                        //Splits using the regex bold word (if the word is actually to be bolded) but still includes that in the split string
                        List<String> tBoldSplitStrings = new ArrayList<String>(Arrays.asList(tSplitStartString[i].split("((?<=(?i)" + tQuotedBoldText + ")|(?=(?i)" + tQuotedBoldText + ")|(?>=(?i)" + tQuotedBoldText + "))")));

                        //Anything that is null or an empty string is removed from the tBoldSplitStrings array because
                        //we are only concerned with strings that actually contain something
                        tBoldSplitStrings.removeAll(Arrays.asList(null, ""));

                        String tElementToAdd = "";

                        // The pieces are taken to alternate between term and other text. If the
                        // word starts with the term, even indexes are bolded; otherwise odd ones
                        // are. For example, ["Sand", "bar"] bolds index 1.
                        boolean tStartWithExpression = tBoldSplitStrings.get(0).equalsIgnoreCase(inTextToBold[j]);

                        for(int z = 0; z < tBoldSplitStrings.size(); z ++)
                        {
                            boolean tNeedsBolding = tStartWithExpression ? z % 2 == 0 : z % 2 != 0;

                            if(tNeedsBolding)
                            {
                                tElementToAdd += "<b>";
                            }

                            tElementToAdd += tBoldSplitStrings.get(z);

                            if(tNeedsBolding)
                            {
                                tElementToAdd += "</b>";
                            }
                        }

                        if(!IsNullOrWhitespace(tElementToAdd))
                        {
                            tTempFinalString += tElementToAdd;
                        }

                        tDidFindMatch = true;

                        break;
                    }
                }

                if(!tDidFindMatch)
                {
                    tTempFinalString += tSplitStartString[i];
                }
            }

            tFinalString = Html.fromHtml(tTempFinalString);
        }

        return tFinalString;
    }

    public static String StringToHex(String inStartString)
    {
        String tFinalString = "";

        byte[] tBytes = inStartString.getBytes();

        for(int i = 0; i < tBytes.length; i++)
        {
            // Each byte gives two digits. For example, "A" gives "41", 0x0A gives "0a", and a
            // byte of -1 gives "ff". getBytes uses the platform default charset.
            tFinalString += String.format("%02x", tBytes[i] & 0xff);
        }

        return tFinalString;
    }
}
