package com.qualalix.connect_common.screenshots;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.ScreenshotLocaleSelectDialogBinding;
import com.qualalix.connect_common.databinding.ScreenshotLocaleSelectDialogItemBinding;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * dialog that allows us to select which languages we want to run the screenshot generation tool in
 */

public class LocaleSelectDialog extends DialogFragment
{

    // the binding for the dialog

    private static ScreenshotLocaleSelectDialogBinding mBinding;

    // our hashmap that maps the display language name to the locale object that will be used in screenshot capture

    HashMap<String, Locale> mCountryHashmap = new HashMap<>();

    // the list of chosen locales

    private List<Locale> mSelectedLocales = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        super.onCreateDialog(savedInstanceState);

        // inflate the dialog layout

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(Activity.GetActivity()), R.layout.screenshot_locale_select_dialog, null, true);

        // creates the builder using the activity

        AlertDialog.Builder builder = new AlertDialog.Builder(Activity.GetActivity());

        // set the dialog's view and buttons

        builder.setView(mBinding.getRoot());
        builder.setPositiveButton(R.string.select, new DialogInterface.OnClickListener()
        {

            /**
             * whenever the button is clicked, we want to iterate through the languages selected and perform a screenshot using the <code>ScreenCaptureUtility</code>
             *
             * @param dialog the current dialog showing
             * @param which  the button that was clicked
             */
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // dismiss the dialog

                dismiss();

                // iterate through the selected languages and create screen shots using those languages.
                // each language gets a 3000 ms turn on the main thread's queue: its page refresh at
                // the start and its capture at the end, so the page has redrawn before it is taken.

                Handler handler = new Handler();
                long delay = 0;
                for (final Locale locale : mSelectedLocales)
                {
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // only the language is applied; any region in the chosen locale is
                            // dropped, so locales sharing a language give the same screenshots.
                            Locale languageLocale = new Locale(locale.getLanguage());

                            // the default locale and the context's resources are both switched so
                            // that strings loaded by RefreshPage use the new language.
                            Locale.setDefault(languageLocale);

                            Configuration config = new Configuration();
                            config.setLocale(languageLocale);

                            ContextUtility.GetContext().getResources().updateConfiguration(config, ResourceUtility.GetDisplayMetrics());

                            Activity.RefreshPage();
                        }
                    }, delay);

                    // wait between screenshots: one capture per selected locale, 3000 ms after its
                    // page refresh.
                    delay += 3000;
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            ScreenCaptureUtility.TakeScreenShot();
                        }
                    }, delay);
                }

            }
        });

        // add a negative button that cancels the dialog

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dismiss();
            }
        });

        // initialize all of the display items in the dialog

        initItems();

        return builder.create();
    }

    /**
     * initialize the view items
     */

    public void initItems()
    {
        // first, lets go through all the different possible languages and add them to the map

        Locale[] localeList =
                {
                        Locale.forLanguageTag("af"),
                        Locale.forLanguageTag("ar"),
                        Locale.forLanguageTag("az"),
                        Locale.forLanguageTag("be"),
                        Locale.forLanguageTag("bg"),
                        Locale.forLanguageTag("bn"),
                        Locale.forLanguageTag("bs"),
                        Locale.forLanguageTag("ca"),
                        Locale.forLanguageTag("ceb"),
                        Locale.forLanguageTag("cs"),
                        Locale.forLanguageTag("cy"),
                        Locale.forLanguageTag("da"),
                        Locale.forLanguageTag("de"),
                        Locale.forLanguageTag("el"),
                        Locale.forLanguageTag("en"),
                        Locale.forLanguageTag("eo"),
                        Locale.forLanguageTag("es"),
                        Locale.forLanguageTag("et"),
                        Locale.forLanguageTag("eu"),
                        Locale.forLanguageTag("fa"),
                        Locale.forLanguageTag("fi"),
                        Locale.forLanguageTag("fr"),
                        Locale.forLanguageTag("ga"),
                        Locale.forLanguageTag("gl"),
                        Locale.forLanguageTag("gu"),
                        Locale.forLanguageTag("ha"),
                        Locale.forLanguageTag("hi"),
                        Locale.forLanguageTag("hmn"),
                        Locale.forLanguageTag("hr"),
                        Locale.forLanguageTag("ht"),
                        Locale.forLanguageTag("hu"),
                        Locale.forLanguageTag("hy"),
                        Locale.forLanguageTag("id"),
                        Locale.forLanguageTag("ig"),
                        Locale.forLanguageTag("is"),
                        Locale.forLanguageTag("it"),
                        Locale.forLanguageTag("iw"),
                        Locale.forLanguageTag("ja"),
                        Locale.forLanguageTag("jw"),
                        Locale.forLanguageTag("ka"),
                        Locale.forLanguageTag("kk"),
                        Locale.forLanguageTag("km"),
                        Locale.forLanguageTag("kn"),
                        Locale.forLanguageTag("ko"),
                        Locale.forLanguageTag("la"),
                        Locale.forLanguageTag("lo"),
                        Locale.forLanguageTag("lt"),
                        Locale.forLanguageTag("lv"),
                        Locale.forLanguageTag("ma"),
                        Locale.forLanguageTag("mg"),
                        Locale.forLanguageTag("mi"),
                        Locale.forLanguageTag("mk"),
                        Locale.forLanguageTag("ml"),
                        Locale.forLanguageTag("mn"),
                        Locale.forLanguageTag("mr"),
                        Locale.forLanguageTag("ms"),
                        Locale.forLanguageTag("mt"),
                        Locale.forLanguageTag("my"),
                        Locale.forLanguageTag("ne"),
                        Locale.forLanguageTag("nl"),
                        Locale.forLanguageTag("no"),
                        Locale.forLanguageTag("ny"),
                        Locale.forLanguageTag("pl"),
                        Locale.forLanguageTag("pt"),
                        Locale.forLanguageTag("ro"),
                        Locale.forLanguageTag("ru"),
                        Locale.forLanguageTag("si"),
                        Locale.forLanguageTag("sk"),
                        Locale.forLanguageTag("sl"),
                        Locale.forLanguageTag("so"),
                        Locale.forLanguageTag("sq"),
                        Locale.forLanguageTag("sr"),
                        Locale.forLanguageTag("st"),
                        Locale.forLanguageTag("su"),
                        Locale.forLanguageTag("sv"),
                        Locale.forLanguageTag("sw"),
                        Locale.forLanguageTag("ta"),
                        Locale.forLanguageTag("te"),
                        Locale.forLanguageTag("tg"),
                        Locale.forLanguageTag("th"),
                        Locale.forLanguageTag("tl"),
                        Locale.forLanguageTag("tr"),
                        Locale.forLanguageTag("uk"),
                        Locale.forLanguageTag("ur"),
                        Locale.forLanguageTag("uz"),
                        Locale.forLanguageTag("vi"),
                        Locale.forLanguageTag("yi"),
                        Locale.forLanguageTag("yo"),
                        Locale.forLanguageTag("zh-rCN"),
                        Locale.forLanguageTag("zh-rTW"),
                        Locale.forLanguageTag("zu"),
                };

        for (Locale locale : localeList)
        {
            // keys are display names in the default locale at this moment. Locales with the same
            // display name collapse into one entry, and the later one wins.
            mCountryHashmap.put(locale.getDisplayLanguage().toString(), locale);
        }

        // set up the recycler view with a linear layout

        mBinding.localeSelectRecylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // mBinding is static, so this uses the binding inflated by the most recent onCreateDialog.
        // mCountryHashmap is filled above before the adapter reads it.
        mBinding.localeSelectRecylerView.setAdapter(new LocalePickerAdapter());
    }

    /**
     * the adapter that holds the list of selectable items for locale selection
     */

    public class LocalePickerAdapter extends RecyclerView.Adapter<LocalePickerAdapter.ViewHolder>
    {

        private ScreenshotLocaleSelectDialogItemBinding mBinding;

        /**
         * each holder copies the adapter's mBinding when it is constructed, so onCreateViewHolder
         * must assign mBinding just before calling new ViewHolder. The adapter field is
         * overwritten for every later holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder
        {
            // the item binding created together with this view holder
            private final ScreenshotLocaleSelectDialogItemBinding mItemBinding = mBinding;

            public ViewHolder(View itemView)
            {
                super(itemView);
                // field initializers run before the constructor body, so kOnCheckedListener is
                // already set here even though it is declared below.
                mItemBinding.languageCheckBox.setOnCheckedChangeListener(kOnCheckedListener);
            }

            public void SetData(String inText)
            {
                // a recycled row shows whether its new language is selected; the listener is off
                // meanwhile, so that binding does not change the selection.
                mItemBinding.languageCheckBox.setOnCheckedChangeListener(null);
                mItemBinding.languageCheckBox.setText(inText);
                mItemBinding.languageCheckBox.setChecked(mSelectedLocales.contains(mCountryHashmap.get(inText)));
                mItemBinding.languageCheckBox.setOnCheckedChangeListener(kOnCheckedListener);
            }

            private final CompoundButton.OnCheckedChangeListener kOnCheckedListener = new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    if (buttonView.isChecked())
                    {
                        // the checkbox text is the map key, so it must match the name set in
                        // SetData. Each check appends, so locales are captured in the order they
                        // were checked.
                        mSelectedLocales.add(mCountryHashmap.get(mItemBinding.languageCheckBox.getText()));
                    }
                    else
                    {
                        // remove drops only the first matching entry.
                        mSelectedLocales.remove(mCountryHashmap.get(mItemBinding.languageCheckBox.getText()));
                    }
                }
            };
        }

        @Override
        public LocalePickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(LocaleSelectDialog.this.getContext()), R.layout.screenshot_locale_select_dialog_item, parent, false);
            // mBinding is assigned on the line above because this constructor takes its binding
            // from it.
            return new ViewHolder(mBinding.getRoot());
        }

        @Override
        public void onBindViewHolder(LocalePickerAdapter.ViewHolder holder, int position)
        {
            // position is mapped to a key through the HashMap's iteration order. That order stays
            // the same only while the map is unchanged, and getItemCount counts the same key set.
            holder.SetData((String) mCountryHashmap.keySet().toArray()[position]);
        }

        @Override
        public int getItemCount()
        {
            return mCountryHashmap.keySet().size();
        }
    }

}
