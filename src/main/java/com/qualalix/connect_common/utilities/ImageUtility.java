/*
 * Loads server-scaled images from the /v1/Images endpoint into ImageViews, or returns them as a
 * URL or a Bitmap. Data binding passes an "imageLoadInfo" value to LoadImage, which splits out the
 * filename and mode. If the view has no size yet, the load waits for layout. FinalizeImage then
 * builds the request URL from a Retrofit Call that is never executed, and Picasso fetches it.
 * GetImageSynchronously executes the same Call itself. All paths share one lazily built
 * ImageService, which the resetter can discard.
 */
package com.qualalix.connect_common.utilities;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.core_sdk.utilities.RetrofitUtility;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

@SuppressWarnings("unused")
public class ImageUtility extends RetrofitUtility
{
	/**
	 * Sent as outputFormat on every request.
	 */
	private static final String kAutoSetting = "Auto";
	/**
	 * Caps maxWidth and maxHeight at 1024 on every request, whatever size the view has.
	 */
	public static final int kMaxImageSize = 1024;
	public static final AnimationDrawable kPlaceHolderDrawable = (AnimationDrawable) ResourceUtility.GetDrawable(R.drawable.loading_animation);
	
	private static ImageService sImageService = null;
	/**
	 * Handed to Create together with the service. When Reset runs it drops the cached service, so
	 * the next GetService call builds a new one.
	 */
	private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
	{
		@Override
		public void Reset()
		{
			sImageService = null;
		}
	};
	
	/**
	 * Each name is sent unchanged as the mode query value. NONE also stops FinalizeImage from
	 * changing the view's scale type.
	 */
	public enum ImageMode
	{
		PAD,
		UNIFORM,
		ZOOM,
		NONE
	}
	
	/**
	 * Names are sent as cropAnchorV and cropAnchorH; the shorter overloads use CENTER for both.
	 */
	public enum CropAnchorMode
	{
		CENTER,
		TOP
	}

	/**
	 * The binding value is "filename" or "filename,MODE": "photo.jpg,PAD" loads with PAD, and
	 * "photo.jpg" loads with ZOOM. MODE must match an ImageMode name exactly, or valueOf throws
	 * IllegalArgumentException. A null or blank value hides the view only when it has no drawable
	 * yet, so an image that is already showing stays visible.
	 */
	@BindingAdapter("imageLoadInfo")
	public static void LoadImage(ImageView inImageView, String inParams)
	{
		if (GeneralUtilities.IsNullOrWhitespace(inParams))
		{
			if (inImageView.getDrawable() == null)
			{
				inImageView.setVisibility(View.GONE);
			}
		}
		else
		{
			// Undoes any earlier hiding caused by a blank value.
			inImageView.setVisibility(View.VISIBLE);

			String[] params = inParams.split(",");

			ImageMode imageMode = ImageMode.ZOOM;
			if (params.length > 1)
			{
				imageMode = ImageMode.valueOf(params[1]);
			}

			LoadImage(inImageView, params[0], imageMode);
		}
	}

	/**
	 * Uses only the first list entry and parses it like the string form, so that entry may carry
	 * its own mode. A null or empty list is treated as a blank value.
	 */
	@BindingAdapter("imageLoadInfo")
	public static void LoadImage(ImageView inImageView, List<String> inParams)
	{
		if (GeneralUtilities.IsNullOrEmpty(inParams))
		{
			LoadImage(inImageView, "");
		}
		else
		{
			LoadImage(inImageView, inParams.get(0));
		}
	}

	public static void LoadImage(ImageView inImageView, final String inFilename, final ImageMode inImageMode)
	{
		LoadImage(inImageView, inFilename, inImageMode, CropAnchorMode.CENTER, CropAnchorMode.CENTER);
	}

