/*
 * Queues files from the API for download by the Android DownloadManager into the public Downloads
 * folder. RequestDownload adds a path and file name to a shared pending list and then calls
 * DoDownloads. DoDownloads needs an authorization header pair; without one it returns and leaves
 * the list intact for a later call. For each pending entry, the Retrofit service only builds the
 * request URL from the filePath and fileName query parameters, and the system download manager
 * does the transfer with that header attached. The service is created lazily, and a resetter drops
 * it when RetrofitUtility refreshes its services.
 */
package com.qualalix.core_sdk.utilities;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Pair;

import com.qualalix.core_sdk.authentication.AuthenticationUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**********************************************************************
 * File:        FileDownloadUtility.java
 * Description: Service for downloading and storing a file
 **********************************************************************/
public class FileDownloadUtility extends RetrofitUtility {

    /**
     * Declared so Retrofit can build the endpoint URL; DoDownloads never executes this call.
     */
    private interface DownloadService {
        @GET("/v1/Files")
        Call<byte[]> DownloadFile(@Query("filePath") String inFilePath, @Query("fileName") String inFileName);
    }

    // Data holder for arguments to save into devices external storage
    public static class SaveToExternalStorageDataHolder {

        String mFilename;
        String mPath;

        public SaveToExternalStorageDataHolder(String inPath, String inFileName) {
            this.mFilename = inFileName;
            this.mPath = inPath;
        }
    }

    protected static List<SaveToExternalStorageDataHolder> sFileData = new ArrayList<>();
    private static DownloadService sDownloadService = null;


    /**
     * Create registers this resetter with RetrofitUtility, and RefreshServices calls it so the
     * next GetService builds the service against the new Retrofit instance.
     */
    private static RetrofitUtility.RetrofitServiceResetter sServiceResetter = new RetrofitUtility.RetrofitServiceResetter() {
        @Override
        public void Reset() {
            sDownloadService = null;
        }
    };

    public static void RequestDownload(String inFilePath, String inFileName) {

        sFileData.add(new SaveToExternalStorageDataHolder(inFilePath, inFileName));
        DoDownloads();
    }

    public static void ClearDownloads(){
        sFileData.clear();
    }

    public static void DoDownloads() {

        DownloadManager downloadManager = (DownloadManager) ContextUtility.GetContext().getSystemService(Context.DOWNLOAD_SERVICE);

        Pair<String, String> authorizationHeaderParms = AuthenticationUtility.GetAuthorizationHeaderParms();

        // Without credentials nothing is enqueued and the pending entries remain, so a later
        // DoDownloads or RequestDownload call picks them up.
        if(authorizationHeaderParms == null) return;

        while(sFileData.size() > 0){

            SaveToExternalStorageDataHolder dataHolder = sFileData.get(0);

            // request() builds the OkHttp request without sending it, which yields the full URL,
            // for example the base URL plus /v1/Files?filePath=docs&fileName=a.pdf.
            Uri uri = Uri.parse(GetService().DownloadFile(dataHolder.mPath, dataHolder.mFilename).request().url().toString());

            DownloadManager.Request request = new DownloadManager.Request(uri);

            request.addRequestHeader(authorizationHeaderParms.first, authorizationHeaderParms.second)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, dataHolder.mFilename);

            downloadManager.enqueue(request);

            // The entry is removed only after enqueue returns, so if anything above throws, it
            // stays at the head of the list.
            sFileData.remove(0);
        }
    }

    public static DownloadService GetService(){

        // Create returns null when no base URL is configured; the null is kept and creation is
        // tried again on the next call.
        if(sDownloadService == null){
            sDownloadService = RetrofitUtility.Create(DownloadService.class, sServiceResetter);
        }

        return sDownloadService;
    }
}
