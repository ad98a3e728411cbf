/*
 * Resolves file-system paths the app writes to or loads from: external app files, a recordings
 * folder, the external storage root, the native library folder and the internal files folder. Each
 * method asks the app context or Environment first and, for the external files, native library and
 * internal files paths, builds a path from fixed parts when the platform returns nothing.
 * getRecordingsDirectory also creates its folder as a side effect.
 */
package com.britevan.eyetv.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import com.britevan.eyetv.EyeTVApp;

import java.io.File;

public class StorageUtils
{
    public static String getExternalFilesPath()
    {
        Context context = EyeTVApp.getAppContext();

        String filesPath = "";
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null)
            filesPath = externalFilesDir.getAbsolutePath();
        
        // When getExternalFilesDir returns null or an empty path, the result is built by hand as
        // <external storage>/Android/data/<package>/files.
        if (filesPath == null || filesPath.length() <= 0)
        {
            String packageName = context.getPackageName();
            File externalPath = Environment.getExternalStorageDirectory();
            filesPath = new File(externalPath.getAbsolutePath() + "/Android/data/" + packageName + "/files").getAbsolutePath();
        }
            
        return filesPath;
    }
    
    public static String getRecordingsDirectory()
    {
        // Adding a string to the File uses the File's toString, giving <public Movies
        // folder>/Recordings; the folder is created if missing.
        String recDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/Recordings";
            
        if (recDir != null)
        {
            File recDirFile = new File(recDir);
            if (!recDirFile.exists())
                recDirFile.mkdirs();
        }
    
        return recDir;
    }



    public static String getExternalStoragePath()
    {
        String path = "";

        File file = Environment.getExternalStorageDirectory();
        // Returns an empty string if the platform gives no external storage directory.
        if (file != null)
            path = file.getAbsolutePath();
        
        return path;
    }
    
    @SuppressLint("SdCardPath")
    public static String getNativeLibraryPath()
    {
        String libPath = "";
        
        Context context = EyeTVApp.getAppContext();
        if (context != null)
        {
            ApplicationInfo info = context.getApplicationInfo();
            if (info != null)
            {
                // If nativeLibraryDir is empty, the path falls back to dataDir + "/lib"; with no
                // context or info the result is empty.
                libPath = info.nativeLibraryDir;

                if (libPath == null || libPath.length() == 0) 
                    libPath = info.dataDir + "/lib";
            }
        }
        
        return libPath;
    }
    
    @SuppressLint("SdCardPath")
    public static String getFilesDirPath()
    {
        String dirPath = "";
        
        Context context = EyeTVApp.getAppContext();
        if (context != null)
        {
            File file = context.getFilesDir();
            if (file != null)
                dirPath = file.getAbsolutePath();
        
            // An empty files dir path falls back to dataDir + "/files"; without a context the
            // result stays empty.
            if (dirPath.length() == 0)
            {
                ApplicationInfo info = context.getApplicationInfo();
                if (info != null)
                    dirPath = info.dataDir + "/files";
            }
        }
            
        return dirPath;
    }
}