	/**
	 * The view's current width and height go into the query so the endpoint scales the image to
	 * fit the view. That is why callers only reach here once both are non-zero. inCallback may be
	 * null.
	 */
	private static void FinalizeImage(ImageView inImageView, String inFilename, ImageMode inImageMode, CropAnchorMode inAnchorV, CropAnchorMode inAnchorH, Callback inCallback)
	{
		//We will be relying on the Scale calculations in the Endpoint, so we need to turn off the Image Views automatic scaling
		if (inImageMode != ImageMode.NONE)
			inImageView.setScaleType(ImageView.ScaleType.CENTER);

		// Building the Call and reading its request only yields the URL. Nothing is sent here;
		// Picasso does the fetch.
		String url = GetService().GetImageUrl(inFilename, inImageMode.name(), kAutoSetting, inImageView.getWidth(), inImageView.getHeight(), kMaxImageSize, kMaxImageSize, inAnchorV.name(), inAnchorH.name()).request().url().toString();
		Picasso.with(ContextUtility.GetActivity())
				.load(url)
				.into(inImageView, inCallback);
	}

	public static void LoadImage(ImageView inImageView, final String inFilename, final ImageMode inImageMode, final CropAnchorMode inAnchorV, final CropAnchorMode inAnchorH)
	{
		LoadImage(inImageView, inFilename, inImageMode, inAnchorV, inAnchorH, null);
	}

	/**
	 * As above. inCallback, when not null, hears whether the image was shown.
	 */
	public static void LoadImage(ImageView inImageView, final String inFilename, final ImageMode inImageMode, final CropAnchorMode inAnchorV, final CropAnchorMode inAnchorH, final Callback inCallback)
	{
		// A view that is not laid out yet reports 0 by 0, which would ask the endpoint for a zero
		// size. In that case the load waits for the next layout pass instead.
		if (inImageView.getWidth() == 0 || inImageView.getHeight() == 0)
		{
			inImageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
			{
				@Override
				public void onLayoutChange(View inView, int inLeft, int inTop, int inRight, int inBottom, int inOldLeft, int inOldTop, int inOldRight, int inOldBottom)
				{
					// Removing the listener first means the deferred load runs once, not on every
					// later layout change.
					inView.removeOnLayoutChangeListener(this);
					FinalizeImage(inImageView, inFilename, inImageMode, inAnchorV, inAnchorH, inCallback);
				}
			});
		}
		else
		{
			FinalizeImage(inImageView, inFilename, inImageMode, inAnchorV, inAnchorH, inCallback);
		}
	}

	/**
	 * Gives the URL for a UNIFORM image with no target size, bounded only by the 1024 limits; no
	 * request is made.
	 */
	public static String GetImageUrl(String inFilename)
	{
		return GetService().GetImageUrl(inFilename, ImageMode.UNIFORM.name(), kAutoSetting, 0, 0, kMaxImageSize, kMaxImageSize, CropAnchorMode.CENTER.name(), CropAnchorMode.CENTER.name()).request().url().toString();
	}

	/**
	 * Executes the request on the calling thread and blocks until the body is read, so it must not
	 * run on the main thread. Returns null for a null filename, a null body, an IOException (which
	 * is reported), or bytes that BitmapFactory cannot decode.
	 */
	public static Bitmap GetImageSynchronously(String inFilename)
	{
		Bitmap result = null;

		if (inFilename == null)
		{
			result = null;
		}
		else
		{
			byte[] bytes = null;

			try
			{
				ResponseBody body = GetService().GetImageUrl(inFilename, ImageMode.UNIFORM.name(), kAutoSetting, 0, 0, kMaxImageSize, kMaxImageSize, CropAnchorMode.CENTER.name(), CropAnchorMode.CENTER.name()).execute().body();
				if (body != null)
					bytes = body.bytes();
			}
			catch (IOException inEx)
			{
				InternalTestingErrorUtility.ReportException(inEx);
			}

			if (bytes == null)
				result = null;
			else
				result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		}

		return result;
	}

	/**
	 * Builds the service on first use and reuses it until the resetter clears it.
	 */
	private static ImageService GetService()
	{
		if (sImageService == null)
		{
			sImageService = Create(ImageService.class, sServiceResetter);
		}
		return sImageService;
	}
	
	private interface ImageService
	{
		@GET("/v1/Images")
		public Call<ResponseBody> GetImageUrl(@Query("imagePath") String inFilename, @Query("mode") String inMode, @Query("outputFormat") String inOutputFormat,
				@Query("width") int inWidth, @Query("height") int inHeight, @Query("maxWidth") int inMaxWidth, @Query("maxHeight") int inMaxHeight, @Query("cropAnchorV") String inCropAnchorV, @Query("cropAnchorH") String inCropAnchorH);
	}
}
