/*
 * Copies raw resources bundled with the app into directories under the external files path so
 * other code can open them as ordinary files. copyResourcesWithPrefix finds resource ids by
 * reflection over the public fields of RawIds, keeps those whose field name starts with a given
 * prefix, and hands each id to copyRawResource, which writes it to disk. The four copy*Resources
 * wrappers each choose a subdirectory, a name prefix and a file extension; the SMS and firmware
 * wrappers run only when their feature flag is set. Failures are logged through Reporter and never
 * thrown to the caller.
 */
package com.britevan.eyetv.util;

import android.content.res.Resources;

import com.britevan.eyetv.AppConfig3;
import com.britevan.eyetv.DetectionFeatures;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.RawIds;
import com.britevan.eyetv.Reporter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

public class ResourceUtils
{
    /**
     * Copies one raw resource to dirPath/fileName and creates the directory first if needed.
     * Nothing happens when the app resources are null or resId is zero or negative.
     */
    public static void copyRawResource(int resId, String dirPath, String fileName, boolean overwrite)
    {
        Resources res = EyeTVApp.getAppResources();
        if (res != null && resId > 0)
        {
            File dir = new File(dirPath);
            if (!dir.exists())
                dir.mkdirs();
            
            String fullPath = dirPath + File.separator + fileName;
            // An existing file is left alone unless overwrite is true, so repeated start-up calls
            // with overwrite false copy each file once.
            if (true != FileUtils.fileExists(fullPath) || overwrite)
            {
                BufferedOutputStream out = null;
                BufferedInputStream in = null;
                
                try
                {
                    out = new BufferedOutputStream(new FileOutputStream(fullPath));
                    in = new BufferedInputStream(res.openRawResource(resId));
                    
                    // Streams the resource in 1024-byte chunks. The loop stops when read returns
                    // -1 at end of stream, and also on a 0-byte read.
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = in.read(buffer)) > 0)
                        out.write(buffer, 0, bytesRead);
                    
                    out.flush();
                    out.close();
                }
                catch (Exception ex)
                {
                    Reporter.logError("ResourceUtils", ex);
                }
                finally
                {
                    // These closes cover the path where an exception skipped the close in the try
                    // block; errors while closing are ignored.
                    try
                    {
                        if (in != null)
                            in.close();
                    }
                    catch (Exception ignored)
                    {
                    }
                    try
                    {
                        if (out != null)
                            out.close();
                    }
                    catch (Exception ignored)
                    {
                    }
                }
            }
        }
    }

    public static void copyResourcesWithPrefix(String dirPath, String resourcePrefix, String filePostfix, boolean overwrite)
    {
        // getFields returns only public fields, so only public fields of RawIds are considered,
        // and each one whose name starts with resourcePrefix is copied.
        Field[] fields = RawIds.class.getFields();
        for (Field f : fields)
        {
            String name = StringUtils.nullToEmpty(f.getName());
            if (name.startsWith(resourcePrefix))
            {
                try
                {
                    // getInt(null) reads a static int field; a field that is not static or not an
                    // int throws here and is logged and skipped. A field named sms1 with postfix
                    // ".inp" is written as sms1.inp.
                    int resId = f.getInt(null);
                    copyRawResource(resId, dirPath, name + filePostfix, overwrite);
                }
                catch (Exception ex)
                {
                    Reporter.logError("ResourceUtils", ex);
                }
            }
        }
    }

    public static void copySmsResources(boolean overwrite)
    {
        if (DetectionFeatures.detectUsbSiano)
        {
            String dirPath = StorageUtils.getExternalFilesPath() + File.separator + "sms";
            copyResourcesWithPrefix(dirPath, "sms", ".inp", overwrite);
        }
    }

    public static void copyFirmwareResources(boolean overwrite)
    {
        if (AppConfig3.firmwareEnabled)
        {
            String dirPath = StorageUtils.getExternalFilesPath() + File.separator + "firmware";
            copyResourcesWithPrefix(dirPath, "genair_flashimage", ".flash", overwrite);
            copyResourcesWithPrefix(dirPath, "version", ".txt", overwrite);
        }
    }

    public static void copyChannelSortResources(boolean overwrite)
    {
        String dirPath = StorageUtils.getExternalFilesPath() + File.separator + "channelsort";
        copyResourcesWithPrefix(dirPath, "channelsort", ".xml", overwrite);
    }

    public static void copyFontResources(boolean overwrite)
    {
        String dirPath = StorageUtils.getExternalFilesPath() + File.separator + "resources";
        copyResourcesWithPrefix(dirPath, "heiseikakuarib", ".ttf", overwrite);
    }
}
