/*
 * Survey shape fetched and sent back by the survey endpoints: a survey holds questions, each
 * question lists its options, and the chosen option goes in response. The AdditionalInfo classes
 * declare no fields, so those JSON objects are accepted but nothing from them is kept.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.ArrayList;
import java.util.List;

public class PreferencesModel
{
  @SerializedName("id")
  public String id;

  @SerializedName("name")
  public String name;

  /**
   * Typed Object, so a Gson field like this takes whatever JSON type arrives, such as a String or
   * a map.
   */
  @SerializedName("description")
  public Object description;

  @SerializedName("additional_info")
  public AdditionalInfo__ additionalInfo__;

  @SerializedName("questions")
  public List<Question> questions = new ArrayList<Question>();

  public class AdditionalInfo
  {

  }

  public class Question implements ViewHolderData
  {
    @SerializedName("id")
    public String id;

    @SerializedName("question")
    public String question;

    @SerializedName("additional_info")
    public AdditionalInfo_ additionalInfo_;

    @SerializedName("options")
    public List<Option> options = new ArrayList<Option>();

    @SerializedName("response")
    public Option response;

  }

  public class Option
  {
    @SerializedName("id")
    public String id;

    @SerializedName("value")
    public String value;

    @SerializedName("type")
    public String type;

    @SerializedName("additional_info")
    public AdditionalInfo additionalInfo;

  }

  public class AdditionalInfo_
  {
  }

  public class AdditionalInfo__
  {
  }
}
