package com.qualalix.connect_common.utilities;

public class FileDownloadUtility extends com.qualalix.core_sdk.utilities.FileDownloadUtility
{
    /**
     * Queues the file for saving to external storage, then asks for the write permission
     */
    public static void RequestDownload(String inFilePath, String inFilename)
    {
        // Each call appends one file, so several can wait for the same permission result.
        sFileData.add(new SaveToExternalStorageDataHolder(inFilePath, inFilename));
        PermissionsUtility.RequestPermission(PermissionsUtility.PermissionRequestType.kWriteExternalStorageForDownloads);
    }
}
