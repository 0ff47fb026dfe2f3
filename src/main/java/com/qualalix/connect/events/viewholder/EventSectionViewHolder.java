/*
 * Shows one event section: a swipeable image gallery, nested lists of attachments and
 * sponsorships, and a website link. SetData binds the model and makes each part visible only when
 * the model has content for it. It also adds each image path to mGalleryImages, which the image
 * click listener later passes to the image pager. Both click listeners read the section back from
 * the binding, so they do nothing until SetData has bound a model.
 */
package com.qualalix.connect.events.viewholder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventSectionViewHolderBinding;
import com.qualalix.connect.events.adapter.EventsAttachmentAdapter;
import com.qualalix.connect.events.adapter.EventsSponsorshipAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_events.EventImageModel;
import com.qualalix.qualalix_events.EventSectionModel;

import java.util.ArrayList;
import java.util.List;

public class EventSectionViewHolder extends RecyclerViewHolder<EventSectionViewHolderBinding>
{
    /**
     * Gives other code this holder's layout id without having to name the resource directly.
     */
    public static final int kLayoutResId = R.layout.event_section_view_holder;

    /**
     * Collects paths in the same order as the gallery pages and is passed whole to the image
     * pager. The field is declared as a List but is always an ArrayList, so the cast to ArrayList
     * when it is put into the Bundle succeeds.
     */
    private List<String> mGalleryImages = new ArrayList<>();

    /**
     * One listener serves every gallery page, so the click track uses the section's ref id, not
     * the id of the image that was tapped.
     */
    private final View.OnClickListener kImageClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View inView)
        {
            EventSectionModel eventSectionModel = mBinding.getEventSectionModel();
            if (eventSectionModel != null)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, EventSectionViewHolder.this.getClass(), ClickTrackingModel.ClickTrackRefIdType.EventSectionImage, eventSectionModel.mRefId);

                Bundle bundle = new Bundle();

                bundle.putStringArrayList("dataImages", (ArrayList<String>) mGalleryImages);

                // The connect NavigationUtility is written out in full because the imported
                // NavigationUtility with the same simple name is the common one, which only
                // provides the navigation type here.
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kImageViewPagerFragment, bundle);
            }
        }
    };

    /**
     * The website row is tracked as an EventSection click, and the section's website is opened in
     * the web view screen under the "url" key.
     */
    private final View.OnClickListener kWebsiteClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View inView)
        {
            EventSectionModel eventSectionModel = mBinding.getEventSectionModel();
            if (eventSectionModel != null)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, EventSectionViewHolder.this.getClass(), ClickTrackingModel.ClickTrackRefIdType.EventSection, eventSectionModel.mRefId);

                Bundle bundle = new Bundle();

                bundle.putString("url", eventSectionModel.mWebsite);

                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kWebViewFragment, bundle);
            }
        }
    };

    public EventSectionViewHolder(EventSectionViewHolderBinding inBinding)
    {
        super(inBinding);
    }

    @Override
    public void SetData(ViewHolderData... inData)
    {
        for (ViewHolderData viewHolderData : inData)
        {
            if (viewHolderData instanceof EventSectionModel)
            {
                // All the work below applies only to EventSectionModel arguments, and other
                // argument types are ignored.
                EventSectionModel sectionModel = (EventSectionModel)viewHolderData;

                mBinding.setEventSectionModel(sectionModel);

                // IsNullOrEmpty skips both a null list and an empty one, so a section with no
                // images leaves the gallery as the layout defines it.
                if (!GeneralUtilities.IsNullOrEmpty(sectionModel.mImages))
                {
                    mBinding.sectionGalleryLayout.setVisibility(View.VISIBLE);
                    // Null entries are skipped for both the pager and the path list, so the paths
                    // stay in the same order as the pages.
                    for (EventImageModel imageModel : sectionModel.mImages)
                    {
                        if (imageModel != null)
                        {
                            mBinding.sectionGallery.AddPage(imageModel.mPath, ImageUtility.ImageMode.ZOOM, kImageClickListener);
                            mGalleryImages.add(imageModel.mPath);
                        }
                    }
                }

                if (!GeneralUtilities.IsNullOrEmpty(sectionModel.mAttachments))
                {
                    mBinding.attachmentRecyclerView.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are created on every bind, so a reused
                    // holder shows only the current section's attachments.
                    EventsAttachmentAdapter adapter = new EventsAttachmentAdapter();
                    adapter.SetItems(sectionModel.mAttachments);
                    // The layout manager is built from the app context returned by ContextUtility
                    // rather than from this row's view context.
                    mBinding.attachmentRecyclerView.setLayoutManager(new LinearLayoutManager(ContextUtility.GetContext()));
                    mBinding.attachmentRecyclerView.setAdapter(adapter);
                }

                // Sponsorships are set up the same way as attachments, in their own RecyclerView
                // with a new adapter on each bind.
                if (!GeneralUtilities.IsNullOrEmpty(sectionModel.mSponsorships))
                {
                    mBinding.sponsorshipRecyclerView.setVisibility(View.VISIBLE);
                    EventsSponsorshipAdapter adapter = new EventsSponsorshipAdapter();
                    adapter.SetItems(sectionModel.mSponsorships);
                    mBinding.sponsorshipRecyclerView.setLayoutManager(new LinearLayoutManager(ContextUtility.GetContext()));
                    mBinding.sponsorshipRecyclerView.setAdapter(adapter);
                }

                // The listener is set even when there is no website, but the row only becomes
                // visible when mWebsite has non-whitespace text.
                mBinding.websiteSection.setOnClickListener(kWebsiteClickListener);

                // These checks only make views VISIBLE and never hide them, so the layout's own
                // visibility applies when a field is blank.
                if (!GeneralUtilities.IsNullOrWhitespace(sectionModel.mWebsite))
                {
                    mBinding.websiteSection.setVisibility(View.VISIBLE);
                }

                if (!GeneralUtilities.IsNullOrWhitespace(sectionModel.mName))
                {
                    mBinding.eventSectionName.setVisibility(View.VISIBLE);
                }

                if (!GeneralUtilities.IsNullOrWhitespace(sectionModel.mDescription))
                {
                    mBinding.eventSectionDescription.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
